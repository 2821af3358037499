/*
 * Binds a Notification's formatted date and its new flag into a linear layout. The constructor
 * maps eight slots, hands the typed views to the superclass, clears the bound views' tags and
 * schedules a full bind. setObj stores the notification and sets dirty bit 0x1. executeBindings
 * takes a snapshot of the flags and clears them under the lock, then reads formatDate, using the
 * root view's context, and isNew. It writes the date into textViewDate and makes viewRead VISIBLE
 * for a new notification and GONE otherwise.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.f2fkaki.R;

public class ViewNotificationGenericBodyBindingImpl extends ViewNotificationGenericBodyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression take slots 3 to 7. Slot 0 is the root, slot 1 is
        // viewRead and slot 2 is textViewDate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.text_view_category, 4);
        sViewsWithIds.put(R.id.text_view_body, 5);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_dismiss, 6);
        sViewsWithIds.put(R.id.text_view_view_details, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewNotificationGenericBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the highest index used, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewNotificationGenericBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order (image, body, category, date, dismiss, view
        // details, viewRead), so bindings[2] becomes textViewDate and bindings[1] becomes
        // viewRead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDate.setTag(null);
        // Only the two views with expressions carried lookup tags, so only their tags are cleared.
        this.viewRead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2. Because the binding pass tests 0x3, this
                // forces a full rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 (obj) is accepted. A value that is not a Notification fails the cast.
        if (2 == variableId) {
            setObj((com.welvilor.domain.entities.notification.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.welvilor.domain.entities.notification.Notification Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told first, and the view update follows on the scheduled
        // rebind.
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
        // The flags are read and cleared together, so a change made during this pass leaves bits
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objFormatDateViewGetRootGetContext = null;
        com.welvilor.domain.entities.notification.Notification obj = mObj;

        java.lang.String javaLangStringObjFormatDateViewGetRootGetContext = null;
        boolean objIsNew = false;
        int javaLangObjectNullObjObjIsNewViewReadAndroidViewViewGONEViewReadAndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // formatDate receives the root view's Context, so any resources it reads come from
                // that view's context.
                if (obj != null) {
                    // read obj.formatDate(getRoot().getContext())
                    objFormatDateViewGetRootGetContext = obj.formatDate(getRoot().getContext());
                    // read obj.isNew()
                    objIsNew = obj.isNew();
                }
            // On the local copy of the flags, 0x8 records the new-notification branch and 0x4
            // records the other branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(objIsNew) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (obj) ? (obj.formatDate(getRoot().getContext())) : (null)
                javaLangStringObjFormatDateViewGetRootGetContext = ((obj) != null) ? (objFormatDateViewGetRootGetContext) : (null);
                // read obj.isNew() ? android.view.View.VISIBLE : android.view.View.GONE
            javaLangObjectNullObjObjIsNewViewReadAndroidViewViewGONEViewReadAndroidViewViewVISIBLE = objIsNew ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // With a null notification, the date text is set to null and, because objIsNew stays
        // false, viewRead is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, javaLangStringObjFormatDateViewGetRootGetContext);
            this.viewRead.setVisibility(javaLangObjectNullObjObjIsNewViewReadAndroidViewViewGONEViewReadAndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
