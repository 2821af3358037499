/*
 * Loads the data the home screen shows and publishes it through data-binding fields and LiveData.
 * start, startWithoutProgressDialog and onRefresh each fire a set of use cases. Each observer
 * passes its result to a setter that updates the matching ObservableField, and account info and
 * games also go out through LiveData. Sections are gated by BuildConfig flags and by
 * requiredGames, and all seven use cases are disposed in onCleared.
 */
package com.welvilor.campfire.ca.fragments.home.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.welvilor.campfire.ca.BuildConfig
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.api.request.badge.FeaturedBadgesRequestModel
import com.welvilor.domain.api.request.social_media.InstagramFeedRequestModel
import com.welvilor.domain.entities.account.AccountInfo
import com.welvilor.domain.entities.badge.Badges
import com.welvilor.domain.entities.campaign.Campaign
import com.welvilor.domain.entities.reward.FeaturedReward
import com.welvilor.domain.entities.social_media.InstagramFeed
import com.welvilor.domain.usecases.account.GetAccountInfoUseCase
import com.welvilor.domain.usecases.badge.GetFeaturedBadgesUseCase
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.base.DefaultSingleObserver
import com.welvilor.domain.usecases.campaign.GetActiveGamesUseCase
import com.welvilor.domain.usecases.campaign.GetPublishedGamesUseCase
import com.welvilor.domain.usecases.quests.GetAvailableQuestsCountUseCase
import com.welvilor.domain.usecases.reward.GetFeaturedRewardsUseCase
import com.welvilor.domain.usecases.social_media.GetInstagramFeedUseCase

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

/**
 * Subclasses decide whether games load and, by overriding loadGames, which game list is fetched.
 * The Void type argument means start gets no meaningful input.
 */
abstract class HomeBaseViewModel(
    application: Application,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val getFeaturedRewardsUseCase: GetFeaturedRewardsUseCase,
    private val getInstagramFeedUseCase: GetInstagramFeedUseCase,
    private val getActiveGamesUseCase: GetActiveGamesUseCase,
    private val getPublishedGamesUseCase: GetPublishedGamesUseCase,
    private val getAvailableQuestsCountUseCase: GetAvailableQuestsCountUseCase,
    private val getFeaturedBadgesUseCase: GetFeaturedBadgesUseCase
) : BaseAndroidViewModel<Void>(application) {

    /**
     * When this is false, no entry point requests games, so gamesLiveData gets nothing from this
     * class.
     */
    open val requiredGames: Boolean = true

    /**
     * Each setter calls notifyChange after set because ObservableField.set only notifies when a
     * different instance is stored. The extra call makes bindings refresh even when the same
     * instance is set again.
     */
    val accountInfo = ObservableField<AccountInfo?>()
    val featuredRewards = ObservableField<MutableList<FeaturedReward>>()
    val instagramFeed = ObservableField<InstagramFeed?>()
    val questBadgeCount = ObservableField<Int>()
    val myBadges = ObservableField<MutableList<Badges>>()

    /**
     * These values are posted, so they can arrive after the setter returns, and only the latest of
     * several quick posts is delivered.
     */
    val accountInfoLiveData = MutableLiveData<AccountInfo>()
    val gamesLiveData = MutableLiveData<MutableList<Campaign>>()

    override fun onCleared() {
        super.onCleared()
        getAccountInfoUseCase.dispose()
        getFeaturedRewardsUseCase.dispose()
        getInstagramFeedUseCase.dispose()
        getActiveGamesUseCase.dispose()
        getPublishedGamesUseCase.dispose()
        getAvailableQuestsCountUseCase.dispose()
        getFeaturedBadgesUseCase.dispose()
    }

    /**
     * On the full first load only the account request shows a progress dialog. The other sections
     * update as their responses return.
     */
    override fun start(input: Void?) {
        loadAccountInfo()

        loadFeaturedRewards()

        loadInstagramFeed()

        loadAvailableQuestsCount()

        loadMyBadges()

        if (requiredGames) {
            loadGames()
        }
    }

    /**
     * This quiet reload skips featured rewards and the Instagram feed, and account info loads
     * without a progress dialog.
     */
    override fun startWithoutProgressDialog() {
        loadAccountInfo(false)

        loadAvailableQuestsCount()

        loadMyBadges()

        if (requiredGames) {
            loadGames()
        }
    }

    /**
     * Runs the quiet reload, then requests account info again with a progress dialog, along with
     * rewards and the feed. Games come only from the startWithoutProgressDialog call, and only
     * when requiredGames is true.
     */
    override fun onRefresh() {
        startWithoutProgressDialog()

        loadAccountInfo()

        loadFeaturedRewards()

        loadInstagramFeed()

        loadAvailableQuestsCount()

        loadMyBadges()
    }

    // region Load Api
    private fun loadAccountInfo(withProgress: Boolean = true) {
        // With withProgress set to false, both this show and the matching dismiss in the observer
        // are skipped.
        if (withProgress) showProgressDialog()
        getAccountInfoUseCase.execute(object : DefaultObserver<AccountInfo>() {
            override fun onNext(accountInfo: AccountInfo) {
                super.onNext(accountInfo)
                if (withProgress) dismissProgressDialog()
                // Clears the shared isLoading flag whether the call succeeds or fails. The other
                // DefaultObserver loaders clear the same flag, so it turns false when the first of
                // them answers.
                isLoading = false
                setAccountInfo(accountInfo)
            }

            override fun onError(exception: Throwable) {
                super.onError(exception)
                if (withProgress) dismissProgressDialog()
                isLoading = false
                showToast(ErrorUtil.getErrorMessage(exception, "ACCOUNT_INFO"))
            }
        }, GetAccountInfoUseCase.Params.createQuery())
    }

    private fun loadMyBadges() {
        // Badges, featured rewards and the Instagram feed are each requested only when their
        // BuildConfig flag is true. Otherwise no request is made and the field keeps its current
        // value.
        if (BuildConfig.SHOW_BADGES) {
            getFeaturedBadgesUseCase.execute(object : DefaultObserver<MutableList<Badges>>() {
                override fun onNext(movies: MutableList<Badges>) {
                    super.onNext(movies)
                    isLoading = false
                    setMyBadges(movies)
                }

                override fun onError(exception: Throwable) {
                    super.onError(exception)
                    isLoading = false
                    showToast(ErrorUtil.getErrorMessage(exception, "MY_BADGES"))
                }
            }, GetFeaturedBadgesUseCase.Params.createQuery(
                FeaturedBadgesRequestModel(
                    6
                )
            ))
        }
    }

    private fun loadFeaturedRewards() {
        if (BuildConfig.SHOW_FEATURE_REWARDS) {
            getFeaturedRewardsUseCase.execute(object : DefaultObserver<List<FeaturedReward>>() {
                override fun onNext(movies: List<FeaturedReward>) {
                    super.onNext(movies)
                    isLoading = false
                    setFeaturedRewards(movies.toMutableList())
                }

                override fun onError(exception: Throwable) {
                    super.onError(exception)
                    isLoading = false
                    showToast(ErrorUtil.getErrorMessage(exception, "FEATURED_REWARDS"))
                }
            }, GetFeaturedRewardsUseCase.Params.createQuery())
        }
    }

    private fun loadInstagramFeed() {
        if (BuildConfig.SHOW_INSTAGRAM_FEED) {
            val instagramFeedRequestModel = InstagramFeedRequestModel()

            getInstagramFeedUseCase.execute(object : DefaultObserver<InstagramFeed>() {
                override fun onNext(movies: InstagramFeed) {
                    super.onNext(movies)
                    isLoading = false
                    setInstagramFeed(movies)
                }

                override fun onError(exception: Throwable) {
                    super.onError(exception)
                    isLoading = false
                    showToast(ErrorUtil.getErrorMessage(exception, "INSTAGRAM_FEED"))
                }
            }, GetInstagramFeedUseCase.Params.createQuery(instagramFeedRequestModel))
        }
    }

    /**
     * By default this fetches active games; a subclass can override it to call loadPublishedGames
     * instead or as well.
     */
    protected open fun loadGames() {
        loadActiveGames()
    }

    private fun loadActiveGames() {
        // Neither this loader nor the other single loaders override onError, so a failure shows no
        // toast and leaves isLoading as it was. Any other handling is whatever
        // DefaultSingleObserver does.
        getActiveGamesUseCase.execute(object : DefaultSingleObserver<List<Campaign>>() {
            override fun onSuccess(value: List<Campaign>) {
                super.onSuccess(value)
                setGames(value.toMutableList())
            }
        }, GetActiveGamesUseCase.Params.createQuery())
    }

    /**
     * This is called only by subclasses, and its result goes to the same gamesLiveData as the
     * active games.
     */
    protected fun loadPublishedGames() {
        getPublishedGamesUseCase.execute(object : DefaultSingleObserver<List<Campaign>>() {
            override fun onSuccess(value: List<Campaign>) {
                super.onSuccess(value)
                setGames(value.toMutableList())
            }
        }, GetPublishedGamesUseCase.Params.createQuery())
    }

    private fun loadAvailableQuestsCount() {
        getAvailableQuestsCountUseCase.execute(object : DefaultSingleObserver<Int>() {
            override fun onSuccess(value: Int) {
                super.onSuccess(value)
                setQuestBadgeCount(value)
            }
        }, GetAvailableQuestsCountUseCase.Params.createQuery())
    }
    // endregion

    // region Setter Data
    private fun setAccountInfo(accountInfo: AccountInfo) {
        // The mlu goes to analytics as it is, possibly null, while the preferences below fall back
        // to empty strings.
        getApplication<Welvilor>().appComponent.analyticsManager().logUserId(accountInfo.mlu)

        // A null mlu or hashMlu is stored as an empty string, so readers of these preferences
        // never get null from here.
        Preference.prefMlu = accountInfo.mlu ?: ""
        Preference.prefHashMlu = accountInfo.hashMlu ?: ""

        this.accountInfo.apply {
            set(accountInfo)
            notifyChange()
        }

        // postValue runs observers on the main thread, whichever thread delivered the response.
        accountInfoLiveData.postValue(accountInfo)
    }

    private fun setFeaturedRewards(featuredRewards: MutableList<FeaturedReward>) {
        this.featuredRewards.apply {
            set(featuredRewards)
            notifyChange()
        }
    }

    private fun setInstagramFeed(instagramFeed: InstagramFeed) {
        this.instagramFeed.apply {
            set(instagramFeed)
            notifyChange()
        }
    }

    private fun setGames(campaigns: MutableList<Campaign>) {
        // Games have no ObservableField, so the list reaches observers only through gamesLiveData.
        this.gamesLiveData.postValue(campaigns)
    }

    private fun setQuestBadgeCount(count: Int) {
        this.questBadgeCount.apply {
            set(count)
            notifyChange()
        }
    }

    private fun setMyBadges(myBadges: MutableList<Badges>) {
        this.myBadges.apply {
            set(myBadges)
            notifyChange()
        }
    }
    // endregion
}
