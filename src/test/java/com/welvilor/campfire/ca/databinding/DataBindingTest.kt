/*
 * Inflates view_receipt through DataBindingUtil, binds one Receipt and checks the formatted amount
 * and the visibility of the feedback view. Robolectric runs with a plain Application, so the app's
 * own application class is not started.
 */
package com.welvilor.campfire.ca.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.welvilor.campfire.ca.R
import com.welvilor.domain.entities.receipt.Receipt
import io.github.calmenix.library.BR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A receipt row inflated through the app's data-binding mapper shows what its receipt holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingTest {

    @Test
    fun receiptRowBindsItsReceipt() {
        // The layout is inflated with the app theme, so theme attributes in the layout resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ViewReceiptBinding>(LayoutInflater.from(context), R.layout.view_receipt, null, false)

        // BR.obj comes from the library's BR class; the seventh argument, false, is the flag that
        // RoomDaoTest reads back as getFeedbackGiven.
        binding.setVariable(BR.obj, Receipt("R-1", 0L, 25L, 25.0, "KLCC", "Suria KLCC", false, 0.0))
        // Applies the bindings now instead of on the next frame.
        binding.executePendingBindings()

        assertEquals("RM 25.00", binding.textViewAmount.text.toString())
        // With no feedback given, the feedback view shows.
        assertEquals(View.VISIBLE, binding.textViewFeedback.visibility)
    }
}
