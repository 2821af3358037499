/*
 * Fills the edit-profile form from an EditProfileViewModel, one way only: nothing here writes back
 * to the view model. Calling setObj, or a set() on obj.accountProfile, marks a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, re-reads the current
 * AccountProfile and writes its name, email and formatted birth date into the three text fields.
 * Every source bit lies inside the 0x7 mask, so each pass rewrites all three fields together.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;

/**
 * Binds EditProfileViewModel to activity_edit_profile: obj.accountProfile fills the name, email and
 * birth date fields. The activity reads them back when the profile is saved.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id; the numbers are their slots in the bindings
        // array, after the root at 0 and the name, email and date fields at 1 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.layout_profile_picture, 5);
        sViewsWithIds.put(R.id.image_view_profile_picture, 6);
        sViewsWithIds.put(R.id.input_layout_name, 7);
        sViewsWithIds.put(R.id.input_layout_email, 8);
        sViewsWithIds.put(R.id.button_save, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the three bound text fields and the six views mapped by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; here slot 3 is the
        // date field, slot 2 the email field and slot 1 the name field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editTextDob.setTag(null);
        this.editTextEmail.setTag(null);
        // Only the views that carry expressions were tagged for mapBindings, so only their tags
        // are cleared.
        this.editTextName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means a full refresh not tied to any one source; it lies inside the 0x7
                // mask, so the first pass writes all three fields.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is obj; any other id is ignored and reported with false.
        if (2 == variableId) {
            setObj((com.welvilor.campfire.ca.activities.edit_profile.viewmodel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.welvilor.campfire.ca.activities.edit_profile.viewmodel.EditProfileViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // Example: replacing the view model sets bit 0x2. The next pass drops the listener on the
        // old accountProfile field, registers one on the new field and rewrites the form.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObjAccountProfile((androidx.databinding.ObservableField<com.welvilor.domain.entities.account.AccountProfile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjAccountProfile(androidx.databinding.ObservableField<com.welvilor.domain.entities.account.AccountProfile> ObjAccountProfile, int fieldId) {
        // Only field id 0, a set() on the ObservableField, marks bit 0x1; any other id returns
        // false and causes no rebind.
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
            // Reading and zeroing under the lock means a change that arrives mid-pass leaves fresh
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String objAccountProfileName = null;
        java.lang.String objAccountProfileEmail = null;
        java.lang.String objAccountProfileFormatDateOfBirthContext = null;
        com.welvilor.domain.entities.account.AccountProfile objAccountProfileGet = null;
        androidx.databinding.ObservableField<com.welvilor.domain.entities.account.AccountProfile> objAccountProfile = null;
        com.welvilor.campfire.ca.activities.edit_profile.viewmodel.EditProfileViewModel obj = mObj;

        if ((dirtyFlags & 0x7L) != 0) {



                if (obj != null) {
                    // read obj.accountProfile
                    objAccountProfile = obj.getAccountProfile();
                }
                // Passing null when obj or its field is null removes the earlier listener, so an
                // old view model stops driving this form.
                updateRegistration(0, objAccountProfile);


                if (objAccountProfile != null) {
                    // read obj.accountProfile.get()
                    objAccountProfileGet = objAccountProfile.get();
                }


                if (objAccountProfileGet != null) {
                    // read obj.accountProfile.get().name
                    objAccountProfileName = objAccountProfileGet.getName();
                    // read obj.accountProfile.get().email
                    objAccountProfileEmail = objAccountProfileGet.getEmail();
                    // read obj.accountProfile.get().formatDateOfBirth(context)
                    objAccountProfileFormatDateOfBirthContext = objAccountProfileGet.formatDateOfBirth(getRoot().getContext());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDob, objAccountProfileFormatDateOfBirthContext);
            // With no profile, all three values stay null and the fields are set with null text.
            // The adapter skips a field whose text is unchanged, so an identical value does not
            // reset text being edited.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, objAccountProfileEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextName, objAccountProfileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj.accountProfile
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
