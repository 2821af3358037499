/*
 * Holds a nullable SpicyCompleteEntry for data binding. start logs the argument, stores it in
 * completeEntryData and then forces a change notification, so bound views refresh.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission.viewmodel

import android.app.Application

import androidx.databinding.ObservableField

import com.orhanobut.logger.Logger
import com.welvilor.domain.entities.spicy_challenge.SpicyCompleteEntry

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

class CompleteSubmissionViewModel(application: Application): BaseAndroidViewModel<SpicyCompleteEntry?>(application) {

    val completeEntryData: ObservableField<SpicyCompleteEntry> = ObservableField()

    override fun start(args: SpicyCompleteEntry?) {
        Logger.d(args)
        completeEntryData.set(args)
        // ObservableField.set only notifies when the new value differs from the old one, so this
        // call makes bindings rebind even when the same entry is passed again.
        completeEntryData.notifyChange()
    }
}
