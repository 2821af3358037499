/*
 * Declares the typed handle for the spicy challenge fragment layout: seventeen public view fields
 * fixed at construction, a bindable view-model slot, and static factories. Each inflate overload
 * without a component argument passes DataBindingUtil's default component to the matching
 * component overload. Those overloads call inflateInternal with R.layout.fragment_spicy_challenge.
 * bind follows the same path for a view that is already inflated. Subclasses implement setObj and
 * so decide what storing a new view model does.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.fragments.spicy_challenge.spicy_challenge.viewmodel.SpicyChallengeFragmentViewModel;

public abstract class FragmentSpicyChallengeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView buttonHowToPlay;

  @NonNull
  public final MaterialButton buttonJoinNow;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ConstraintLayout layoutBottomBar;

  @NonNull
  public final LinearLayout layoutChampionship;

  @NonNull
  public final LinearLayout layoutLuckyDraw;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutScoreboardLink;

  @NonNull
  public final LinearLayout layoutTermsAndConditions;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textViewHowTo;

  @NonNull
  public final TextView textViewPersonal;

  @NonNull
  public final TextView textViewPublic;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the view model given to setObj. getObj returns it as stored, and it is null until set.
   */
  @Bindable
  protected SpicyChallengeFragmentViewModel mObj;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view parameters
   * are in alphabetical order of field name, and a subclass must pass its views in exactly this
   * order.
   */
  protected FragmentSpicyChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView buttonHowToPlay, MaterialButton buttonJoinNow,
      ImageView imageViewOne, ImageView imageViewThree, ImageView imageViewTwo,
      ConstraintLayout layoutBottomBar, LinearLayout layoutChampionship, LinearLayout layoutLuckyDraw,
      ConstraintLayout layoutRoot, LinearLayout layoutScoreboardLink,
      LinearLayout layoutTermsAndConditions, NestedScrollView nestedScrollView, TextView textViewHowTo,
      TextView textViewPersonal, TextView textViewPublic, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.buttonHowToPlay = buttonHowToPlay;
    this.buttonJoinNow = buttonJoinNow;
    this.imageViewOne = imageViewOne;
    this.imageViewThree = imageViewThree;
    this.imageViewTwo = imageViewTwo;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutChampionship = layoutChampionship;
    this.layoutLuckyDraw = layoutLuckyDraw;
    this.layoutRoot = layoutRoot;
    this.layoutScoreboardLink = layoutScoreboardLink;
    this.layoutTermsAndConditions = layoutTermsAndConditions;
    this.nestedScrollView = nestedScrollView;
    this.textViewHowTo = textViewHowTo;
    this.textViewPersonal = textViewPersonal;
    this.textViewPublic = textViewPublic;
    this.toolbar = toolbar;
  }

  /**
   * Must store obj into mObj, because getObj reads only that field.
   */
  public abstract void setObj(@Nullable SpicyChallengeFragmentViewModel obj);

  @Nullable
  public SpicyChallengeFragmentViewModel getObj() {
    return mObj;
  }

  @NonNull
  public static FragmentSpicyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpicyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once. With false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpicyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step, using the given component for any
    // binding adapters.
    return ViewDataBinding.<FragmentSpicyChallengeBinding>inflateInternal(inflater, R.layout.fragment_spicy_challenge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSpicyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root has no parent and gets no layout params
    // from a container.
    return ViewDataBinding.<FragmentSpicyChallengeBinding>inflateInternal(inflater, R.layout.fragment_spicy_challenge, null, false, component);
  }

  @NonNull
  public static FragmentSpicyChallengeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpicyChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a FragmentSpicyChallengeBinding.
    return (FragmentSpicyChallengeBinding)bind(component, view, R.layout.fragment_spicy_challenge);
  }
}
