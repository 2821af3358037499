/*
 * Declares the views of the activity_edit_profile form and the EditProfileViewModel variable obj,
 * and provides static inflate and bind methods that return the concrete binding for that layout.
 * Callers reach the form through the public final fields, while setObj, implemented in the
 * concrete class, decides what the text fields show. The overloads without a component pass the
 * library's default component to the deprecated ones.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.activities.edit_profile.viewmodel.EditProfileViewModel;

/**
 * Base binding for R.layout.activity_edit_profile: the profile form, with the EditProfileViewModel
 * variable "obj" whose accountProfile fills the name, email and birth date fields.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonSave;

    @NonNull
    public final TextInputEditText editTextDob;

    @NonNull
    public final TextInputEditText editTextEmail;

    @NonNull
    public final TextInputEditText editTextName;

    @NonNull
    public final ImageView imageViewProfilePicture;

    @NonNull
    public final TextInputLayout inputLayoutEmail;

    @NonNull
    public final TextInputLayout inputLayoutName;

    @NonNull
    public final FrameLayout layoutProfilePicture;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Written only by setObj in the concrete class; getObj returns it, null until a view model is
     * set.
     */
    @Bindable
    protected EditProfileViewModel mObj;

    /**
     * Receives every view already found in the inflated layout, in parameter order; the fields are
     * final, so these references stay fixed for the life of the binding. _localFieldCount sizes
     * the observable slots the subclass may register.
     */
    protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonSave, TextInputEditText editTextDob, TextInputEditText editTextEmail,
            TextInputEditText editTextName, ImageView imageViewProfilePicture,
            TextInputLayout inputLayoutEmail, TextInputLayout inputLayoutName,
            FrameLayout layoutProfilePicture, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonSave;
        this.editTextDob = editTextDob;
        this.editTextEmail = editTextEmail;
        this.editTextName = editTextName;
        this.imageViewProfilePicture = imageViewProfilePicture;
        this.inputLayoutEmail = inputLayoutEmail;
        this.inputLayoutName = inputLayoutName;
        this.layoutProfilePicture = layoutProfilePicture;
        this.toolbar = toolbar;
    }

    public abstract void setObj(@Nullable EditProfileViewModel obj);

    @Nullable
    public EditProfileViewModel getObj() {
        return mObj;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component, which stays null unless the app installs
        // one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated form is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself, for example
        // with setContentView.
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
    }

    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding by the activity_edit_profile layout id and narrows it to this type.
        return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
    }
}
