package com.welvilor.campfire.ca.activities.qr_scan.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class QrScanViewModelFactory @Inject constructor(private val application: Application) : ViewModelProvider.Factory {

    /**
     * Returns a QrScanViewModel for any class it can be assigned to, cast unchecked to T, and
     * throws IllegalArgumentException for any other class.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return with(modelClass) {
            if (isAssignableFrom(QrScanViewModel::class.java)) {
                QrScanViewModel(application) as T
            } else throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
