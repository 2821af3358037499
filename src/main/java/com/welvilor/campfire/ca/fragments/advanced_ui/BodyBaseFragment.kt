/*
 * Shows one styled body text line, using settings read from the fragment's arguments Bundle.
 * onCreateView inflates the body layout, then onViewCreated reads color, size, string resource,
 * margins and a show flag, and applies them to the TextView. The argument keys must match the ones
 * BodyFragment.newInstance writes; a missing key reads back as 0, 0f or false. The TextView field
 * is only set in onViewCreated, so updateView must not run before that.
 */
package com.welvilor.campfire.ca.fragments.advanced_ui

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.util.setMargins

abstract class BodyBaseFragment: Fragment() {

    private lateinit var textViewBody: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_advanced_ui_body, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // arguments!! throws if the fragment was created without a Bundle, for example through the
        // plain constructor.
        val textColor = arguments!!.getInt("setTextColor")
        val textSize = arguments!!.getFloat("setTextSize")
        val bodyTextValue = arguments!!.getBoolean("showTextBody")
        val bodyText = arguments!!.getInt("setBodyText")
        val bottomMargin = arguments!!.getInt("setBottomMargin")
        val topMargin = arguments!!.getInt("setTopMargin")

        textViewBody = view.findViewById(com.welvilor.campfire.ca.f2fkaki.R.id.text_view_body)
        textViewBody.setTextColor(textColor)
        textViewBody.setMargins(0, topMargin, 0, bottomMargin)
        // bodyText is treated as a string resource ID, so a value of 0 (the default for a missing
        // key) fails the resource lookup.
        textViewBody.setText(bodyText)
        textViewBody.textSize = textSize

        updateView(showBodyText = bodyTextValue)
    }

    private fun updateView(showBodyText: Boolean) {

        when {
            // INVISIBLE hides the text but keeps its space in the layout, so the surrounding
            // layout does not shift.
            !showBodyText -> textViewBody.visibility = View.INVISIBLE
            showBodyText -> textViewBody.visibility = View.VISIBLE
        }
    }


}
