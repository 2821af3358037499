/*
 * Abstract binding for the member-ranking layout, exposing a LinearLayout and five text views and
 * keeping a SpicyLeaderboard in the bindable mObj. Every inflate and bind factory resolves the
 * view_member_ranking layout and delegates to ViewDataBinding. The overloads without a component
 * pass the default binding component. A subclass must supply the six views in the constructor's
 * order and implement setObj.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;
import com.welvilor.domain.entities.spicy_challenge.SpicyLeaderboard;

public abstract class ViewMemberRankingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMemberDetail;

  @NonNull
  public final TextView textViewBowl;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewMemberId;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewRank;

  /**
   * Only the subclass's setObj writes this field, and getObj returns null until one is set.
   */
  @Bindable
  protected SpicyLeaderboard mObj;

  /**
   * The six views arrive already cast by the subclass in the order layout, bowl, date, member id,
   * name, rank, and are kept as non-null finals.
   */
  protected ViewMemberRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMemberDetail, TextView textViewBowl, TextView textViewDate,
      TextView textViewMemberId, TextView textViewName, TextView textViewRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMemberDetail = layoutMemberDetail;
    this.textViewBowl = textViewBowl;
    this.textViewDate = textViewDate;
    this.textViewMemberId = textViewMemberId;
    this.textViewName = textViewName;
    this.textViewRank = textViewRank;
  }

  /**
   * Implementations store the value behind getObj; whether any view is refreshed is up to the
   * subclass.
   */
  public abstract void setObj(@Nullable SpicyLeaderboard obj);

  @Nullable
  public SpicyLeaderboard getObj() {
    return mObj;
  }

  @NonNull
  public static ViewMemberRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view joins root; root may be null, and then the view is
    // returned detached.
    return ViewDataBinding.<ViewMemberRankingBinding>inflateInternal(inflater, R.layout.view_member_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMemberRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the view carries no parent layout params.
    return ViewDataBinding.<ViewMemberRankingBinding>inflateInternal(inflater, R.layout.view_member_ranking, null, false, component);
  }

  public static ViewMemberRankingBinding bind(@NonNull View view) {
    // Binds an existing view from view_member_ranking using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the base binding for this layout and view and casts it to the ranking type.
    return (ViewMemberRankingBinding)bind(component, view, R.layout.view_member_ranking);
  }
}
