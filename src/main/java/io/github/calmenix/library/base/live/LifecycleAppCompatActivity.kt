package io.github.calmenix.library.base.live

import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import io.github.calmenix.library.BR
import io.github.calmenix.library.base.BaseAppCompatActivity
import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

/**
 * A screen with a view model: setupViewModel gives it before the layout is bound, the layout's
 * obj variable is the view model, and the view model's progress and toast requests are shown here.
 */
abstract class LifecycleAppCompatActivity<VM : BaseAndroidViewModel<*>> : BaseAppCompatActivity() {

    private var boundViewModel: VM? = null

    /** The view model; set once onCreate has called setupViewModel. */
    val viewModel: VM
        @JvmName("viewModel") get() = boundViewModel ?: throw IllegalStateException("setupViewModel() has not run yet")

    fun getViewModel(): VM = viewModel

    abstract fun setupViewModel(): VM

    abstract fun setupViewModelObserver()

    override fun setContentLayout() {
        val model = setupViewModel()
        boundViewModel = model
        DataBindingUtil.setContentView<ViewDataBinding>(this, getResLayout())?.also {
            it.setVariable(BR.obj, model)
            it.lifecycleOwner = this
        }
        model.toastMessage.observe(this, Observer { message ->
            // A shown message is cleared, so a recreated screen does not show it again.
            if (!message.isNullOrEmpty()) {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                model.toastMessage.value = null
            }
        })
        model.progressDialog.observe(this, Observer { message ->
            checkLoadingIndicator(message != null, message ?: 0)
        })
        setupViewModelObserver()
    }
}
