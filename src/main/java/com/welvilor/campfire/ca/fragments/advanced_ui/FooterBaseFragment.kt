/*
 * Inflates the footer layout and colors its text with the color passed in the arguments Bundle;
 * arguments!! throws if no Bundle was set.
 */
package com.welvilor.campfire.ca.fragments.advanced_ui

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.welvilor.campfire.ca.R

abstract class FooterBaseFragment: Fragment() {

    private lateinit var textViewFooter: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_advanced_ui_footer, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // getInt returns 0 when the key is missing, which makes the text fully transparent.
        val footerTextColor = arguments!!.getInt("textFooterColor")
        textViewFooter = view.findViewById(R.id.text_view_footer)
        textViewFooter.setTextColor(footerTextColor)

    }
}
