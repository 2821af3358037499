/*
 * Shows a header with a title, an optional content line and a back button, all configured from the
 * arguments Bundle. onCreateView inflates the layout; onViewCreated reads the settings, binds the
 * three views, styles the content line, and only then attaches the back listener, because the
 * listener needs backButton to be bound. Pressing back finishes the hosting activity.
 */
package com.welvilor.campfire.ca.fragments.advanced_ui

import android.app.Fragment
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.util.setMargins

abstract class HeaderBaseFragment : Fragment() {

    private lateinit var textViewHeader: TextView
    private lateinit var textViewTitle: TextView
    private lateinit var backButton: ImageButton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_advanced_ui_header, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val headerTextValue = arguments!!.getInt("setHeaderText")
        val titleTextValue = arguments!!.getInt("setTitleText")
        val showHeaderText = arguments!!.getBoolean("showTextHeader")
        // HeaderFragment.newInstance does not write this key, so it reads as 0, which equals
        // Color.TRANSPARENT, and the tint below is skipped.
        val backColor = arguments!!.getInt("backButtonColor")
        val textColor = arguments!!.getInt("setTextColor")
        val textSize = arguments!!.getFloat("setTextSize")
        val bottomMargin = arguments!!.getInt("setBottomMargin")
        val topMargin = arguments!!.getInt("setTopMargin")

        backButton = view.findViewById(R.id.button_back)
        textViewHeader = view.findViewById(R.id.text_view_header_content)
        textViewTitle = view.findViewById(R.id.text_view_header_title)

        // GONE removes the line from the layout entirely, so the title and the views below it move
        // up.
        textViewHeader.visibility = if (showHeaderText) View.VISIBLE else View.GONE
        textViewHeader.setTextColor(textColor)
        // A size of 0f, the default when no size is given, keeps the size set in the layout
        // instead of shrinking the text to nothing.
        if (textSize > 0f) textViewHeader.textSize = textSize
        // Both header and title values are string resource IDs, and each must be a valid ID or the
        // lookup fails.
        textViewHeader.setText(headerTextValue)
        textViewTitle.setText(titleTextValue)
        textViewHeader.setMargins(0, topMargin, 0, bottomMargin)

        // Tint the back button only when a color was supplied
        if(backColor != Color.TRANSPARENT) backButton.background.setColorFilter(backColor, PorterDuff.Mode.SRC_IN)

        setupListener()

    }

    private fun setupListener() {

        backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // activity!! throws if the click arrives after the fragment has been detached from
                // its activity.
                activity!!.finish()
            }
        })
    }

}
