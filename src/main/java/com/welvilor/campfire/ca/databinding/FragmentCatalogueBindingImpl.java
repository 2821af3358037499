/*
 * Keeps the refresher's spinner in step with the view model's isLoading flag. setObj and changes
 * to the watched ObservableBoolean only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock, re-reads obj.isLoading,
 * re-registers it in watch slot 0 and calls setRefreshing. Because any of the three low bits
 * triggers that full path, a new view model, a flag change and invalidateAll all end in the same
 * refresh.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;

/**
 * Binds CatalogueViewModel to fragment_catalogue: obj.isLoading drives the refresher, which is the
 * root view. The fragment sets the refresh listener itself.
 */
public class FragmentCatalogueBindingImpl extends FragmentCatalogueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 1 gets the list and index 0 is the root, which is cast to the refresher, so
        // mapBindings is asked for 2 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_catalogue, 1);
    }
    // views

    public FragmentCatalogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is stored so the first rebind sees a complete binding; it
        // replaces the all-ones starting flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes executeBindings
                // recompute everything.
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
        // 2 is the id of the obj variable; any other id returns false so the caller knows it was
        // not handled, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setObj((com.welvilor.campfire.ca.fragments.rewards.catalogue.viewmodel.CatalogueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.welvilor.campfire.ca.fragments.rewards.catalogue.viewmodel.CatalogueViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObjIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjIsLoading(androidx.databinding.ObservableBoolean ObjIsLoading, int fieldId) {
        // fieldId 0 means the observable's whole value changed, so bit 0x1 is set and true tells
        // the base class a rebind is needed; any other id is ignored.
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
            mDirtyFlags = 0;
        }
        com.welvilor.campfire.ca.fragments.rewards.catalogue.viewmodel.CatalogueViewModel obj = mObj;
        boolean objIsLoadingGet = false;
        androidx.databinding.ObservableBoolean objIsLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null obj leaves objIsLoading null, so updateRegistration(0, null) drops any
                // listener on the previous flag and setRefreshing gets false.
                if (obj != null) {
                    // read obj.isLoading
                    objIsLoading = obj.isLoading();
                }
                updateRegistration(0, objIsLoading);


                if (objIsLoading != null) {
                    // read obj.isLoading.get()
                    objIsLoadingGet = objIsLoading.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.swipeRefreshLayout.setRefreshing(objIsLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj.isLoading
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
