/*
 * Holds typed references to the views of the notification body layout, together with the
 * Notification bound to it. The public final view fields are fixed in the constructor and read
 * directly by callers. The static inflate and bind methods all reach ViewDataBinding with the
 * layout view_notification_generic_body. The default-component overloads delegate to the component
 * overloads. A subclass supplies setObj and the work of copying values into the views.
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
import com.welvilor.domain.entities.notification.Notification;

public abstract class ViewNotificationGenericBodyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDismiss;

  @NonNull
  public final TextView textViewViewDetails;

  @NonNull
  public final View viewRead;

  @Bindable
  protected Notification mObj;

  /**
   * The view arguments are stored in the order received, so a subclass must pass each cast view in
   * exactly this position. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ViewNotificationGenericBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textViewBody, TextView textViewCategory, TextView textViewDate,
      TextView textViewDismiss, TextView textViewViewDetails, View viewRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewBody = textViewBody;
    this.textViewCategory = textViewCategory;
    this.textViewDate = textViewDate;
    this.textViewDismiss = textViewDismiss;
    this.textViewViewDetails = textViewViewDetails;
    this.viewRead = viewRead;
  }

  public abstract void setObj(@Nullable Notification obj);

  @Nullable
  public Notification getObj() {
    return mObj;
  }

  @NonNull
  public static ViewNotificationGenericBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is the component used when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationGenericBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_notification_generic_body and returns its binding. With attachToRoot false,
    // root only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ViewNotificationGenericBodyBinding>inflateInternal(inflater, R.layout.view_notification_generic_body, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotificationGenericBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationGenericBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the parent's layout parameters are not applied to the new view.
    return ViewDataBinding.<ViewNotificationGenericBodyBinding>inflateInternal(inflater, R.layout.view_notification_generic_body, null, false, component);
  }

  public static ViewNotificationGenericBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationGenericBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_notification_generic_body; a view from
    // another layout yields a binding of another type and fails the cast.
    return (ViewNotificationGenericBodyBinding)bind(component, view, R.layout.view_notification_generic_body);
  }
}
