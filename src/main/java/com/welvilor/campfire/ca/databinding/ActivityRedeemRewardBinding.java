/*
 * Declares the typed view references and the view model variable for the redeem-reward layout,
 * shared by the concrete binding the data binding library creates for it. The static inflate and
 * bind methods resolve R.layout.activity_redeem_reward through ViewDataBinding and cast the result
 * to this type. The concrete class fills the view fields through the protected constructor and
 * implements setObj, while getObj reads back mObj. Callers reach views through the public final
 * fields.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.welvilor.campfire.ca.R;

/**
 * Each view field is final and set once in the constructor, so a binding refers to the same view
 * instances for its whole life.
 */
public abstract class ActivityRedeemRewardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final io.github.calmenix.library.views.SlideButton buttonRedeem;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewPointsSummary;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.FrameLayout layout;
    @NonNull
    public final android.widget.FrameLayout layoutErrorMessage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutImageView;
    @NonNull
    public final android.widget.FrameLayout layoutSlider;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView textViewDescription;
    @NonNull
    public final android.widget.TextView textViewErrorMessage;
    @NonNull
    public final android.widget.TextView textViewPointsBalance;
    @NonNull
    public final android.widget.TextView textViewRewardStatus;
    @NonNull
    public final android.widget.TextView textViewSlideButton;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @NonNull
    public final android.widget.TextView textViewTnc;
    @NonNull
    public final android.widget.TextView textViewTncLabel;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Read by getObj and written by the subclass; it is null until a view model is stored.
     */
    @Bindable
    protected com.welvilor.campfire.ca.activities.redeem_reward.viewmodel.RedeemRewardViewModel mObj;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes the observable slots of the
     * subclass. The views are assigned by parameter position, so a subclass must pass them in
     * exactly this order.
     */
    protected ActivityRedeemRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , io.github.calmenix.library.views.SlideButton buttonRedeem
        , androidx.cardview.widget.CardView cardViewPointsSummary
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.ImageView imageView
        , android.widget.FrameLayout layout
        , android.widget.FrameLayout layoutErrorMessage
        , androidx.constraintlayout.widget.ConstraintLayout layoutImageView
        , android.widget.FrameLayout layoutSlider
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView textViewDescription
        , android.widget.TextView textViewErrorMessage
        , android.widget.TextView textViewPointsBalance
        , android.widget.TextView textViewRewardStatus
        , android.widget.TextView textViewSlideButton
        , android.widget.TextView textViewTitle
        , android.widget.TextView textViewTnc
        , android.widget.TextView textViewTncLabel
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.buttonRedeem = buttonRedeem;
        this.cardViewPointsSummary = cardViewPointsSummary;
        this.collapsingToolbar = collapsingToolbar;
        this.imageView = imageView;
        this.layout = layout;
        this.layoutErrorMessage = layoutErrorMessage;
        this.layoutImageView = layoutImageView;
        this.layoutSlider = layoutSlider;
        this.scrollView = scrollView;
        this.textViewDescription = textViewDescription;
        this.textViewErrorMessage = textViewErrorMessage;
        this.textViewPointsBalance = textViewPointsBalance;
        this.textViewRewardStatus = textViewRewardStatus;
        this.textViewSlideButton = textViewSlideButton;
        this.textViewTitle = textViewTitle;
        this.textViewTnc = textViewTnc;
        this.textViewTncLabel = textViewTncLabel;
        this.toolbar = toolbar;
    }
    /**
     * Left to the concrete binding; getObj returns whatever that implementation stores in mObj.
     */
    public abstract void setObj(@Nullable com.welvilor.campfire.ca.activities.redeem_reward.viewmodel.RedeemRewardViewModel Obj);
    @Nullable
    public com.welvilor.campfire.ca.activities.redeem_reward.viewmodel.RedeemRewardViewModel getObj() {
        return mObj;
    }
    @NonNull
    public static ActivityRedeemRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRedeemRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates activity_redeem_reward and builds its binding. The cast relies
        // on that binding extending this class.
        return (ActivityRedeemRewardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_redeem_reward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRedeemRewardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the new view is not attached anywhere
        // and the caller must add it, for example with setContentView.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRedeemRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Passes null and false to inflateInternal, so the root view of the layout stays detached.
        return (ActivityRedeemRewardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_redeem_reward, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRedeemRewardBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRedeemRewardBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Passes the layout id so that the binding created for the view belongs to
        // activity_redeem_reward, then casts it to this type.
        return (ActivityRedeemRewardBinding)bind(bindingComponent, view, R.layout.activity_redeem_reward);
    }
}
