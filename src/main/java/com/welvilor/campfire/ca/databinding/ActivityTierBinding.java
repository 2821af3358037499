/*
 * Declares the typed view holder for the tier screen layout: one final field per view with an id,
 * plus a bindable TierViewModel slot. The static inflate and bind factories hand the activity_tier
 * layout to the data binding library, which builds the concrete subclass and fills these fields
 * through the protected constructor. Callers inflate or bind first, then call setObj so the
 * subclass can push model data into the views. getObj only returns the model that was last set.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.activities.tier.viewmodel.TierViewModel;

/**
 * Abstract because the per-layout update logic lives in the subclass; this type only exposes the
 * views and the model slot to activity code.
 */
public abstract class ActivityTierBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout appBar;

  /**
   * Typed as plain View, so callers needing a specific widget type must cast it themselves.
   */
  @NonNull
  public final View barrier;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndBenefits;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartBenefits;

  @NonNull
  public final ImageView imageViewBadge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewTiers;

  @NonNull
  public final Space spacerOne;

  @NonNull
  public final Space spacerTwo;

  @NonNull
  public final TextView textViewLabelBenefits;

  @NonNull
  public final TextView textViewProgress;

  @NonNull
  public final TextView textViewTier;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setObj and read by its binding pass; it stays null until a
   * model is set.
   */
  @Bindable
  protected TierViewModel mObj;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views arrive
   * already cast and in this parameter order, so any change to the order must be matched in the
   * subclass's super call.
   */
  protected ActivityTierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout appBar, View barrier, Guideline guidelineEnd,
      Guideline guidelineEndBenefits, Guideline guidelineStart, Guideline guidelineStartBenefits,
      ImageView imageViewBadge, ProgressBar progressBar, RecyclerView recyclerViewTiers,
      Space spacerOne, Space spacerTwo, TextView textViewLabelBenefits, TextView textViewProgress,
      TextView textViewTier, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barrier = barrier;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndBenefits = guidelineEndBenefits;
    this.guidelineStart = guidelineStart;
    this.guidelineStartBenefits = guidelineStartBenefits;
    this.imageViewBadge = imageViewBadge;
    this.progressBar = progressBar;
    this.recyclerViewTiers = recyclerViewTiers;
    this.spacerOne = spacerOne;
    this.spacerTwo = spacerTwo;
    this.textViewLabelBenefits = textViewLabelBenefits;
    this.textViewProgress = textViewProgress;
    this.textViewTier = textViewTier;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind, so the views
   * update on a later pass rather than inside this call.
   */
  public abstract void setObj(@Nullable TierViewModel obj);

  @Nullable
  public TierViewModel getObj() {
    return mObj;
  }

  @NonNull
  public static ActivityTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_tier, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout params, and the caller must add
    // the returned root view to a parent.
    return ViewDataBinding.<ActivityTierBinding>inflateInternal(inflater, R.layout.activity_tier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTierBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated root has no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_tier, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and must be attached by the caller,
    // for example through setContentView.
    return ViewDataBinding.<ActivityTierBinding>inflateInternal(inflater, R.layout.activity_tier, null, false, component);
  }

  public static ActivityTierBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_tier, because the binding is looked up by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTierBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, which the library resolves from the layout id to this layout's
    // concrete binding.
    return (ActivityTierBinding)bind(component, view, R.layout.activity_tier);
  }
}
