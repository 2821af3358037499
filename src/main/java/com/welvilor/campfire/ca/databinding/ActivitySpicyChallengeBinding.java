/*
 * Declares the spicy-challenge screen's binding, exposing its one NonSwipeableViewPager and a
 * SpicyChallengeViewModel variable. The static inflate and bind methods pass the
 * activity_spicy_challenge layout to ViewDataBinding, which returns the concrete subclass that
 * implements setObj. The caller then sets the model and reads viewPager.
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

import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.activities.spicy_challenge.viewmodel.SpicyChallengeViewModel;

import io.github.calmenix.library.views.NonSwipeableViewPager;

public abstract class ActivitySpicyChallengeBinding extends ViewDataBinding {
  /**
   * Bindable model property; null until setObj stores it, and returned unchanged by getObj.
   */
  @Bindable
  protected SpicyChallengeViewModel mObj;

  public final NonSwipeableViewPager viewPager;

  /**
   * The subclass resolves and casts the pager from its bindings array before calling here.
   */
  protected ActivitySpicyChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setObj(@Nullable SpicyChallengeViewModel obj);

  @Nullable
  public SpicyChallengeViewModel getObj() {
    return mObj;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; the overloads without a
   * component fall back to DataBindingUtil's default one.
   */
  @NonNull
  public static ActivitySpicyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpicyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpicyChallengeBinding>inflateInternal(inflater, R.layout.activity_spicy_challenge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivitySpicyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpicyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpicyChallengeBinding>inflateInternal(inflater, R.layout.activity_spicy_challenge, null, false, component);
  }

  /**
   * Wraps an existing view from activity_spicy_challenge without inflating; the cast assumes the
   * view came from that layout.
   */
  public static ActivitySpicyChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpicyChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpicyChallengeBinding)bind(component, view, R.layout.activity_spicy_challenge);
  }
}
