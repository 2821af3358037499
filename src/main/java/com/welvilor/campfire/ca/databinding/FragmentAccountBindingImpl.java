/*
 * Maps the inflated account view tree into the typed fields and keeps the name, mlu and
 * member-since texts in step with the view model's accountInfo observable. setObj and changes to
 * accountInfo each set a bit in mDirtyFlags and request a rebind. executeBindings later swaps the
 * bits out under the object lock and, if any is set, rereads obj.accountInfo, re-registers the
 * listener on it and writes all three texts. Flag 0x4 marks a full invalidation and is the only
 * bit set right after construction.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.f2fkaki.R;
import com.welvilor.campfire.ca.fragments.account.viewmodel.AccountViewModel;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_account_info, 5);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.image_view_profile, 6);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.view_barrier, 7);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_tier, 8);
        sViewsWithIds.put(R.id.image_view_badge, 9);
        sViewsWithIds.put(R.id.text_view_tier, 10);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_edit_profile, 11);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_change_pin, 12);
        sViewsWithIds.put(R.id.text_view_feedback, 13);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_chat_cofounder, 14);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.mgm_divider, 15);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_reward_code, 16);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_invite_friends, 17);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_about_this_app, 18);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_store_locations, 19);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_rate_us, 20);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_version, 21);
        sViewsWithIds.put(R.id.text_view_terms_of_use, 22);
        sViewsWithIds.put(R.id.text_view_privacy_policy, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 24 slots, one for each index 0 to 23 used in the casts of the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots and matches the single accountInfo registration
        // in executeBindings; every cast index must agree with the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tags that located these views during mapping.
        this.mboundView0.setTag(null);
        this.textViewMemberSince.setTag(null);
        this.textViewMlu.setTag(null);
        this.textViewName.setTag(null);
        // Stores this binding on the root so a later lookup of the binding for the same view can
        // find it.
        setRootTag(root);
        // Leaves flag 0x4 set, so the first executeBindings writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, since 0x4 alone already passes the 0x7 test that rebinds
        // everything.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x4 left by construction before the first
        // rebind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but 2, so a caller setting variables generically can tell this
        // layout does not declare that variable.
        boolean variableSet = true;
        // 2 is the variable id of obj
        if (2 == variableId) {
            setObj((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable AccountViewModel Obj) {
        this.mObj = Obj;
        // Uses the same lock executeBindings uses to swap flags out, so a set that races with a
        // rebind is either consumed by it or left for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of this binding about id 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here, the accountInfo observable registered in executeBindings; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeObjAccountInfo((androidx.databinding.ObservableField<com.welvilor.domain.entities.account.AccountInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjAccountInfo(androidx.databinding.ObservableField<com.welvilor.domain.entities.account.AccountInfo> ObjAccountInfo, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            // Returning true lets the base class request a rebind; a non-zero fieldId returns
            // false and marks nothing.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so changes arriving during the view
        // updates below set fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxObjAccountInfoMluJavaLangString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxObjAccountInfoJoinDateStringCloneRemove = null;
        // Reads mObj once so the whole pass works on one view model even if setObj runs meanwhile.
        com.welvilor.campfire.ca.fragments.account.viewmodel.AccountViewModel obj = mObj;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxObjAccountInfoNameJavaLangString = null;
        androidx.databinding.ObservableField<com.welvilor.domain.entities.account.AccountInfo> objAccountInfo = null;
        com.welvilor.domain.entities.account.AccountInfo androidxDatabindingViewDataBindingSafeUnboxObjAccountInfo = null;

        // 0x7 covers accountInfo, obj and full invalidation, so any of them re-reads every value.
        // For example, after setObj the flags are 0x2, 0x2 & 0x7 is non-zero, and all three texts
        // are rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {



                if (obj != null) {
                    // read obj.accountInfo
                    objAccountInfo = obj.getAccountInfo();
                }
                // Registers slot 0 on the current observable, or on null when obj is null, moving
                // the listener off any observable registered earlier.
                updateRegistration(0, objAccountInfo);


                if (objAccountInfo != null) {
                    // read ObjAccountInfo.get()
                    androidxDatabindingViewDataBindingSafeUnboxObjAccountInfo = objAccountInfo.get();
                }


                // When obj, accountInfo or its value is null, all three strings stay null.
                if (androidxDatabindingViewDataBindingSafeUnboxObjAccountInfo != null) {
                    // read ObjAccountInfo.mlu
                    androidxDatabindingViewDataBindingSafeUnboxObjAccountInfoMluJavaLangString = androidxDatabindingViewDataBindingSafeUnboxObjAccountInfo.getMlu();
                    // read ObjAccountInfo.formatJoinDate()
                    androidxDatabindingViewDataBindingSafeUnboxObjAccountInfoJoinDateStringCloneRemove = androidxDatabindingViewDataBindingSafeUnboxObjAccountInfo.formatJoinDate();
                    // read ObjAccountInfo.name
                    androidxDatabindingViewDataBindingSafeUnboxObjAccountInfoNameJavaLangString = androidxDatabindingViewDataBindingSafeUnboxObjAccountInfo.getName();
                }


                // read @string/prompt_member_since
                androidxDatabindingViewDataBindingSafeUnboxObjAccountInfoJoinDateStringCloneRemove = textViewMemberSince.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_member_since, androidxDatabindingViewDataBindingSafeUnboxObjAccountInfoJoinDateStringCloneRemove);
        }
        // The member-since format runs even when the join date is null, passing null as its
        // argument. This mask matches the one above, so the setText calls happen exactly when the
        // values were recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMemberSince, androidxDatabindingViewDataBindingSafeUnboxObjAccountInfoJoinDateStringCloneRemove);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMlu, androidxDatabindingViewDataBindingSafeUnboxObjAccountInfoMluJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, androidxDatabindingViewDataBindingSafeUnboxObjAccountInfoNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj.accountInfo
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
