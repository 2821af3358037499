/*
 * Gives typed access to the view_receipt layout: the feedback container, a rating bar, five text
 * views and one bindable Receipt held in mObj. Callers create it through the static factories,
 * each ending in inflateInternal or bind with R.layout.view_receipt, and then pass a Receipt to
 * setObj. The subclass turns that receipt into text and visibility on its next binding pass.
 * getObj returns whatever was last set, which may be null.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.welvilor.campfire.ca.R;
import com.welvilor.domain.entities.receipt.Receipt;

public abstract class ViewReceiptBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutFeedback;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewFeedback;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewPoints;

  /**
   * The layout's only variable. It is protected so the subclass's setObj can store it, and it
   * stays null until setObj is called.
   */
  @Bindable
  protected Receipt mObj;

  /**
   * Views arrive already found by the subclass, in the order of these parameters; the fields are
   * final, so they cannot be replaced after construction.
   */
  protected ViewReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutFeedback, SimpleRatingBar ratingBar, TextView textViewAmount,
      TextView textViewDate, TextView textViewFeedback, TextView textViewLocation,
      TextView textViewPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFeedback = layoutFeedback;
    this.ratingBar = ratingBar;
    this.textViewAmount = textViewAmount;
    this.textViewDate = textViewDate;
    this.textViewFeedback = textViewFeedback;
    this.textViewLocation = textViewLocation;
    this.textViewPoints = textViewPoints;
  }

  /**
   * Abstract so the implementation can both store the receipt and schedule a rebind; null is
   * accepted.
   */
  public abstract void setObj(@Nullable Receipt Obj);

  @Nullable
  public Receipt getObj() {
    // Returns the stored reference itself; the field is not copied.
    return mObj;
  }

  @NonNull
  public static ViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReceiptBinding>inflateInternal(inflater, R.layout.view_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and its layout_ attributes are not
    // applied until the caller adds it.
    return ViewDataBinding.<ViewReceiptBinding>inflateInternal(inflater, R.layout.view_receipt, null, false, component);
  }

  public static ViewReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for the view, and the result is cast
    // to this type.
    return (ViewReceiptBinding)bind(component, view, R.layout.view_receipt);
  }
}
