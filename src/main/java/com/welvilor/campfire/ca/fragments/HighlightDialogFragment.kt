/*
 * Shows one Highlight, passed as a parcelable argument, in a dialog and reports how long it stayed
 * visible. newInstance bundles the highlight. init fills the views and stores the highlight's id
 * in Preference. It also wires the learn-more label to log a click and open the url in
 * MainActivity's in-app browser. Visible time is summed across each resume-to-pause span, and
 * onDestroyView reports the total with the stored id.
 */
package com.welvilor.campfire.ca.fragments

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.main.MainActivity
import com.welvilor.campfire.ca.base.CustomBaseDialogFragment
import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.campfire.ca.util.loadImage
import com.welvilor.domain.entities.highlight.Highlight

import io.github.calmenix.library.kotlin.argument
import io.github.calmenix.library.kotlin.formatToSpanned
import io.github.calmenix.library.kotlin.withContextAs

class HighlightDialogFragment : CustomBaseDialogFragment() {

    /**
     * Each view is looked up on first access and then cached; if view is null at that moment, the
     * null result is cached for the fragment's lifetime.
     */
    private val imageViewHighlight: ImageView? by lazy { view?.findViewById<View>(R.id.image_view_highlight) as? ImageView }
    private val textViewHighlightTitle: TextView? by lazy { view?.findViewById<View>(R.id.text_view_highlight_title) as? TextView }
    private val textViewHighlightDescription: TextView? by lazy { view?.findViewById<View>(R.id.text_view_highlight_description) as? TextView }
    private val textViewLearnMore: TextView? by lazy { view?.findViewById<View>(R.id.text_view_learn_more) as? TextView }
    private val textViewClose: TextView? by lazy { view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.text_view_close) as? TextView }

    private val highlight: Highlight? by argument(HIGHLIGHT)

    /**
     * Timestamp of the latest onResume; onPause adds the span since then to
     * differenceTimeInMillis.
     */
    private var currentTimeInMillis: Long = 0L
    private var differenceTimeInMillis: Long = 0L

    companion object {
        private const val HIGHLIGHT = "HIGHLIGHT"

        fun newInstance(highlight: Highlight): HighlightDialogFragment {
            val bundle = Bundle().apply {
                putParcelable(HIGHLIGHT, highlight)
            }
            return HighlightDialogFragment().apply {
                isCancelable = true
                arguments = bundle
            }
        }
    }

    override fun onActivityCreated(savedInstaceState: Bundle?) {
        super.onActivityCreated(savedInstaceState)

        // Set once the dialog exists, so that its window uses the custom animation style.
        dialog?.window?.attributes?.windowAnimations =
            R.style.DialogAnimation
    }

    override fun onResume() {
        super.onResume()

        currentTimeInMillis = System.currentTimeMillis()

        activity?.let {
            // Stretches the window to full width, with height fitting its content, on every
            // resume.
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onPause() {
        // Example: a resume at 1000 and a pause at 4000 add 3000 ms; a later 1000 ms visit makes
        // the total 4000.
        differenceTimeInMillis += System.currentTimeMillis() - currentTimeInMillis
        super.onPause()
    }

    override fun onDestroyView() {
        // Reports before the view is torn down, pairing the accumulated time with the id that
        // initContent stored in Preference.
        logHighlightViewDuration()
        super.onDestroyView()
    }

    override fun init() {
        // Outside taps do not dismiss the dialog; the close label does, and the back press does
        // because isCancelable is true.
        dialog?.setCanceledOnTouchOutside(false)
        initContent()
    }

    override fun getResLayout(): Int = R.layout.dialog_fragment_highlight

    private fun initContent() {
        // Instances
        val manager = (activity?.application as? Welvilor)?.appComponent?.analyticsManager()

        highlight?.let {
            // A null id leaves the previously stored preference value unchanged.
            it.id?.let { id -> Preference.prefHighlightId = id }
            it.imageUrl?.let { imageUrl -> imageViewHighlight?.loadImage(imageUrl) }
            textViewHighlightTitle?.text = it.title
            textViewHighlightDescription?.text = it.description?.formatToSpanned()
            textViewLearnMore?.visibility = if (!it.url.isNullOrBlank()) View.VISIBLE else View.GONE
            textViewLearnMore?.setOnClickListener { _ ->
                it.url?.let { url ->
                    manager?.logHighlightLearnMoreClick(Preference.prefHighlightId)
                    // The click is logged first; if withContextAs yields null, no navigation
                    // follows.
                    withContextAs<MainActivity>()?.navigateToInAppBrowser(url)
                }
            }
            textViewClose?.setOnClickListener {
                // This dismiss is allowed even after the host's state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun logHighlightViewDuration() {
        // If activity is null or its application is not Welvilor, the manager is null and nothing
        // is logged.
        val manager = (activity?.application as? Welvilor)?.appComponent?.analyticsManager()
        manager?.logHighlightViewDuration(Preference.prefHighlightId, differenceTimeInMillis)
    }
}
