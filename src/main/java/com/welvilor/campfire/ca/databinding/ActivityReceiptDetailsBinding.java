/*
 * Declares the view fields and factory methods for the receipt details layout, and leaves setObj
 * abstract for a concrete subclass. Each static inflate or bind call goes through ViewDataBinding
 * with R.layout.activity_receipt_details and casts the result to this type. The subclass hands
 * every view to the protected constructor in a fixed order, and getObj reads back whatever model
 * is stored in mObj.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.activities.receipt_details.viewmodel.ReceiptDetailsViewModel;

/**
 * Every view field is final and non-null and is assigned once in the constructor, so callers reach
 * views directly without lookups.
 */
public abstract class ActivityReceiptDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout layoutCardNumber;
    @NonNull
    public final LinearLayout layoutCardType;
    @NonNull
    public final FrameLayout layoutFeedback;
    @NonNull
    public final LinearLayout layoutGrandTotal;
    @NonNull
    public final LinearLayout layoutGst;
    @NonNull
    public final LinearLayout layoutPaymentDetails;
    @NonNull
    public final LinearLayout layoutPaymentMethod;
    @NonNull
    public final ConstraintLayout layoutReceiptDetails;
    @NonNull
    public final LinearLayout layoutReceiptItem;
    @NonNull
    public final LinearLayout layoutReceiptNo;
    @NonNull
    public final LinearLayout layoutSubtotal;
    @NonNull
    public final SimpleRatingBar ratingBar;
    @NonNull
    public final TextView textViewBranchName;
    @NonNull
    public final TextView textViewCardNumber;
    @NonNull
    public final TextView textViewCardType;
    @NonNull
    public final TextView textViewFeedback;
    @NonNull
    public final TextView textViewGrandTotal;
    @NonNull
    public final TextView textViewGst;
    @NonNull
    public final TextView textViewPaymentDetails;
    @NonNull
    public final TextView textViewPaymentMethod;
    @NonNull
    public final TextView textViewPoints;
    @NonNull
    public final TextView textViewReceiptNo;
    @NonNull
    public final TextView textViewSubtotal;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View viewBackground;
    @Bindable
    protected ReceiptDetailsViewModel mObj;

    /**
     * Arguments are matched by position, so a subclass must pass views in exactly this order or
     * the fields will hold the wrong views. _localFieldCount tells the base class how many
     * observable slots the subclass may register.
     */
    protected ActivityReceiptDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbar, ImageView imageView, LinearLayout layout,
            LinearLayout layoutCardNumber, LinearLayout layoutCardType, FrameLayout layoutFeedback,
            LinearLayout layoutGrandTotal, LinearLayout layoutGst, LinearLayout layoutPaymentDetails,
            LinearLayout layoutPaymentMethod, ConstraintLayout layoutReceiptDetails,
            LinearLayout layoutReceiptItem, LinearLayout layoutReceiptNo, LinearLayout layoutSubtotal,
            SimpleRatingBar ratingBar, TextView textViewBranchName, TextView textViewCardNumber,
            TextView textViewCardType, TextView textViewFeedback, TextView textViewGrandTotal,
            TextView textViewGst, TextView textViewPaymentDetails, TextView textViewPaymentMethod,
            TextView textViewPoints, TextView textViewReceiptNo, TextView textViewSubtotal, Toolbar toolbar,
            View viewBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.imageView = imageView;
        this.layout = layout;
        this.layoutCardNumber = layoutCardNumber;
        this.layoutCardType = layoutCardType;
        this.layoutFeedback = layoutFeedback;
        this.layoutGrandTotal = layoutGrandTotal;
        this.layoutGst = layoutGst;
        this.layoutPaymentDetails = layoutPaymentDetails;
        this.layoutPaymentMethod = layoutPaymentMethod;
        this.layoutReceiptDetails = layoutReceiptDetails;
        this.layoutReceiptItem = layoutReceiptItem;
        this.layoutReceiptNo = layoutReceiptNo;
        this.layoutSubtotal = layoutSubtotal;
        this.ratingBar = ratingBar;
        this.textViewBranchName = textViewBranchName;
        this.textViewCardNumber = textViewCardNumber;
        this.textViewCardType = textViewCardType;
        this.textViewFeedback = textViewFeedback;
        this.textViewGrandTotal = textViewGrandTotal;
        this.textViewGst = textViewGst;
        this.textViewPaymentDetails = textViewPaymentDetails;
        this.textViewPaymentMethod = textViewPaymentMethod;
        this.textViewPoints = textViewPoints;
        this.textViewReceiptNo = textViewReceiptNo;
        this.textViewSubtotal = textViewSubtotal;
        this.toolbar = toolbar;
        this.viewBackground = viewBackground;
    }

    public abstract void setObj(@Nullable ReceiptDetailsViewModel obj);
    /**
     * Returns the model currently stored in mObj, or null if none has been set.
     */
    @Nullable
    public ReceiptDetailsViewModel getObj() {
        return mObj;
    }

    /**
     * Uses the default DataBindingComponent. As with LayoutInflater, root supplies layout
     * parameters, and attachToRoot decides whether the inflated views are added to root.
     */
    @NonNull
    public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the receipt details layout through inflateInternal. The cast holds because that
     * layout id selects this binding type, and component is handed to the binding for its
     * adapters.
     */
    @NonNull
    @Deprecated
    public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityReceiptDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_details, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the views are neither attached nor given parent layout
     * parameters.
     */
    @NonNull
    public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityReceiptDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_details, null, false, component);
    }
    /**
     * Binds an already inflated view, which should be the root of the receipt details layout,
     * using the default component.
     */
    public static ActivityReceiptDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells data binding which binding class to build for the view, and component is
     * passed on to that binding.
     */
    @Deprecated
    public static ActivityReceiptDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReceiptDetailsBinding)bind(component, view, R.layout.activity_receipt_details);
    }
}
