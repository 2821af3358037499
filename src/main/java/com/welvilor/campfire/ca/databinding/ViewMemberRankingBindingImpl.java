/*
 * Concrete ranking binding that locates a LinearLayout root and five text views and stores a
 * SpicyLeaderboard without binding any expression to it. The public constructor builds a six-slot
 * view array, and the private constructor maps those slots onto the superclass's parameter order.
 * Construction then schedules a first rebind. Dirty flags, read and written under the instance
 * lock, only report whether that rebind is pending.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;

public class ViewMemberRankingBindingImpl extends ViewMemberRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots: 1 rank, 2 date, 3 name, 4 member id, 5 bowl; slot 0 holds the root.
        sViewsWithIds.put(R.id.text_view_rank, 1);
        sViewsWithIds.put(com.welvilor.campfire.ca.f2fkaki.R.id.text_view_date, 2);
        sViewsWithIds.put(com.welvilor.campfire.ca.f2fkaki.R.id.text_view_name, 3);
        sViewsWithIds.put(R.id.text_view_member_id, 4);
        sViewsWithIds.put(R.id.text_view_bowl, 5);
    }

    public ViewMemberRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and the five text views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMemberRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants layout, bowl, date, member id, name, rank, so the slots are read as
        // 0, 5, 2, 4, 3, 1; swapping two of these would put a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's marker tag before setRootTag attaches this binding to it.
        this.layoutMemberDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, so a rebind counts as pending until executeBindings zeroes the
                // flags.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2, cast to SpicyLeaderboard; other ids return false and leave
        // the binding unchanged.
        if (2 == variableId) {
            setObj((com.welvilor.domain.entities.spicy_challenge.SpicyLeaderboard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference for getObj; no flag is set and no rebind is requested.
     */
    public void setObj(@Nullable com.welvilor.domain.entities.spicy_challenge.SpicyLeaderboard Obj) {
        this.mObj = Obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only clears the pending state
        synchronized(this) {
            // Zeroing the flags is the whole rebind, as no view reads obj.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
