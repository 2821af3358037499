/*
 * Fragment shown after a spicy challenge entry is completed. A Dagger component built from the
 * application's app component injects the factory that setupViewModel uses. Each time view state
 * is restored, init titles the toolbar and wires buttons that delegate to the host
 * SpicyChallengeActivity. When the fragment becomes visible, populateData takes the completed
 * entry from that activity, starts the view model and loads the entry's photo with Glide. The
 * share button reads the image view that populateData stored, so it does nothing until a photo has
 * been loaded.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.spicy_challenge.IOnBackPressed
import com.welvilor.campfire.ca.activities.spicy_challenge.SpicyChallengeActivity
import com.welvilor.campfire.ca.base.CustomLifecycleFragment
import com.welvilor.campfire.ca.di.components.DaggerFragmentComponent
import com.welvilor.campfire.ca.di.components.FragmentComponent
import com.welvilor.campfire.ca.di.modules.FragmentModule
import com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission.viewmodel.CompleteSubmissionViewModel
import com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission.viewmodel.CompleteSubmissionViewModelFactory
import com.welvilor.campfire.ca.util.shareImageUri
import com.welvilor.domain.constant.PageState

import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.withContextAs

import javax.inject.Inject

class CompleteSubmissionFragment : CustomLifecycleFragment<CompleteSubmissionViewModel>(),
    IOnBackPressed {
    /**
     * This is filled by component?.inject in initInjection and must be set before setupViewModel
     * reads it.
     */
    @Inject
    lateinit var factory: CompleteSubmissionViewModelFactory

    /**
     * This is set only by populateData when the entry has a photoUrl; while it is null, share taps
     * are ignored.
     */
    private var imageView: ImageView? = null

    companion object {
        fun newInstance(): CompleteSubmissionFragment {
            return CompleteSubmissionFragment()
        }
    }

    /**
     * The view exists at this point, so the findViewById calls in init and setupListener can
     * resolve the layout.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        this.init()
    }


    override fun initInjection() {
        super.initInjection()

        this.component?.inject(this)
    }

    /**
     * This needs the fragment to be attached to an activity whose application is Welvilor, or the
     * cast throws.
     */
    override fun instantiateComponent(): FragmentComponent {
        return DaggerFragmentComponent
            .builder()
            .appComponent((activity?.application as Welvilor).appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
    }

    override fun getResLayout(): Int {
        return R.layout.fragment_complete_submission
    }

    override fun init() {
        context?.let {
            // The id comes from the f2fkaki R class; the cast throws if no toolbar view is found.
            val toolbar = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar) as Toolbar
            toolbar.title = "Thank you"
            toolbar.setTitleTextColor(it.findColor(R.color.white))
        }

        setupListener()
    }

    /**
     * The provider is keyed on this fragment, so it returns the same view model while the
     * fragment's store lives.
     */
    override fun setupViewModel(): CompleteSubmissionViewModel {
        return ViewModelProviders.of(
            this,
            factory
        ).get(CompleteSubmissionViewModel::class.java)
    }

    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {

    }

    /**
     * The data is reloaded each time the fragment becomes visible, which restarts the view model
     * and reloads the photo.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            populateData()
        }
    }

    /**
     * Each button must exist in the layout or the !! throws; a null host activity makes taps do
     * nothing.
     */
    fun setupListener() {

        view?.findViewById<View>(R.id.text_view_personal)!!.setOnClickListener { view ->

            getSpicyChallengeActivity()?.launchPersonalScoreboard()
        }

        view?.findViewById<View>(R.id.text_view_public)!!.setOnClickListener { view ->

            getSpicyChallengeActivity()?.launchPublicScoreboard()
        }

        view?.findViewById<View>(R.id.button_submit_entry)!!.setOnClickListener { view ->

            getSpicyChallengeActivity()?.selectedScreen(PageState.STATE_SCAN_CODE)
        }

        view?.findViewById<View>(R.id.button_home)!!.setOnClickListener { view ->

            getSpicyChallengeActivity()?.selectedScreen(PageState.STATE_HOMEPAGE)

        }

        // This shares the drawable Glide placed in the stored image view, converted to a bitmap,
        // with the activity as context.
        view?.findViewById<View>(R.id.button_share_photo)!!.setOnClickListener { view ->

            activity?.let {
                imageView?.let {imageView ->

                    imageView.drawable?.let {imageViewDrawable ->

                        val bitmap = imageViewDrawable.toBitmap()
                        shareImageUri(bitmap, it)
                    }
                }
            }
        }
    }

    private fun populateData() {
        val spicyChallengeActivity = getSpicyChallengeActivity()
        val spicyCompleteEntry = spicyChallengeActivity?.getSpicyCompleteEntry()

        // The view model is started even when the entry is null; the photo is loaded only when
        // photoUrl is present.
        viewModel.start(spicyCompleteEntry)
        spicyCompleteEntry?.let {

            it.photoUrl?.let {photoUrl ->

                val imageView = view?.findViewById<ImageView>(R.id.image_view_photo)!!
                // The reference is kept so the share button can read the loaded drawable.
                this.imageView = imageView

                Glide.with(this)
                    .asBitmap()
                    .load(photoUrl)
                    .into(imageView!!)
            }
        }
    }

    override fun onBackPressed(): Boolean {

        return false
    }

    /**
     * This resolves the host through withContextAs; every caller handles a null result with safe
     * calls.
     */
    private fun getSpicyChallengeActivity(): SpicyChallengeActivity? {
        return withContextAs()
    }
}
