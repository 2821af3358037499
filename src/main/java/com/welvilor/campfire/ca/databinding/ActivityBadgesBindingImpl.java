/*
 * Keeps activity_badges in step with a BadgesViewModel. Setting obj, or a set() on its myBadges
 * field, marks a bit in mDirtyFlags and requests a rebind. executeBindings later takes those bits,
 * re-reads obj.myBadges, moves the listener onto that field and hands the list to the grid. The
 * flags are read and written under the instance lock, so a change from another thread is not lost
 * between marking and binding. The constructor ends with invalidateAll, so the first pass always
 * runs with bit 0x4 set.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;

/**
 * Binds BadgesViewModel to activity_badges: obj.myBadges populate the badge grid through
 * BadgesBaseActivity.populateMyBadges.
 */
public class ActivityBadgesBindingImpl extends ActivityBadgesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar's id to slot 2 of the bindings array so mapBindings can find it by id; the
     * root and the grid carry expressions and take slots 0 and 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBadgesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: one slot each for the root, the grid and the
        // toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBadgesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observable slot, used by updateRegistration(0, ...) for
        // obj.myBadges.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked these views for mapBindings, so the tags are free again once
        // the views are found.
        this.mboundView0.setTag(null);
        this.recyclerViewBadges.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since bit 0x4 alone already lies inside the 0x7
                // mask that makes executeBindings refresh everything.
                mDirtyFlags = 0x4L;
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
        // Id 2 is obj, the same id setObj passes to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (2 == variableId) {
            setObj((com.welvilor.campfire.ca.activities.badges.viewmodel.BadgesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.welvilor.campfire.ca.activities.badges.viewmodel.BadgesViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // Example: setObj(vm) sets bit 0x2, and 0x2 & 0x7 is non-zero, so the next pass reads
        // vm.getMyBadges() and fills the grid again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObjMyBadges((androidx.databinding.ObservableField<java.util.List<com.welvilor.domain.entities.badge.Badges>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjMyBadges(androidx.databinding.ObservableField<java.util.List<com.welvilor.domain.entities.badge.Badges>> ObjMyBadges, int fieldId) {
        // Field id 0 is the one an ObservableField reports when set() replaces its value; other
        // ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked step means a change that lands during
            // the pass sets fresh bits and schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.util.List<com.welvilor.domain.entities.badge.Badges> objMyBadgesGet = null;
        com.welvilor.campfire.ca.activities.badges.viewmodel.BadgesViewModel obj = mObj;
        androidx.databinding.ObservableField<java.util.List<com.welvilor.domain.entities.badge.Badges>> objMyBadges = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (obj != null) {
                    // read obj.myBadges
                    objMyBadges = obj.getMyBadges();
                }
                // Runs even when objMyBadges is null, which removes the listener from a previous
                // view model's field, so a replaced obj no longer triggers rebinds.
                updateRegistration(0, objMyBadges);


                if (objMyBadges != null) {
                    // read obj.myBadges.get()
                    objMyBadgesGet = objMyBadges.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.welvilor.campfire.ca.activities.badges.BadgesBaseActivity.populateMyBadges(this.recyclerViewBadges, objMyBadgesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj.myBadges
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
