/*
 * Gives access to the game layout's image and date text views and holds a nullable Campaign value.
 * Every inflate and bind overload resolves to ViewDataBinding with R.layout.view_game, and
 * overloads without a component use DataBindingUtil's default component. The subclass's setObj
 * stores the campaign and requests a rebind, and getObj returns the stored campaign.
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
import com.welvilor.domain.entities.campaign.Campaign;

public abstract class ViewGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewItem;

    @NonNull
    public final TextView textViewDate;

    /**
     * The Campaign last passed to setObj. It stays null until set.
     */
    @Bindable
    protected Campaign mObj;

    protected ViewGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageViewItem, TextView textViewDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewItem = imageViewItem;
        this.textViewDate = textViewDate;
    }

    /**
     * Implementations store the campaign and schedule the views to refresh on the next pass.
     */
    public abstract void setObj(@Nullable Campaign obj);

    @Nullable
    public Campaign getObj() {
        return mObj;
    }

    /**
     * Inflates view_game under root and attaches it only when attachToRoot is true.
     */
    @NonNull
    public static ViewGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id determines which binding class inflateInternal creates, so the result has
        // this type.
        return ViewDataBinding.<ViewGameBinding>inflateInternal(inflater, R.layout.view_game, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewGameBinding>inflateInternal(inflater, R.layout.view_game, null, false, component);
    }

    @NonNull
    public static ViewGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGameBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of view_game, or the cast fails.
        return (ViewGameBinding)bind(component, view, R.layout.view_game);
    }
}
