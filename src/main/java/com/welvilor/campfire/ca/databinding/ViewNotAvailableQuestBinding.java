/*
 * Abstract binding for the unavailable-quest layout, exposing a guideline, two image views, a
 * progress bar and four text views, and keeping a Quest in the bindable mObj. Every inflate and
 * bind factory resolves view_not_available_quest and delegates to ViewDataBinding. The overloads
 * without a component pass the default binding component. A concrete subclass supplies the eight
 * views in constructor order and implements setObj.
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

public abstract class ViewNotAvailableQuestBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get no subclass-specific methods from it.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView imageViewFulfilled;

  @NonNull
  public final ImageView imageViewQuest;

  /**
   * Kept as a ProgressBar, so its progress can be set directly through this field.
   */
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
   * Only the subclass's setObj writes this field; getObj returns null until one is set.
   */
  @Bindable
  protected Quest mObj;

  /**
   * The eight views must arrive in this order (guideline, fulfilled image, quest image, progress
   * bar, counter, description, name, status); a subclass that mixes them up puts views in the
   * wrong fields.
   */
  protected ViewNotAvailableQuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the quest and decide whether the views are refreshed from it.
   */
  public abstract void setObj(@Nullable Quest obj);

  @Nullable
  public Quest getObj() {
    return mObj;
  }

  @NonNull
  public static ViewNotAvailableQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotAvailableQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, which returns
    // it detached.
    return ViewDataBinding.<ViewNotAvailableQuestBinding>inflateInternal(inflater, R.layout.view_not_available_quest, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotAvailableQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotAvailableQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<ViewNotAvailableQuestBinding>inflateInternal(inflater, R.layout.view_not_available_quest, null, false, component);
  }

  public static ViewNotAvailableQuestBinding bind(@NonNull View view) {
    // Binds an already inflated view_not_available_quest view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotAvailableQuestBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for this layout's binding of the view and casts it to the quest type.
    return (ViewNotAvailableQuestBinding)bind(component, view, R.layout.view_not_available_quest);
  }
}
