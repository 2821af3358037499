/*
 * Declares the typed handle for a badge item with an image and a caption: two view fields, a
 * bindable Badges slot, and static factories that use R.layout.view_badge_with_text. Overloads
 * without a component argument fill in DataBindingUtil's default component and call the overload
 * with one. Every path ends in inflateInternal or the base bind with that layout id. Subclasses
 * implement setObj.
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
import com.welvilor.domain.entities.badge.Badges;

public abstract class ViewBadgeWithTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemBadge;

  @NonNull
  public final TextView tvItemName;

  /**
   * Set through setObj. It stays null until a badge is given, and getObj returns it as stored.
   */
  @Bindable
  protected Badges mObj;

  /**
   * The two views arrive in the same order as the fields, image before caption.
   */
  protected ViewBadgeWithTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemBadge, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemBadge = ivItemBadge;
    this.tvItemName = tvItemName;
  }

  /**
   * Implementations must store obj into mObj, because getObj reads only that field.
   */
  public abstract void setObj(@Nullable Badges obj);

  @Nullable
  public Badges getObj() {
    return mObj;
  }

  @NonNull
  public static ViewBadgeWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBadgeWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root at once. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBadgeWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBadgeWithTextBinding>inflateInternal(inflater, R.layout.view_badge_with_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBadgeWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the item root comes back detached.
    return ViewDataBinding.<ViewBadgeWithTextBinding>inflateInternal(inflater, R.layout.view_badge_with_text, null, false, component);
  }

  @NonNull
  public static ViewBadgeWithTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBadgeWithTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a ViewBadgeWithTextBinding.
    return (ViewBadgeWithTextBinding)bind(component, view, R.layout.view_badge_with_text);
  }
}
