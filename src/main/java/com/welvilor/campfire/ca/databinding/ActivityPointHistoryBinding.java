/*
 * Holds typed references to the point history screen's views and to the PointHistoryViewModel
 * variable. The views include a collapsing toolbar, a points summary card, a swipe-to-refresh
 * container and the RecyclerView of point details. Static inflate and bind methods create an
 * instance from the activity_point_history layout or from a view already inflated from it. Callers
 * create the binding first, then set the view model through setObj, whose implementation a
 * subclass supplies.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.activities.point_history.viewmodel.PointHistoryViewModel;

public abstract class ActivityPointHistoryBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CardView cardViewPointsSummary;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerViewPointDetails;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView textViewPointsBalance;

    @NonNull
    public final TextView textViewPointsExpiry;

    @NonNull
    public final TextView textViewPointsUsable;

    @NonNull
    public final TextView textViewPointsUsableLabel;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Current view model, null until setObj is called; getObj returns it unchanged.
     */
    @Bindable
    protected PointHistoryViewModel mObj;

    /**
     * Each view reference is assigned once here and is final, so no field can point to a different
     * view after construction. _localFieldCount goes to ViewDataBinding before any assignment.
     */
    protected ActivityPointHistoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBar, CardView cardViewPointsSummary,
            CollapsingToolbarLayout collapsingToolbar, ImageView imageView,
            RecyclerView recyclerViewPointDetails, SwipeRefreshLayout swipeRefreshLayout,
            TextView textViewPointsBalance, TextView textViewPointsExpiry,
            TextView textViewPointsUsable, TextView textViewPointsUsableLabel, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cardViewPointsSummary = cardViewPointsSummary;
        this.collapsingToolbar = collapsingToolbar;
        this.imageView = imageView;
        this.recyclerViewPointDetails = recyclerViewPointDetails;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewPointsBalance = textViewPointsBalance;
        this.textViewPointsExpiry = textViewPointsExpiry;
        this.textViewPointsUsable = textViewPointsUsable;
        this.textViewPointsUsableLabel = textViewPointsUsableLabel;
        this.toolbar = toolbar;
    }

    public abstract void setObj(@Nullable PointHistoryViewModel obj);

    @Nullable
    public PointHistoryViewModel getObj() {
        return mObj;
    }

    /**
     * Inflates with the default binding component. With attachToRoot false, root only supplies
     * layout parameters and the caller must add the returned view itself.
     */
    @NonNull
    public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the given component straight to inflateInternal with this screen's layout id, so the
     * same layout is used by every inflate overload.
     */
    @NonNull
    @Deprecated
    public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPointHistoryBinding>inflateInternal(inflater, R.layout.activity_point_history, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, the same as passing a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPointHistoryBinding>inflateInternal(inflater, R.layout.activity_point_history, null, false, component);
    }

    /**
     * Attaches to an existing view. The component overload casts its result to this type, so view
     * must be the root of activity_point_history.
     */
    @NonNull
    public static ActivityPointHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPointHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPointHistoryBinding)bind(component, view, R.layout.activity_point_history);
    }
}
