package io.github.calmenix.library.base.live.view_model

import android.app.Application
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * A screen's view model started with an argument of type T. It carries the loading flag and list
 * size that layouts bind, and asks its screen for a progress dialog or a toast.
 */
abstract class BaseAndroidViewModel<T>(application: Application) : AndroidViewModel(application) {

    /** Messages the screen shows as toasts. */
    val toastMessage = MutableLiveData<String>()

    /** The progress dialog's message (0: none) while it is shown; null once it is dismissed. */
    val progressDialog = MutableLiveData<Int?>()

    private val loading = ObservableBoolean(false)

    /** Number of items the screen's list holds once loading has finished. */
    val listSize = ObservableField<Long>(0L)

    /** The loading flag that layouts observe. */
    fun isLoading(): ObservableBoolean = loading

    var isLoading: Boolean
        @JvmName("isLoadingValue") get() = loading.get()
        @JvmName("setLoadingValue") set(value) = loading.set(value)

    abstract fun start(args: T? = null)

    /** Starts without the progress dialog; the default is start(). */
    open fun startWithoutProgressDialog() = start()

    /** Loads again; the default is start(). */
    open fun onRefresh() = start()

    fun setIsLoading(loading: Boolean) = this.loading.set(loading)

    /** Loading is over and the list holds size items. */
    fun finishLoading(size: Long = 0) {
        listSize.set(size)
        loading.set(false)
    }

    fun finishLoading(size: Int) = finishLoading(size.toLong())

    fun showProgressDialog(@StringRes message: Int = 0) = progressDialog.postValue(message)

    fun dismissProgressDialog() = progressDialog.postValue(null)

    fun showToast(message: String) = toastMessage.postValue(message)
}
