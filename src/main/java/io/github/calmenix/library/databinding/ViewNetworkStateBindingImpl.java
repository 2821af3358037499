/*
 * Binds a NetworkState to a layout holding a progress bar, an error text and a retry button, using
 * Android data binding. setObj and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the object lock and sets each view from
 * the state's status and message. RUNNING shows the progress bar, FAILED shows the retry button,
 * and a non-null message shows the text.
 */
package io.github.calmenix.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.github.calmenix.library.BR;
import io.github.calmenix.library.constant.NetworkState;

public class ViewNetworkStateBindingImpl extends ViewNetworkStateBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  /**
   * Pending-change bits: 0x1 means obj was set, and 0x2 means a full refresh was requested. The
   * constructor's invalidateAll replaces the initial -1 with 0x2.
   */
  private long mDirtyFlags = -1L;
  public ViewNetworkStateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings finds four views under root. The private constructor reads index 0 as the root
    // LinearLayout, 1 as the error text, 2 as the progress bar and 3 as the retry button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewNetworkStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.buttonRetry.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.textViewErrorMsg.setTag(null);
    setRootTag(root);
    // Makes the first pass fill every view even if setObj is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment drops any pending 0x1 bit, but executeBindings tests both bits through one 0x3
      // mask, so either bit leads to the same full update.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any id other than BR.obj returns false, so the caller can tell the variable was not
    // accepted.
    boolean variableSet = true;
    if (BR.obj == variableId) {
      setObj((io.github.calmenix.library.constant.NetworkState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setObj(io.github.calmenix.library.constant.NetworkState Obj) {
    this.mObj = Obj;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.obj);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear happen together under the lock, so a setObj that arrives during this pass
      // sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    io.github.calmenix.library.constant.NetworkState Obj = mObj;
    NetworkState.Status Obj_status = null;
    boolean Obj_statusRunning = false;
    int progressBarVisibility = 0;
    boolean Obj_statusFailed = false;
    int buttonRetryVisibility = 0;
    boolean Obj_messageNotNull = false;
    java.lang.String Obj_message = null;
    int textViewErrorMsgVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null obj leaves status and message null, so all three views become GONE and the text is
      // cleared.
      if (Obj != null) {
        Obj_status = Obj.getStatus();
        Obj_message = Obj.getMessage();
      }
      Obj_statusRunning = Obj_status == NetworkState.Status.RUNNING;
      Obj_statusFailed = Obj_status == NetworkState.Status.FAILED;
      Obj_messageNotNull = Obj_message != null;
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= Obj_statusRunning ? 0x80L : 0x40L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= Obj_statusFailed ? 0x20L : 0x10L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= Obj_messageNotNull ? 0x8L : 0x4L;
      }
      // Example: RUNNING with a non-null message gives progress VISIBLE, retry GONE and text
      // VISIBLE. FAILED with a null message gives progress GONE, retry VISIBLE and text GONE.
      progressBarVisibility = Obj_statusRunning ? View.VISIBLE : View.GONE;
      buttonRetryVisibility = Obj_statusFailed ? View.VISIBLE : View.GONE;
      textViewErrorMsgVisibility = Obj_messageNotNull ? View.VISIBLE : View.GONE;
    }
    // Views change only when 0x1 or 0x2 was pending, so a pass with neither bit set leaves every
    // view as it is.
    if ((dirtyFlags & 0x3L) != 0) {
      this.buttonRetry.setVisibility(buttonRetryVisibility);
      this.progressBar.setVisibility(progressBarVisibility);
      this.textViewErrorMsg.setText(Obj_message);
      this.textViewErrorMsg.setVisibility(textViewErrorMsgVisibility);
    }
  }
}
