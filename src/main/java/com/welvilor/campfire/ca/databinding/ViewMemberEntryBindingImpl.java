/*
 * Concrete member-entry binding that pulls the root LinearLayout and three text views out of the
 * inflated hierarchy. It stores a SpicyMemberEntry without binding any expression to it. The
 * public constructor maps the views into a four-slot array. The private constructor reorders those
 * slots into the superclass's parameter order and schedules a first rebind. The instance lock
 * guards the dirty flags, which only report whether a rebind is pending.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.f2fkaki.R;

public class ViewMemberEntryBindingImpl extends ViewMemberEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots: 1 is the date, 2 the level and 3 the entry; slot 0 is the root.
        sViewsWithIds.put(R.id.text_view_date, 1);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_level, 2);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_entry, 3);
    }

    public ViewMemberEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three text views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMemberEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (layout, date, entry, level), so the entry comes
        // from slot 3 and the level from slot 2, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tag on the root before setRootTag attaches this binding to it.
        this.layoutMemberEntry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only flag 1 set, which keeps hasPendingBindings true until
                // executeBindings clears it.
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

    /**
     * Only id 2 is accepted, cast to SpicyMemberEntry; any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setObj((com.welvilor.domain.entities.spicy_challenge.SpicyMemberEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference for getObj only; it marks nothing dirty and requests no rebind.
     */
    public void setObj(@Nullable com.welvilor.domain.entities.spicy_challenge.SpicyMemberEntry Obj) {
        this.mObj = Obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only clears the pending state
        synchronized(this) {
            // Zeroing the flags is all that rebinding does here, since no view reads obj.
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
