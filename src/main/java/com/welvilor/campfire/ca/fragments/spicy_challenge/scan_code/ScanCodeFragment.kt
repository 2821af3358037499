/*
 * Shows a screen with a toolbar and a scan button, and forwards both to the hosting
 * SpicyChallengeActivity: the toolbar's back icon calls prevState and the button calls nextState.
 * Dagger injection supplies the factory that setupViewModel hands to ViewModelProviders, so
 * initInjection must run before setupViewModel. Each time view state is restored, init styles the
 * toolbar and binds the click listeners again, so a recreated view gets fresh listeners. No
 * observers are registered, and the view model holds no state.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.scan_code

import android.os.Bundle
import android.view.View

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
import com.welvilor.campfire.ca.fragments.spicy_challenge.scan_code.viewmodel.ScanCodeFragmentViewModel
import com.welvilor.campfire.ca.fragments.spicy_challenge.scan_code.viewmodel.ScanCodeFragmentViewModelFactory

import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.withContextAs

import javax.inject.Inject

class ScanCodeFragment : CustomLifecycleFragment<ScanCodeFragmentViewModel>(), IOnBackPressed {

    companion object {
        fun newInstance(): ScanCodeFragment = ScanCodeFragment()
    }

    /**
     * Set only by initInjection; reading it earlier throws, because a lateinit property has no
     * default value.
     */
    @Inject
    lateinit var factory: ScanCodeFragmentViewModelFactory

    /**
     * Runs once the view exists and its saved state is applied, so the findViewById calls in init
     * see the inflated layout.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
    }

    /**
     * Fields are injected only when component is non-null; otherwise factory stays unset.
     */
    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }

    /**
     * The cast to Welvilor throws if the fragment has no activity or the application is another
     * class.
     */
    override fun instantiateComponent(): FragmentComponent {
        return DaggerFragmentComponent.builder()
                .appComponent((activity?.application as Welvilor).appComponent)
                .fragmentModule(FragmentModule(this))
                .build()
    }

    /**
     * The toolbar is styled only while context is non-null, but setupListener runs either way.
     */
    override fun init() {
        context?.apply {
            (view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar) as Toolbar).apply {
                setNavigationIcon(R.drawable.ico_arrow_back_white)
                title = "Scan Code"
                setTitleTextColor(findColor(R.color.white))

                // When getSpicyChallengeActivity returns null, tapping the icon does nothing.
                setNavigationOnClickListener { getSpicyChallengeActivity()?.prevState() }
            }
        }

        setupListener()
    }

    /**
     * Returns the instance already kept for this fragment if there is one; only the first call
     * reaches factory.create.
     */
    override fun setupViewModel(): ScanCodeFragmentViewModel {
        return ViewModelProviders.of(this, factory).get(ScanCodeFragmentViewModel::class.java)
    }

    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {

    }

    //region Implementation
    private fun setupListener() {
        (view?.findViewById<View>(R.id.button_scan_code) as View).setOnClickListener {
            // Does nothing when the host cannot be obtained as a SpicyChallengeActivity.
            getSpicyChallengeActivity()?.nextState()
        }
    }

    //region Getters
    private fun getSpicyChallengeActivity() = withContextAs<SpicyChallengeActivity>()
    //endregion
    //endregion

    //region Abstract Implementation
    override fun getResLayout(): Int = R.layout.fragment_scan_code
    //endregion

    //region Interface Implementation
    override fun onBackPressed(): Boolean {
        // Answers true in every case, with no other work.
        return true
    }
    //endregion
}
