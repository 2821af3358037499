/*
 * Declares the view fields and factory methods for the points layout; each inflate and bind
 * overload resolves to R.layout.fragment_points through ViewDataBinding, and a concrete subclass
 * implements setObj and fills the fields from the inflated views. The text views that show summary
 * values stay inside the subclass, so only the app bar, list, refresher, label and toolbar are
 * public here.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.fragments.points.viewmodel.PointsFragmentViewModel;

/**
 * Base binding for R.layout.fragment_points: the point history list under the points summary, with
 * the PointsFragmentViewModel variable "obj" whose pointSummary fills the summary and whose
 * loading flag drives the refresher.
 */
public abstract class FragmentPointsBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from views found in the inflated hierarchy, so these stay final
     * and non-null for the binding's life.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView recyclerViewPointDetails;

    /**
     * The subclass sets this refresher's refreshing state and pull listener from the view model,
     * so values set on it directly are replaced on the next rebind that touches them.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView textViewPointsUsableLabel;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Written by the subclass's setObj; null until then.
     */
    @Bindable
    protected PointsFragmentViewModel mObj;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the shown subclass passes
     * two, for the summary and the loading flag.
     */
    protected FragmentPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, RecyclerView recyclerViewPointDetails,
            SwipeRefreshLayout swipeRefreshLayout, TextView textViewPointsUsableLabel,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.recyclerViewPointDetails = recyclerViewPointDetails;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewPointsUsableLabel = textViewPointsUsableLabel;
        this.toolbar = toolbar;
    }

    public abstract void setObj(@Nullable PointsFragmentViewModel obj);

    @Nullable
    public PointsFragmentViewModel getObj() {
        return mObj;
    }

    @NonNull
    public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_points, attaching it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentPointsBinding>inflateInternal(inflater, R.layout.fragment_points, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root view is left unattached.
        return ViewDataBinding.<FragmentPointsBinding>inflateInternal(inflater, R.layout.fragment_points, null, false, component);
    }

    @NonNull
    public static FragmentPointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_points.
        return (FragmentPointsBinding)bind(component, view, R.layout.fragment_points);
    }
}
