/*
 * Declares the available-quests layout binding: typed references to its list, pull-to-refresh
 * container and empty-state text, plus the view-model slot that the subclass binds. The static
 * inflate and bind factories create the binding for R.layout.fragment_available_quests or attach
 * it to an existing view. Each goes through ViewDataBinding with either the default or a supplied
 * component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.fragments.quest.available_quests.viewmodel.AvailableQuestsViewModel;

public abstract class FragmentAvailableQuestsBinding extends ViewDataBinding {
  /**
   * The subclass shows this view when the quest count is above zero, hides it otherwise, and
   * passes it the quest list on each rebind.
   */
  @NonNull
  public final RecyclerView recyclerViewAvailableQuests;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass makes this view visible only when the quest count is zero or unset.
   */
  @NonNull
  public final TextView textViewEmpty;

  /**
   * Read by getObj and by the subclass while rebinding; null leaves every bound value at its
   * default.
   */
  @Bindable
  protected AvailableQuestsViewModel mObj;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the view arguments
   * are stored in the order received.
   */
  protected FragmentAvailableQuestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewAvailableQuests,
      SwipeRefreshLayout swipeRefreshLayout, TextView textViewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAvailableQuests = recyclerViewAvailableQuests;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewEmpty = textViewEmpty;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setObj(@Nullable AvailableQuestsViewModel Obj);

  @Nullable
  public AvailableQuestsViewModel getObj() {
    return mObj;
  }

  @NonNull
  public static FragmentAvailableQuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableQuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvailableQuestsBinding>inflateInternal(inflater, R.layout.fragment_available_quests, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentAvailableQuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableQuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAvailableQuestsBinding>inflateInternal(inflater, R.layout.fragment_available_quests, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentAvailableQuestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableQuestsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAvailableQuestsBinding)bind(component, view, R.layout.fragment_available_quests);
  }
}
