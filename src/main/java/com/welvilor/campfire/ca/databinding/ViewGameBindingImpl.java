/*
 * Binds a Campaign to the game layout. The constructor maps a three-slot array, with the root
 * LinearLayout at 0, the date text at 1 and the image at 2. setObj stores the campaign, sets dirty
 * bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock and
 * writes the campaign's name into textViewDate. invalidateAll sets bit 0x2, which forces the same
 * write.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilor.campfire.ca.f2fkaki.R;
import com.welvilor.domain.entities.campaign.Campaign;

public class ViewGameBindingImpl extends ViewGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is mapped by id to slot 2. The date text view fills slot 1 from its binding
        // tag.
        sViewsWithIds.put(R.id.image_view_item, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots hold the root, the tagged text view and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tag read during mapping.
        this.textViewDate.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the date text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any other bits. That is still enough for the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is handled. Other ids return false, and a non-Campaign value for id 2 fails
        // the cast.
        boolean variableSet = true;
        // 2 is the id of the "obj" binding variable
        if (2 == variableId) {
            setObj((Campaign) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setObj(@Nullable Campaign Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // ORing keeps a pending 0x2 while adding the campaign-changed bit.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id setVariable checks.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setObj that runs during the
            // pass sets 0x1 again and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Campaign obj = mObj;
        String objGetName = null;

        // Either bit enables the pass. With 0x2 alone, 2 & 3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null campaign leaves the name null, which clears the text view.
                if (obj != null) {
                    // read obj.getName()
                    objGetName = obj.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The campaign name, not a date value, is what goes into textViewDate.
            TextViewBindingAdapter.setText(this.textViewDate, objGetName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
