/*
 * Lists the members-injection entry points for screens that ActivityComponent, which extends this
 * interface, must serve. Dagger generates each inject body there, setting the @Inject fields and
 * methods that the given activity declares from the activity module and from what AppComponent
 * exposes. An activity has to call its matching inject before it uses any injected member, and a
 * screen missing from every list cannot be injected this way.
 */
package com.welvilor.campfire.ca.di.components

import com.welvilor.campfire.ca.activities.WebViewActivity
import com.welvilor.campfire.ca.activities.change_password.ChangePasswordActivity
import com.welvilor.campfire.ca.activities.edit_profile.EditProfileActivity
import com.welvilor.campfire.ca.activities.feedback.FeedbackActivity
import com.welvilor.campfire.ca.activities.forgot_password.ForgotPasswordActivity
import com.welvilor.campfire.ca.activities.invite_friends.InviteFriendsActivity
import com.welvilor.campfire.ca.activities.login.LoginActivity
import com.welvilor.campfire.ca.activities.main.MainActivity
import com.welvilor.campfire.ca.activities.onboarding.OnboardingActivity
import com.welvilor.campfire.ca.activities.our_story.OurStoryActivity
import com.welvilor.campfire.ca.activities.point_history.PointHistoryActivity
import com.welvilor.campfire.ca.activities.quest.QuestActivity
import com.welvilor.campfire.ca.activities.quest_details.QuestDetailsActivity
import com.welvilor.campfire.ca.activities.receipt_details.ReceiptDetailsActivity
import com.welvilor.campfire.ca.activities.redeem_reward.RedeemRewardActivity
import com.welvilor.campfire.ca.activities.reward_code.RewardCodeActivity
import com.welvilor.campfire.ca.activities.scan_code.ScanCodeActivity
import com.welvilor.campfire.ca.activities.signup.SignUpActivity
import com.welvilor.campfire.ca.activities.store_locations.StoreLocationsActivity
import com.welvilor.campfire.ca.activities.use_reward.UseRewardActivity
import com.welvilor.campfire.ca.activities.whats_new.WhatsNewActivity

/**
 * Dagger picks an inject overload by the argument's declared type, so a call through a supertype
 * reference injects only that supertype's members. Each concrete activity therefore needs its own
 * entry here or in ActivityComponent, and the overloads differ only by parameter type.
 */
interface ActivityBaseComponent {

    fun inject(signUpActivity: SignUpActivity)
    fun inject(loginActivity: LoginActivity)
    fun inject(onboardingActivity: OnboardingActivity)
    fun inject(forgotPasswordActivity: ForgotPasswordActivity)
    fun inject(mainActivity: MainActivity)
    fun inject(editProfileActivity: EditProfileActivity)
    fun inject(changePasswordActivity: ChangePasswordActivity)
    fun inject(whatsNewActivity: WhatsNewActivity)
    fun inject(redeemRewardActivity: RedeemRewardActivity)
    fun inject(rewardCodeActivity: RewardCodeActivity)
    fun inject(useRewardActivity: UseRewardActivity)
    fun inject(questActivity: QuestActivity)
    fun inject(questDetailsActivity: QuestDetailsActivity)
    fun inject(receiptDetailsActivity: ReceiptDetailsActivity)
    fun inject(ourLocationsActivity: StoreLocationsActivity)
    fun inject(scanCodeActivity: ScanCodeActivity)
    fun inject(pointHistoryActivity: PointHistoryActivity)
    fun inject(ourStoryActivity: OurStoryActivity)
    fun inject(inviteFriendsActivity: InviteFriendsActivity)
    fun inject(webViewActivity: WebViewActivity)
    fun inject(feedbackActivity: FeedbackActivity)
}
