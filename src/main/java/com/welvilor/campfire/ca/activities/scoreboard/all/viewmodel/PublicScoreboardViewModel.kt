/*
 * Loads three sets of scoreboard data for one game request and exposes each result to the screen.
 * start stores the request and fires three separate asynchronous use-case calls: lucky-draw
 * totals, entries per level and the leaderboard ranking. Their observers write results into
 * ObservableField properties for data binding, and two of them also write into LiveData. Entry
 * counts are also split into four per-level string fields. onRefresh repeats the same calls with
 * the stored request, and onCleared disposes all three use cases.
 */
package com.welvilor.campfire.ca.activities.scoreboard.all.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.api.request.spicy_challenge.SpicyGameHashIdRequestModel
import com.welvilor.domain.entities.spicy_challenge.SpicyLeaderboard
import com.welvilor.domain.entities.spicy_challenge.SpicyTotalEntry
import com.welvilor.domain.entities.spicy_challenge.SpicyTotalLuckyDraw
import com.welvilor.domain.usecases.base.DefaultSingleObserver
import com.welvilor.domain.usecases.spicy_challenge.GetLeaderboardRankingUseCase
import com.welvilor.domain.usecases.spicy_challenge.GetTotalEntryByLevelUseCase
import com.welvilor.domain.usecases.spicy_challenge.GetTotalLuckyDrawUseCase

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

/**
 * Built by PublicScoreboardViewModelFactory; each of the three use cases is executed with an
 * observer and a query built from the same request model.
 */
class PublicScoreboardViewModel constructor(
    application: Application,
    private val leaderboardRankingUseCase: GetLeaderboardRankingUseCase,
    private val totalEntryByLevelUseCase: GetTotalEntryByLevelUseCase,
    private val totalLuckyDrawUseCase:GetTotalLuckyDrawUseCase
) : BaseAndroidViewModel<SpicyGameHashIdRequestModel>(application) {

    /**
     * Set only in start when a non-null request arrives; onRefresh reads it, so a refresh before
     * such a start throws UninitializedPropertyAccessException.
     */
    lateinit var model: SpicyGameHashIdRequestModel
    val listLeaderboard: ObservableField<List<SpicyLeaderboard>> = ObservableField()
    val totalLuckyDraw: ObservableField<SpicyTotalLuckyDraw> = ObservableField()
    val totalEntryByLevel: ObservableField<List<SpicyTotalEntry>> = ObservableField()
    /**
     * Carries the same values as the matching ObservableField fields, for observers that use
     * LiveData instead of binding.
     */
    val totalLuckyDrawLiveData: MutableLiveData<SpicyTotalLuckyDraw> = MutableLiveData()
    val totalEntryByLevelLiveData: MutableLiveData<List<SpicyTotalEntry>> = MutableLiveData()
    /**
     * Each level count starts as "0" and keeps its last value whenever a response has no entry for
     * that level.
     */
    var levelOne: ObservableField<String> = ObservableField("0")
    var levelTwo: ObservableField<String> = ObservableField("0")
    var levelThree: ObservableField<String> = ObservableField("0")
    var levelFour: ObservableField<String> = ObservableField("0")

    /**
     * A null argument does nothing: no request is stored and no call starts. The three calls are
     * fired in this order but can finish in any order, so each observer updates only its own
     * fields.
     */
    override fun start(args: SpicyGameHashIdRequestModel?) {
        args?.let { model ->
            this.model = model
            getTotalLuckyDraw(model)
            getTotalEntryByLevel(model)
            getLeaderboard(model)
        }
    }

    override fun onCleared() {
        super.onCleared()

        leaderboardRankingUseCase.dispose()
        totalEntryByLevelUseCase.dispose()
        totalLuckyDrawUseCase.dispose()
    }

    /**
     * Reuses the request stored by the last start that had a non-null argument and refetches all
     * three data sets.
     */
    override fun onRefresh() {
        start(model)
    }

    private fun getLeaderboard(model: SpicyGameHashIdRequestModel) {

        // Only the leaderboard call drives the loading state; the other two calls load without it
        // and surface only their errors.
        setIsLoading(true)

        leaderboardRankingUseCase.execute(

            object : DefaultSingleObserver<List<SpicyLeaderboard>>() {
                override fun onSuccess(value: List<SpicyLeaderboard>) {
                    super.onSuccess(value)

                    // Ends the loading state and passes the number of ranking rows, for example 0
                    // for an empty list.
                    finishLoading(value.size)
                    listLeaderboard.set(value)
                    // ObservableField.set notifies only when a different instance is set, so
                    // notifyChange forces bindings to refresh even when the same list object comes
                    // back.
                    listLeaderboard.notifyChange()
                }

                override fun onError(error: Throwable) {
                    super.onError(error)

                    finishLoading()

                    // All three calls turn errors into a message through ErrorUtil with the same
                    // "SPICY_CHALLENGE" key and show it as a toast.
                    showToast(ErrorUtil.getErrorMessage(error, "SPICY_CHALLENGE"))
                }
            },
            GetLeaderboardRankingUseCase.Params.createQuery(model)
        )
    }

    private fun getTotalLuckyDraw(model: SpicyGameHashIdRequestModel) {

        totalLuckyDrawUseCase.execute(
            object:DefaultSingleObserver<SpicyTotalLuckyDraw>(){
        override fun onSuccess(value: SpicyTotalLuckyDraw) {
            super.onSuccess(value)
            totalLuckyDraw.set(value)
            totalLuckyDraw.notifyChange()
            // postValue can be called from a background thread and delivers on the main thread;
            // several quick posts may collapse into the last value.
            totalLuckyDrawLiveData.postValue(value)
        }

        override fun onError(error: Throwable) {
            super.onError(error)
            showToast(ErrorUtil.getErrorMessage(error, "SPICY_CHALLENGE"))
        }

    },
    GetTotalLuckyDrawUseCase.Params.createQuery(model)
        )
    }
    private fun getTotalEntryByLevel(model: SpicyGameHashIdRequestModel) {
        totalEntryByLevelUseCase.execute(

            object:DefaultSingleObserver<List<SpicyTotalEntry>>(){
                override fun onSuccess(value: List<SpicyTotalEntry>) {
                    super.onSuccess(value)
                    // Splits the list into the four level fields before the list itself is
                    // published.
                    setSpicyLevel(value)
                    totalEntryByLevel.set(value)
                    totalEntryByLevel.notifyChange()
                    totalEntryByLevelLiveData.postValue(value)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    showToast(ErrorUtil.getErrorMessage(error, "SPICY_CHALLENGE"))
                }

            },
            GetTotalEntryByLevelUseCase.Params.createQuery(model)
        )
    }

    /**
     * Matches each entry's spicyLevel against "LEVEL_1" to "LEVEL_4" and writes its totalEntry as
     * text into the matching field. Entries with a null level or any other label are skipped, and
     * for a repeated label the last entry's count wins. Example: [LEVEL_2 with 5, LEVEL_9 with 3]
     * sets levelTwo to "5" and leaves the other three fields unchanged.
     */
    private fun setSpicyLevel(data: List<SpicyTotalEntry>){
        data.forEach { item->
            item.spicyLevel?.let { data->
                when(data){
                    "LEVEL_1"->{
                        levelOne.set(item.totalEntry.toString())
                        levelOne.notifyChange()
                    }
                    "LEVEL_2"->{
                        levelTwo.set(item.totalEntry.toString())
                        levelTwo.notifyChange()
                    }
                    "LEVEL_3"->{
                        levelThree.set(item.totalEntry.toString())
                        levelThree.notifyChange()

                    }
                    "LEVEL_4"->{
                        levelFour.set(item.totalEntry.toString())
                        levelFour.notifyChange()
                    }
                }
            }
        }
    }


}
