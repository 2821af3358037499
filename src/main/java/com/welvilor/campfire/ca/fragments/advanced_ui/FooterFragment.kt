/*
 * Builds footer fragments whose arguments always carry Color.BLACK as the text color, together
 * with the caller's show flag.
 */
package com.welvilor.campfire.ca.fragments.advanced_ui

import android.graphics.Color
import android.os.Bundle

class FooterFragment : FooterBaseFragment() {

    companion object {

        private const val footerTextColor = Color.BLACK

        fun newInstance(showFooterText: Boolean): FooterFragment {
            val args = Bundle()
            args.putInt("textFooterColor", footerTextColor)
            args.putBoolean("showTextFooter", showFooterText)

            val fragment = FooterFragment()
            fragment.arguments = args
            return fragment
        }

    }

}
