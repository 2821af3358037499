/*
 * Implements each main-area navigation by building the target activity's intent and starting it
 * from the given activity. Reward, edit-profile and feedback screens are started for a result, so
 * the caller's onActivityResult sees the request code. Reward and receipt launches may attach
 * shared-element transition options built from reference views; failures there are printed and
 * swallowed, so no screen opens. Onboarding finishes the caller, and What's New swaps in custom
 * slide animations. No state is kept besides the container view.
 */
package com.welvilor.campfire.ca.activities.main.navigation

import android.app.Activity
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.activities.WebViewActivity
import com.welvilor.campfire.ca.activities.badge_details.BadgeDetailsActivity
import com.welvilor.campfire.ca.activities.badges.BadgesActivity
import com.welvilor.campfire.ca.activities.change_password.ChangePasswordActivity
import com.welvilor.campfire.ca.activities.edit_profile.EditProfileActivity
import com.welvilor.campfire.ca.activities.feedback.FeedbackActivity
import com.welvilor.campfire.ca.activities.invite_friends.InviteFriendsActivity
import com.welvilor.campfire.ca.activities.onboarding.OnboardingActivity
import com.welvilor.campfire.ca.activities.our_story.OurStoryActivity
import com.welvilor.campfire.ca.activities.point_history.PointHistoryActivity
import com.welvilor.campfire.ca.activities.quest.QuestActivity
import com.welvilor.campfire.ca.activities.quest_details.QuestDetailsActivity
import com.welvilor.campfire.ca.activities.receipt_details.ReceiptDetailsActivity
import com.welvilor.campfire.ca.activities.redeem_reward.RedeemRewardActivity
import com.welvilor.campfire.ca.activities.reward_code.RewardCodeActivity
import com.welvilor.campfire.ca.activities.tier.TierActivity
import com.welvilor.campfire.ca.activities.use_reward.UseRewardActivity
import com.welvilor.campfire.ca.activities.whats_new.WhatsNewActivity
import com.welvilor.campfire.ca.bundles.RequestCode
import com.welvilor.campfire.ca.util.gotoWebView
import com.welvilor.domain.entities.point.PointSummary
import com.welvilor.domain.entities.receipt.ReceiptDetailsSummary

import kotlinx.android.extensions.LayoutContainer

/**
 * Subclasses pass the view that backs containerView for LayoutContainer.
 */
abstract class MainBaseNavigationImpl(override val containerView: View) :
    LayoutContainer, MainNavigation {

    override fun navigateToPointDetails(activity: Activity, pointSummary: PointSummary?) {
        // pointSummary may be null, the interface default, and is passed through unchanged to
        // PointHistoryActivity.newIntent.
        activity.startActivity(PointHistoryActivity.newIntent(activity, pointSummary))
    }

    /**
     * The reference view is matched to the target screen's view that carries the same
     * transition_reward_image name, so the image animates across. The result arrives with request
     * code 105. If building the options or starting fails, the stack trace is printed and the user
     * stays on this screen.
     */
    override fun navigateToRedeemReward(activity: Activity, reference: View, id: String) {
        try {
            val bundle =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    reference,
                    activity.getString(R.string.transition_reward_image)
                )
                    .toBundle()
            activity.startActivityForResult(
                RedeemRewardActivity.newIntent(
                    activity,
                    id
                ), 105, bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as the reward redemption launch, but it opens the use-reward screen under request code
     * 106.
     */
    override fun navigateToUseReward(activity: Activity, reference: View, id: String) {
        try {
            val bundle =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    reference,
                    activity.getString(R.string.transition_reward_image)
                )
                    .toBundle()
            activity.startActivityForResult(
                UseRewardActivity.newIntent(
                    activity,
                    id
                ), 106, bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * No transition here; this overload shares request code 106 with the animated one, so the
     * result handler cannot tell them apart.
     */
    override fun navigateToUseReward(activity: Activity, id: String) {
        activity.startActivityForResult(
            UseRewardActivity.newIntent(
                activity,
                id
            ), 106
        )
    }

    override fun navigateToReceiptDetails(
        activity: Activity,
        receiptNo: String,
        reference: Array<View>?
    ) {
        // let runs only for a non-null array, and its block yields Unit rather than null. The run
        // fallback is therefore reached only when reference is null, never after a failed animated
        // launch.
        reference?.let {
            try {
                // Each of the four views is paired with a transition name. With an array of three
                // views, reference[3] throws, the catch prints it, and no receipt screen opens.
                val bundle =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        Pair.create(
                            reference[0],
                            activity.getString(R.string.transition_receipt_date)
                        ),
                        Pair.create(
                            reference[1],
                            activity.getString(R.string.transition_receipt_amount)
                        ),
                        Pair.create(
                            reference[2],
                            activity.getString(R.string.transition_receipt_points_amount)
                        ),
                        Pair.create(
                            reference[3],
                            activity.getString(R.string.transition_receipt_location)
                        )
                    )
                activity.startActivity(ReceiptDetailsActivity.newIntent(activity, receiptNo), bundle.toBundle())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } ?: kotlin.run {
            activity.startActivity(ReceiptDetailsActivity.newIntent(activity, receiptNo))
        }
    }

    override fun navigateToOnboarding(activity: Activity) {
        activity.startActivity(OnboardingActivity.newIntent(activity))
        // finish removes the calling activity, so back from onboarding does not return to it.
        activity.finish()
    }

    override fun navigateToEditProfile(activity: Activity) {
        // Started for a result under ACTIVITY_EDIT_PROFILE_REQUEST so the caller can react once
        // the profile edit returns.
        activity.startActivityForResult(
            EditProfileActivity.newIntent(activity),
            RequestCode.ACTIVITY_EDIT_PROFILE_REQUEST
        )
    }

    override fun navigateToChangePassword(activity: Activity) {
        activity.startActivity(ChangePasswordActivity.newIntent(activity))
    }

    override fun navigateToFeedback(activity: Activity, receiptNo: String?) {
        // Both feedback overloads use ACTIVITY_FEEDBACK_REQUEST, so the result path is the same
        // whichever one launched.
        activity.startActivityForResult(FeedbackActivity.newIntent(activity, receiptNo), RequestCode.ACTIVITY_FEEDBACK_REQUEST)
    }

    override fun navigateToFeedback(activity: Activity, receiptDetailsSummary: ReceiptDetailsSummary) {
        activity.startActivityForResult(FeedbackActivity.newIntent(activity, receiptDetailsSummary), RequestCode.ACTIVITY_FEEDBACK_REQUEST)
    }

    override fun navigateToInviteFriends(activity: Activity) {
        activity.startActivity(InviteFriendsActivity.newIntent(activity))
    }

    override fun navigateToRewardCode(activity: Activity) {
        activity.startActivity(RewardCodeActivity.newIntent(activity))
    }

    override fun navigateToOurStory(activity: Activity) {
        activity.startActivity(OurStoryActivity.newIntent(activity))
    }

    override fun navigateToQuest(activity: Activity) {
        activity.startActivity(QuestActivity.newIntent(activity))
    }

    /**
     * showOptionMenu and additionalHeaders arrive with the interface defaults, true and null, when
     * callers omit them.
     */
    override fun navigateToWebView(activity: Activity, title: String, link: String, showOptionMenu: Boolean, additionalHeaders: HashMap<String, String>?) {
        activity.startActivity(WebViewActivity.newIntent(activity, title, link, showOptionMenu, additionalHeaders))
    }

    override fun navigateToInAppBrowser(activity: Activity, link: String, additionalHeaders: HashMap<String, String>?) {
        // Unlike navigateToWebView, this hands the link and headers to the gotoWebView helper
        // instead of starting WebViewActivity here.
        gotoWebView(activity, link, additionalHeaders)
    }

    override fun navigateToQuestDetails(activity: Activity, memberQuestId: Int) {
        activity.startActivity(QuestDetailsActivity.newIntent(activity, memberQuestId))
    }

    override fun navigateToWhatsNew(activity: Activity) {
        activity.startActivity(WhatsNewActivity.newIntent(activity))
        // Called right after startActivity so it applies to this transition: slide_up_long for the
        // entering screen and slide_down_long for the leaving one.
        activity.overridePendingTransition(R.anim.slide_up_long, R.anim.slide_down_long)
    }

    override fun navigateToBadges(activity: Activity) {
        activity.startActivity(BadgesActivity.newIntent(activity))
    }

    override fun navigateToBadgeDetails(activity: Activity, badgeId: String) {
        activity.startActivity(BadgeDetailsActivity.newIntent(activity, badgeId))
    }

    override fun navigateToTier(activity: Activity) {
        activity.startActivity(TierActivity.newIntent(activity))
    }
}
