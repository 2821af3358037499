/*
 * Declares the typed handle for the available-quest item layout: eight view fields fixed at
 * construction, a bindable Quest slot read by getObj, and static factories. Overloads without a
 * component argument fill in DataBindingUtil's default component and call the overload with one.
 * Those overloads inflate or bind R.layout.view_available_quest through the base class. Subclasses
 * supply setObj; the Quest stored in mObj is what a subclass reads when it fills the text views.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;
import com.welvilor.domain.entities.quest.Quest;

public abstract class ViewAvailableQuestBinding extends ViewDataBinding {
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView imageViewFulfilled;

  @NonNull
  public final ImageView imageViewQuest;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewCounter;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewStatus;

  /**
   * Set through setObj. It stays null until a quest is given, and getObj returns it as stored.
   */
  @Bindable
  protected Quest mObj;

  /**
   * The view parameters are in alphabetical order of field name, and subclasses pass their mapped
   * views in exactly that order.
   */
  protected ViewAvailableQuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideline, ImageView imageViewFulfilled, ImageView imageViewQuest, ProgressBar progressBar,
      TextView textViewCounter, TextView textViewDescription, TextView textViewName,
      TextView textViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageViewFulfilled = imageViewFulfilled;
    this.imageViewQuest = imageViewQuest;
    this.progressBar = progressBar;
    this.textViewCounter = textViewCounter;
    this.textViewDescription = textViewDescription;
    this.textViewName = textViewName;
    this.textViewStatus = textViewStatus;
  }

  /**
   * Implementations must store obj into mObj, because getObj and the binding pass read only that
   * field.
   */
  public abstract void setObj(@Nullable Quest obj);

  @Nullable
  public Quest getObj() {
    return mObj;
  }

  @NonNull
  public static ViewAvailableQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAvailableQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root at once. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvailableQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAvailableQuestBinding>inflateInternal(inflater, R.layout.view_available_quest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAvailableQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the item root comes back detached.
    return ViewDataBinding.<ViewAvailableQuestBinding>inflateInternal(inflater, R.layout.view_available_quest, null, false, component);
  }

  @NonNull
  public static ViewAvailableQuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvailableQuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a ViewAvailableQuestBinding.
    return (ViewAvailableQuestBinding)bind(component, view, R.layout.view_available_quest);
  }
}
