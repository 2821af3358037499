/*
 * Builds and hands out the dependencies of individual screens from two inputs set on the nested
 * Builder: an ActivityModule for navigation objects and an AppComponent for executors,
 * repositories, the application object and shared services. Each private get method builds a new
 * object on every call: use cases from the app component's thread executor, post-execution thread
 * and one repository, then presenters and view-model factories from those use cases. The public
 * inject overloads forward to private inject methods, which pass each value to the screen's
 * members injector in a fixed order. Nothing built here is cached, so two injections of the same
 * screen receive separate presenters, factories and use cases, while services taken from the app
 * component are whatever that component returns at that moment.
 */
package com.welvilor.campfire.ca.di.components;

import com.welvilor.campfire.ca.activities.WebViewActivity;
import com.welvilor.campfire.ca.activities.badge_details.BadgeDetailsActivity;
import com.welvilor.campfire.ca.activities.badge_details.BadgeDetailsBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.badge_details.viewmodel.BadgeDetailsViewModelFactory;
import com.welvilor.campfire.ca.activities.badges.BadgesActivity;
import com.welvilor.campfire.ca.activities.badges.BadgesBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.badges.viewmodel.BadgesViewModelFactory;
import com.welvilor.campfire.ca.activities.change_password.ChangePasswordActivity;
import com.welvilor.campfire.ca.activities.change_password.ChangePasswordBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.edit_profile.EditProfileActivity;
import com.welvilor.campfire.ca.activities.edit_profile.EditProfileBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.edit_profile.viewmodel.EditProfileViewModelFactory;
import com.welvilor.campfire.ca.activities.feedback.FeedbackActivity;
import com.welvilor.campfire.ca.activities.feedback.FeedbackBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.forgot_password.ForgotPasswordActivity;
import com.welvilor.campfire.ca.activities.forgot_password.ForgotPasswordBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.invite_friends.InviteFriendsActivity;
import com.welvilor.campfire.ca.activities.invite_friends.InviteFriendsBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.login.LoginActivity;
import com.welvilor.campfire.ca.activities.login.LoginBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.main.MainActivity;
import com.welvilor.campfire.ca.activities.main.MainBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.onboarding.OnboardingActivity;
import com.welvilor.campfire.ca.activities.onboarding.OnboardingBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.our_story.OurStoryActivity;
import com.welvilor.campfire.ca.activities.point_history.PointHistoryActivity;
import com.welvilor.campfire.ca.activities.point_history.PointHistoryBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.point_history.viewmodel.PointHistoryViewModelFactory;
import com.welvilor.campfire.ca.activities.qr_scan.QrScanActivity;
import com.welvilor.campfire.ca.activities.qr_scan.QrScanActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.qr_scan.viewmodel.QrScanViewModelFactory;
import com.welvilor.campfire.ca.activities.quest.QuestActivity;
import com.welvilor.campfire.ca.activities.quest.QuestBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.quest_details.QuestDetailsActivity;
import com.welvilor.campfire.ca.activities.quest_details.QuestDetailsBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.quest_details.viewmodel.QuestDetailsViewModelFactory;
import com.welvilor.campfire.ca.activities.receipt_details.ReceiptDetailsActivity;
import com.welvilor.campfire.ca.activities.receipt_details.ReceiptDetailsBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.receipt_details.viewmodel.ReceiptDetailsViewModelFactory;
import com.welvilor.campfire.ca.activities.redeem_reward.RedeemRewardActivity;
import com.welvilor.campfire.ca.activities.redeem_reward.RedeemRewardBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.redeem_reward.viewmodel.RedeemRewardViewModelFactory;
import com.welvilor.campfire.ca.activities.reward_code.RewardCodeActivity;
import com.welvilor.campfire.ca.activities.reward_code.RewardCodeBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.scan_code.ScanCodeActivity;
import com.welvilor.campfire.ca.activities.scan_code.ScanCodeBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.scoreboard.all.PublicScoreboardActivity;
import com.welvilor.campfire.ca.activities.scoreboard.all.PublicScoreboardActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.scoreboard.all.viewmodel.PublicScoreboardViewModelFactory;
import com.welvilor.campfire.ca.activities.scoreboard.personal.PersonalScoreboardActivity;
import com.welvilor.campfire.ca.activities.scoreboard.personal.PersonalScoreboardActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.scoreboard.personal.viewmodel.PersonalScoreboardViewModelFactory;
import com.welvilor.campfire.ca.activities.selfie.SelfieActivity;
import com.welvilor.campfire.ca.activities.selfie.SelfieActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.selfie.viewmodel.SelfieViewModelFactory;
import com.welvilor.campfire.ca.activities.signup.SignUpActivity;
import com.welvilor.campfire.ca.activities.signup.SignUpBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.spicy_challenge.SpicyChallengeActivity;
import com.welvilor.campfire.ca.activities.spicy_challenge.SpicyChallengeActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.spicy_challenge.viewmodel.SpicyChallengeViewModelFactory;
import com.welvilor.campfire.ca.activities.store_locations.StoreLocationsActivity;
import com.welvilor.campfire.ca.activities.tier.TierActivity;
import com.welvilor.campfire.ca.activities.tier.TierBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.tier.viewmodel.TierViewModelFactory;
import com.welvilor.campfire.ca.activities.use_reward.UseRewardActivity;
import com.welvilor.campfire.ca.activities.use_reward.UseRewardBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.activities.use_reward.viewmodel.UseRewardViewModelFactory;
import com.welvilor.campfire.ca.activities.whats_new.WhatsNewActivity;
import com.welvilor.campfire.ca.activities.whats_new.WhatsNewBaseActivity_MembersInjector;
import com.welvilor.campfire.ca.di.modules.ActivityBaseModule_ProvideChangePasswordNavigationFactory;
import com.welvilor.campfire.ca.di.modules.ActivityBaseModule_ProvideEditProfileNavigationFactory;
import com.welvilor.campfire.ca.di.modules.ActivityBaseModule_ProvideFeedbackNavigationFactory;
import com.welvilor.campfire.ca.di.modules.ActivityBaseModule_ProvideForgotPasswordNavigationFactory;
import com.welvilor.campfire.ca.di.modules.ActivityBaseModule_ProvideLoginNavigationFactory;
import com.welvilor.campfire.ca.di.modules.ActivityBaseModule_ProvideMainNavigationFactory;
import com.welvilor.campfire.ca.di.modules.ActivityBaseModule_ProvideOnboardingNavigationFactory;
import com.welvilor.campfire.ca.di.modules.ActivityBaseModule_ProvidePointHistoryNavigationFactory;
import com.welvilor.campfire.ca.di.modules.ActivityBaseModule_ProvideQuestDetailsNavigationFactory;
import com.welvilor.campfire.ca.di.modules.ActivityBaseModule_ProvideQuestNavigationFactory;
import com.welvilor.campfire.ca.di.modules.ActivityBaseModule_ProvideReceiptDetailsNavigationFactory;
import com.welvilor.campfire.ca.di.modules.ActivityBaseModule_ProvideRedeemRewardNavigationFactory;
import com.welvilor.campfire.ca.di.modules.ActivityBaseModule_ProvideSignUpNavigationFactory;
import com.welvilor.campfire.ca.di.modules.ActivityBaseModule_ProvideUseRewardNavigationFactory;
import com.welvilor.campfire.ca.di.modules.ActivityBaseModule_ProvideWhatsNewNavigationFactory;
import com.welvilor.campfire.ca.di.modules.ActivityModule;
import com.welvilor.domain.usecases.account.ChangePasswordUseCase;
import com.welvilor.domain.usecases.account.ForgotPasswordUseCase;
import com.welvilor.domain.usecases.account.GenerateSignUpTacUseCase;
import com.welvilor.domain.usecases.account.GetAccountInfoUseCase;
import com.welvilor.domain.usecases.account.GetAccountProfileUseCase;
import com.welvilor.domain.usecases.account.GetProfilePicturesUseCase;
import com.welvilor.domain.usecases.account.ResetPasswordUseCase;
import com.welvilor.domain.usecases.account.SignUpUseCase;
import com.welvilor.domain.usecases.account.UpdateAccountProfileUseCase;
import com.welvilor.domain.usecases.account.VerifyAuthCodeUseCase;
import com.welvilor.domain.usecases.account.VerifyPhoneNumberUseCase;
import com.welvilor.domain.usecases.app.GetVersionUseCase;
import com.welvilor.domain.usecases.auth.LoginAsGuestUseCase;
import com.welvilor.domain.usecases.auth.LoginAsUserUseCase;
import com.welvilor.domain.usecases.auth.RefreshTokenUseCase;
import com.welvilor.domain.usecases.badge.GetBadgeDetailsUseCase;
import com.welvilor.domain.usecases.badge.GetBadgesUseCase;
import com.welvilor.domain.usecases.member.GetFeedbackUseCase;
import com.welvilor.domain.usecases.member.GetMgmInfoCodeUseCase;
import com.welvilor.domain.usecases.member.GetPointHistoryUseCase;
import com.welvilor.domain.usecases.member.GetUserTierUseCase;
import com.welvilor.domain.usecases.member.SendFeedbackUseCase;
import com.welvilor.domain.usecases.member.SendLocationUseCase;
import com.welvilor.domain.usecases.member.SubmitRewardCodeUseCase;
import com.welvilor.domain.usecases.quests.ClaimQuestRewardUseCase;
import com.welvilor.domain.usecases.quests.GetQuestDetailsUseCase;
import com.welvilor.domain.usecases.receipt.GetReceiptDetailsUseCase;
import com.welvilor.domain.usecases.reward.GetAvailableBranchesUseCase;
import com.welvilor.domain.usecases.reward.GetCatalogueDetailsUseCase;
import com.welvilor.domain.usecases.reward.GetMyRewardsDetailsUseCase;
import com.welvilor.domain.usecases.reward.MarkRewardAsClaimedUseCase;
import com.welvilor.domain.usecases.reward.RedeemRewardUseCase;
import com.welvilor.domain.usecases.spicy_challenge.CompleteEntryUseCase;
import com.welvilor.domain.usecases.spicy_challenge.ConfirmEntryUseCase;
import com.welvilor.domain.usecases.spicy_challenge.CreateEntryUseCase;
import com.welvilor.domain.usecases.spicy_challenge.GetLeaderboardRankingUseCase;
import com.welvilor.domain.usecases.spicy_challenge.GetMemberEntryListUseCase;
import com.welvilor.domain.usecases.spicy_challenge.GetMemberRankingUseCase;
import com.welvilor.domain.usecases.spicy_challenge.GetTotalEntryByLevelUseCase;
import com.welvilor.domain.usecases.spicy_challenge.GetTotalLuckyDrawUseCase;
import com.welvilor.presentation.activities.change_password.mvp.ChangePasswordPresenter;
import com.welvilor.presentation.activities.edit_profile.mvp.EditProfilePresenter;
import com.welvilor.presentation.activities.feedback.mvp.FeedbackPresenter;
import com.welvilor.presentation.activities.forgot_password.mvp.ForgotPasswordPresenter;
import com.welvilor.presentation.activities.invite_friends.mvp.InviteFriendsPresenter;
import com.welvilor.presentation.activities.login.mvp.LoginPresenter;
import com.welvilor.presentation.activities.main.mvp.MainPresenter;
import com.welvilor.presentation.activities.onboarding.mvp.OnboardingPresenter;
import com.welvilor.presentation.activities.quest_details.mvp.QuestDetailsPresenter;
import com.welvilor.presentation.activities.redeem_reward.mvp.RedeemRewardPresenter;
import com.welvilor.presentation.activities.reward_code.mvp.RewardCodePresenter;
import com.welvilor.presentation.activities.scan_code.mvp.ScanCodePresenter;
import com.welvilor.presentation.activities.signup.mvp.SignUpPresenter;
import com.welvilor.presentation.activities.spicy_challenge.mvp.SpicyChallengePresenter;

import dagger.internal.Preconditions;

/**
 * Implements ActivityComponent with one inject overload per supported screen type. The instance
 * keeps only the two references taken from its Builder and builds everything else on demand inside
 * each injection.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of navigation objects only: it is read solely by the inject methods through the
   * ActivityBaseModule provider proxies, and never by the use case, presenter or factory getters
   * above them.
   */
  private ActivityModule activityModule;

  /**
   * Read at call time by every getter rather than once at build time. A null from any of its
   * methods is caught by Preconditions.checkNotNull and thrown as a NullPointerException during
   * injection, not when the component is built.
   */
  private AppComponent appComponent;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing module or app
   * component, so initialize always receives two non-null references.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);

  }

  /**
   * Entry point for creating the component. Set both activityModule and appComponent on the
   * returned Builder and then call build(); leaving out either one makes build() throw an
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every use case getter has the same shape: thread executor, post-execution thread and one
   * repository from appComponent, each null-checked, passed in that argument order. This one uses
   * the auth repository. A new instance comes back on every call, so the login and sign-up
   * presenters never share a use case object.
   */
  private LoginAsUserUseCase getLoginAsUserUseCase() {
    return new LoginAsUserUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectLoginActivity. The presenter needs nothing except the login use case, and
   * each call builds a new use case for it.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(getLoginAsUserUseCase());
  }

  /**
   * Built on the reward repository, and the only consumer is the scan-code presenter below.
   */
  private MarkRewardAsClaimedUseCase getMarkRewardAsClaimedUseCase() {
    return new MarkRewardAsClaimedUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.rewardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Consumed only by injectScanCodeActivity; the screen receives no navigation object, only this
   * presenter.
   */
  private ScanCodePresenter getScanCodePresenter() {
    return new ScanCodePresenter(getMarkRewardAsClaimedUseCase());
  }

  /**
   * Built on the member repository. Both the reward-code presenter and the main presenter call
   * this, and each gets its own instance because nothing here is stored.
   */
  private SubmitRewardCodeUseCase getSubmitRewardCodeUseCase() {
    return new SubmitRewardCodeUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectRewardCodeActivity, which sets no other member on that screen.
   */
  private RewardCodePresenter getRewardCodePresenter() {
    return new RewardCodePresenter(getSubmitRewardCodeUseCase());
  }

  /**
   * Built on the member repository; its only consumer is the invite-friends presenter.
   */
  private GetMgmInfoCodeUseCase getGetMgmInfoCodeUseCase() {
    return new GetMgmInfoCodeUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The screen built with this presenter also receives the analytics manager from the app
   * component in injectInviteFriendsActivity.
   */
  private InviteFriendsPresenter getInviteFriendsPresenter() {
    return new InviteFriendsPresenter(getGetMgmInfoCodeUseCase());
  }

  /**
   * Built on the auth repository. Only the onboarding presenter uses it.
   */
  private RefreshTokenUseCase getRefreshTokenUseCase() {
    return new RefreshTokenUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the auth repository and shared by name, though not by instance, between the
   * onboarding, forgot-password and sign-up presenters; each of those gets a new one.
   */
  private LoginAsGuestUseCase getLoginAsGuestUseCase() {
    return new LoginAsGuestUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the app repository, the only use case here that reads it. The onboarding and main
   * presenters each build their own.
   */
  private GetVersionUseCase getGetVersionUseCase() {
    return new GetVersionUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The arguments must match the presenter's constructor order: refresh token, guest login,
   * version. Java evaluates them left to right, so appComponent is read for the refresh use case
   * first, then guest login, then version. If any read returns null, the presenter is never built.
   */
  private OnboardingPresenter getOnboardingPresenter() {
    return new OnboardingPresenter(getRefreshTokenUseCase(), getLoginAsGuestUseCase(), getGetVersionUseCase());
  }

  /**
   * Built on the account repository; used by both the forgot-password and sign-up presenters, each
   * with its own instance.
   */
  private VerifyPhoneNumberUseCase getVerifyPhoneNumberUseCase() {
    return new VerifyPhoneNumberUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the account repository; the forgot-password presenter is its only consumer.
   */
  private ForgotPasswordUseCase getForgotPasswordUseCase() {
    return new ForgotPasswordUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the account repository; only the forgot-password presenter takes it.
   */
  private ResetPasswordUseCase getResetPasswordUseCase() {
    return new ResetPasswordUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the account repository. The forgot-password and sign-up presenters both take it as
   * their last argument.
   */
  private VerifyAuthCodeUseCase getVerifyAuthCodeUseCase() {
    return new VerifyAuthCodeUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Five use cases, passed in the constructor's order. The first is built on the auth repository
   * and the other four on the account repository, so appComponent is asked for authRepository once
   * and accountRepository four times per build.
   */
  private ForgotPasswordPresenter getForgotPasswordPresenter() {
    return new ForgotPasswordPresenter(getLoginAsGuestUseCase(), getVerifyPhoneNumberUseCase(), getForgotPasswordUseCase(), getResetPasswordUseCase(), getVerifyAuthCodeUseCase());
  }

  /**
   * Built on the account repository; only the sign-up presenter uses it.
   */
  private GenerateSignUpTacUseCase getGenerateSignUpTacUseCase() {
    return new GenerateSignUpTacUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the account repository; only the sign-up presenter uses it.
   */
  private SignUpUseCase getSignUpUseCase() {
    return new SignUpUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes six use cases, the most of any presenter here. The first and fifth are built on the auth
   * repository and the other four on the account repository. The guest-login and user-login use
   * cases are separate objects, even though both come from the same repository getter.
   */
  private SignUpPresenter getSignUpPresenter() {
    return new SignUpPresenter(getLoginAsGuestUseCase(), getVerifyPhoneNumberUseCase(), getGenerateSignUpTacUseCase(), getSignUpUseCase(), getLoginAsUserUseCase(), getVerifyAuthCodeUseCase());
  }

  /**
   * Built on the member repository; the main presenter is its only consumer.
   */
  private SendLocationUseCase getSendLocationUseCase() {
    return new SendLocationUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Version, location and reward-code use cases, in constructor order. The reward-code use case
   * here is a different object from the one inside any reward-code presenter.
   */
  private MainPresenter getMainPresenter() {
    return new MainPresenter(getGetVersionUseCase(), getSendLocationUseCase(), getSubmitRewardCodeUseCase());
  }

  /**
   * Built on the account repository; used only by the change-password presenter.
   */
  private ChangePasswordUseCase getChangePasswordUseCase() {
    return new ChangePasswordUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The change-password screen receives this presenter plus a navigation object, nothing from the
   * app component directly.
   */
  private ChangePasswordPresenter getChangePasswordPresenter() {
    return new ChangePasswordPresenter(getChangePasswordUseCase());
  }

  /**
   * Built on the account repository; the edit-profile presenter is its only consumer.
   */
  private UpdateAccountProfileUseCase getUpdateAccountProfileUseCase() {
    return new UpdateAccountProfileUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The edit-profile screen gets this presenter for the update, and a separate view-model factory
   * for reading the profile.
   */
  private EditProfilePresenter getEditProfilePresenter() {
    return new EditProfilePresenter(getUpdateAccountProfileUseCase());
  }

  /**
   * Built on the account repository; consumed only by the edit-profile view-model factory.
   */
  private GetAccountProfileUseCase getGetAccountProfileUseCase() {
    return new GetAccountProfileUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the account repository; consumed only by the edit-profile view-model factory.
   */
  private GetProfilePicturesUseCase getGetProfilePicturesUseCase() {
    return new GetProfilePicturesUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * View-model factories take the application object from appComponent as their first argument
   * instead of executors; here it is followed by the profile and profile-picture use cases, each
   * built new.
   */
  private EditProfileViewModelFactory getEditProfileViewModelFactory() {
    return new EditProfileViewModelFactory(Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetAccountProfileUseCase(), getGetProfilePicturesUseCase());
  }

  /**
   * Built on the member repository; the feedback presenter is its only consumer.
   */
  private GetFeedbackUseCase getGetFeedbackUseCase() {
    return new GetFeedbackUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the member repository; the feedback presenter is its only consumer.
   */
  private SendFeedbackUseCase getSendFeedbackUseCase() {
    return new SendFeedbackUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the receipt repository, the only use case here that reads it. Both the feedback
   * presenter and the receipt-details factory call this getter, so each receives a separate
   * object.
   */
  private GetReceiptDetailsUseCase getGetReceiptDetailsUseCase() {
    return new GetReceiptDetailsUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.receiptRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines two member-repository use cases with the receipt-details use case, in that
   * constructor order.
   */
  private FeedbackPresenter getFeedbackPresenter() {
    return new FeedbackPresenter(getGetFeedbackUseCase(), getSendFeedbackUseCase(), getGetReceiptDetailsUseCase());
  }

  /**
   * Built on the account repository. Three consumers call it: the point-history factory, the
   * spicy-challenge factory and the spicy-challenge presenter; a single spicy-challenge injection
   * therefore builds two of these.
   */
  private GetAccountInfoUseCase getGetAccountInfoUseCase() {
    return new GetAccountInfoUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the member repository; only the point-history factory uses it.
   */
  private GetPointHistoryUseCase getGetPointHistoryUseCase() {
    return new GetPointHistoryUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Application object first, then account info and point history. The point-history screen gets
   * this factory but no presenter.
   */
  private PointHistoryViewModelFactory getPointHistoryViewModelFactory() {
    return new PointHistoryViewModelFactory(Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetAccountInfoUseCase(), getGetPointHistoryUseCase());
  }

  /**
   * Application object plus one receipt-details use case. The receipt-details screen has no
   * presenter, only this factory and navigation.
   */
  private ReceiptDetailsViewModelFactory getReceiptDetailsViewModelFactory() {
    return new ReceiptDetailsViewModelFactory(Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetReceiptDetailsUseCase());
  }

  /**
   * Built on the reward repository; only the redeem-reward presenter uses it.
   */
  private GetAvailableBranchesUseCase getGetAvailableBranchesUseCase() {
    return new GetAvailableBranchesUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.rewardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the reward repository; only the redeem-reward presenter uses it.
   */
  private RedeemRewardUseCase getRedeemRewardUseCase() {
    return new RedeemRewardUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.rewardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Branches first, then redemption, in constructor order. The redeem-reward screen also gets a
   * separate factory for catalogue details.
   */
  private RedeemRewardPresenter getRedeemRewardPresenter() {
    return new RedeemRewardPresenter(getGetAvailableBranchesUseCase(), getRedeemRewardUseCase());
  }

  /**
   * Built on the reward repository; used only by the redeem-reward view-model factory.
   */
  private GetCatalogueDetailsUseCase getGetCatalogueDetailsUseCase() {
    return new GetCatalogueDetailsUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.rewardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Application object plus the catalogue-details use case; set on the redeem-reward screen after
   * its presenter and navigation.
   */
  private RedeemRewardViewModelFactory getRedeemRewardViewModelFactory() {
    return new RedeemRewardViewModelFactory(Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetCatalogueDetailsUseCase());
  }

  /**
   * Built on the reward repository; used only by the use-reward view-model factory.
   */
  private GetMyRewardsDetailsUseCase getGetMyRewardsDetailsUseCase() {
    return new GetMyRewardsDetailsUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.rewardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Application object plus the my-rewards-details use case; the use-reward screen has no
   * presenter.
   */
  private UseRewardViewModelFactory getUseRewardViewModelFactory() {
    return new UseRewardViewModelFactory(Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetMyRewardsDetailsUseCase());
  }

  /**
   * Built on the quest repository; the quest-details presenter is its only consumer.
   */
  private ClaimQuestRewardUseCase getClaimQuestRewardUseCase() {
    return new ClaimQuestRewardUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.questRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The quest-details screen splits its work: this presenter holds the claim use case while its
   * factory holds the details use case, and the two are built independently.
   */
  private QuestDetailsPresenter getQuestDetailsPresenter() {
    return new QuestDetailsPresenter(getClaimQuestRewardUseCase());
  }

  /**
   * Built on the quest repository; consumed only by the quest-details view-model factory.
   */
  private GetQuestDetailsUseCase getGetQuestDetailsUseCase() {
    return new GetQuestDetailsUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.questRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Application object plus the quest-details use case; set on the screen after the presenter and
   * navigation.
   */
  private QuestDetailsViewModelFactory getQuestDetailsViewModelFactory() {
    return new QuestDetailsViewModelFactory(Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetQuestDetailsUseCase());
  }

  /**
   * Needs only the application object; no use case or repository is read, so appComponent.getApp()
   * is the only call made here.
   */
  private SelfieViewModelFactory getSelfieViewModelFactory() {
    return new SelfieViewModelFactory(Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Application object plus a new account-info use case, distinct from the one the spicy-challenge
   * presenter receives in the same injection.
   */
  private SpicyChallengeViewModelFactory getSpicyChallengeViewModelFactory() {
    return new SpicyChallengeViewModelFactory(Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetAccountInfoUseCase());
  }

  /**
   * Built on the spicy-challenge repository; only the spicy-challenge presenter uses it.
   */
  private CreateEntryUseCase getCreateEntryUseCase() {
    return new CreateEntryUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.spicyChallengeRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the spicy-challenge repository; only the spicy-challenge presenter uses it.
   */
  private ConfirmEntryUseCase getConfirmEntryUseCase() {
    return new ConfirmEntryUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.spicyChallengeRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the spicy-challenge repository; only the spicy-challenge presenter uses it.
   */
  private CompleteEntryUseCase getCompleteEntryUseCase() {
    return new CompleteEntryUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.spicyChallengeRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only presenter that also takes the application object. After it come account info and the
   * create, confirm and complete entry use cases, all read from appComponent left to right.
   */
  private SpicyChallengePresenter getSpicyChallengePresenter() {
    return new SpicyChallengePresenter(Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetAccountInfoUseCase(), getCreateEntryUseCase(), getConfirmEntryUseCase(), getCompleteEntryUseCase());
  }

  /**
   * Built on the badge repository; the badge-details factory is its only consumer.
   */
  private GetBadgeDetailsUseCase getGetBadgeDetailsUseCase() {
    return new GetBadgeDetailsUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.badgeRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Application object plus the badge-details use case; the screen gets main navigation alongside
   * it.
   */
  private BadgeDetailsViewModelFactory getBadgeDetailsViewModelFactory() {
    return new BadgeDetailsViewModelFactory(Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetBadgeDetailsUseCase());
  }

  /**
   * Built on the badge repository; the badges factory is its only consumer.
   */
  private GetBadgesUseCase getGetBadgesUseCase() {
    return new GetBadgesUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.badgeRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Application object plus the badge-list use case; set on the badges screen before its
   * navigation.
   */
  private BadgesViewModelFactory getBadgesViewModelFactory() {
    return new BadgesViewModelFactory(Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetBadgesUseCase());
  }

  /**
   * Built on the member repository; only the tier factory uses it.
   */
  private GetUserTierUseCase getGetUserTierUseCase() {
    return new GetUserTierUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Application object plus the tier use case. The tier screen receives only this factory.
   */
  private TierViewModelFactory getTierViewModelFactory() {
    return new TierViewModelFactory(Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetUserTierUseCase());
  }

  /**
   * Like the selfie factory, this needs only the application object and reads no repository.
   */
  private QrScanViewModelFactory getQrScanViewModelFactory() {
    return new QrScanViewModelFactory(Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the spicy-challenge repository; used only by the public scoreboard factory.
   */
  private GetLeaderboardRankingUseCase getGetLeaderboardRankingUseCase() {
    return new GetLeaderboardRankingUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.spicyChallengeRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the spicy-challenge repository; used only by the public scoreboard factory.
   */
  private GetTotalEntryByLevelUseCase getGetTotalEntryByLevelUseCase() {
    return new GetTotalEntryByLevelUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.spicyChallengeRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the spicy-challenge repository; used only by the public scoreboard factory.
   */
  private GetTotalLuckyDrawUseCase getGetTotalLuckyDrawUseCase() {
    return new GetTotalLuckyDrawUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.spicyChallengeRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Application object followed by three spicy-challenge use cases: ranking, total entry by level
   * and total lucky draw, in constructor order.
   */
  private PublicScoreboardViewModelFactory getPublicScoreboardViewModelFactory() {
    return new PublicScoreboardViewModelFactory(Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetLeaderboardRankingUseCase(), getGetTotalEntryByLevelUseCase(), getGetTotalLuckyDrawUseCase());
  }

  /**
   * Built on the spicy-challenge repository; used only by the personal scoreboard factory.
   */
  private GetMemberEntryListUseCase getGetMemberEntryListUseCase() {
    return new GetMemberEntryListUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.spicyChallengeRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the spicy-challenge repository; used only by the personal scoreboard factory.
   */
  private GetMemberRankingUseCase getGetMemberRankingUseCase() {
    return new GetMemberRankingUseCase(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.spicyChallengeRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Application object followed by the member entry list and member ranking use cases, each built
   * new.
   */
  private PersonalScoreboardViewModelFactory getPersonalScoreboardViewModelFactory() {
    return new PersonalScoreboardViewModelFactory(Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetMemberEntryListUseCase(), getGetMemberRankingUseCase());
  }

  /**
   * Copies the two references and keeps no link to the builder, so setter calls on the builder
   * after build() do not change this component.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.activityModule = builder.activityModule;
  }

  /**
   * Each inject overload forwards to its private inject method and drops the returned instance;
   * the screen passed in is filled in place, and nothing is kept afterwards.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Leads to the scan-code injection, which sets a single presenter member.
   */
  @Override
  public void inject(ScanCodeActivity scanCodeActivity) {
    injectScanCodeActivity(scanCodeActivity);
  }

  @Override
  public void inject(RewardCodeActivity rewardCodeActivity) {
    injectRewardCodeActivity(rewardCodeActivity);
  }

  @Override
  public void inject(InviteFriendsActivity inviteFriendsActivity) {
    injectInviteFriendsActivity(inviteFriendsActivity);
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    injectOnboardingActivity(onboardingActivity);
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);
  }

  @Override
  public void inject(SignUpActivity signUpActivity) {
    injectSignUpActivity(signUpActivity);
  }

  /**
   * Leads to the largest injection here, with six members set on the main screen.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    injectChangePasswordActivity(changePasswordActivity);
  }

  @Override
  public void inject(EditProfileActivity editProfileActivity) {
    injectEditProfileActivity(editProfileActivity);
  }

  @Override
  public void inject(FeedbackActivity feedbackActivity) {
    injectFeedbackActivity(feedbackActivity);
  }

  @Override
  public void inject(PointHistoryActivity pointHistoryActivity) {
    injectPointHistoryActivity(pointHistoryActivity);
  }

  @Override
  public void inject(ReceiptDetailsActivity receiptDetailsActivity) {
    injectReceiptDetailsActivity(receiptDetailsActivity);
  }

  @Override
  public void inject(RedeemRewardActivity redeemRewardActivity) {
    injectRedeemRewardActivity(redeemRewardActivity);
  }

  @Override
  public void inject(UseRewardActivity useRewardActivity) {
    injectUseRewardActivity(useRewardActivity);
  }

  @Override
  public void inject(QuestActivity questActivity) {
    injectQuestActivity(questActivity);
  }

  @Override
  public void inject(QuestDetailsActivity questDetailsActivity) {
    injectQuestDetailsActivity(questDetailsActivity);
  }

  @Override
  public void inject(WhatsNewActivity whatsNewActivity) {
    injectWhatsNewActivity(whatsNewActivity);
  }

  @Override
  public void inject(SelfieActivity selfieActivity) {
    injectSelfieActivity(selfieActivity);
  }

  @Override
  public void inject(SpicyChallengeActivity spicyChallengeActivity) {
    injectSpicyChallengeActivity(spicyChallengeActivity);
  }

  @Override
  public void inject(BadgeDetailsActivity badgeDetailsActivity) {
    injectBadgeDetailsActivity(badgeDetailsActivity);
  }

  @Override
  public void inject(BadgesActivity badgesActivity) {
    injectBadgesActivity(badgesActivity);
  }

  @Override
  public void inject(TierActivity tierActivity) {
    injectTierActivity(tierActivity);
  }

  @Override
  public void inject(QrScanActivity qrScanActivity) {
    injectQrScanActivity(qrScanActivity);
  }

  @Override
  public void inject(PublicScoreboardActivity publicScoreboardActivity) {
    injectPublicScoreboardActivity(publicScoreboardActivity);
  }

  @Override
  public void inject(PersonalScoreboardActivity personalScoreboardActivity) {
    injectPersonalScoreboardActivity(personalScoreboardActivity);
  }

  /**
   * WebViewActivity, like OurStoryActivity and StoreLocationsActivity below, is accepted and left
   * untouched: the body is empty, so neither app component nor module is read.
   */
  @Override
  public void inject(WebViewActivity webViewActivity) {
  }

  /**
   * Does nothing; no member of the screen is set and no getter runs.
   */
  @Override
  public void inject(OurStoryActivity ourStoryActivity) {
  }

  /**
   * Does nothing; no member of the screen is set and no getter runs.
   */
  @Override
  public void inject(StoreLocationsActivity storeLocationsActivity) {
  }

  /**
   * Sets presenter, navigation and validator in that order. Each value is built just before it is
   * set, so if appComponent.validator() returns null the NullPointerException comes after the
   * presenter and navigation are already on the instance, leaving it partly injected.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginBaseActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
    LoginBaseActivity_MembersInjector.injectNavigation(instance, ActivityBaseModule_ProvideLoginNavigationFactory.proxyProvideLoginNavigation(activityModule));
    LoginBaseActivity_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(appComponent.validator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the presenter is set; this screen takes no navigation object from the module.
   */
  private ScanCodeActivity injectScanCodeActivity(ScanCodeActivity instance) {
    ScanCodeBaseActivity_MembersInjector.injectPresenter(instance, getScanCodePresenter());
    return instance;
  }

  /**
   * Only the presenter is set, carrying its own reward-code use case.
   */
  private RewardCodeActivity injectRewardCodeActivity(RewardCodeActivity instance) {
    RewardCodeBaseActivity_MembersInjector.injectPresenter(instance, getRewardCodePresenter());
    return instance;
  }

  /**
   * Presenter first, then the analytics manager taken from appComponent and null-checked.
   */
  private InviteFriendsActivity injectInviteFriendsActivity(InviteFriendsActivity instance) {
    InviteFriendsBaseActivity_MembersInjector.injectPresenter(instance, getInviteFriendsPresenter());
    InviteFriendsBaseActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Presenter, onboarding navigation and the room service from appComponent. Building the
   * presenter alone reads the auth and app repositories.
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    OnboardingBaseActivity_MembersInjector.injectPresenter(instance, getOnboardingPresenter());
    OnboardingBaseActivity_MembersInjector.injectNavigation(instance, ActivityBaseModule_ProvideOnboardingNavigationFactory.proxyProvideOnboardingNavigation(activityModule));
    OnboardingBaseActivity_MembersInjector.injectRoomService(instance, Preconditions.checkNotNull(appComponent.roomService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four members: presenter, navigation, Firebase auth helper and validator, the last two fetched
   * from appComponent at this moment and each null-checked.
   */
  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordBaseActivity_MembersInjector.injectPresenter(instance, getForgotPasswordPresenter());
    ForgotPasswordBaseActivity_MembersInjector.injectNavigation(instance, ActivityBaseModule_ProvideForgotPasswordNavigationFactory.proxyProvideForgotPasswordNavigation(activityModule));
    ForgotPasswordBaseActivity_MembersInjector.injectFirebaseAuthHelper(instance, Preconditions.checkNotNull(appComponent.firebaseAuthHelper(), "Cannot return null from a non-@Nullable component method"));
    ForgotPasswordBaseActivity_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(appComponent.validator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same four kinds of member as forgot-password, but with the sign-up presenter and its six use
   * cases.
   */
  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    SignUpBaseActivity_MembersInjector.injectPresenter(instance, getSignUpPresenter());
    SignUpBaseActivity_MembersInjector.injectNavigation(instance, ActivityBaseModule_ProvideSignUpNavigationFactory.proxyProvideSignUpNavigation(activityModule));
    SignUpBaseActivity_MembersInjector.injectFirebaseAuthHelper(instance, Preconditions.checkNotNull(appComponent.firebaseAuthHelper(), "Cannot return null from a non-@Nullable component method"));
    SignUpBaseActivity_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(appComponent.validator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six members, the most of any screen here: presenter, navigation, then four managers from
   * appComponent, each null-checked in turn so the first null stops the rest.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainBaseActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
    MainBaseActivity_MembersInjector.injectNavigation(instance, ActivityBaseModule_ProvideMainNavigationFactory.proxyProvideMainNavigation(activityModule));
    MainBaseActivity_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(appComponent.notificationManager(), "Cannot return null from a non-@Nullable component method"));
    MainBaseActivity_MembersInjector.injectFcmManager(instance, Preconditions.checkNotNull(appComponent.fcmManager(), "Cannot return null from a non-@Nullable component method"));
    MainBaseActivity_MembersInjector.injectApplicationCheckerManager(instance, Preconditions.checkNotNull(appComponent.applicationCheckerManager(), "Cannot return null from a non-@Nullable component method"));
    MainBaseActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Presenter and navigation only; nothing is read from appComponent apart from what the
   * presenter's use case needs.
   */
  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    ChangePasswordBaseActivity_MembersInjector.injectPresenter(instance, getChangePasswordPresenter());
    ChangePasswordBaseActivity_MembersInjector.injectNavigation(instance, ActivityBaseModule_ProvideChangePasswordNavigationFactory.proxyProvideChangePasswordNavigation(activityModule));
    return instance;
  }

  /**
   * Presenter, navigation, view-model factory and validator. The presenter and the factory each
   * build their own account-repository use cases.
   */
  private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
    EditProfileBaseActivity_MembersInjector.injectPresenter(instance, getEditProfilePresenter());
    EditProfileBaseActivity_MembersInjector.injectNavigation(instance, ActivityBaseModule_ProvideEditProfileNavigationFactory.proxyProvideEditProfileNavigation(activityModule));
    EditProfileBaseActivity_MembersInjector.injectFactory(instance, getEditProfileViewModelFactory());
    EditProfileBaseActivity_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(appComponent.validator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Presenter and navigation; building the presenter reads the member repository twice and the
   * receipt repository once.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    FeedbackBaseActivity_MembersInjector.injectPresenter(instance, getFeedbackPresenter());
    FeedbackBaseActivity_MembersInjector.injectNavigation(instance, ActivityBaseModule_ProvideFeedbackNavigationFactory.proxyProvideFeedbackNavigation(activityModule));
    return instance;
  }

  /**
   * No presenter here: the screen gets navigation first and then the view-model factory.
   */
  private PointHistoryActivity injectPointHistoryActivity(PointHistoryActivity instance) {
    PointHistoryBaseActivity_MembersInjector.injectNavigation(instance, ActivityBaseModule_ProvidePointHistoryNavigationFactory.proxyProvidePointHistoryNavigation(activityModule));
    PointHistoryBaseActivity_MembersInjector.injectFactory(instance, getPointHistoryViewModelFactory());
    return instance;
  }

  /**
   * Navigation then factory; the factory builds its own receipt-details use case.
   */
  private ReceiptDetailsActivity injectReceiptDetailsActivity(ReceiptDetailsActivity instance) {
    ReceiptDetailsBaseActivity_MembersInjector.injectNavigation(instance, ActivityBaseModule_ProvideReceiptDetailsNavigationFactory.proxyProvideReceiptDetailsNavigation(activityModule));
    ReceiptDetailsBaseActivity_MembersInjector.injectFactory(instance, getReceiptDetailsViewModelFactory());
    return instance;
  }

  /**
   * Presenter, navigation and factory, all three built new; the presenter and factory use separate
   * reward-repository use cases.
   */
  private RedeemRewardActivity injectRedeemRewardActivity(RedeemRewardActivity instance) {
    RedeemRewardBaseActivity_MembersInjector.injectPresenter(instance, getRedeemRewardPresenter());
    RedeemRewardBaseActivity_MembersInjector.injectNavigation(instance, ActivityBaseModule_ProvideRedeemRewardNavigationFactory.proxyProvideRedeemRewardNavigation(activityModule));
    RedeemRewardBaseActivity_MembersInjector.injectFactory(instance, getRedeemRewardViewModelFactory());
    return instance;
  }

  /**
   * Navigation then factory; no presenter is set on this screen.
   */
  private UseRewardActivity injectUseRewardActivity(UseRewardActivity instance) {
    UseRewardBaseActivity_MembersInjector.injectNavigation(instance, ActivityBaseModule_ProvideUseRewardNavigationFactory.proxyProvideUseRewardNavigation(activityModule));
    UseRewardBaseActivity_MembersInjector.injectFactory(instance, getUseRewardViewModelFactory());
    return instance;
  }

  /**
   * Navigation is the only member set, so this injection reads nothing from appComponent.
   */
  private QuestActivity injectQuestActivity(QuestActivity instance) {
    QuestBaseActivity_MembersInjector.injectNavigation(instance, ActivityBaseModule_ProvideQuestNavigationFactory.proxyProvideQuestNavigation(activityModule));
    return instance;
  }

  /**
   * Presenter, navigation and factory; the presenter carries the claim use case and the factory
   * the details use case.
   */
  private QuestDetailsActivity injectQuestDetailsActivity(QuestDetailsActivity instance) {
    QuestDetailsBaseActivity_MembersInjector.injectPresenter(instance, getQuestDetailsPresenter());
    QuestDetailsBaseActivity_MembersInjector.injectNavigation(instance, ActivityBaseModule_ProvideQuestDetailsNavigationFactory.proxyProvideQuestDetailsNavigation(activityModule));
    QuestDetailsBaseActivity_MembersInjector.injectFactory(instance, getQuestDetailsViewModelFactory());
    return instance;
  }

  /**
   * Navigation from the module, then the analytics manager from appComponent.
   */
  private WhatsNewActivity injectWhatsNewActivity(WhatsNewActivity instance) {
    WhatsNewBaseActivity_MembersInjector.injectNavigation(instance, ActivityBaseModule_ProvideWhatsNewNavigationFactory.proxyProvideWhatsNewNavigation(activityModule));
    WhatsNewBaseActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the factory is set, and building it reads only the application object.
   */
  private SelfieActivity injectSelfieActivity(SelfieActivity instance) {
    SelfieActivity_MembersInjector.injectFactory(instance, getSelfieViewModelFactory());
    return instance;
  }

  /**
   * Factory is set before the presenter. Each builds its own account-info use case, so this screen
   * ends up holding two separate instances of it.
   */
  private SpicyChallengeActivity injectSpicyChallengeActivity(SpicyChallengeActivity instance) {
    SpicyChallengeActivity_MembersInjector.injectFactory(instance, getSpicyChallengeViewModelFactory());
    SpicyChallengeActivity_MembersInjector.injectPresenter(instance, getSpicyChallengePresenter());
    return instance;
  }

  /**
   * Receives the main-screen navigation object rather than a badge-specific one; the factory is
   * set first.
   */
  private BadgeDetailsActivity injectBadgeDetailsActivity(BadgeDetailsActivity instance) {
    BadgeDetailsBaseActivity_MembersInjector.injectFactory(instance, getBadgeDetailsViewModelFactory());
    BadgeDetailsBaseActivity_MembersInjector.injectNavigation(instance, ActivityBaseModule_ProvideMainNavigationFactory.proxyProvideMainNavigation(activityModule));
    return instance;
  }

  /**
   * Like badge details, this gets the main-screen navigation object, set after the factory.
   */
  private BadgesActivity injectBadgesActivity(BadgesActivity instance) {
    BadgesBaseActivity_MembersInjector.injectFactory(instance, getBadgesViewModelFactory());
    BadgesBaseActivity_MembersInjector.injectNavigation(instance, ActivityBaseModule_ProvideMainNavigationFactory.proxyProvideMainNavigation(activityModule));
    return instance;
  }

  /**
   * Only the factory is set; no navigation object is provided for this screen.
   */
  private TierActivity injectTierActivity(TierActivity instance) {
    TierBaseActivity_MembersInjector.injectFactory(instance, getTierViewModelFactory());
    return instance;
  }

  /**
   * Only the factory, which reads nothing but the application object.
   */
  private QrScanActivity injectQrScanActivity(QrScanActivity instance) {
    QrScanActivity_MembersInjector.injectFactory(instance, getQrScanViewModelFactory());
    return instance;
  }

  /**
   * Only the factory; building it reads the spicy-challenge repository three times.
   */
  private PublicScoreboardActivity injectPublicScoreboardActivity(PublicScoreboardActivity instance) {
    PublicScoreboardActivity_MembersInjector.injectFactory(instance, getPublicScoreboardViewModelFactory());
    return instance;
  }

  /**
   * Only the factory; building it reads the spicy-challenge repository twice.
   */
  private PersonalScoreboardActivity injectPersonalScoreboardActivity(PersonalScoreboardActivity instance) {
    PersonalScoreboardActivity_MembersInjector.injectFactory(instance, getPersonalScoreboardViewModelFactory());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with a
   * NullPointerException, and calling a setter twice keeps the later value.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called; build() refuses to proceed while it is null.
     */
    private ActivityModule activityModule;

    /**
     * Stays null until appComponent(...) is called; build() refuses to proceed while it is null.
     */
    private AppComponent appComponent;

    /**
     * Private, so a Builder comes only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks the module before the app component, so with neither set the message names only
     * ActivityModule. Returns the ActivityComponent interface, so callers see only the inject
     * overloads.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Null is rejected here rather than at build(), so the failure points at the setter call.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null is rejected here rather than at build(); the reference is copied into the component
     * when build() runs.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
