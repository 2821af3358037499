package com.welvilor.campfire.ca.activities.selfie.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class SelfieViewModelFactory @Inject constructor(private val application: Application) : ViewModelProvider.Factory {

    /**
     * Any class that SelfieViewModel cannot be assigned to is rejected. Each call builds a new
     * SelfieViewModel with the injected Application, and the unchecked cast is sound because the
     * type was checked first.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(SelfieViewModel::class.java))
            throw IllegalArgumentException("Unknown ViewModel class")
        return SelfieViewModel(application) as T
    }
}
