/*
 * Gives access to the single image view of the Instagram feed layout and holds a nullable
 * InstagramFeed.IgFeed value. Callers obtain it through inflate, which inflates
 * R.layout.view_instagram_feed through ViewDataBinding.inflateInternal, or through bind, which
 * wraps an existing root of that layout. Overloads without a component delegate with
 * DataBindingUtil's default component. A subclass implements setObj to store the feed entry, and
 * getObj returns it.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;
import com.welvilor.domain.entities.social_media.InstagramFeed;

public abstract class ViewInstagramFeedBinding extends ViewDataBinding {
    /**
     * The layout's only view exposed here.
     */
    @NonNull
    public final ImageView imageViewItem;

    /**
     * The feed entry last passed to setObj. It is null until one is set.
     */
    @Bindable
    protected InstagramFeed.IgFeed mObj;

    protected ViewInstagramFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageViewItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewItem = imageViewItem;
    }

    /**
     * Abstract because the subclass decides how a new entry reaches the view and when it is
     * rebound.
     */
    public abstract void setObj(@Nullable InstagramFeed.IgFeed obj);

    @Nullable
    public InstagramFeed.IgFeed getObj() {
        return mObj;
    }

    /**
     * Inflates view_instagram_feed under root and attaches it only if attachToRoot is true.
     */
    @NonNull
    public static ViewInstagramFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewInstagramFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the binding class that inflateInternal builds, so the cast to this
        // type holds.
        return ViewDataBinding.<ViewInstagramFeedBinding>inflateInternal(inflater, R.layout.view_instagram_feed, root, attachToRoot, component);
    }

    @NonNull
    public static ViewInstagramFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewInstagramFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false keeps the inflated view detached.
        return ViewDataBinding.<ViewInstagramFeedBinding>inflateInternal(inflater, R.layout.view_instagram_feed, null, false, component);
    }

    @NonNull
    public static ViewInstagramFeedBinding bind(@NonNull View view) {
        // Wraps an existing view using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewInstagramFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws a ClassCastException unless view is the root of view_instagram_feed.
        return (ViewInstagramFeedBinding)bind(component, view, R.layout.view_instagram_feed);
    }
}
