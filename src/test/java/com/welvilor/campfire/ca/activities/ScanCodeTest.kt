package com.welvilor.campfire.ca.activities

import android.view.View
import android.widget.TextView
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.TestApp
import com.welvilor.campfire.ca.activities.scan_code.ScanCode
import com.welvilor.campfire.ca.activities.scan_code.ScanCodeActivity
import com.welvilor.campfire.ca.tools.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The code screen of a reward redeemed on the spot: the cashier scans it, so the counter's part and its button stay hidden. */
@RunWith(RobolectricTestRunner::class)
class ScanCodeTest {

    @Test
    fun aRewardRedeemedOnTheSpotShowsItsCodeWithoutTheCountersButton() {
        val app = TestApp.start()
        Preference.prefMlu = "6011000000000001"
        val code = ScanCode("CODE", System.currentTimeMillis(), "CATALOGUE_SOURCE", "CAMPFIRE_SCAN_SOURCE", "QRCODE")
        val scan = Robolectric.buildActivity(ScanCodeActivity::class.java, ScanCodeActivity.newIntent(app, code)).setup().get()

        assertEquals(app.getString(R.string.prompt_scan_code_catalogue), scan.findViewById<TextView>(R.id.text_view_title).text.toString())
        assertFalse(scan.findViewById<View>(R.id.button_use_voucher).isShown)
    }
}
