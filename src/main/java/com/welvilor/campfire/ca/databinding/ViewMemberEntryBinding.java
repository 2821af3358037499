/*
 * Abstract binding for the member-entry layout, exposing its LinearLayout and three text views as
 * final fields and keeping a SpicyMemberEntry in the bindable mObj. Every inflate and bind factory
 * resolves the view_member_entry layout and delegates to ViewDataBinding. The overloads without a
 * component pass the default binding component. A concrete subclass supplies the views in
 * constructor order and implements setObj.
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
import com.welvilor.domain.entities.spicy_challenge.SpicyMemberEntry;

public abstract class ViewMemberEntryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMemberEntry;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewEntry;

  @NonNull
  public final TextView textViewLevel;

  /**
   * Only the subclass's setObj writes this field; getObj returns null until a value is set.
   */
  @Bindable
  protected SpicyMemberEntry mObj;

  /**
   * The subclass picks each view from its mapped bindings array, and _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ViewMemberEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMemberEntry, TextView textViewDate, TextView textViewEntry,
      TextView textViewLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMemberEntry = layoutMemberEntry;
    this.textViewDate = textViewDate;
    this.textViewEntry = textViewEntry;
    this.textViewLevel = textViewLevel;
  }

  public abstract void setObj(@Nullable SpicyMemberEntry obj);

  @Nullable
  public SpicyMemberEntry getObj() {
    return mObj;
  }

  @NonNull
  public static ViewMemberEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app has
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, and then the
    // view stays detached.
    return ViewDataBinding.<ViewMemberEntryBinding>inflateInternal(inflater, R.layout.view_member_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMemberEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewMemberEntryBinding>inflateInternal(inflater, R.layout.view_member_entry, null, false, component);
  }

  public static ViewMemberEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the view_member_entry binding of this view and casts the result to
    // this type.
    return (ViewMemberEntryBinding)bind(component, view, R.layout.view_member_entry);
  }
}
