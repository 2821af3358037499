/*
 * Drives the not-available-quests screen from its view model. Three observables are registered as
 * local fields 0 to 2: the quest list, the loading flag and the list size. Each change sets its
 * own dirty bit; replacing the model sets 0x8 and a full invalidate sets 0x10. executeBindings
 * then re-reads only the affected fields. It hands the quest list to the fragment's static
 * populateNotAvailableQuests, toggles the refresh spinner, and swaps visibility between the list
 * and the empty text based on the size.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvilor.campfire.ca.fragments.quest.not_available_quests.NotAvailableQuestsBaseFragment;
import com.welvilor.campfire.ca.fragments.quest.not_available_quests.viewmodel.NotAvailableQuestsViewModel;
import com.welvilor.domain.entities.quest.Quest;

import java.util.List;

public class FragmentNotAvailableQuestsBindingImpl extends FragmentNotAvailableQuestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, all three views are located through their layout tags.
        sViewsWithIds = null;
    }

    public FragmentNotAvailableQuestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotAvailableQuestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.recyclerViewNotAvailableQuests.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // All three views were found by tag, so each tag is cleared once captured.
        this.textViewEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is invalidate-all, and it falls inside every mask tested in
                // executeBindings.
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
        boolean variableSet = true;
        if (2 == variableId) {
            setObj((NotAvailableQuestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable NotAvailableQuestsViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Setting 0x8 makes every mask match, so a new model causes all three fields to be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObjNotAvailableQuests((ObservableField<List<Quest>>) object, fieldId);
            case 1 :
                return onChangeObjIsLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeObjListSize((ObservableField<Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjNotAvailableQuests(ObservableField<List<Quest>> ObjNotAvailableQuests, int fieldId) {
        // fieldId 0 means the whole ObservableField changed, as a set() reports. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjIsLoading(ObservableBoolean ObjIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjListSize(ObservableField<Long> ObjListSize, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Bits are taken and reset atomically, so a change that lands during the pass sets
            // bits for another pass.
            mDirtyFlags = 0;
        }
        List<Quest> objNotAvailableQuestsGet = null;
        boolean objIsLoadingGet = false;
        int objListSizeInt0ViewGONEInt8ViewVISIBLE = 0;
        ObservableField<Long> objListSize = null;
        ObservableBoolean objIsLoading = null;
        Long objListSizeGet = null;
        ObservableField<List<Quest>> objNotAvailableQuests = null;
        NotAvailableQuestsViewModel obj = mObj;
        boolean objListSizeLongValueGreaterThan0Objv0 = false;
        int objListSizeInt8ViewGONEInt0ViewVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the quest list, model or invalidate-all (0x1, 0x8, 0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (obj != null) {
                        // read obj.notAvailableQuests
                        objNotAvailableQuests = obj.getNotAvailableQuests();
                    }
                    // Registers slot 0 on the current list observable. Passing null unregisters
                    // it, for example when obj is null.
                    updateRegistration(0, objNotAvailableQuests);


                    if (objNotAvailableQuests != null) {
                        // read obj.notAvailableQuests.get()
                        objNotAvailableQuestsGet = objNotAvailableQuests.get();
                    }
            }
            // 0x1a is isLoading, model or invalidate-all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (obj != null) {
                        // read obj.isLoading
                        objIsLoading = obj.isLoading();
                    }
                    updateRegistration(1, objIsLoading);


                    if (objIsLoading != null) {
                        // read obj.isLoading.get()
                        objIsLoadingGet = objIsLoading.get();
                    }
            }
            // 0x1c is listSize, model or invalidate-all.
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


                    // read ObjListSizeLongValue > 0L
                    objListSizeLongValueGreaterThan0Objv0 = ((ViewDataBinding.safeUnbox(objListSizeGet)) > (0L));
                // Example: a size of 5 gives true, so the list becomes VISIBLE and the empty text
                // becomes GONE. A size of 0, or a null value, unboxes to 0 and gives the reverse.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(objListSizeLongValueGreaterThan0Objv0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ObjListSizeLongValue > 0L ? View.GONE : View.VISIBLE
                    objListSizeInt0ViewGONEInt8ViewVISIBLE = ((objListSizeLongValueGreaterThan0Objv0) ? (View.GONE) : (View.VISIBLE));
                    // read ObjListSizeLongValue > 0L ? View.VISIBLE : View.GONE
                    objListSizeInt8ViewGONEInt0ViewVISIBLE = ((objListSizeLongValueGreaterThan0Objv0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.recyclerViewNotAvailableQuests.setVisibility(objListSizeInt8ViewGONEInt0ViewVISIBLE);
            this.textViewEmpty.setVisibility(objListSizeInt0ViewGONEInt8ViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The list can arrive here as null when obj or its field is null.
            NotAvailableQuestsBaseFragment.populateNotAvailableQuests(this.recyclerViewNotAvailableQuests, objNotAvailableQuestsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The spinner is false whenever obj or isLoading is null.
            this.swipeRefreshLayout.setRefreshing(objIsLoadingGet);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: obj.notAvailableQuests
        0x2L: obj.isLoading
        0x4L: obj.listSize
        0x8L: obj
        0x10L: invalidate all
        0x20L - 0x100L: branches of ObjListSizeLongValue > 0L
    */
}
