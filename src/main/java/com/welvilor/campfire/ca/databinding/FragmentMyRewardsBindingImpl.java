/*
 * Keeps the my-rewards screen in step with its view model. Two observable fields, isLoading and
 * listSize, are registered as local fields 0 and 1. Their change callbacks, along with setObj and
 * invalidateAll, each set a bit in mDirtyFlags and lead to a rebind. executeBindings then reads
 * only the fields whose bits are set, re-registers listeners on them, and updates the refresh
 * spinner and the visibility of the list and the empty-state container. Listeners are
 * re-registered on each pass because the model itself can be replaced.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.fragments.rewards.my_rewards.viewmodel.MyRewardsViewModel;

public class FragmentMyRewardsBindingImpl extends FragmentMyRewardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are found by id. Slots 0 to 2 are found by their layout tags.
        sViewsWithIds.put(R.id.text_view_empty, 3);
        sViewsWithIds.put(R.id.button_explore_rewards, 4);
    }
    @NonNull
    private final LinearLayout mboundView2;

    public FragmentMyRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is isLoading and slot 1 is listSize, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.mboundView2 = (LinearLayout) bindings[2];
        // These three views were located by tag, so their tags are cleared after capture.
        this.mboundView2.setTag(null);
        this.recyclerViewMyRewards.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (2 == variableId) {
            setObj((MyRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable MyRewardsViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x4 marks the model as replaced. Because it falls inside both masks 0xd and 0xe,
            // every field is re-read.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of bindable property 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObjIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeObjListSize((ObservableField<Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjIsLoading(ObservableBoolean ObjIsLoading, int fieldId) {
        // fieldId 0 denotes a change of the observable as a whole, which is what a set() on
        // ObservableBoolean reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjListSize(ObservableField<Long> ObjListSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives mid-pass
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean objIsLoadingGet = false;
        ObservableBoolean objIsLoading = null;
        int objListSizeInt0ViewVISIBLEInt1ViewGONE = 0;
        ObservableField<Long> objListSize = null;
        Long objListSizeGet = null;
        MyRewardsViewModel obj = mObj;
        boolean objListSizeLongValueGreaterThan0Objv0 = false;
        int objListSizeInt8ViewGONEInt0ViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isLoading, model or invalidate-all (0x1, 0x4, 0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (obj != null) {
                        // read obj.isLoading
                        objIsLoading = obj.isLoading();
                    }
                    // Moves the slot-0 listener onto the current observable. Passing null drops
                    // the listener, for example when obj is null.
                    updateRegistration(0, objIsLoading);


                    if (objIsLoading != null) {
                        // read obj.isLoading.get()
                        objIsLoadingGet = objIsLoading.get();
                    }
            }
            // 0xe is listSize, model or invalidate-all (0x2, 0x4, 0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (obj != null) {
                        // read obj.listSize
                        objListSize = obj.getListSize();
                    }
                    updateRegistration(1, objListSize);


                    if (objListSize != null) {
                        // read obj.listSize.get()
                        objListSizeGet = objListSize.get();
                    }


                    // read ObjListSizeLongValue > 0L
                    objListSizeLongValueGreaterThan0Objv0 = (ViewDataBinding.safeUnbox(objListSizeGet)) > (0L);
                // Example: listSize 3 compares greater than 0, so the container in mboundView2
                // becomes GONE and the list becomes VISIBLE. A null obj or a null value unboxes to
                // 0, which shows the empty container and hides the list.
                if((dirtyFlags & 0xeL) != 0) {
                    if(objListSizeLongValueGreaterThan0Objv0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ObjListSizeLongValue > 0L ? View.GONE : View.VISIBLE
                    objListSizeInt0ViewVISIBLEInt1ViewGONE = ((objListSizeLongValueGreaterThan0Objv0) ? (View.GONE) : (View.VISIBLE));
                    // read ObjListSizeLongValue > 0L ? View.VISIBLE : View.GONE
                    objListSizeInt8ViewGONEInt0ViewVISIBLE = ((objListSizeLongValueGreaterThan0Objv0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(objListSizeInt0ViewVISIBLEInt1ViewGONE);
            this.recyclerViewMyRewards.setVisibility(objListSizeInt8ViewGONEInt0ViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The spinner follows isLoading. It is false when obj or its field is null.
            this.swipeRefreshLayout.setRefreshing(objIsLoadingGet);
        }
    }

    /**
     * Bits 0x1 to 0x8 are described in the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: obj.isLoading
        0x2L: obj.listSize
        0x4L: obj
        0x8L: invalidate all
        0x10L - 0x80L: branches of ObjListSizeLongValue > 0L
    */
}
