/*
 * Uses Dagger to fill each fragment's fields with its presenter, navigation object and view-model
 * factory, all built when the fragment is injected. Each inject method hands the fragment to a
 * private injectX helper, which calls the matching MembersInjector with objects from the private
 * getters. Those getters create a new use case, presenter or factory on every call, taking
 * executors, repositories and the getApp() value from the supplied AppComponent. Navigation comes
 * from the FragmentModule through static proxy methods. Both collaborators are captured once, when
 * Builder.build() runs the private constructor. Nothing built here is cached, so two injections
 * never share a presenter, factory or use case.
 */
package com.welvilor.campfire.ca.di.components;

import com.welvilor.campfire.ca.di.modules.FragmentBaseModule_ProvideAccountNavigationFactory;
import com.welvilor.campfire.ca.di.modules.FragmentBaseModule_ProvideAvailableQuestsNavigationFactory;
import com.welvilor.campfire.ca.di.modules.FragmentBaseModule_ProvideCatalogueNavigationFactory;
import com.welvilor.campfire.ca.di.modules.FragmentBaseModule_ProvideHomeNavigationFactory;
import com.welvilor.campfire.ca.di.modules.FragmentBaseModule_ProvideMyRewardsNavigationFactory;
import com.welvilor.campfire.ca.di.modules.FragmentBaseModule_ProvideNotAvailableQuestsNavigationFactory;
import com.welvilor.campfire.ca.di.modules.FragmentBaseModule_ProvideNotificationNavigationFactory;
import com.welvilor.campfire.ca.di.modules.FragmentBaseModule_ProvideReceiptNavigationFactory;
import com.welvilor.campfire.ca.di.modules.FragmentBaseModule_ProvideRewardsNavigationFactory;
import com.welvilor.campfire.ca.di.modules.FragmentBaseModule_ProvideShopNavigationFactory;
import com.welvilor.campfire.ca.di.modules.FragmentModule;
import com.welvilor.campfire.ca.fragments.account.AccountBaseFragment_MembersInjector;
import com.welvilor.campfire.ca.fragments.account.AccountFragment;
import com.welvilor.campfire.ca.fragments.account.viewmodel.AccountViewModelFactory;
import com.welvilor.campfire.ca.fragments.home.HomeBaseFragment_MembersInjector;
import com.welvilor.campfire.ca.fragments.home.HomeFragment;
import com.welvilor.campfire.ca.fragments.home.viewmodel.HomeViewModelFactory;
import com.welvilor.campfire.ca.fragments.locations.LocationFragment;
import com.welvilor.campfire.ca.fragments.notification.NotificationBaseFragment_MembersInjector;
import com.welvilor.campfire.ca.fragments.notification.NotificationFragment;
import com.welvilor.campfire.ca.fragments.notification.viewmodel.NotificationViewModelFactory;
import com.welvilor.campfire.ca.fragments.points.PointsFragment;
import com.welvilor.campfire.ca.fragments.points.PointsFragment_MembersInjector;
import com.welvilor.campfire.ca.fragments.points.viewmodel.PointsFragmentViewModelFactory;
import com.welvilor.campfire.ca.fragments.quest.available_quests.AvailableQuestsBaseFragment_MembersInjector;
import com.welvilor.campfire.ca.fragments.quest.available_quests.AvailableQuestsFragment;
import com.welvilor.campfire.ca.fragments.quest.available_quests.viewmodel.AvailableQuestsViewModelFactory;
import com.welvilor.campfire.ca.fragments.quest.not_available_quests.NotAvailableQuestsBaseFragment_MembersInjector;
import com.welvilor.campfire.ca.fragments.quest.not_available_quests.NotAvailableQuestsFragment;
import com.welvilor.campfire.ca.fragments.quest.not_available_quests.viewmodel.NotAvailableQuestsViewModelFactory;
import com.welvilor.campfire.ca.fragments.receipt.ReceiptBaseFragment_MembersInjector;
import com.welvilor.campfire.ca.fragments.receipt.ReceiptFragment;
import com.welvilor.campfire.ca.fragments.receipt.viewmodel.ReceiptViewModelFactory;
import com.welvilor.campfire.ca.fragments.rewards.catalogue.CatalogueBaseFragment_MembersInjector;
import com.welvilor.campfire.ca.fragments.rewards.catalogue.CatalogueFragment;
import com.welvilor.campfire.ca.fragments.rewards.catalogue.viewmodel.CatalogueViewModelFactory;
import com.welvilor.campfire.ca.fragments.rewards.home.RewardsBaseFragment_MembersInjector;
import com.welvilor.campfire.ca.fragments.rewards.home.RewardsFragment;
import com.welvilor.campfire.ca.fragments.rewards.home.viewmodel.RewardsViewModelFactory;
import com.welvilor.campfire.ca.fragments.rewards.my_rewards.MyRewardsBaseFragment_MembersInjector;
import com.welvilor.campfire.ca.fragments.rewards.my_rewards.MyRewardsFragment;
import com.welvilor.campfire.ca.fragments.rewards.my_rewards.viewmodel.MyRewardsViewModelFactory;
import com.welvilor.campfire.ca.fragments.shop.ShopBaseFragment_MembersInjector;
import com.welvilor.campfire.ca.fragments.shop.ShopFragment;
import com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission.CompleteSubmissionFragment;
import com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission.CompleteSubmissionFragment_MembersInjector;
import com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission.viewmodel.CompleteSubmissionViewModelFactory;
import com.welvilor.campfire.ca.fragments.spicy_challenge.confirm_photo.ConfirmPhotoFragment;
import com.welvilor.campfire.ca.fragments.spicy_challenge.confirm_photo.ConfirmPhotoFragment_MembersInjector;
import com.welvilor.campfire.ca.fragments.spicy_challenge.confirm_photo.viewmodel.ConfirmPhotoViewModelFactory;
import com.welvilor.campfire.ca.fragments.spicy_challenge.indemnity_form.IndemnityFormFragment;
import com.welvilor.campfire.ca.fragments.spicy_challenge.indemnity_form.IndemnityFormFragment_MembersInjector;
import com.welvilor.campfire.ca.fragments.spicy_challenge.indemnity_form.viewmodel.IndemnityFormViewModelFactory;
import com.welvilor.campfire.ca.fragments.spicy_challenge.scan_code.ScanCodeFragment;
import com.welvilor.campfire.ca.fragments.spicy_challenge.scan_code.ScanCodeFragment_MembersInjector;
import com.welvilor.campfire.ca.fragments.spicy_challenge.scan_code.viewmodel.ScanCodeFragmentViewModelFactory;
import com.welvilor.campfire.ca.fragments.spicy_challenge.spicy_challenge.SpicyChallengeFragment;
import com.welvilor.campfire.ca.fragments.spicy_challenge.spicy_challenge.SpicyChallengeFragment_MembersInjector;
import com.welvilor.campfire.ca.fragments.spicy_challenge.spicy_challenge.viewmodel.SpicyChallengeFragmentViewModelFactory;
import com.welvilor.domain.usecases.account.GetAccountInfoUseCase;
import com.welvilor.domain.usecases.account.GetAccountProfileUseCase;
import com.welvilor.domain.usecases.account.LogoutUseCase;
import com.welvilor.domain.usecases.account.UpdateAccountProfileUseCase;
import com.welvilor.domain.usecases.badge.GetFeaturedBadgesUseCase;
import com.welvilor.domain.usecases.campaign.GetActiveGamesUseCase;
import com.welvilor.domain.usecases.campaign.GetPublishedGamesUseCase;
import com.welvilor.domain.usecases.highlight.GetHighlightUseCase;
import com.welvilor.domain.usecases.member.GetPointHistoryUseCase;
import com.welvilor.domain.usecases.notification.DismissAllNotificationsUseCase;
import com.welvilor.domain.usecases.notification.DismissNotificationUseCase;
import com.welvilor.domain.usecases.notification.GetNotificationsUseCase;
import com.welvilor.domain.usecases.notification.ViewNotificationUseCase;
import com.welvilor.domain.usecases.quests.GetAvailableQuestsCountUseCase;
import com.welvilor.domain.usecases.quests.GetAvailableQuestsUseCase;
import com.welvilor.domain.usecases.quests.GetUnavailableQuestsUseCase;
import com.welvilor.domain.usecases.receipt.GetReceiptsUseCase;
import com.welvilor.domain.usecases.reward.GetCatalogueUseCase;
import com.welvilor.domain.usecases.reward.GetFeaturedRewardsUseCase;
import com.welvilor.domain.usecases.reward.GetMyRewardsUseCase;
import com.welvilor.domain.usecases.social_media.GetInstagramFeedUseCase;
import com.welvilor.presentation.fragments.account.mvp.AccountPresenter;
import com.welvilor.presentation.fragments.home.mvp.HomePresenter;
import com.welvilor.presentation.fragments.notification.mvp.NotificationPresenter;
import com.welvilor.presentation.fragments.shop.mvp.ShopPresenter;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Keeps no per-fragment state; the two fields below are its only state, and every injection reads
 * them again.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Source of the executors, repositories, managers and getApp() value. Every read goes through
   * checkNotNull, so a null from any of these methods stops the injection in progress with a
   * NullPointerException carrying the message shown, rather than storing null in a fragment.
   */
  private AppComponent appComponent;

  /**
   * Given to every navigation proxy, so all fragments injected by this component get their
   * navigation from this same module instance.
   */
  private FragmentModule fragmentModule;

  /**
   * Private so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent; initialize therefore never receives nulls.
   */
  private DaggerFragmentComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Entry point. Set both fragmentModule(...) and appComponent(...) on the returned Builder, in
   * either order, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Pattern for most use-case getters: a fresh object built from the thread executor, the
   * post-execution thread and one repository, each fetched from appComponent at call time and
   * null-checked. Calling the getter twice yields two distinct objects.
   */
  private LogoutUseCase getLogoutUseCase() {
    return new LogoutUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Holds its own new LogoutUseCase; only injectAccountFragment asks for it.
   */
  private AccountPresenter getAccountPresenter() {
    return new AccountPresenter(getLogoutUseCase());
  }

  /**
   * Requested by the account, home, rewards and points factories. Each request builds a separate
   * instance, so those screens never share one.
   */
  private GetAccountInfoUseCase getGetAccountInfoUseCase() {
    return new GetAccountInfoUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * View-model factories take the getApp() value first, then the use cases their screen reads
   * from; argument order must match each factory's constructor.
   */
  private AccountViewModelFactory getAccountViewModelFactory() {
    return new AccountViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetAccountInfoUseCase());
  }

  /**
   * The profile read and update use cases both draw on accountRepository(), the same accessor used
   * by logout and account info.
   */
  private GetAccountProfileUseCase getGetAccountProfileUseCase() {
    return new GetAccountProfileUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpdateAccountProfileUseCase getUpdateAccountProfileUseCase() {
    return new UpdateAccountProfileUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Highlights are read from highlightRepository(); only the home presenter uses this use case.
   */
  private GetHighlightUseCase getGetHighlightUseCase() {
    return new GetHighlightUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.highlightRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds three new use cases per call, each with its own executor and repository lookups; the
   * argument order follows the HomePresenter constructor.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(getGetAccountProfileUseCase(), getUpdateAccountProfileUseCase(), getGetHighlightUseCase());
  }

  private GetFeaturedRewardsUseCase getGetFeaturedRewardsUseCase() {
    return new GetFeaturedRewardsUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.rewardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetInstagramFeedUseCase getGetInstagramFeedUseCase() {
    return new GetInstagramFeedUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.socialMediaRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Active and published games both read campaignRepository() but are built as separate objects.
   */
  private GetActiveGamesUseCase getGetActiveGamesUseCase() {
    return new GetActiveGamesUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.campaignRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetPublishedGamesUseCase getGetPublishedGamesUseCase() {
    return new GetPublishedGamesUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.campaignRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The quest count and both quest lists read questRepository(). The count goes to the home
   * factory and the lists go to the quest screens.
   */
  private GetAvailableQuestsCountUseCase getGetAvailableQuestsCountUseCase() {
    return new GetAvailableQuestsCountUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.questRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetFeaturedBadgesUseCase getGetFeaturedBadgesUseCase() {
    return new GetFeaturedBadgesUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.badgeRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Largest dependency set here: the getApp() value plus seven use cases. Traced for one
   * inject(HomeFragment): the presenter builds three use cases and this factory seven, so ten
   * use-case objects are created and appComponent.threadExecutor() is called ten times.
   */
  private HomeViewModelFactory getHomeViewModelFactory() {
    return new HomeViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetAccountInfoUseCase(), getGetFeaturedRewardsUseCase(), getGetInstagramFeedUseCase(), getGetActiveGamesUseCase(), getGetPublishedGamesUseCase(), getGetAvailableQuestsCountUseCase(), getGetFeaturedBadgesUseCase());
  }

  /**
   * Catalogue and featured rewards read the same reward repository; only the catalogue factory
   * asks for this one.
   */
  private GetCatalogueUseCase getGetCatalogueUseCase() {
    return new GetCatalogueUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.rewardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CatalogueViewModelFactory getCatalogueViewModelFactory() {
    return new CatalogueViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetCatalogueUseCase());
  }

  /**
   * Unlike most use cases, this one gets only the reward repository, so no executor or
   * post-execution thread is fetched for it.
   */
  private GetMyRewardsUseCase getGetMyRewardsUseCase() {
    return new GetMyRewardsUseCase(checkNotNull(appComponent.rewardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyRewardsViewModelFactory getMyRewardsViewModelFactory() {
    return new MyRewardsViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetMyRewardsUseCase());
  }

  /**
   * Backed by the account-info use case rather than a reward use case; the rewards screen gets its
   * own new instance of it.
   */
  private RewardsViewModelFactory getRewardsViewModelFactory() {
    return new RewardsViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetAccountInfoUseCase());
  }

  /**
   * The dismiss, dismiss-all and view use cases all read notificationRepository() and share the
   * usual executor pair.
   */
  private DismissNotificationUseCase getDismissNotificationUseCase() {
    return new DismissNotificationUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.notificationRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private DismissAllNotificationsUseCase getDismissAllNotificationsUseCase() {
    return new DismissAllNotificationsUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.notificationRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ViewNotificationUseCase getViewNotificationUseCase() {
    return new ViewNotificationUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.notificationRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds three fresh action use cases per call. Loading the list is handled separately by the
   * factory's GetNotificationsUseCase.
   */
  private NotificationPresenter getNotificationPresenter() {
    return new NotificationPresenter(getDismissNotificationUseCase(), getDismissAllNotificationsUseCase(), getViewNotificationUseCase());
  }

  /**
   * Takes only the repository, like the rewards and receipts list use cases.
   */
  private GetNotificationsUseCase getGetNotificationsUseCase() {
    return new GetNotificationsUseCase(checkNotNull(appComponent.notificationRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private NotificationViewModelFactory getNotificationViewModelFactory() {
    return new NotificationViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetNotificationsUseCase());
  }

  /**
   * Receipts need only receiptRepository(); no executor pair is fetched.
   */
  private GetReceiptsUseCase getGetReceiptsUseCase() {
    return new GetReceiptsUseCase(checkNotNull(appComponent.receiptRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ReceiptViewModelFactory getReceiptViewModelFactory() {
    return new ReceiptViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetReceiptsUseCase());
  }

  private GetAvailableQuestsUseCase getGetAvailableQuestsUseCase() {
    return new GetAvailableQuestsUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.questRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Available and unavailable quest factories each get their own new quest use case built over
   * questRepository().
   */
  private AvailableQuestsViewModelFactory getAvailableQuestsViewModelFactory() {
    return new AvailableQuestsViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetAvailableQuestsUseCase());
  }

  private GetUnavailableQuestsUseCase getGetUnavailableQuestsUseCase() {
    return new GetUnavailableQuestsUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.questRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private NotAvailableQuestsViewModelFactory getNotAvailableQuestsViewModelFactory() {
    return new NotAvailableQuestsViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetUnavailableQuestsUseCase());
  }

  /**
   * The challenge-flow factories (this one and the indemnity, scan, photo and submission ones)
   * receive only the getApp() value and no use case.
   */
  private SpicyChallengeFragmentViewModelFactory getSpicyChallengeFragmentViewModelFactory() {
    return new SpicyChallengeFragmentViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
  }

  private IndemnityFormViewModelFactory getIndemnityFormViewModelFactory() {
    return new IndemnityFormViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
  }

  private ScanCodeFragmentViewModelFactory getScanCodeFragmentViewModelFactory() {
    return new ScanCodeFragmentViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Point history comes from memberRepository(), the only place that accessor is read.
   */
  private GetPointHistoryUseCase getGetPointHistoryUseCase() {
    return new GetPointHistoryUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs a fresh account-info use case with the point history, so the points factory receives
   * both.
   */
  private PointsFragmentViewModelFactory getPointsFragmentViewModelFactory() {
    return new PointsFragmentViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetAccountInfoUseCase(), getGetPointHistoryUseCase());
  }

  private ConfirmPhotoViewModelFactory getConfirmPhotoViewModelFactory() {
    return new ConfirmPhotoViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
  }

  private CompleteSubmissionViewModelFactory getCompleteSubmissionViewModelFactory() {
    return new CompleteSubmissionViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only copies the builder's references; nothing is built here. Every dependency is created
   * during inject calls. A Builder used for a second build() passes the same module and
   * AppComponent to the new component.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.fragmentModule = builder.fragmentModule;
  }

  /**
   * Each inject override delegates to its private injectX helper, which sets the fragment's fields
   * in place; the value the helper returns is discarded.
   */
  @Override
  public void inject(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(ShopFragment fragment) {
    injectShopFragment(fragment);
  }

  @Override
  public void inject(CatalogueFragment fragment) {
    injectCatalogueFragment(fragment);
  }

  @Override
  public void inject(MyRewardsFragment fragment) {
    injectMyRewardsFragment(fragment);
  }

  @Override
  public void inject(RewardsFragment fragment) {
    injectRewardsFragment(fragment);
  }

  @Override
  public void inject(NotificationFragment fragment) {
    injectNotificationFragment(fragment);
  }

  @Override
  public void inject(ReceiptFragment fragment) {
    injectReceiptFragment(fragment);
  }

  @Override
  public void inject(AvailableQuestsFragment fragment) {
    injectAvailableQuestsFragment(fragment);
  }

  @Override
  public void inject(NotAvailableQuestsFragment fragment) {
    injectNotAvailableQuestsFragment(fragment);
  }

  @Override
  public void inject(SpicyChallengeFragment fragment) {
    injectSpicyChallengeFragment(fragment);
  }

  @Override
  public void inject(IndemnityFormFragment fragment) {
    injectIndemnityFormFragment(fragment);
  }

  @Override
  public void inject(ScanCodeFragment fragment) {
    injectScanCodeFragment(fragment);
  }

  @Override
  public void inject(PointsFragment fragment) {
    injectPointsFragment(fragment);
  }

  @Override
  public void inject(ConfirmPhotoFragment fragment) {
    injectConfirmPhotoFragment(fragment);
  }

  @Override
  public void inject(CompleteSubmissionFragment fragment) {
    injectCompleteSubmissionFragment(fragment);
  }

  /**
   * Sets five members in turn. If an AppComponent lookup returns null, the NullPointerException
   * stops the sequence and members set before it stay set.
   */
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountBaseFragment_MembersInjector.injectPresenter(instance, getAccountPresenter());
    // Each injection calls the module's static proxy again, with the shared fragmentModule as
    // receiver.
    AccountBaseFragment_MembersInjector.injectNavigation(instance, FragmentBaseModule_ProvideAccountNavigationFactory.proxyProvideAccountNavigation(fragmentModule));
    AccountBaseFragment_MembersInjector.injectFactory(instance, getAccountViewModelFactory());
    // Only the account fragment receives the FCM and analytics managers, passed on as returned
    // once the null checks pass.
    AccountBaseFragment_MembersInjector.injectFcmManager(instance, checkNotNull(appComponent.fcmManager(), "Cannot return null from a non-@Nullable component method"));
    AccountBaseFragment_MembersInjector.injectAnalyticsManager(instance, checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter and factory are built independently, so the presenter's profile use cases and
   * the factory's account-info use case are separate objects.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeBaseFragment_MembersInjector.injectPresenter(instance, getHomePresenter());
    HomeBaseFragment_MembersInjector.injectNavigation(instance, FragmentBaseModule_ProvideHomeNavigationFactory.proxyProvideHomeNavigation(fragmentModule));
    HomeBaseFragment_MembersInjector.injectFactory(instance, getHomeViewModelFactory());
    return instance;
  }

  private ShopFragment injectShopFragment(ShopFragment instance) {
    // The shop presenter has no dependencies and is created directly; the shop fragment gets no
    // view-model factory.
    ShopBaseFragment_MembersInjector.injectPresenter(instance, new ShopPresenter());
    ShopBaseFragment_MembersInjector.injectNavigation(instance, FragmentBaseModule_ProvideShopNavigationFactory.proxyProvideShopNavigation(fragmentModule));
    return instance;
  }

  /**
   * The catalogue, my rewards, rewards, receipt and both quest screens get navigation plus a
   * factory, but no presenter.
   */
  private CatalogueFragment injectCatalogueFragment(CatalogueFragment instance) {
    CatalogueBaseFragment_MembersInjector.injectNavigation(instance, FragmentBaseModule_ProvideCatalogueNavigationFactory.proxyProvideCatalogueNavigation(fragmentModule));
    CatalogueBaseFragment_MembersInjector.injectFactory(instance, getCatalogueViewModelFactory());
    return instance;
  }

  private MyRewardsFragment injectMyRewardsFragment(MyRewardsFragment instance) {
    MyRewardsBaseFragment_MembersInjector.injectNavigation(instance, FragmentBaseModule_ProvideMyRewardsNavigationFactory.proxyProvideMyRewardsNavigation(fragmentModule));
    MyRewardsBaseFragment_MembersInjector.injectFactory(instance, getMyRewardsViewModelFactory());
    return instance;
  }

  private RewardsFragment injectRewardsFragment(RewardsFragment instance) {
    RewardsBaseFragment_MembersInjector.injectNavigation(instance, FragmentBaseModule_ProvideRewardsNavigationFactory.proxyProvideRewardsNavigation(fragmentModule));
    RewardsBaseFragment_MembersInjector.injectFactory(instance, getRewardsViewModelFactory());
    return instance;
  }

  /**
   * Gets both a presenter for dismiss and view actions and a factory whose use case loads
   * notifications. The two are backed by different use cases over the same repository accessor.
   */
  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    NotificationBaseFragment_MembersInjector.injectPresenter(instance, getNotificationPresenter());
    NotificationBaseFragment_MembersInjector.injectNavigation(instance, FragmentBaseModule_ProvideNotificationNavigationFactory.proxyProvideNotificationNavigation(fragmentModule));
    NotificationBaseFragment_MembersInjector.injectFactory(instance, getNotificationViewModelFactory());
    return instance;
  }

  private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
    ReceiptBaseFragment_MembersInjector.injectNavigation(instance, FragmentBaseModule_ProvideReceiptNavigationFactory.proxyProvideReceiptNavigation(fragmentModule));
    ReceiptBaseFragment_MembersInjector.injectFactory(instance, getReceiptViewModelFactory());
    return instance;
  }

  private AvailableQuestsFragment injectAvailableQuestsFragment(AvailableQuestsFragment instance) {
    AvailableQuestsBaseFragment_MembersInjector.injectNavigation(instance, FragmentBaseModule_ProvideAvailableQuestsNavigationFactory.proxyProvideAvailableQuestsNavigation(fragmentModule));
    AvailableQuestsBaseFragment_MembersInjector.injectFactory(instance, getAvailableQuestsViewModelFactory());
    return instance;
  }

  private NotAvailableQuestsFragment injectNotAvailableQuestsFragment(NotAvailableQuestsFragment instance) {
    NotAvailableQuestsBaseFragment_MembersInjector.injectNavigation(instance, FragmentBaseModule_ProvideNotAvailableQuestsNavigationFactory.proxyProvideNotAvailableQuestsNavigation(fragmentModule));
    NotAvailableQuestsBaseFragment_MembersInjector.injectFactory(instance, getNotAvailableQuestsViewModelFactory());
    return instance;
  }

  /**
   * The challenge, indemnity, scan, points, photo and submission fragments receive only a factory:
   * no navigation and no presenter, so fragmentModule is never touched for them.
   */
  private SpicyChallengeFragment injectSpicyChallengeFragment(SpicyChallengeFragment instance) {
    SpicyChallengeFragment_MembersInjector.injectFactory(instance, getSpicyChallengeFragmentViewModelFactory());
    return instance;
  }

  private IndemnityFormFragment injectIndemnityFormFragment(IndemnityFormFragment instance) {
    IndemnityFormFragment_MembersInjector.injectFactory(instance, getIndemnityFormViewModelFactory());
    return instance;
  }

  private ScanCodeFragment injectScanCodeFragment(ScanCodeFragment instance) {
    ScanCodeFragment_MembersInjector.injectFactory(instance, getScanCodeFragmentViewModelFactory());
    return instance;
  }

  /**
   * The points fragment gets only its factory, even though it reads account info like the account
   * and rewards screens.
   */
  private PointsFragment injectPointsFragment(PointsFragment instance) {
    PointsFragment_MembersInjector.injectFactory(instance, getPointsFragmentViewModelFactory());
    return instance;
  }

  private ConfirmPhotoFragment injectConfirmPhotoFragment(ConfirmPhotoFragment instance) {
    ConfirmPhotoFragment_MembersInjector.injectFactory(instance, getConfirmPhotoViewModelFactory());
    return instance;
  }

  private CompleteSubmissionFragment injectCompleteSubmissionFragment(CompleteSubmissionFragment instance) {
    CompleteSubmissionFragment_MembersInjector.injectFactory(instance, getCompleteSubmissionViewModelFactory());
    return instance;
  }

  @Override
  public void inject(LocationFragment fragment) {
  }

  /**
   * Collects the two required inputs. Both fields start null and are assigned only by the setters
   * below, which refuse null.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the AppComponent, so when both are missing the error names
     * FragmentModule. The return type is the interface, so callers see only the inject methods.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        // The message is the fully qualified FragmentModule name followed by " must be set".
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call creates a new component holding the builder's current references.
      return new DaggerFragmentComponent(this);
    }

    /**
     * A null argument throws a NullPointerException here rather than later in build(). A second
     * call replaces the earlier module. Returns this for chaining.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Same contract as fragmentModule(...): rejects null at once, and the last call wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
