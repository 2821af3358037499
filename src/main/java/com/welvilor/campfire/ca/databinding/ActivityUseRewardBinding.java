/*
 * Declares the typed view holder for the reward-use screen layout: final fields for each view with
 * an id, including the slide button used to redeem, plus a bindable UseRewardViewModel slot. The
 * static inflate and bind factories pass the activity_use_reward layout to the data binding
 * library, which builds the concrete subclass and fills these fields through the protected
 * constructor. Callers obtain the binding this way, then call setObj so the subclass can fill the
 * views from the model.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.activities.use_reward.viewmodel.UseRewardViewModel;

import io.github.calmenix.library.views.SlideButton;

/**
 * Abstract because the logic that fills views from the model lives in the subclass; activity code
 * works through these fields and setObj.
 */
public abstract class ActivityUseRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The slide control the user drags to redeem; the subclass shows or hides its surrounding
   * layoutSlider rather than the button itself.
   */
  @NonNull
  public final SlideButton buttonRedeem;

  @NonNull
  public final CardView cardViewPointsSummary;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutImageView;

  @NonNull
  public final FrameLayout layoutSlider;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSlideButton;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTnc;

  @NonNull
  public final TextView textViewTncLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setObj and read during its binding pass; it stays null until a
   * model is set.
   */
  @Bindable
  protected UseRewardViewModel mObj;

  /**
   * _localFieldCount sets how many observable slots the base class tracks. The views come in
   * already cast, in this exact order, which the subclass's super call must follow.
   */
  protected ActivityUseRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, SlideButton buttonRedeem, CardView cardViewPointsSummary,
      CollapsingToolbarLayout collapsingToolbar, ImageView imageView,
      ConstraintLayout layoutImageView, FrameLayout layoutSlider, TextView textViewDescription,
      TextView textViewSlideButton, TextView textViewStatus, TextView textViewTitle,
      TextView textViewTnc, TextView textViewTncLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.buttonRedeem = buttonRedeem;
    this.cardViewPointsSummary = cardViewPointsSummary;
    this.collapsingToolbar = collapsingToolbar;
    this.imageView = imageView;
    this.layoutImageView = layoutImageView;
    this.layoutSlider = layoutSlider;
    this.textViewDescription = textViewDescription;
    this.textViewSlideButton = textViewSlideButton;
    this.textViewStatus = textViewStatus;
    this.textViewTitle = textViewTitle;
    this.textViewTnc = textViewTnc;
    this.textViewTncLabel = textViewTncLabel;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind, so the views
   * change on a later pass.
   */
  public abstract void setObj(@Nullable UseRewardViewModel obj);

  @Nullable
  public UseRewardViewModel getObj() {
    return mObj;
  }

  @NonNull
  public static ActivityUseRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_use_reward, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUseRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned view to a parent.
    return ViewDataBinding.<ActivityUseRewardBinding>inflateInternal(inflater, R.layout.activity_use_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUseRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root carries no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_use_reward, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUseRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must attach, for example through setContentView.
    return ViewDataBinding.<ActivityUseRewardBinding>inflateInternal(inflater, R.layout.activity_use_reward, null, false, component);
  }

  public static ActivityUseRewardBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_use_reward, since the binding is resolved
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUseRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, which the library resolves from the layout id to this layout's
    // concrete binding.
    return (ActivityUseRewardBinding)bind(component, view, R.layout.activity_use_reward);
  }
}
