/*
 * Loads a member's entry list and ranking for one game and exposes them as observable fields for
 * data binding and as LiveData for the activity. start fires two independent requests. Only the
 * entry list request drives the loading state. On success, each request stores its result and
 * forces a binding refresh, and a failure shows a toast. Both use cases are disposed when the view
 * model is cleared.
 */
package com.welvilor.campfire.ca.activities.scoreboard.personal.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.api.request.spicy_challenge.SpicyGameHashIdRequestModel
import com.welvilor.domain.entities.spicy_challenge.SpicyMemberEntry
import com.welvilor.domain.usecases.base.DefaultSingleObserver
import com.welvilor.domain.usecases.spicy_challenge.GetMemberEntryListUseCase
import com.welvilor.domain.usecases.spicy_challenge.GetMemberRankingUseCase
import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

class PersonalScoreboardViewModel constructor(
    application: Application,
    private val getMemberEntryListUseCase: GetMemberEntryListUseCase,
    private val getMemberRankingUseCase: GetMemberRankingUseCase
) : BaseAndroidViewModel<SpicyGameHashIdRequestModel>(application) {

    val listMemberEntry = ObservableField<List<SpicyMemberEntry>>()
    val totalLuckyDrawEntries = ObservableField<Int>(0)
    val memberRanking = ObservableField<Int>(0)

    val listMemberEntryLiveData = MutableLiveData<List<SpicyMemberEntry>>()

    /**
     * A null argument starts nothing, and the fields keep their initial values.
     */
    override fun start(args: SpicyGameHashIdRequestModel?) {
        args?.let {
            getListMemberEntry(it)
            getMemberRanking(it)
        }
    }

    /**
     * Releases both use cases when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()

        getMemberEntryListUseCase.dispose()
        getMemberRankingUseCase.dispose()
    }

    private fun getListMemberEntry(spicyGameHashIdRequestModel: SpicyGameHashIdRequestModel) {
        setIsLoading(true)

        getMemberEntryListUseCase.execute(object : DefaultSingleObserver<List<SpicyMemberEntry>>() {
            override fun onSuccess(value: List<SpicyMemberEntry>) {
                super.onSuccess(value)

                // Ends the loading state, passing the number of entries received.
                finishLoading(value.size)
                setListMemberEntry(value)
            }

            override fun onError(error: Throwable) {
                super.onError(error)

                setIsLoading(false)
                showToast(ErrorUtil.getErrorMessage(error, "SPICY_CHALLENGE"))
            }
        }, GetMemberEntryListUseCase.Params.createQuery(spicyGameHashIdRequestModel))
    }

    private fun getMemberRanking(spicyGameHashIdRequestModel: SpicyGameHashIdRequestModel) {
        getMemberRankingUseCase.execute(object : DefaultSingleObserver<Int>() {
            override fun onSuccess(value: Int) {
                super.onSuccess(value)

                memberRanking.set(value)
                // notifyChange forces bindings to refresh even when the new rank equals the old
                // one, since set alone notifies only on a change.
                memberRanking.notifyChange()
            }

            override fun onError(error: Throwable) {
                super.onError(error)

                showToast(ErrorUtil.getErrorMessage(error, "SPICY_CHALLENGE"))
            }
        }, GetMemberRankingUseCase.Params.createQuery(spicyGameHashIdRequestModel))
    }

    private fun setListMemberEntry(memberList: List<SpicyMemberEntry>) {
        listMemberEntry.set(memberList)
        listMemberEntry.notifyChange()
        // postValue delivers the list to the activity's observer on the main thread, which sets
        // the list height.
        listMemberEntryLiveData.postValue(memberList)

        // Entries with a null luckyDrawCount count as zero, so counts 2, null and 3 total 5, and
        // an empty list totals 0.
        val luckyDrawCount = listMemberEntry.get()?.sumBy { it.luckyDrawCount ?: 0 } ?: 0
        totalLuckyDrawEntries.set(luckyDrawCount)
        totalLuckyDrawEntries.notifyChange()
    }
}
