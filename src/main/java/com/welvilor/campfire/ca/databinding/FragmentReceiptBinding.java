/*
 * Gives typed access to the receipt screen layout: the recycler list, the swipe-refresh container
 * and the toolbar are final fields, and the bound ReceiptViewModel is held in mObj. Every static
 * inflate and bind overload resolves to R.layout.fragment_receipt. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, so all paths meet
 * in inflateInternal or the inherited bind. A subclass must implement setObj so that changing the
 * model also schedules a rebind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.fragments.receipt.viewmodel.ReceiptViewModel;

public abstract class FragmentReceiptBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewReceipt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ReceiptViewModel mObj;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks through
   * updateRegistration; the three views arrive already located in the inflated tree.
   */
  protected FragmentReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewReceipt, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewReceipt = recyclerViewReceipt;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setObj(@Nullable ReceiptViewModel obj);

  @Nullable
  public ReceiptViewModel getObj() {
    return mObj;
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated root view is not
    // added to it.
    return ViewDataBinding.<FragmentReceiptBinding>inflateInternal(inflater, R.layout.fragment_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentReceiptBinding>inflateInternal(inflater, R.layout.fragment_receipt, null, false, component);
  }

  public static FragmentReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_receipt layout for this cast to hold.
    return (FragmentReceiptBinding)bind(component, view, R.layout.fragment_receipt);
  }
}
