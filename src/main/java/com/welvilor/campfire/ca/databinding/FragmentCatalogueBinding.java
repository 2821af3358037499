/*
 * Declares the catalogue layout binding, exposing its list and pull-to-refresh container as final
 * view fields and keeping the current catalogue view model in mObj. Bindings are created through
 * the static inflate overloads for R.layout.fragment_catalogue, or through the bind overloads for
 * an already-inflated view. Each overload delegates to ViewDataBinding with the default or a
 * supplied component. The abstract setObj is left to a concrete subclass.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.fragments.rewards.catalogue.viewmodel.CatalogueViewModel;

public abstract class FragmentCatalogueBinding extends ViewDataBinding {
  /**
   * Non-null and fixed after construction, set from the view the subclass mapped for it.
   */
  @NonNull
  public final RecyclerView recyclerViewCatalogue;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Returned by getObj; null until setObj is first called.
   */
  @Bindable
  protected CatalogueViewModel mObj;

  /**
   * Stores the two views in the order received; _localFieldCount goes to the base class as the
   * number of observable slots.
   */
  protected FragmentCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewCatalogue, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCatalogue = recyclerViewCatalogue;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setObj(@Nullable CatalogueViewModel Obj);

  @Nullable
  public CatalogueViewModel getObj() {
    return mObj;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogueBinding>inflateInternal(inflater, R.layout.fragment_catalogue, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller attaches the root view.
   */
  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogueBinding>inflateInternal(inflater, R.layout.fragment_catalogue, null, false, component);
  }

  /**
   * Attaches to an existing view from this layout instead of inflating, using the default
   * component.
   */
  @NonNull
  public static FragmentCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCatalogueBinding)bind(component, view, R.layout.fragment_catalogue);
  }
}
