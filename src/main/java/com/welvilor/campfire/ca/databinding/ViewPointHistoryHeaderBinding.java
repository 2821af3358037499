/*
 * Holds the single header TextView of the point history header layout, together with the String
 * bound to it. The static inflate and bind overloads reach ViewDataBinding with
 * view_point_history_header, and the forms without a component use DataBindingUtil's default one.
 * A subclass implements setObj and writes the string into the text view.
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

public abstract class ViewPointHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewPointDetailsHeader;

  /**
   * The bound header string is an observable property. A subclass's setObj writes it, and getObj
   * returns it.
   */
  @Bindable
  protected String mObj;

  /**
   * The header view is stored as passed, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ViewPointHistoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewPointDetailsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewPointDetailsHeader = textViewPointDetailsHeader;
  }

  public abstract void setObj(@Nullable String obj);

  @Nullable
  public String getObj() {
    // Returns null until a header string has been set.
    return mObj;
  }

  @NonNull
  public static ViewPointHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPointHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_point_history_header and attaches the view to root only if attachToRoot is
    // true.
    return ViewDataBinding.<ViewPointHistoryHeaderBinding>inflateInternal(inflater, R.layout.view_point_history_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPointHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPointHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ViewPointHistoryHeaderBinding>inflateInternal(inflater, R.layout.view_point_history_header, null, false, component);
  }

  public static ViewPointHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPointHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_point_history_header, or the cast to this type fails.
    return (ViewPointHistoryHeaderBinding)bind(component, view, R.layout.view_point_history_header);
  }
}
