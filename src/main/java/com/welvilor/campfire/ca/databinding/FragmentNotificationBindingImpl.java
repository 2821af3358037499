/*
 * Keeps a SwipeRefreshLayout in step with a NotificationViewModel. setObj and changes to the view
 * model's ObservableBoolean set bits in mDirtyFlags and request a rebind; executeBindings reads
 * those bits once, re-registers the observed field and applies only the parts that changed. The
 * pull listener is a reused OnRefreshListenerImpl pointed at the current view model and removed
 * when the view model is null. Bits: 0x1 loading changed, 0x2 view model replaced, 0x4 full
 * rebind.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;

/**
 * Binds NotificationViewModel to fragment_notification: obj.isLoading drives the refresher and a
 * pull calls obj.onRefresh(). The list, empty text and toolbar are found by id.
 */
public class FragmentNotificationBindingImpl extends FragmentNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 come from these ids; slot 0 is the root and slot 1 is the refresher.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_view_notification, 3);
        sViewsWithIds.put(R.id.text_view_empty, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Created on the first pass that has a view model and reused afterward; only its target
     * changes.
     */
    private OnRefreshListenerImpl mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The count of one reserves the single observed-field slot, used for obj.isLoading.
     */
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches every mask tested in executeBindings, so the next pass
                // reapplies both the listener and the refreshing state.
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
        // Id 2 is obj, the same id notified in setObj.
        if (2 == variableId) {
            setObj((com.welvilor.campfire.ca.fragments.notification.viewmodel.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.welvilor.campfire.ca.fragments.notification.viewmodel.NotificationViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifying id 2 tells observers of getObj that it changed; bit 0x2 makes the next pass
        // rebuild both the listener and the refreshing state.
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
    /**
     * An ObservableBoolean reports a change with field id 0; returning true after setting bit 0x1
     * tells the base class a rebind is needed.
     */
    private boolean onChangeObjIsLoading(androidx.databinding.ObservableBoolean ObjIsLoading, int fieldId) {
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
        // The view model is read once into a local so the whole pass works on one reference.
        com.welvilor.campfire.ca.fragments.notification.viewmodel.NotificationViewModel obj = mObj;
        boolean objIsLoadingGet = false;
        androidx.databinding.ObservableBoolean objIsLoading = null;
        OnRefreshListenerImpl objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The listener depends only on obj itself, so a loading change alone (bit 0x1) leaves
            // it untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (obj != null) {
                        // read obj::onRefresh
                        objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(obj));
                    }
            }

                if (obj != null) {
                    // read obj.isLoading
                    objIsLoading = obj.isLoading();
                }
                // Re-registering slot 0 moves the observation to the current view model's flag, or
                // drops it when the view model or its flag is null.
                updateRegistration(0, objIsLoading);


                // With no view model or flag, objIsLoadingGet stays false and the refresher stops
                // spinning.
                if (objIsLoading != null) {
                    // read obj.isLoading.get()
                    objIsLoadingGet = objIsLoading.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.swipeRefreshLayout.setOnRefreshListener(objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        // Example: setObj with isLoading true leaves bit 0x2, so both blocks run and the refresher
        // spins; a later isLoading.set(false) leaves 0x1, which skips the listener and only calls
        // setRefreshing(false).
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.swipeRefreshLayout.setRefreshing(objIsLoadingGet);
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.welvilor.campfire.ca.fragments.notification.viewmodel.NotificationViewModel value;
        /**
         * Returning null for a null view model makes setOnRefreshListener clear the listener
         * instead of keeping one with no target.
         */
        public OnRefreshListenerImpl setValue(com.welvilor.campfire.ca.fragments.notification.viewmodel.NotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.onRefresh();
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
