/*
 * Holds typed references to the views of the R.layout.fragment_home layout, together with the
 * HomeViewModel variable bound to that layout. Callers get an instance from inflate, which builds
 * a new view tree, or from bind, which wraps a view tree that already exists. Both paths go
 * through static ViewDataBinding helpers and pass a binding component, which defaults to
 * DataBindingUtil.getDefaultComponent(). The constructor stores every view once in a final field.
 * The model is written through the abstract setObj and read back by getObj from the shared mObj
 * field.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.fragments.home.viewmodel.HomeViewModel;

/**
 * Abstract because setObj has no body here. Callers therefore get instances only through the
 * static inflate and bind methods, never by calling new.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The constructor assigns each public view field exactly once from its matching parameter, and
   * this class never reassigns any of them.
   */
  public final AppBarLayout appBar;

  public final LinearLayout buttonViewAll;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final ImageView imageView;

  public final ImageView imageViewGame;

  public final ImageView imageViewLogoText;

  public final ImageView imageViewPoints;

  public final ImageView imageViewProfile;

  public final ImageView imageViewRewards;

  public final ImageView imageViewTier;

  public final ImageView imageViewWhatsNew;

  public final LinearLayout layout;

  public final ConstraintLayout layoutAccountInfo;

  public final LinearLayout layoutBadges;

  public final LinearLayout layoutEvents;

  public final LinearLayout layoutFeaturedRewards;

  public final LinearLayout layoutInstagramFeed;

  public final ConstraintLayout layoutPoints;

  public final LinearLayout layoutQuickLinkForth;

  public final LinearLayout layoutQuickLinkQuest;

  public final LinearLayout layoutQuickLinkSecond;

  public final LinearLayout layoutQuickLinkThird;

  public final ConstraintLayout layoutQuickLinksOne;

  public final ConstraintLayout layoutRewards;

  public final NestedScrollView nestedScrollView;

  public final RecyclerView recyclerViewBadges;

  public final RecyclerView recyclerViewEvents;

  public final RecyclerView recyclerViewFeaturedRewards;

  public final RecyclerView recyclerViewInstagramFeed;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView textViewAll;

  public final TextView textViewBadgeQuest;

  public final TextView textViewDob;

  public final TextView textViewMlu;

  public final TextView textViewName;

  public final TextView textViewPoints;

  public final TextView textViewPointsLabel;

  public final TextView textViewRewards;

  public final TextView textViewRewardsLabel;

  public final Toolbar toolbar;

  public final ImageView viewBackground;

  @Bindable
  protected HomeViewModel mObj;

  /**
   * The first three arguments go to ViewDataBinding, and the rest are views in a fixed order. Many
   * neighbouring parameters share a type, such as the ten ImageViews and the TextViews. A caller
   * that swaps two of them still compiles but wires the wrong view to a field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout buttonViewAll, CollapsingToolbarLayout collapsingToolbar,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView imageView,
      ImageView imageViewGame, ImageView imageViewLogoText, ImageView imageViewPoints,
      ImageView imageViewProfile, ImageView imageViewRewards, ImageView imageViewTier,
      ImageView imageViewWhatsNew, LinearLayout layout, ConstraintLayout layoutAccountInfo,
      LinearLayout layoutBadges, LinearLayout layoutEvents, LinearLayout layoutFeaturedRewards,
      LinearLayout layoutInstagramFeed, ConstraintLayout layoutPoints,
      LinearLayout layoutQuickLinkForth, LinearLayout layoutQuickLinkQuest,
      LinearLayout layoutQuickLinkSecond, LinearLayout layoutQuickLinkThird,
      ConstraintLayout layoutQuickLinksOne, ConstraintLayout layoutRewards,
      NestedScrollView nestedScrollView, RecyclerView recyclerViewBadges,
      RecyclerView recyclerViewEvents, RecyclerView recyclerViewFeaturedRewards,
      RecyclerView recyclerViewInstagramFeed, SwipeRefreshLayout swipeRefreshLayout,
      TextView textViewAll, TextView textViewBadgeQuest, TextView textViewDob, TextView textViewMlu,
      TextView textViewName, TextView textViewPoints, TextView textViewPointsLabel,
      TextView textViewRewards, TextView textViewRewardsLabel, Toolbar toolbar,
      ImageView viewBackground) {
    // Java requires the super call to run first. ViewDataBinding keeps the component, the root
    // view and the count of locally observed fields that this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.buttonViewAll = buttonViewAll;
    this.collapsingToolbar = collapsingToolbar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageView = imageView;
    this.imageViewGame = imageViewGame;
    this.imageViewLogoText = imageViewLogoText;
    this.imageViewPoints = imageViewPoints;
    this.imageViewProfile = imageViewProfile;
    this.imageViewRewards = imageViewRewards;
    this.imageViewTier = imageViewTier;
    this.imageViewWhatsNew = imageViewWhatsNew;
    this.layout = layout;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutBadges = layoutBadges;
    this.layoutEvents = layoutEvents;
    this.layoutFeaturedRewards = layoutFeaturedRewards;
    this.layoutInstagramFeed = layoutInstagramFeed;
    this.layoutPoints = layoutPoints;
    this.layoutQuickLinkForth = layoutQuickLinkForth;
    this.layoutQuickLinkQuest = layoutQuickLinkQuest;
    this.layoutQuickLinkSecond = layoutQuickLinkSecond;
    this.layoutQuickLinkThird = layoutQuickLinkThird;
    this.layoutQuickLinksOne = layoutQuickLinksOne;
    this.layoutRewards = layoutRewards;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewBadges = recyclerViewBadges;
    this.recyclerViewEvents = recyclerViewEvents;
    this.recyclerViewFeaturedRewards = recyclerViewFeaturedRewards;
    this.recyclerViewInstagramFeed = recyclerViewInstagramFeed;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewAll = textViewAll;
    this.textViewBadgeQuest = textViewBadgeQuest;
    this.textViewDob = textViewDob;
    this.textViewMlu = textViewMlu;
    this.textViewName = textViewName;
    this.textViewPoints = textViewPoints;
    this.textViewPointsLabel = textViewPointsLabel;
    this.textViewRewards = textViewRewards;
    this.textViewRewardsLabel = textViewRewardsLabel;
    this.toolbar = toolbar;
    this.viewBackground = viewBackground;
  }

  /**
   * Takes the view model for the layout. How the model is stored and whether views are refreshed
   * is left to the concrete subtype, so getObj only reflects what that subtype places in mObj.
   */
  public abstract void setObj(HomeViewModel obj);

  /**
   * Returns null until a setObj implementation has stored a model in mObj.
   */
  public HomeViewModel getObj() {
    return mObj;
  }

  /**
   * Inflates the layout with a parent. The parent supplies the layout params, and when
   * attachToRoot is true the new view tree is also added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding for its root, typed
    // here as FragmentHomeBinding by the explicit type argument.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has to be added to a container
   * by the caller.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater ignores the layout params declared
    // on the root element of the layout. This is why the variant that takes a parent is preferred
    // when a container is known.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The view is expected to be the root of
   * a fragment_home tree.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the static ViewDataBinding.bind returns the general
    // ViewDataBinding type. The layout id lets it pick the binding that matches this layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
