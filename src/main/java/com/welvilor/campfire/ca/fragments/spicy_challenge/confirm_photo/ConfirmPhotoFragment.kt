/*
 * Screen that shows the photo held by SpicyChallengeActivity and lets the user confirm it or
 * retake it. On each resume the photo bytes are fetched from the activity and decoded into the
 * image view. Confirm moves the activity to its next state and retake moves it to its previous
 * state. initInjection fills factory through the component built by instantiateComponent, and
 * setupViewModel needs that factory, so injection must happen first or the lateinit access throws.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.confirm_photo

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.spicy_challenge.IOnBackPressed
import com.welvilor.campfire.ca.activities.spicy_challenge.SpicyChallengeActivity
import com.welvilor.campfire.ca.base.CustomLifecycleFragment
import com.welvilor.campfire.ca.di.components.DaggerFragmentComponent
import com.welvilor.campfire.ca.di.components.FragmentComponent
import com.welvilor.campfire.ca.di.modules.FragmentModule
import com.welvilor.campfire.ca.fragments.spicy_challenge.confirm_photo.viewmodel.ConfirmPhotoViewModel
import com.welvilor.campfire.ca.fragments.spicy_challenge.confirm_photo.viewmodel.ConfirmPhotoViewModelFactory

import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.withContextAs

import kotlinx.android.synthetic.main.fragment_confirm_photo.view.*

import javax.inject.Inject

class ConfirmPhotoFragment : CustomLifecycleFragment<ConfirmPhotoViewModel>(), IOnBackPressed {

    @Inject lateinit var factory: ConfirmPhotoViewModelFactory

    /**
     * Last photo bytes read from the activity, refreshed on every onResume.
     */
    private var image: ByteArray? = null

    companion object {
        /**
         * Companion var, so one title value is shared by every instance.
         */
        private var TITLE = "Confirm Photo"

        fun newInstance(): ConfirmPhotoFragment {
            return ConfirmPhotoFragment()
        }
    }

    /**
     * Toolbar and button setup runs here, once the view hierarchy exists.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // When the activity is absent or returns null, the let block is skipped and the image view
        // keeps whatever it showed before.
        image = spicyChallengeActivity?.getImage()
            image?.let {
                (view?.image_view_photo as ImageView).setImageBitmap(BitmapFactory.decodeByteArray(
                    it, 0,
                    it.size
                ))
            }
    }

    override fun instantiateComponent(): FragmentComponent {
        return DaggerFragmentComponent.builder()
            .appComponent((activity?.application as Welvilor).appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
    }

    override fun setupViewModel(): ConfirmPhotoViewModel {
        return ViewModelProviders.of(this, factory).get(ConfirmPhotoViewModel::class.java)
    }

    override fun getResLayout(): Int = R.layout.fragment_confirm_photo

    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {}

    /**
     * The toolbar is set up only while a context is attached, but setupListener runs either way.
     */
    override fun init() {
        context?.apply {
            (view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar) as Toolbar).apply {
                title = TITLE
                setTitleTextColor(findColor(R.color.white))
            }
        }

        setupListener()
    }

    /**
     * setOnClickListener replaces any earlier listener, so calling init again does not stack
     * handlers.
     */
    private fun setupListener() {
        (view?.button_confirm as View).setOnClickListener {
            spicyChallengeActivity?.nextState()
        }

        (view?.button_retake_photo as View).setOnClickListener {
            spicyChallengeActivity?.prevState()
        }
    }

    /**
     * Recomputed on each access rather than cached, and callers use ?. so a null result skips the
     * state change.
     */
    private val spicyChallengeActivity: SpicyChallengeActivity?
        get() = this.withContextAs<SpicyChallengeActivity>()

    override fun onBackPressed(): Boolean = false
}
