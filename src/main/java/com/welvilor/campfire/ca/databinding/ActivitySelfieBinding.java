/*
 * Declares the selfie screen's generated binding. It holds final references to the app bar,
 * toolbar, camera preview, graphic overlay, canvas image, speed-dial menu, tool row and snap
 * button, plus the SelfieViewModel variable. The static inflate and bind methods hand the
 * activity_selfie layout to ViewDataBinding and get back a concrete subclass that supplies setObj.
 * Callers inflate or bind first, then set the model and read the view fields.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.leinardi.android.speeddial.SpeedDialView;
import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.activities.selfie.viewmodel.SelfieViewModel;
import com.welvilor.campfire.ca.util.camera.CameraSourcePreview;
import com.welvilor.campfire.ca.util.camera.GraphicOverlay;

public abstract class ActivitySelfieBinding extends ViewDataBinding {
  @Bindable
  protected SelfieViewModel mObj;

  public final AppBarLayout appbar;

  public final ImageView buttonSnap;

  public final LinearLayout cameraToolsView;

  public final CoordinatorLayout layoutRoot;

  public final ConstraintLayout layoutSelfie;

  public final GraphicOverlay overlay;

  public final CameraSourcePreview preview;

  public final Toolbar toolbar;

  public final ImageView viewCanvas;

  public final SpeedDialView viewSpeedDial;

  /**
   * The view references arrive already resolved and cast by the subclass; _localFieldCount tells
   * the base class how many observable fields the subclass will watch.
   */
  protected ActivitySelfieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView buttonSnap, LinearLayout cameraToolsView,
      CoordinatorLayout layoutRoot, ConstraintLayout layoutSelfie, GraphicOverlay overlay,
      CameraSourcePreview preview, Toolbar toolbar, ImageView viewCanvas,
      SpeedDialView viewSpeedDial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.buttonSnap = buttonSnap;
    this.cameraToolsView = cameraToolsView;
    this.layoutRoot = layoutRoot;
    this.layoutSelfie = layoutSelfie;
    this.overlay = overlay;
    this.preview = preview;
    this.toolbar = toolbar;
    this.viewCanvas = viewCanvas;
    this.viewSpeedDial = viewSpeedDial;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing the model also schedules a
   * view update.
   */
  public abstract void setObj(@Nullable SelfieViewModel obj);

  @Nullable
  public SelfieViewModel getObj() {
    return mObj;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters. Both short overloads use DataBindingUtil's default component.
   */
  @NonNull
  public static ActivitySelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfieBinding>inflateInternal(inflater, R.layout.activity_selfie, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivitySelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfieBinding>inflateInternal(inflater, R.layout.activity_selfie, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_selfie instead of inflating a new one; the cast
   * assumes the view came from that layout.
   */
  public static ActivitySelfieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfieBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelfieBinding)bind(component, view, R.layout.activity_selfie);
  }
}
