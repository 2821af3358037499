/*
 * Screen asking the user to accept an indemnity form inside SpicyChallengeActivity. Agree moves
 * the activity forward and stores true in Preference.prefIndemnityForm, while disagree moves it
 * back and stores false. The toolbar's back arrow also moves back but leaves the preference
 * unchanged. Dependency setup matches the photo screen: the injected factory must be present
 * before setupViewModel reads it, and init runs from onViewStateRestored to set up the toolbar and
 * both buttons.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.indemnity_form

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
import com.welvilor.campfire.ca.fragments.spicy_challenge.indemnity_form.viewmodel.IndemnityFormViewModel
import com.welvilor.campfire.ca.fragments.spicy_challenge.indemnity_form.viewmodel.IndemnityFormViewModelFactory
import com.welvilor.campfire.ca.tools.Preference

import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.withContextAs

import kotlinx.android.synthetic.main.fragment_indemnity_form.view.*

import javax.inject.Inject

class IndemnityFormFragment : CustomLifecycleFragment<IndemnityFormViewModel>(), IOnBackPressed {

    @Inject
    lateinit var factory: IndemnityFormViewModelFactory

    companion object {
        fun newInstance(): IndemnityFormFragment {
            return IndemnityFormFragment()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }

    override fun instantiateComponent(): FragmentComponent {
        return DaggerFragmentComponent.builder()
            .appComponent((activity?.application as Welvilor).appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
    }

    override fun setupViewModel(): IndemnityFormViewModel {
        return ViewModelProviders.of(this, factory).get(IndemnityFormViewModel::class.java)
    }

    override fun getResLayout(): Int = R.layout.fragment_indemnity_form

    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {}

    /**
     * Without an attached context the toolbar, and with it the back arrow handler, is not set up,
     * while the buttons still get their listeners.
     */
    override fun init() {
        context?.apply {
            (view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar) as Toolbar).apply {
                setNavigationIcon(R.drawable.ico_arrow_back_white)
                title = "Indemnity Form"
                setTitleTextColor(findColor(R.color.white))
                // Navigation goes back without writing the preference, unlike the disagree button.
                setNavigationOnClickListener {
                    spicyChallengeActivity?.prevState()
                }
            }
        }

        setupListener()
    }

    private fun setupListener() {
        (view?.button_disagree as View).setOnClickListener {
            spicyChallengeActivity?.prevState()
            // The write comes after prevState, so code that runs synchronously inside prevState
            // still sees the earlier preference value.
            Preference.prefIndemnityForm = false
        }

        (view?.button_agree as View).setOnClickListener {
            spicyChallengeActivity?.nextState()
            // Stored after nextState is requested, so the same ordering applies when moving
            // forward.
            Preference.prefIndemnityForm = true
        }
    }

    /**
     * Internal rather than private, so other code in the module can reach the host activity
     * through this fragment.
     */
    internal val spicyChallengeActivity: SpicyChallengeActivity?
        get() = this.withContextAs<SpicyChallengeActivity>()

    /**
     * Returns true, whereas the photo confirmation screen returns false for the same callback.
     */
    override fun onBackPressed(): Boolean = true
}
