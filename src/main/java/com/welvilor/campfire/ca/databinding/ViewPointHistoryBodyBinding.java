/*
 * Holds typed references to the views of the point history entry layout: the icon, amount, date
 * and note views, plus the PointHistory bound to them. Callers reach the views through the public
 * final fields. The static inflate and bind overloads all lead to ViewDataBinding with
 * view_point_history_body, and the no-component forms pass DataBindingUtil's default component. A
 * subclass implements setObj and copies the entry's values into the views.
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
import com.welvilor.domain.entities.point.PointHistory;

public abstract class ViewPointHistoryBodyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPointDetailsIcon;

  @NonNull
  public final TextView textViewPointDetailsAmount;

  @NonNull
  public final TextView textViewPointDetailsDate;

  @NonNull
  public final TextView textViewPointHistoryNote;

  /**
   * An observable property written by a subclass's setObj and returned by getObj.
   */
  @Bindable
  protected PointHistory mObj;

  /**
   * The four views are stored in parameter order, so a subclass must pass each cast view in the
   * same position.
   */
  protected ViewPointHistoryBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewPointDetailsIcon, TextView textViewPointDetailsAmount,
      TextView textViewPointDetailsDate, TextView textViewPointHistoryNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPointDetailsIcon = imageViewPointDetailsIcon;
    this.textViewPointDetailsAmount = textViewPointDetailsAmount;
    this.textViewPointDetailsDate = textViewPointDetailsDate;
    this.textViewPointHistoryNote = textViewPointHistoryNote;
  }

  public abstract void setObj(@Nullable PointHistory obj);

  @Nullable
  public PointHistory getObj() {
    // Returns null until setObj has stored an entry.
    return mObj;
  }

  @NonNull
  public static ViewPointHistoryBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPointHistoryBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_point_history_body. root supplies layout parameters and receives the view only
    // when attachToRoot is true.
    return ViewDataBinding.<ViewPointHistoryBodyBinding>inflateInternal(inflater, R.layout.view_point_history_body, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPointHistoryBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPointHistoryBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ViewPointHistoryBodyBinding>inflateInternal(inflater, R.layout.view_point_history_body, null, false, component);
  }

  public static ViewPointHistoryBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPointHistoryBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_point_history_body, or the cast to this type fails.
    return (ViewPointHistoryBodyBinding)bind(component, view, R.layout.view_point_history_body);
  }
}
