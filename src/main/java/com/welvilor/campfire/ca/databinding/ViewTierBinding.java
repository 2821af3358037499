/*
 * Gives typed access to the view_tier layout: the tier image, the header ConstraintLayout, text
 * views for the badge, the point calculation and the tier, and one bindable PointTier held in
 * mObj. Every static factory ends in inflateInternal or bind with R.layout.view_tier. setObj is
 * abstract, so filling the views from the tier is left to a subclass. getObj returns the last tier
 * stored, or null before any is set.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;
import com.welvilor.domain.entities.member.PointTier;

public abstract class ViewTierBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewTier;

  @NonNull
  public final ConstraintLayout layoutTierHeader;

  @NonNull
  public final TextView textViewBadge;

  @NonNull
  public final TextView textViewPointCalc;

  @NonNull
  public final TextView textViewTier;

  /**
   * The layout's only variable; it is protected so a subclass's setObj can store it, and it is
   * null until then.
   */
  @Bindable
  protected PointTier mObj;

  /**
   * Views arrive already found in the inflated tree, in the order of these parameters; they are
   * final, so they cannot be replaced after construction.
   */
  protected ViewTierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewTier, ConstraintLayout layoutTierHeader, TextView textViewBadge,
      TextView textViewPointCalc, TextView textViewTier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTier = imageViewTier;
    this.layoutTierHeader = layoutTierHeader;
    this.textViewBadge = textViewBadge;
    this.textViewPointCalc = textViewPointCalc;
    this.textViewTier = textViewTier;
  }

  /**
   * Abstract, so how a tier reaches the views depends on the subclass; the parameter allows null.
   */
  public abstract void setObj(@Nullable PointTier Obj);

  @Nullable
  public PointTier getObj() {
    // Returns the stored reference itself, not a copy.
    return mObj;
  }

  @NonNull
  public static ViewTierBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTierBinding>inflateInternal(inflater, R.layout.view_tier, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout_ attributes are not
    // applied until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTierBinding>inflateInternal(inflater, R.layout.view_tier, null, false, component);
  }

  public static ViewTierBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the overload below only succeeds for a view inflated
    // from view_tier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewTierBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for the view, and the result is cast
    // to this type.
    return (ViewTierBinding)bind(component, view, R.layout.view_tier);
  }
}
