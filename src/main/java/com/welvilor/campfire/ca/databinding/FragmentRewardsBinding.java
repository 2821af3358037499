/*
 * Gives typed access to the rewards screen layout: eleven views are exposed as final fields,
 * including the app bar, collapsing toolbar, an image, the points card with its four text views,
 * toolbar, tab strip and pager. The bound RewardsViewModel is held in mObj. Every static inflate
 * and bind overload resolves to R.layout.fragment_rewards, and the ones without a component pass
 * DataBindingUtil's default component on to the deprecated ones. A subclass supplies setObj, which
 * must also schedule the rebind that refreshes the points texts.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.fragments.rewards.home.viewmodel.RewardsViewModel;

public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardViewPointsSummary;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass writes the summary's total points here, or "-" when the total is missing.
   */
  @NonNull
  public final TextView textViewPointsBalance;

  @NonNull
  public final TextView textViewPointsDetails;

  /**
   * The subclass writes the summary's usable points here, or "-" when they are missing.
   */
  @NonNull
  public final TextView textViewPointsUsable;

  @NonNull
  public final TextView textViewPointsUsableLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected RewardsViewModel mObj;

  /**
   * The views arrive in alphabetical order of field name, not layout order; the subclass pulls
   * each one from its own bindings slot. _localFieldCount is the number of observables it tracks.
   */
  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardViewPointsSummary,
      CollapsingToolbarLayout collapsingToolbar, ImageView imageView, TabLayout tabLayout,
      TextView textViewPointsBalance, TextView textViewPointsDetails,
      TextView textViewPointsUsable, TextView textViewPointsUsableLabel, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardViewPointsSummary = cardViewPointsSummary;
    this.collapsingToolbar = collapsingToolbar;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.textViewPointsBalance = textViewPointsBalance;
    this.textViewPointsDetails = textViewPointsDetails;
    this.textViewPointsUsable = textViewPointsUsable;
    this.textViewPointsUsableLabel = textViewPointsUsableLabel;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setObj(@Nullable RewardsViewModel obj);

  @Nullable
  public RewardsViewModel getObj() {
    return mObj;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters until the caller adds it.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }

  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_rewards layout for this cast to hold.
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }
}
