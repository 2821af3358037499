/*
 * Gives access to the featured reward layout's image, name, period and reward-status views, plus a
 * nullable FeaturedReward value. Callers create it through inflate, which inflates
 * R.layout.view_featured_reward, or through bind, which wraps an existing root of that layout.
 * Overloads without a component argument delegate with DataBindingUtil's default component. The
 * subclass's setObj records the reward and queues a refresh, and getObj returns the recorded
 * reward.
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
import com.welvilor.domain.entities.reward.FeaturedReward;

public abstract class ViewFeaturedRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewItem;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewPeriod;

    @NonNull
    public final TextView textViewRewardStatus;

    /**
     * The reward being displayed. It is null before setObj is called, and executeBindings then
     * shows empty text and hides the status view.
     */
    @Bindable
    protected FeaturedReward mObj;

    protected ViewFeaturedRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageViewItem, TextView textViewName, TextView textViewPeriod,
        TextView textViewRewardStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewItem = imageViewItem;
        this.textViewName = textViewName;
        this.textViewPeriod = textViewPeriod;
        this.textViewRewardStatus = textViewRewardStatus;
    }

    /**
     * Implementations assign the field and request a rebind. The views update on the next pass,
     * not during this call.
     */
    public abstract void setObj(@Nullable FeaturedReward obj);

    @Nullable
    public FeaturedReward getObj() {
        return mObj;
    }

    /**
     * Inflates view_featured_reward under root and attaches it to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ViewFeaturedRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFeaturedRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding that belongs to this layout id, so the result has
        // this type.
        return ViewDataBinding.<ViewFeaturedRewardBinding>inflateInternal(inflater, R.layout.view_featured_reward, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFeaturedRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which is the same as the root-less overload below with null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFeaturedRewardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewFeaturedRewardBinding>inflateInternal(inflater, R.layout.view_featured_reward, null, false, component);
    }

    @NonNull
    public static ViewFeaturedRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFeaturedRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a ClassCastException unless view is the root of view_featured_reward.
        return (ViewFeaturedRewardBinding)bind(component, view, R.layout.view_featured_reward);
    }
}
