/*
 * Base class of the spacer-page binding, holding only the static ways to build one for
 * R.layout.view_whats_new_empty. The overloads without a component fetch DataBindingUtil's default
 * and delegate to the deprecated ones, which call into ViewDataBinding. No views or variables are
 * exposed, so callers use only the root.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;

/**
 * Base binding for R.layout.view_whats_new_empty, the spacer page before and after the what's
 * new entries. It has no variables.
 */
public abstract class ViewWhatsNewEmptyBinding extends ViewDataBinding {

    protected ViewWhatsNewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // ViewWhatsNewEmptyBindingImpl passes 0 here, as the layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewWhatsNewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWhatsNewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot true the inflated page is added to it.
        return ViewDataBinding.<ViewWhatsNewEmptyBinding>inflateInternal(inflater, R.layout.view_whats_new_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWhatsNewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWhatsNewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the page gets no parent layout params.
        return ViewDataBinding.<ViewWhatsNewEmptyBinding>inflateInternal(inflater, R.layout.view_whats_new_empty, null, false, component);
    }

    @NonNull
    public static ViewWhatsNewEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWhatsNewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from view_whats_new_empty.
        return (ViewWhatsNewEmptyBinding)bind(component, view, R.layout.view_whats_new_empty);
    }
}
