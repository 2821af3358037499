/*
 * Declares the views and the obj variable of the activity_badges binding, and offers static
 * methods that either inflate the layout or attach to a view that already exists. Both routes have
 * the data binding library create the concrete binding, which fills these fields and implements
 * setObj. The overloads without a component pass the library's default component to the deprecated
 * ones.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.activities.badges.viewmodel.BadgesViewModel;

/**
 * Base binding for R.layout.activity_badges: the badge grid and toolbar, with the BadgesViewModel
 * variable "obj" whose myBadges populate the grid.
 */
public abstract class ActivityBadgesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerViewBadges;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the last value passed to setObj; getObj returns it as is, so it is null until a view
     * model is set.
     */
    @Bindable
    protected BadgesViewModel mObj;

    /**
     * Takes the views already found in the inflated layout; _localFieldCount tells the superclass
     * how many observables the subclass may register listeners on.
     */
    protected ActivityBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerViewBadges, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewBadges = recyclerViewBadges;
        this.toolbar = toolbar;
    }

    public abstract void setObj(@Nullable BadgesViewModel obj);

    @Nullable
    public BadgesViewModel getObj() {
        return mObj;
    }

    @NonNull
    public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the library pick the matching binding class; with attachToRoot false,
        // root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<ActivityBadgesBinding>inflateInternal(inflater, R.layout.activity_badges, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the returned root view is in no hierarchy yet, so the caller must place
        // it, for example with setContentView.
        return ViewDataBinding.<ActivityBadgesBinding>inflateInternal(inflater, R.layout.activity_badges, null, false, component);
    }

    @NonNull
    public static ActivityBadgesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBadgesBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by the activity_badges layout id and narrows it to this type.
        return (ActivityBadgesBinding)bind(component, view, R.layout.activity_badges);
    }
}
