/*
 * Concrete binding for the tier screen: it locates the layout's views, then keeps the tier
 * RecyclerView in step with the point tiers of the view model's current tier. Three bits in
 * mDirtyFlags record what changed: the observed tier field, the model, or a full refresh. setObj,
 * invalidateAll and the field-change callback set bits and schedule a rebind. executeBindings
 * clears them under the lock and hands the list to TierBaseActivity.populatePointTier.
 * Registration slot 0 follows whichever ObservableField the current model exposes, so a new tier
 * value triggers another pass.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.f2fkaki.R;

public class ActivityTierBindingImpl extends ActivityTierBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root
        // LinearLayout and the RecyclerView, are not listed because those two views are found by
        // their binding tags, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.guidelineStart, 4);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.guidelineEnd, 5);
        sViewsWithIds.put(R.id.image_view_badge, 6);
        sViewsWithIds.put(R.id.text_view_tier, 7);
        sViewsWithIds.put(com.welvilor.domain.R.id.progress_bar, 8);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_progress, 9);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.guidelineStartBenefits, 10);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.guidelineEndBenefits, 11);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.spacer_one, 12);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_label_benefits, 13);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.spacer_two, 14);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.barrier, 15);
    }
    /**
     * Held only so its binding tag can be cleared; no expression writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index 0 through 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for obj.myTier. Each
        // cast index must match the table above, for example bindings[3] is appBar and bindings[1]
        // is the RecyclerView.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tags that were used to locate these two views, leaving the view tags free
        // for other code.
        this.mboundView0.setTag(null);
        this.recyclerViewTiers.setTag(null);
        // Lets a later bind call on the same root view find this binding instead of creating a new
        // one.
        setRootTag(root);
        // Schedules the first pass, so the list is populated (possibly with null) before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 is inside the 0x7 mask checked by
                // executeBindings, so the next pass recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty flags are checked because this layout has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the obj variable
        if (2 == variableId) {
            setObj((com.welvilor.campfire.ca.activities.tier.viewmodel.TierViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.welvilor.campfire.ca.activities.tier.viewmodel.TierViewModel Obj) {
        // The model is stored before the flag is raised, so the pass triggered below reads the new
        // value.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners registered on this binding that the obj variable
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the myTier field, is ever registered, so every other slot id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeObjMyTier((androidx.databinding.ObservableField<com.welvilor.domain.entities.member.Tier>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjMyTier(androidx.databinding.ObservableField<com.welvilor.domain.entities.member.Tier> ObjMyTier, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind. Notifications for a specific
            // property id fall through to false and trigger nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the same lock the setters use, so a change arriving
            // during this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.welvilor.domain.entities.member.PointTier> currentMemberTierObjPointTiers = null;
        com.welvilor.campfire.ca.activities.tier.viewmodel.TierViewModel obj = mObj;
        androidx.databinding.ObservableField<com.welvilor.domain.entities.member.Tier> ObjMyTier = null;
        com.welvilor.domain.entities.member.Tier currentMemberTierObj = null;

        // True for any trigger bit. For example, setObj alone leaves 0x2, and 0x2 & 0x7 = 2, which
        // is not 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (obj != null) {
                    // read obj.myTier
                    ObjMyTier = obj.getMyTier();
                }
                // Moves slot 0 onto the current field, or unregisters it when obj is null, so an
                // old model's field stops driving this binding.
                updateRegistration(0, ObjMyTier);


                if (ObjMyTier != null) {
                    // read obj.myTier.get()
                    currentMemberTierObj = ObjMyTier.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (currentMemberTierObj != null) {
                        // read obj.myTier.get().getPointTiers()
                        currentMemberTierObjPointTiers = currentMemberTierObj.getPointTiers();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list is null whenever obj, its myTier field or that field's value is null, so
            // populatePointTier must accept a null list.
            com.welvilor.campfire.ca.activities.tier.TierBaseActivity.populatePointTier(this.recyclerViewTiers, currentMemberTierObjPointTiers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj.myTier
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
