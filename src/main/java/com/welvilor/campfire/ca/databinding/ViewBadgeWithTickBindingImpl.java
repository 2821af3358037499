/*
 * Concrete binding for the badge-with-tick layout. The public constructor maps the inflated tree
 * into a four-slot array. The private constructor passes slots 1 to 3 to the superclass as the
 * badge image, the tick image and the name text, and keeps the root LinearLayout from slot 0.
 * setObj only stores the Badges value, and executeBindings writes nothing to the views; a binding
 * pass just clears the pending flags.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.f2fkaki.R;
import com.welvilor.domain.entities.badge.Badges;

public class ViewBadgeWithTickBindingImpl extends ViewBadgeWithTickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is tied to a fixed slot in the bindings array, and the slot must agree with the
        // cast in the private constructor: image_view_tick goes to slot 2 and is cast to
        // ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_badge, 1);
        sViewsWithIds.put(R.id.image_view_tick, 2);
        sViewsWithIds.put(R.id.text_view_name, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewBadgeWithTickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots: the root at index 0 plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewBadgeWithTickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears any tag left on the root by mapping. setRootTag then tags the root with this
        // binding so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so a newly built binding reports pending bindings until the first
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing makes 0x2, the full-invalidation bit, the only bit
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. After construction the value is 0x2, so this
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "obj" binding variable
        if (2 == variableId) {
            setObj((Badges) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setObj(@Nullable Badges Obj) {
        this.mObj = Obj;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroes the flags under the same lock that invalidateAll uses, so hasPendingBindings
            // returns false after a pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so there are no observed fields whose
        // changes would call for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
