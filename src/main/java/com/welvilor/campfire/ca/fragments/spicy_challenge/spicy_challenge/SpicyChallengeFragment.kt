/*
 * Shows the challenge landing screen and routes its actions to the hosting SpicyChallengeActivity:
 * join calls nextState, the toolbar back icon calls prevState, and two text views launch the
 * personal and public scoreboards. How to play scrolls the NestedScrollView to the instructions
 * text, using a recursive search that adds up child y offsets down the view tree. When the host's
 * isActive returns false, the join button is hidden, both at view setup and whenever the fragment
 * becomes visible to the user. Injection supplies the factory that setupViewModel uses to get the
 * view model.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.spicy_challenge

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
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
import com.welvilor.campfire.ca.fragments.spicy_challenge.spicy_challenge.viewmodel.SpicyChallengeFragmentViewModel
import com.welvilor.campfire.ca.fragments.spicy_challenge.spicy_challenge.viewmodel.SpicyChallengeFragmentViewModelFactory

import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.withContextAs

import javax.inject.Inject

class SpicyChallengeFragment : CustomLifecycleFragment<SpicyChallengeFragmentViewModel>(), IOnBackPressed {

    companion object {
        /**
         * Title that init sets on the toolbar.
         */
        private const val TITLE = "Spicy Challenge"

        fun newInstance(): SpicyChallengeFragment = SpicyChallengeFragment()
    }

    @Inject
    lateinit var factory: SpicyChallengeFragmentViewModelFactory

    /**
     * The lookup runs on every read against the current view. It is null while no view exists.
     */
    private val btnJoinNow: View?
        get() = view?.findViewById<View>(R.id.button_join_now)

    /**
     * Repeats the isActive check each time the fragment becomes visible, so a host that has gone
     * inactive since setup still gets the join button hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            // A null result, when no host activity is reachable, leaves the button unchanged, and
            // so does true; the button is only ever hidden here, never shown again.
            getIsActive()?.let {
                if (!it) {
                    btnJoinNow?.isVisible = false
                }
            }
        }
    }

    /**
     * Calling init here binds the listeners to the current view each time the view is recreated.
     */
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

    /**
     * The toolbar is styled only while activity is non-null; setupListener runs either way.
     */
    override fun init() {
        activity?.apply {
            (view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar) as Toolbar).apply {
                setNavigationIcon(R.drawable.ico_arrow_back_white)
                title = TITLE
                setTitleTextColor(findColor(R.color.white))

                setNavigationOnClickListener { getSpicyChallengeActivity()?.prevState() }
            }
        }

        setupListener()
    }

    override fun setupViewModel(): SpicyChallengeFragmentViewModel {
        return ViewModelProviders.of(this, factory).get(SpicyChallengeFragmentViewModel::class.java)
    }

    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {

    }

    //region Implementation
    private fun setupListener() {
        (view?.findViewById<View>(R.id.button_join_now) as View).setOnClickListener {
            getSpicyChallengeActivity()?.nextState()
        }

        (view?.findViewById<View>(R.id.button_how_to_play) as View).setOnClickListener {
            // Both views are looked up again on each click, so the offset reflects the current
            // layout.
            val scrollView = view?.findViewById<View>(R.id.nested_scroll_view) as NestedScrollView
            val item = view?.findViewById<View>(R.id.text_view_how_to) as View
            // Scrolls to the top edge of the text in the scroll view's content coordinates; for
            // example, text at y=400 inside a container at y=120 gives 520.
            scrollView.smoothScrollTo(0, findYPositionInView(scrollView, item))
        }

        (view?.findViewById<View>(R.id.text_view_personal) as View).setOnClickListener {
            getSpicyChallengeActivity()?.launchPersonalScoreboard()
        }

        (view?.findViewById<View>(R.id.text_view_public) as View).setOnClickListener {
            getSpicyChallengeActivity()?.launchPublicScoreboard()
        }

        // Same check as in setUserVisibleHint, applied when the listeners are bound.
        getIsActive()?.let {
            if (!it) {
                btnJoinNow?.isVisible = false
            }
        }
    }

    //region Getters
    private fun getSpicyChallengeActivity() = withContextAs<SpicyChallengeActivity>()

    /**
     * Null when getSpicyChallengeActivity returns null; otherwise the host's isActive answer.
     */
    private fun getIsActive(): Boolean? {
        val activity: SpicyChallengeActivity? = getSpicyChallengeActivity()
        return activity?.isActive()
    }
    //endregion

    private fun findYPositionInView(rootView: View, targetView: View, yCumulative: Int = 0): Int {
        // Searches depth first, with yCumulative holding the sum of y for every view on the path
        // below the starting root; the root's own y is never added, so the result is relative to
        // it. Example: root, then a LinearLayout at y=50, then the target at y=300, returns 350.
        if (rootView === targetView) {
            // Reached the target view
            return yCumulative
        }

        if (rootView is ViewGroup) {
            // Call recursively for all child's
            (0 until rootView.childCount).forEach { i ->
                val child = rootView.getChildAt(i)
                // child.y includes translationY and is truncated to Int at each level, so
                // fractional parts are dropped step by step.
                val result = findYPositionInView(child, targetView, yCumulative + child.y.toInt())
                // A result of -1 means the target is not in this subtree; the first match in child
                // order wins.
                if (result != -1) {
                    return result
                }
            }
        }

        // Not found
        return -1
    }
    //endregion

    //region Abstract Implementation
    override fun getResLayout(): Int = R.layout.fragment_spicy_challenge
    //endregion

    //region Interface Implementation
    override fun onBackPressed(): Boolean {
        // Returns true in every case and does nothing else.
        return true
    }
    //endregion
}
