/*
 * Gives typed access to the view_receipt_purchase_item layout: five text views for an item's name,
 * quantity, SKU, unit price and total price, one plain View, and one bindable PurchaseItem held in
 * mItem. Callers create it with the static inflate or bind factories, all keyed to
 * R.layout.view_receipt_purchase_item, and then call setItem. The subclass writes the item's
 * values into the text views on its next pass. getItem returns the last item given, or null.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;
import com.welvilor.domain.entities.receipt.ReceiptDetails;

public abstract class ViewReceiptPurchaseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewItemName;

  @NonNull
  public final TextView textViewItemQuantity;

  @NonNull
  public final TextView textViewItemSku;

  @NonNull
  public final TextView textViewItemTotalPrice;

  @NonNull
  public final TextView textViewItemUnitPrice;

  /**
   * Typed only as View, so nothing beyond View methods can be used on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Null until setItem is called; protected so the subclass's setItem can store it.
   */
  @Bindable
  protected ReceiptDetails.PurchaseItem mItem;

  /**
   * The subclass casts each slot of its mapped array to the parameter of the matching type; the
   * parameter order follows these field names, not the slot numbers.
   */
  protected ViewReceiptPurchaseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewItemName, TextView textViewItemQuantity,
      TextView textViewItemSku, TextView textViewItemTotalPrice, TextView textViewItemUnitPrice,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewItemName = textViewItemName;
    this.textViewItemQuantity = textViewItemQuantity;
    this.textViewItemSku = textViewItemSku;
    this.textViewItemTotalPrice = textViewItemTotalPrice;
    this.textViewItemUnitPrice = textViewItemUnitPrice;
    this.view = view;
  }

  /**
   * Abstract so the implementation can store the item and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable ReceiptDetails.PurchaseItem Item);

  @Nullable
  public ReceiptDetails.PurchaseItem getItem() {
    // Returns the stored reference itself, not a copy.
    return mItem;
  }

  @NonNull
  public static ViewReceiptPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewReceiptPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReceiptPurchaseItemBinding>inflateInternal(inflater, R.layout.view_receipt_purchase_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReceiptPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and its root's layout_ attributes are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewReceiptPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReceiptPurchaseItemBinding>inflateInternal(inflater, R.layout.view_receipt_purchase_item, null, false, component);
  }

  public static ViewReceiptPurchaseItemBinding bind(@NonNull View view) {
    // Uses the default component; the view must have been inflated from view_receipt_purchase_item
    // for the cast in the overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewReceiptPurchaseItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding to build for this view, and the result is
    // cast to this type.
    return (ViewReceiptPurchaseItemBinding)bind(component, view, R.layout.view_receipt_purchase_item);
  }
}
