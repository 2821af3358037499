/*
 * Creates header fragments, storing every setting in the arguments Bundle under the keys
 * HeaderBaseFragment reads.
 */
package com.welvilor.campfire.ca.fragments.advanced_ui

import android.os.Bundle

import com.welvilor.campfire.ca.R

class HeaderFragment : HeaderBaseFragment() {

    companion object {

        private val textColor: Int = R.color.colorBodyText

        /**
         * No back button color is stored here, so headers built this way keep the back button's
         * original look; the textColor parameter is the value that goes into the Bundle.
         */
        fun newInstance(setHeaderText: Int, showHeaderText: Boolean, textSize: Float,
                        bottomMargin: Int, topMargin: Int, textColor: Int, titleText: Int): HeaderFragment {
            val args = Bundle()
            args.putInt("setHeaderText", setHeaderText)
            args.putInt("setTitleText", titleText)
            args.putInt("setTextColor", textColor)
            args.putBoolean("showTextHeader", showHeaderText)
            args.putFloat("setTextSize", textSize)
            args.putInt("setBottomMargin", bottomMargin)
            args.putInt("setTopMargin", topMargin)

            val fragment = HeaderFragment()
            fragment.arguments = args
            return fragment

        }

    }
}
