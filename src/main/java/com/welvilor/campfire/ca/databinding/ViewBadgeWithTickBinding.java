/*
 * Holds the views of the badge-with-tick layout and a nullable Badges value on top of
 * ViewDataBinding. A caller either inflates the layout through an inflate overload or wraps an
 * already inflated view with bind. Each of these passes R.layout.view_badge_with_tick to the
 * ViewDataBinding helpers, and the overloads that take no component fill in DataBindingUtil's
 * default one. The concrete subclass stores the value in setObj, and getObj reads it back.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;
import com.welvilor.domain.entities.badge.Badges;

public abstract class ViewBadgeWithTickBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewBadge;

    @NonNull
    public final ImageView imageViewTick;

    @NonNull
    public final TextView textViewName;

    /**
     * The Badges value last handed to setObj. It is null until one is set, and only subclasses
     * write it.
     */
    @Bindable
    protected Badges mObj;

    protected ViewBadgeWithTickBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageViewBadge, ImageView imageViewTick, TextView textViewName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewBadge = imageViewBadge;
        this.imageViewTick = imageViewTick;
        this.textViewName = textViewName;
    }

    /**
     * Each subclass decides whether storing the value also marks the views for rebinding.
     */
    public abstract void setObj(@Nullable Badges obj);

    @Nullable
    public Badges getObj() {
        return mObj;
    }

    /**
     * Inflates view_badge_with_tick into root, attaching it only when attachToRoot is true, and
     * uses the default binding component.
     */
    @NonNull
    public static ViewBadgeWithTickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBadgeWithTickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding that matches the layout id, so the result must be an
        // instance of this type.
        return ViewDataBinding.<ViewBadgeWithTickBinding>inflateInternal(inflater, R.layout.view_badge_with_tick, root, attachToRoot, component);
    }

    /**
     * With no parent the layout is inflated detached, which the four-argument overload below also
     * does by passing null and false.
     */
    @NonNull
    public static ViewBadgeWithTickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBadgeWithTickBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewBadgeWithTickBinding>inflateInternal(inflater, R.layout.view_badge_with_tick, null, false, component);
    }

    @NonNull
    public static ViewBadgeWithTickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBadgeWithTickBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of view_badge_with_tick, because bind looks the
        // binding up by that layout id.
        return (ViewBadgeWithTickBinding)bind(component, view, R.layout.view_badge_with_tick);
    }
}
