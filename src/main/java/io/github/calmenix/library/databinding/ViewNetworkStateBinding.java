/*
 * The binding for the view_network_state layout. It exposes the layout's retry button, progress
 * bar and error text as final fields, plus the NetworkState bound as obj. setObj is left abstract,
 * and getObj reads mObj. Every static inflate and bind method goes through ViewDataBinding with
 * R.layout.view_network_state. The overloads without a component use DataBindingUtil's default
 * component.
 */
package io.github.calmenix.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.calmenix.library.R;
import io.github.calmenix.library.constant.NetworkState;

/**
 * Generated-style binding of the view_network_state layout (written by hand: no annotation
 * processor runs): the error text, the progress bar and the retry button, and the NetworkState
 * bound as obj.
 */
public abstract class ViewNetworkStateBinding extends ViewDataBinding {
    /**
     * The three views are handed in by the constructor and never reassigned.
     */
    @NonNull
    public final Button buttonRetry;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textViewErrorMsg;

    /**
     * This backs getObj and is written by the setObj implementation.
     */
    @Bindable
    protected NetworkState mObj;

    protected ViewNetworkStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonRetry, ProgressBar progressBar, TextView textViewErrorMsg) {
        // The component, the root view and the local field count go to ViewDataBinding before the
        // view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRetry = buttonRetry;
        this.progressBar = progressBar;
        this.textViewErrorMsg = textViewErrorMsg;
    }

    public abstract void setObj(@Nullable NetworkState obj);

    @Nullable
    public NetworkState getObj() {
        return mObj;
    }

    @NonNull
    public static ViewNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot mean the same as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewNetworkStateBinding>inflateInternal(inflater, R.layout.view_network_state, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The view gets no parent and is not attached, so the caller adds the root view itself.
        return ViewDataBinding.<ViewNetworkStateBinding>inflateInternal(inflater, R.layout.view_network_state, null, false, component);
    }

    @NonNull
    public static ViewNetworkStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNetworkStateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from view_network_state.
        return (ViewNetworkStateBinding)bind(component, view, R.layout.view_network_state);
    }
}
