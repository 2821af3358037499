/*
 * Gives typed access to the view_profile_pictures layout: the profile image view and the root
 * ConstraintLayout are held as final fields, so callers use them directly instead of searching the
 * view tree. Every inflate overload ends in inflateInternal with R.layout.view_profile_pictures,
 * either directly or after filling in the default binding component. The bind overloads wrap a
 * view that was already inflated from that layout. The layout has no variables, so once created
 * the binding only carries its views.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;

public abstract class ViewProfilePicturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewProfilePicture;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Subclasses pass in views they have already found in the inflated tree; _localFieldCount is the
   * number of observable fields they track, passed unchanged to ViewDataBinding.
   */
  protected ViewProfilePicturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewProfilePicture, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProfilePicture = imageViewProfilePicture;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static ViewProfilePicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, so this is the overload to use unless a custom
    // component was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewProfilePicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProfilePicturesBinding>inflateInternal(inflater, R.layout.view_profile_pictures, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfilePicturesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and the root's layout_ attributes are
    // not resolved against any container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewProfilePicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfilePicturesBinding>inflateInternal(inflater, R.layout.view_profile_pictures, null, false, component);
  }

  public static ViewProfilePicturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewProfilePicturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for this view, and the result is
    // cast to this type.
    return (ViewProfilePicturesBinding)bind(component, view, R.layout.view_profile_pictures);
  }
}
