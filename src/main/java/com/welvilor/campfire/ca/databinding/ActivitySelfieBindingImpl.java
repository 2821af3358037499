/*
 * Concrete binding for the selfie layout that only resolves and holds view references. The
 * constructor maps ten slots, the root CoordinatorLayout at 0 and the others by id, then schedules
 * one rebind. It observes no fields and writes no values into views, so executeBindings merely
 * clears the dirty flags and setObj only records the model for getObj.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.leinardi.android.speeddial.SpeedDialView;
import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.activities.selfie.viewmodel.SelfieViewModel;
import com.welvilor.campfire.ca.util.camera.CameraSourcePreview;
import com.welvilor.campfire.ca.util.camera.GraphicOverlay;

public class ActivitySelfieBindingImpl extends ActivitySelfieBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must match the index the private constructor casts, for example the
        // toolbar at 2 and the snap button at 9.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.layout_selfie, 3);
        sViewsWithIds.put(R.id.preview, 4);
        sViewsWithIds.put(R.id.overlay, 5);
        sViewsWithIds.put(R.id.view_canvas, 6);
        sViewsWithIds.put(R.id.view_speed_dial, 7);
        sViewsWithIds.put(R.id.camera_tools_view, 8);
        sViewsWithIds.put(R.id.button_snap, 9);
    }

    public ActivitySelfieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelfieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable is ever registered, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (GraphicOverlay) bindings[5]
            , (CameraSourcePreview) bindings[4]
            , (Toolbar) bindings[2]
            , (ImageView) bindings[6]
            , (SpeedDialView) bindings[7]
            );
        // Only the root is reached through a binding tag, which is cleared here; the other views
        // were found by id.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set; this narrows it to 0x2, the single bit
                // this binding uses, and any nonzero value keeps hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the obj variable; other ids return false.
        if (2 == variableId) {
            setObj((SelfieViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable SelfieViewModel Obj) {
        // No dirty bit is set and no rebind is requested, because executeBindings reads nothing
        // from the model; the value is only kept for getObj.
        this.mObj = Obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flags so that hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
