/*
 * Declares typed references to the views of the account layout and a slot for its view model, plus
 * static factories that create or attach a binding for R.layout.fragment_account. Each factory
 * either inflates that layout or binds an already-inflated view, going through ViewDataBinding so
 * the concrete subclass can fill the fields from the mapped view tree. The view fields are final
 * and set once in the constructor. The view model in mObj changes only through the abstract
 * setObj, whose subclass marks the binding dirty and schedules a rebind, while getObj just reads
 * the stored value.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.fragments.account.viewmodel.AccountViewModel;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * Set from the view mapped under the image_view_badge id; like every view field here it is
   * non-null and cannot be reassigned after construction.
   */
  @NonNull
  public final ImageView imageViewBadge;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ConstraintLayout layoutAccountInfo;

  @NonNull
  public final LinearLayout layoutRateUs;

  @NonNull
  public final CoordinatorLayout layoutTier;

  /**
   * Typed as a plain View rather than a widget subclass, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View mgmDivider;

  @NonNull
  public final TextView textViewAboutThisApp;

  @NonNull
  public final TextView textViewChangePin;

  @NonNull
  public final TextView textViewChatCofounder;

  @NonNull
  public final TextView textViewEditProfile;

  @NonNull
  public final TextView textViewFeedback;

  @NonNull
  public final TextView textViewInviteFriends;

  @NonNull
  public final TextView textViewMemberSince;

  @NonNull
  public final TextView textViewMlu;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewRewardCode;

  @NonNull
  public final TextView textViewStoreLocations;

  @NonNull
  public final TextView textViewTermsOfUse;

  @NonNull
  public final TextView textViewTier;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewBarrier;

  @Bindable
  protected AccountViewModel mObj;

  /**
   * Receives views already located by the subclass in a fixed argument order, so swapping two
   * arguments of the same type would compile but bind the wrong views. _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBadge, ImageView imageViewProfile, ConstraintLayout layoutAccountInfo,
      LinearLayout layoutRateUs, CoordinatorLayout layoutTier, View mgmDivider,
      TextView textViewAboutThisApp, TextView textViewChangePin, TextView textViewChatCofounder,
      TextView textViewEditProfile, TextView textViewFeedback, TextView textViewInviteFriends,
      TextView textViewMemberSince, TextView textViewMlu, TextView textViewName,
      TextView textViewPrivacyPolicy, TextView textViewRewardCode, TextView textViewStoreLocations,
      TextView textViewTermsOfUse, TextView textViewTier, TextView textViewVersion, Toolbar toolbar,
      View viewBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBadge = imageViewBadge;
    this.imageViewProfile = imageViewProfile;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutRateUs = layoutRateUs;
    this.layoutTier = layoutTier;
    this.mgmDivider = mgmDivider;
    this.textViewAboutThisApp = textViewAboutThisApp;
    this.textViewChangePin = textViewChangePin;
    this.textViewChatCofounder = textViewChatCofounder;
    this.textViewEditProfile = textViewEditProfile;
    this.textViewFeedback = textViewFeedback;
    this.textViewInviteFriends = textViewInviteFriends;
    this.textViewMemberSince = textViewMemberSince;
    this.textViewMlu = textViewMlu;
    this.textViewName = textViewName;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewRewardCode = textViewRewardCode;
    this.textViewStoreLocations = textViewStoreLocations;
    this.textViewTermsOfUse = textViewTermsOfUse;
    this.textViewTier = textViewTier;
    this.textViewVersion = textViewVersion;
    this.toolbar = toolbar;
    this.viewBarrier = viewBarrier;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; null leaves the bound
   * texts null on the next pass.
   */
  public abstract void setObj(@Nullable AccountViewModel Obj);

  /**
   * Returns the last value given to setObj, or null before any has been set.
   */
  @Nullable
  public AccountViewModel getObj() {
    return mObj;
  }

  /**
   * Delegates to the four-argument overload with the default binding component; attachToRoot
   * decides whether the inflated view is added to root.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_account instead of inflating a new one,
   * using the default component.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
