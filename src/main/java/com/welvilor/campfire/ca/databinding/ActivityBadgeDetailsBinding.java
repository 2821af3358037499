/*
 * Holds typed references to the badge details layout's toolbar and badge image, plus the view
 * model shown in it. The static inflate and bind methods create a binding for
 * R.layout.activity_badge_details or attach one to it. A concrete subclass supplies setObj and the
 * binding logic. The overloads without a component forward DataBindingUtil's default component to
 * the deprecated overloads.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.activities.badge_details.viewmodel.BadgeDetailsViewModel;

/**
 * Base binding for R.layout.activity_badge_details: toolbar and badge image, with the
 * BadgeDetailsViewModel variable "obj" whose badgeDetails fill the texts.
 */
public abstract class ActivityBadgeDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewBadge;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Set by the subclass's setObj and returned by getObj; it stays null until a view model is
     * given.
     */
    @Bindable
    protected BadgeDetailsViewModel mObj;

    /**
     * _localFieldCount tells the base class how many observable values the subclass can register;
     * both views come already found in the layout.
     */
    protected ActivityBadgeDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageViewBadge, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewBadge = imageViewBadge;
        this.toolbar = toolbar;
    }

    public abstract void setObj(@Nullable BadgeDetailsViewModel obj);

    @Nullable
    public BadgeDetailsViewModel getObj() {
        return mObj;
    }

    /**
     * If attachToRoot is false, root only provides layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ActivityBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBadgeDetailsBinding>inflateInternal(inflater, R.layout.activity_badge_details, root, attachToRoot, component);
    }

    /**
     * With no parent the root view gets no container layout parameters and is not attached.
     */
    @NonNull
    public static ActivityBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBadgeDetailsBinding>inflateInternal(inflater, R.layout.activity_badge_details, null, false, component);
    }

    /**
     * Use for a view already inflated from activity_badge_details, rather than inflating a new
     * one.
     */
    @NonNull
    public static ActivityBadgeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBadgeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBadgeDetailsBinding)bind(component, view, R.layout.activity_badge_details);
    }
}
