/*
 * Creates body fragments whose settings travel in the arguments Bundle, which the system restores
 * when it recreates the fragment.
 */
package com.welvilor.campfire.ca.fragments.advanced_ui

import android.os.Bundle

class BodyFragment : BodyBaseFragment() {

    companion object {

        /**
         * Each key written here must be spelled the same as the key BodyBaseFragment reads; a
         * mismatch silently gives that setting its default value.
         */
        fun newInstance(showBodyText: Boolean, bodyText: Int, textSize: Float, textColor: Int, bottomMargin: Int, topMargin: Int): BodyFragment {
            val args = Bundle()
            args.putBoolean("showTextBody", showBodyText)
            args.putInt("setBodyText", bodyText)
            args.putFloat("setTextSize", textSize)
            args.putInt("setTextColor", textColor)
            args.putInt("setBottomMargin", bottomMargin)
            args.putInt("setTopMargin", topMargin)

            val fragment = BodyFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
