/*
 * Exposes twenty-four views of the quest details layout as public final fields, along with the
 * QuestDetailsViewModel variable obj, and leaves setObj to a subclass. The constructor passes the
 * component, root and observable-field count up to ViewDataBinding, then stores the views it is
 * handed in parameter order. Callers get an instance through the static inflate methods, which
 * inflate activity_quest_details through the data-binding library, or through bind for a view
 * already inflated from that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.activities.quest_details.viewmodel.QuestDetailsViewModel;

public abstract class ActivityQuestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClaim;

  @NonNull
  public final CardView cardViewClaim;

  @NonNull
  public final ImageView imageViewContent;

  @NonNull
  public final ImageView imageViewFulfilled;

  @NonNull
  public final ImageView imageViewGiftboxBox;

  @NonNull
  public final ImageView imageViewGiftboxContent;

  @NonNull
  public final ImageView imageViewGiftboxCover;

  @NonNull
  public final ImageView imageViewQuest;

  @NonNull
  public final ImageView imageViewRibbon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spacerOne;

  @NonNull
  public final TextView textViewCounter;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewEndDate;

  @NonNull
  public final TextView textViewHowTo;

  @NonNull
  public final TextView textViewLabelHowTo;

  @NonNull
  public final TextView textViewLabelTnc;

  @NonNull
  public final TextView textViewRewardName;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewStatusDate;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTnc;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewUpper;

  @Bindable
  protected QuestDetailsViewModel mObj;

  protected ActivityQuestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClaim, CardView cardViewClaim, ImageView imageViewContent,
      ImageView imageViewFulfilled, ImageView imageViewGiftboxBox,
      ImageView imageViewGiftboxContent, ImageView imageViewGiftboxCover, ImageView imageViewQuest,
      ImageView imageViewRibbon, ProgressBar progressBar, Space spacerOne, TextView textViewCounter,
      TextView textViewDescription, TextView textViewEndDate, TextView textViewHowTo,
      TextView textViewLabelHowTo, TextView textViewLabelTnc, TextView textViewRewardName,
      TextView textViewStatus, TextView textViewStatusDate, TextView textViewTitle,
      TextView textViewTnc, Toolbar toolbar, View viewUpper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClaim = buttonClaim;
    this.cardViewClaim = cardViewClaim;
    this.imageViewContent = imageViewContent;
    this.imageViewFulfilled = imageViewFulfilled;
    this.imageViewGiftboxBox = imageViewGiftboxBox;
    this.imageViewGiftboxContent = imageViewGiftboxContent;
    this.imageViewGiftboxCover = imageViewGiftboxCover;
    this.imageViewQuest = imageViewQuest;
    this.imageViewRibbon = imageViewRibbon;
    this.progressBar = progressBar;
    this.spacerOne = spacerOne;
    this.textViewCounter = textViewCounter;
    this.textViewDescription = textViewDescription;
    this.textViewEndDate = textViewEndDate;
    this.textViewHowTo = textViewHowTo;
    this.textViewLabelHowTo = textViewLabelHowTo;
    this.textViewLabelTnc = textViewLabelTnc;
    this.textViewRewardName = textViewRewardName;
    this.textViewStatus = textViewStatus;
    this.textViewStatusDate = textViewStatusDate;
    this.textViewTitle = textViewTitle;
    this.textViewTnc = textViewTnc;
    this.toolbar = toolbar;
    this.viewUpper = viewUpper;
  }

  public abstract void setObj(@Nullable QuestDetailsViewModel obj);

  @Nullable
  public QuestDetailsViewModel getObj() {
    return mObj;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityQuestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller pick the binding component. Every inflate path ends in
   * inflateInternal with the activity_quest_details layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestDetailsBinding>inflateInternal(inflater, R.layout.activity_quest_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityQuestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestDetailsBinding>inflateInternal(inflater, R.layout.activity_quest_details, null, false, component);
  }

  /**
   * For a view already inflated from activity_quest_details, using the default component.
   */
  public static ActivityQuestDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding the library creates or finds for the view with this layout id, cast to
   * this type.
   */
  @Deprecated
  public static ActivityQuestDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuestDetailsBinding)bind(component, view, R.layout.activity_quest_details);
  }
}
