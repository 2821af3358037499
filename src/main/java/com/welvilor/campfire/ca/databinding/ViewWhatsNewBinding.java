/*
 * Declares the two views with ids and the WhatsNew variable of the what's new page, plus the
 * static ways to build or attach its binding. The concrete subclass passes buttonProceed and
 * imageViewWhatsNew in from its bindings array and writes mObj in setObj; getObj reads mObj back.
 * Every inflate and bind overload ends in a ViewDataBinding call keyed by R.layout.view_whats_new.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;
import com.welvilor.domain.entities.whats_new.WhatsNew;

/**
 * Base binding for R.layout.view_whats_new, one page of what's new: the WhatsNew variable "obj"
 * gives its title and description.
 */
public abstract class ViewWhatsNewBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonProceed;

    @NonNull
    public final ImageView imageViewWhatsNew;

    @Bindable
    protected WhatsNew mObj;

    protected ViewWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonProceed, ImageView imageViewWhatsNew) {
        // _localFieldCount is how many observable fields the subclass tracks;
        // ViewWhatsNewBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonProceed = buttonProceed;
        this.imageViewWhatsNew = imageViewWhatsNew;
    }

    public abstract void setObj(@Nullable WhatsNew obj);

    @Nullable
    public WhatsNew getObj() {
        return mObj;
    }

    @NonNull
    public static ViewWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return ViewDataBinding.<ViewWhatsNewBinding>inflateInternal(inflater, R.layout.view_whats_new, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewWhatsNewBinding>inflateInternal(inflater, R.layout.view_whats_new, null, false, component);
    }

    @NonNull
    public static ViewWhatsNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWhatsNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from view_whats_new; the cast holds only for that
        // layout.
        return (ViewWhatsNewBinding)bind(component, view, R.layout.view_whats_new);
    }
}
