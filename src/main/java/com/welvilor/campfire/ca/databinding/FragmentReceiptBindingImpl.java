/*
 * Connects a ReceiptViewModel to the receipt layout. setObj and any change to the model's
 * isLoading or listSize observable set bits in mDirtyFlags and request a rebind; executeBindings
 * later reads those bits and refreshes only the affected views. Bit 0x1 marks isLoading, 0x2
 * listSize, 0x4 the model itself and 0x8 a full invalidation. The first text view shows the list
 * size, the receipt list and a second text view swap visibility on whether that size is above
 * zero, and the swipe layout mirrors isLoading and forwards pull-to-refresh to the model.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.f2fkaki.R;

public class FragmentReceiptBindingImpl extends FragmentReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar has an id but no expression; it takes slot 5, after the
        // expression-bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Reused across model changes: setValue swaps the model it forwards to instead of a new
     * listener being built on each pass.
     */
    private OnRefreshListenerImpl mObjRefreshListener;

    public FragmentReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array with the views the
        // private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of tracked observables, matching local ids 0 (isLoading) and 1
        // (listSize) in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerViewReceipt.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no model yet, the label reads "0", the list is GONE, the
        // second text is VISIBLE and there is no refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough, because every mask in executeBindings (0xc, 0xd,
                // 0xe) contains 0x8.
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
        // Only the variable id declared for obj is accepted; any other id returns false so the
        // caller knows it was ignored.
        if (2 == variableId) {
            setObj((com.welvilor.campfire.ca.fragments.receipt.viewmodel.ReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.welvilor.campfire.ca.fragments.receipt.viewmodel.ReceiptViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x4 is in all three masks, so a new model re-reads the listener, isLoading and
            // listSize on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable reports a change; localFieldId is the slot given to
        // updateRegistration, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObjIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeObjListSize((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjIsLoading(androidx.databinding.ObservableBoolean ObjIsLoading, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjListSize(androidx.databinding.ObservableField<java.lang.Long> ObjListSize, int fieldId) {
        // Same rule for listSize, which marks bit 0x2.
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
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objListSizeJavaLangString = null;
        com.welvilor.campfire.ca.fragments.receipt.viewmodel.ReceiptViewModel obj = mObj;
        boolean objIsLoadingBoolean = false;
        long objListSizeLong = 0;
        int isReceiptsList0IntVisibilityGoneIsReceiptsListBoolean = 0;
        androidx.databinding.ObservableBoolean objIsLoading = null;
        boolean isReceiptsListBoolean = false;
        int isReceiptsListBoolean0IntVisibilityVisibleIsReceiptsListBoolean = 0;
        androidx.databinding.ObservableField objListSize = null;
        OnRefreshListenerImpl objRefreshListenerAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        java.lang.Long objListSizeGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The listener depends only on the model reference, hence mask 0xc (model or full
            // invalidation).
            if ((dirtyFlags & 0xcL) != 0) {
                    if (obj != null) {
                        // read obj.onRefresh
                        if (this.mObjRefreshListener == null) {
                            this.mObjRefreshListener = new OnRefreshListenerImpl();
                        }
                        // obj is non-null here, so setValue returns the shared listener itself;
                        // with no model the local stays null.
                        objRefreshListenerAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = this.mObjRefreshListener.setValue(obj);
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (obj != null) {
                        // read obj.isLoading
                        objIsLoading = obj.isLoading();
                    }
                    // Registering the current observable, or null, moves change tracking off any
                    // previous model's isLoading.
                    updateRegistration(0, objIsLoading);


                    if (objIsLoading != null) {
                        // read obj.isLoading.get()
                        objIsLoadingBoolean = objIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (obj != null) {
                        // read obj.listSize
                        objListSize = obj.getListSize();
                    }
                    // Same re-registration for listSize in slot 1.
                    updateRegistration(1, objListSize);


                    // safeUnbox turns a missing value into 0L. For example, size 3 gives the label
                    // "3", the list VISIBLE and the second text GONE, while null or 0 gives "0",
                    // the list GONE and that text VISIBLE.
                    if (objListSize != null) {
                        // read obj.listSize.get()
                        objListSizeGet = (java.lang.Long) objListSize.get();
                    }
                    // read safeUnbox(obj.listSize.get())
                    objListSizeLong = androidx.databinding.ViewDataBinding.safeUnbox(objListSizeGet);


                    // read safeUnbox(obj.listSize.get()) > 0L
                    isReceiptsListBoolean = (objListSizeLong) > (0L);
                if((dirtyFlags & 0xeL) != 0) {
                    if(isReceiptsListBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read safeUnbox(obj.listSize.get()) > 0L ? View.VISIBLE : View.GONE
                    isReceiptsListBoolean0IntVisibilityVisibleIsReceiptsListBoolean = ((isReceiptsListBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(obj.listSize.get()) > 0L ? View.GONE : View.VISIBLE
                    isReceiptsList0IntVisibilityGoneIsReceiptsListBoolean = ((isReceiptsListBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read String.valueOf(safeUnbox(obj.listSize.get()))
                    objListSizeJavaLangString = java.lang.String.valueOf(objListSizeLong);
            }
        }

        // With no model a null listener is set, so a pull gesture has no handler.
        if ((dirtyFlags & 0xcL) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(objRefreshListenerAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The binding adapter skips the call when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objListSizeJavaLangString);
            this.mboundView4.setVisibility(isReceiptsList0IntVisibilityGoneIsReceiptsListBoolean);
            this.recyclerViewReceipt.setVisibility(isReceiptsListBoolean0IntVisibilityVisibleIsReceiptsListBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The spinner follows isLoading; without a model or observable it is false, so
            // refreshing stops.
            this.swipeRefreshLayout.setRefreshing(objIsLoadingBoolean);
        }
    }
    /**
     * Forwards pull-to-refresh to whichever model setValue last stored.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.welvilor.campfire.ca.fragments.receipt.viewmodel.ReceiptViewModel value;
        public OnRefreshListenerImpl setValue(com.welvilor.campfire.ca.fragments.receipt.viewmodel.ReceiptViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Installed on the layout only while value is non-null, because setValue hands back
            // null otherwise.
            this.value.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
