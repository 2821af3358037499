package com.welvilor.presentation.base

import androidx.annotation.StringRes
import com.welvilor.presentation.R

/**
 * What every presenter may ask of its screen: a loading indicator with a message, a toast and an
 * error dialog.
 */
interface View {

    fun setLoadingIndicator(active: Boolean, @StringRes message: Int = R.string.prompt_please_wait)

    fun toastMessage(message: CharSequence)

    fun showErrorAlertDialog(message: CharSequence, title: CharSequence?) {}

    fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit)
}
