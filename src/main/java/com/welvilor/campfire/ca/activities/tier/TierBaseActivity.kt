/*
 * Shows the member's current tier, with its name, badge icon, a progress bar toward the next tier
 * and a prompt text, above a list of point tiers. The Dagger component from instantiateComponent
 * injects the factory, setupViewModel uses it to obtain TierViewModel, and init starts the view
 * model and then attaches a TierAdapter to the list. The observer on myTierLiveData fills the
 * header views, while the populatePointTier binding adapter hands point tiers to the list's
 * adapter. Every view is looked up lazily as nullable, so a view missing from the layout simply
 * stays unset.
 */
package com.welvilor.campfire.ca.activities.tier

import android.content.Intent
import android.os.Build
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.tier.viewmodel.TierViewModel
import com.welvilor.campfire.ca.activities.tier.viewmodel.TierViewModelFactory
import com.welvilor.campfire.ca.adapters.TierAdapter
import com.welvilor.campfire.ca.base.CustomLifecycleActivity
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.entities.member.PointTier
import com.welvilor.domain.entities.member.Tier
import io.github.calmenix.library.kotlin.findDrawable
import javax.inject.Inject

abstract class TierBaseActivity : CustomLifecycleActivity<TierViewModel>(), TierAdapter.OnGestureDetectedListener {

    companion object {
        /**
         * Does nothing when the list is null or the RecyclerView has no TierAdapter yet, for
         * example before setupRecyclerView has run.
         */
        @JvmStatic
        @BindingAdapter("populatePointTier")
        fun populatePointTier(recyclerView: RecyclerView, pointTier: List<PointTier>?) {
            pointTier?.let {
                val adapter = recyclerView.adapter as? TierAdapter
                adapter?.setItems(it)
            }
        }
    }

    /**
     * Filled by the component built in instantiateComponent, and it must be set before
     * setupViewModel reads it.
     */
    @Inject
    lateinit var factory: TierViewModelFactory

    /**
     * Resolved on first access, after the layout is set. The safe cast yields null when the id is
     * absent or the view has another type.
     */
    private val recyclerViewTier: RecyclerView? by lazy {
        findViewById(R.id.recycler_view_tiers) as? RecyclerView
    }

    private val imageViewBadge: ImageView? by lazy {
        findViewById(com.welvilor.campfire.ca.f2fkaki.R.id.image_view_badge) as? ImageView
    }

    private val textViewProgress: TextView? by lazy {
        findViewById(R.id.text_view_progress) as? TextView
    }

    private val textViewTier: TextView? by lazy {
        findViewById(com.welvilor.campfire.ca.f2fkaki.R.id.text_view_tier) as? TextView
    }

    private val progressBar: ProgressBar? by lazy {
        findViewById(com.welvilor.domain.R.id.progress_bar) as? ProgressBar
    }

    override fun getResLayout(): Int {
        return R.layout.activity_tier
    }

    /**
     * Finishing here means Up closes this screen, whatever the parent intent then does.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        this.finish()
        return super.getSupportParentActivityIntent()
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    override fun instantiateComponent() = DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this)).build()

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.toolbar)
    }

    /**
     * Taps on list rows are passed here by the adapter and currently ignored.
     */
    override fun onSingleTap(tier: PointTier) {

    }

    override fun init() {
        // The view model is started before the adapter exists, so early binding updates to
        // populatePointTier are dropped.
        viewModel.start()
        setupRecyclerView()
    }

    override fun setupViewModel(): TierViewModel {
        return ViewModelProviders.of(this, factory).get(TierViewModel::class.java)
    }

    override fun setupViewModelObserver() {
        viewModel.myTierLiveData.observe(this, Observer<Tier> { tier ->
            tier.tier?.run {
                val nextTier = tier.nextTier
                // For example, "GOLD" becomes "gold" and then "Gold".
                textViewTier?.text = toLowerCase().capitalize()

                tier.pointTiers.forEach { pointTier ->
                    nextTier?.run {
                        // Only point tiers whose tier text contains the next tier's name drive the
                        // bar. If several match, the last one processed sets the final value.
                        if (pointTier.tier?.contains(this) == true) {
                            val badgeToTier = tier.badgeToTier
                            val badgeCount = pointTier.badgeCount
                            // Example: badgeCount 10 and badgeToTier 4 give (10 − 4) / 10 × 100 =
                            // 60.0, shown as 60.
                            if (badgeToTier != null && badgeCount != null) {
                                // Percentage of the next tier's badges already collected
                                val value = (((badgeCount.minus(badgeToTier)).toDouble() / badgeCount.toDouble()) * 100.0)

                                // The animated setProgress overload exists only from API 24, and
                                // older devices jump straight to the value.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    progressBar?.setProgress(value.toInt(), true)
                                } else {
                                    progressBar?.progress = value.toInt()
                                }
                            }
                        }
                    }
                }

                // Matches the exact uppercase tier text. Any other value keeps whatever badge
                // image was shown before.
                when (this) {
                    "PLATINUM" -> {
                        imageViewBadge?.setImageDrawable(ErrorUtil.context.findDrawable(R.drawable.ico_tier_platinum))
                    }
                    "GOLD" -> {
                        imageViewBadge?.setImageDrawable(ErrorUtil.context.findDrawable(R.drawable.ico_tier_gold))
                    }
                    "DIAMOND" -> {
                        imageViewBadge?.setImageDrawable(ErrorUtil.context.findDrawable(R.drawable.ico_tier_diamond))
                    }
                    "BASIC" -> {
                        imageViewBadge?.setImageDrawable(ErrorUtil.context.findDrawable(R.drawable.ico_tier_normal))
                    }
                    else -> {}
                }
            }

            // Runs even when the current tier is null. The prompt is blank unless both the badge
            // count and the next tier are present.
            textViewProgress?.run {
                val badgeToTier = tier.badgeToTier
                val nextTier = tier.nextTier
                text = if (badgeToTier != null && nextTier != null) {
                    getString(R.string.prompt_progress, badgeToTier.toString(), nextTier.toLowerCase().capitalize())
                } else {
                    ""
                }
            }
        })
    }

    private fun setupRecyclerView() {
        // The activity is both context and gesture listener, so taps reach onSingleTap.
        val adapter = TierAdapter(this, this)
        recyclerViewTier?.run {
            layoutManager = LinearLayoutManager(this.context)
            this.adapter = adapter
        }
    }

}
