/*
 * Keeps the refresh spinner, the quest list, and the choice between the list and the empty text in
 * step with three observables on the view model. Each observable has its own listener slot and
 * dirty bit, while setting the view model (0x8) or invalidating (0x10) dirties all three.
 * executeBindings tests a separate mask per group, so a change to one observable updates only the
 * views that depend on it. All three views, including the root, are found through layout tags
 * rather than ids.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.fragments.quest.available_quests.viewmodel.AvailableQuestsViewModel;

public class FragmentAvailableQuestsBindingImpl extends FragmentAvailableQuestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id table is built, because every view this binding uses is located through its layout
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentAvailableQuestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root refresh layout at 0, the list at 1 and the empty text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAvailableQuestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the count of observable slots, matching registrations 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.recyclerViewAvailableQuests.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.textViewEmpty.setTag(null);
        setRootTag(root);
        // Leaves 0x10 set, so the first pass runs every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only id 2 is accepted; false tells generic callers this layout has no such variable.
        boolean variableSet = true;
        // 2 is the variable id of obj
        if (2 == variableId) {
            setObj((AvailableQuestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable AvailableQuestsViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x8 is part of all three masks, so a new view model refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are isLoading, availableQuests and listSize, the same numbers used in
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeObjIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeObjAvailableQuests((androidx.databinding.ObservableField<java.util.List<com.welvilor.domain.entities.quest.Quest>>) object, fieldId);
            case 2 :
                return onChangeObjListSize((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjIsLoading(androidx.databinding.ObservableBoolean ObjIsLoading, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjAvailableQuests(androidx.databinding.ObservableField<java.util.List<com.welvilor.domain.entities.quest.Quest>> ObjAvailableQuests, int fieldId) {
        // Only a whole-value change marks the bit and reports true so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjListSize(androidx.databinding.ObservableField<java.lang.Long> ObjListSize, int fieldId) {
        // Marks 0x4, which only the listSize mask 0x1c contains, so a size change alone updates
        // visibility only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out in one locked step, so changes arriving during the updates below
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean objIsLoadingGet = false;
        com.welvilor.campfire.ca.fragments.quest.available_quests.viewmodel.AvailableQuestsViewModel obj = mObj;
        int objListSizeGetGreaterThanZeroViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.util.List<com.welvilor.domain.entities.quest.Quest>> objAvailableQuests = null;
        java.util.List<com.welvilor.domain.entities.quest.Quest> objAvailableQuestsGet = null;
        int objListSizeGetGreaterThanZeroViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Long> objListSize = null;
        long objListSizeGetJavaLangObjectNull = 0;
        java.lang.Long objListSizeGet = null;
        androidx.databinding.ObservableBoolean objIsLoading = null;
        boolean objListSizeGetGreaterThanZero = false;

        // 0x19 is isLoading, obj or full invalidation; only this group reads isLoading.
        if ((dirtyFlags & 0x19L) != 0) {



                if (obj != null) {
                    // read obj.isLoading
                    objIsLoading = obj.isLoading();
                }
                // Moves listener slot 0 to the current observable, or to none when obj is null; in
                // that case objIsLoadingGet stays false.
                updateRegistration(0, objIsLoading);


                if (objIsLoading != null) {
                    // read obj.isLoading.get()
                    objIsLoadingGet = objIsLoading.get();
                }
        }
        // 0x1a is availableQuests, obj or full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (obj != null) {
                    // read obj.availableQuests
                    objAvailableQuests = obj.getAvailableQuests();
                }
                updateRegistration(1, objAvailableQuests);


                if (objAvailableQuests != null) {
                    // read obj.availableQuests.get()
                    objAvailableQuestsGet = objAvailableQuests.get();
                }
        }
        // 0x1c is listSize, obj or full invalidation. For example, a listSize of 3 gives true
        // below, so the list becomes VISIBLE and the empty text GONE, while null or 0 does the
        // reverse.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (obj != null) {
                    // read obj.listSize
                    objListSize = obj.getListSize();
                }
                updateRegistration(2, objListSize);


                if (objListSize != null) {
                    // read obj.listSize.get()
                    objListSizeGet = objListSize.get();
                }


                // unbox obj.listSize.get(), null becomes 0
                objListSizeGetJavaLangObjectNull = (androidx.databinding.ViewDataBinding.safeUnbox(objListSizeGet));
                // read obj.listSize.get() > 0
                objListSizeGetGreaterThanZero = objListSizeGetJavaLangObjectNull > 0;
            // Records the branch taken in the local copy only: 0x40 and 0x100 for a positive size,
            // 0x20 and 0x80 otherwise; mDirtyFlags is not changed.
            if((dirtyFlags & 0x1cL) != 0) {
                if(objListSizeGetGreaterThanZero) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read obj.listSize.get() > 0 ? View.VISIBLE : View.GONE
                objListSizeGetGreaterThanZeroViewVISIBLEViewGONE = ((objListSizeGetGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read obj.listSize.get() > 0 ? View.GONE : View.VISIBLE
                objListSizeGetGreaterThanZeroViewGONEViewVISIBLE = ((objListSizeGetGreaterThanZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility is written before the list content within the same pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.recyclerViewAvailableQuests.setVisibility(objListSizeGetGreaterThanZeroViewVISIBLEViewGONE);
            this.textViewEmpty.setVisibility(objListSizeGetGreaterThanZeroViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives a null list when obj, availableQuests or its value is null.
            com.welvilor.campfire.ca.fragments.quest.available_quests.AvailableQuestsBaseFragment.populateAvailableQuests(this.recyclerViewAvailableQuests, objAvailableQuestsGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Refreshing is set to false when no isLoading value is available, since
            // objIsLoadingGet starts false.
            this.swipeRefreshLayout.setRefreshing(objIsLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj.isLoading
        flag 1 (0x2L): obj.availableQuests
        flag 2 (0x4L): obj.listSize
        flag 3 (0x8L): obj
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of obj.listSize.get() > 0
    flag mapping end*/
}
