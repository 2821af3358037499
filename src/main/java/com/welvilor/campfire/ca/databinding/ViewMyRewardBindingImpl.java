/*
 * Concrete reward binding that shows a MyReward's name and branch name, hiding the branch view
 * when there is no branch name. setObj stores the reward, sets flag 0 and requests a rebind.
 * executeBindings then takes and clears the flags under the instance lock and, when flag 0 or 1
 * was set, reads the reward's fields into the views. The constructor sets flag 1 alone, so the
 * first pass runs even before any reward is set.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvilor.campfire.ca.f2fkaki.R;

public class ViewMyRewardBindingImpl extends ViewMyRewardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image and status views are listed by id; mapBindings fills slot 1 (name) and
        // slot 2 (branch name) without an entry here.
        sViewsWithIds.put(R.id.image_view_item, 3);
        sViewsWithIds.put(R.id.text_view_reward_status, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMyRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, name at 1, branch name at 2, image at 3, status at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMyRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 3, 2, 1, 4 to match the superclass order of image, branch name, name,
        // status.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags mapBindings used to find the two bound text views.
        this.textViewBranchName.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone, which executeBindings treats like a new obj and so refreshes
                // all three view properties.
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
        // Only id 2 is accepted, cast to MyReward; other ids return false and do nothing.
        if (2 == variableId) {
            setObj((com.welvilor.domain.entities.reward.MyReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.welvilor.domain.entities.reward.MyReward Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Flag 0 marks obj as changed; it is ORed in so a pending flag 1 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of property 2 that obj changed, before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setObj arriving during the pass
            // sets new flags and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvilor.domain.entities.reward.MyReward obj = mObj;

        java.lang.String objBranchName = null;
        int objBranchNameGoneTextViewBranchNameAndroidVisibilityVISIBLE = 0;
        java.lang.String objName = null;

        // 0x3 covers both flags, so either a new obj or a full invalidation recomputes the values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null obj both strings stay null, so the name and branch texts are set to
                // null.
                if (obj != null) {
                    // read obj.branchName
                    objBranchName = obj.getBranchName();
                    // read obj.name
                    objName = obj.getName();
                }


                // read (obj.branchName) == (null)
                objBranchNameGoneTextViewBranchNameAndroidVisibilityVISIBLE = ((objBranchName) == (null)) ? (8) : (0);
        }
        // Same mask as above, so the views are written only when the values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.textViewBranchName.setVisibility(objBranchNameGoneTextViewBranchNameAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBranchName, objBranchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, objName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
