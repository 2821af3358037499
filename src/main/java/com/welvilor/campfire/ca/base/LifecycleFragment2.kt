package com.welvilor.campfire.ca.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import io.github.calmenix.library.BR
import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

/**
 * A fragment with a view model: setupViewModel gives it before the layout is bound, the layout's
 * obj variable is the view model, and the view model's progress and toast requests are shown here.
 * Observers are tied to the view's lifecycle.
 */
abstract class LifecycleFragment2<VM : BaseAndroidViewModel<*>> : FoundationFragment2() {

    private var boundViewModel: VM? = null

    /** The view model; set once onCreateView has called setupViewModel. */
    val viewModel: VM
        get() = boundViewModel ?: throw IllegalStateException("setupViewModel() has not run yet")

    abstract fun setupViewModel(): VM

    abstract fun setupViewModelObserver(lifecycleOwner: LifecycleOwner)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val model = setupViewModel()
        boundViewModel = model
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getResLayout(), container, false)
                ?: return inflater.inflate(getResLayout(), container, false)
        binding.setVariable(BR.obj, model)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = viewModel
        model.toastMessage.observe(viewLifecycleOwner, Observer { message ->
            // A shown message is cleared, so a recreated view does not show it again.
            if (!message.isNullOrEmpty()) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                model.toastMessage.value = null
            }
        })
        model.progressDialog.observe(viewLifecycleOwner, Observer { message ->
            checkLoadingIndicator(message != null, message ?: 0)
        })
        setupViewModelObserver(viewLifecycleOwner)
        super.onViewCreated(view, savedInstanceState)
    }
}
