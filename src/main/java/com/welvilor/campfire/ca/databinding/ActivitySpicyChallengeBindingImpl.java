/*
 * Concrete spicy-challenge binding that maps two slots, the root CoordinatorLayout at 0 and the
 * pager found by id at 1, then schedules one rebind. No field is observed and no value is written
 * into views, so executeBindings only clears mDirtyFlags and setObj simply keeps the model for
 * getObj.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.activities.spicy_challenge.viewmodel.SpicyChallengeViewModel;
import com.welvilor.campfire.ca.f2fkaki.R;

import io.github.calmenix.library.views.NonSwipeableViewPager;

public class ActivitySpicyChallengeBindingImpl extends ActivitySpicyChallengeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R here is the one imported from the f2fkaki package, and slot 1 must match the index
        // cast in the private constructor.
        sViewsWithIds.put(R.id.viewPager, 1);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;

    public ActivitySpicyChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size, for slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySpicyChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NonSwipeableViewPager) bindings[1]
            );
        // The root's tag is cleared once mapping has used it, then setRootTag ties the root view
        // back to this binding.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set; this narrows it to 0x2, and any nonzero
                // value keeps hasPendingBindings true until a pass runs.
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
        // Only variable id 2, the obj variable, is accepted; others return false.
        if (2 == variableId) {
            setObj((SpicyChallengeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable SpicyChallengeViewModel Obj) {
        // Stores the model without marking anything dirty or requesting a rebind, since no view
        // reads the model.
        this.mObj = Obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flags, which is what turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
