/*
 * Abstract binding for the reward-item layout, exposing an image view and three text views as
 * final fields and keeping a MyReward in the bindable mObj. Every inflate and bind factory targets
 * view_my_reward and delegates to ViewDataBinding. The overloads without a component pass the
 * default binding component. The subclass supplies the views in constructor order and implements
 * setObj, which drives the text updates.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;
import com.welvilor.domain.entities.reward.MyReward;

public abstract class ViewMyRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewItem;

  @NonNull
  public final TextView textViewBranchName;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewRewardStatus;

  /**
   * Only the subclass's setObj writes this field; getObj returns null before the first set.
   */
  @Bindable
  protected MyReward mObj;

  /**
   * The subclass passes the views already cast, in the order image, branch name, name, reward
   * status.
   */
  protected ViewMyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewItem, TextView textViewBranchName, TextView textViewName,
      TextView textViewRewardStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewItem = imageViewItem;
    this.textViewBranchName = textViewBranchName;
    this.textViewName = textViewName;
    this.textViewRewardStatus = textViewRewardStatus;
  }

  /**
   * Implementations store the reward and decide how the views react to it.
   */
  public abstract void setObj(@Nullable MyReward obj);

  @Nullable
  public MyReward getObj() {
    return mObj;
  }

  @NonNull
  public static ViewMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; a null root returns it detached.
    return ViewDataBinding.<ViewMyRewardBinding>inflateInternal(inflater, R.layout.view_my_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<ViewMyRewardBinding>inflateInternal(inflater, R.layout.view_my_reward, null, false, component);
  }

  public static ViewMyRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the base binding for this view and layout and casts it to the reward type.
    return (ViewMyRewardBinding)bind(component, view, R.layout.view_my_reward);
  }
}
