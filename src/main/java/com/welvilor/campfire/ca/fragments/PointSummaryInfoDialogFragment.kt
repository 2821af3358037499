/*
 * Shows a static point summary info dialog built from its layout resource. Its close icon, taps
 * outside and the back press all dismiss it.
 */
package com.welvilor.campfire.ca.fragments

import android.view.View
import android.widget.ImageView

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.base.CustomBaseDialogFragment

class PointSummaryInfoDialogFragment : CustomBaseDialogFragment() {

    private val imageVieClose: ImageView? by lazy { view?.findViewById<View>(R.id.image_view_close) as? ImageView }

    companion object {
        fun newInstance(): PointSummaryInfoDialogFragment {
            return PointSummaryInfoDialogFragment().apply {
                isCancelable = true
            }
        }
    }

    override fun init() {
        // Unlike the highlight dialog, this one closes on outside taps.
        dialog?.setCanceledOnTouchOutside(true)
        imageVieClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun getResLayout(): Int = R.layout.dialog_fragment_point_summary_info
}
