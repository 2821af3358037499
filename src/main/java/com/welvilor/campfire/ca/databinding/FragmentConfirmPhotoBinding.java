/*
 * Declares the view fields and factory methods for the confirm-photo layout: each inflate and bind
 * overload resolves to R.layout.fragment_confirm_photo through ViewDataBinding, and a concrete
 * subclass implements setObj and fills the fields from the inflated views. Callers take the
 * buttons, image and toolbar from the returned binding and may hand it the view model through
 * setObj.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.fragments.spicy_challenge.confirm_photo.viewmodel.ConfirmPhotoViewModel;

/**
 * Base binding for R.layout.fragment_confirm_photo: the photo and its confirm and retake buttons.
 * The ConfirmPhotoViewModel variable "obj" is held but no expression reads it.
 */
public abstract class FragmentConfirmPhotoBinding extends ViewDataBinding {

    /**
     * The four view fields are set once in the constructor from views found in the inflated
     * hierarchy, so they stay final and non-null for the binding's life.
     */
    @NonNull
    public final Button buttonConfirm;

    @NonNull
    public final Button buttonRetakePhoto;

    @NonNull
    public final ImageView imageViewPhoto;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Written by the subclass's setObj and read back by getObj; null until setObj runs.
     */
    @Bindable
    protected ConfirmPhotoViewModel mObj;

    /**
     * The local field count sizes the base class's table of observed fields; the shown subclass
     * passes zero.
     */
    protected FragmentConfirmPhotoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button buttonConfirm, Button buttonRetakePhoto,
            ImageView imageViewPhoto, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.buttonRetakePhoto = buttonRetakePhoto;
        this.imageViewPhoto = imageViewPhoto;
        this.toolbar = toolbar;
    }

    public abstract void setObj(@Nullable ConfirmPhotoViewModel obj);

    @Nullable
    public ConfirmPhotoViewModel getObj() {
        return mObj;
    }

    @NonNull
    public static FragmentConfirmPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and leaves the inflation to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns its binding cast to this type.
        return ViewDataBinding.<FragmentConfirmPhotoBinding>inflateInternal(inflater, R.layout.fragment_confirm_photo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConfirmPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root view is not attached to anything.
        return ViewDataBinding.<FragmentConfirmPhotoBinding>inflateInternal(inflater, R.layout.fragment_confirm_photo, null, false, component);
    }

    @NonNull
    public static FragmentConfirmPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_confirm_photo.
        return (FragmentConfirmPhotoBinding)bind(component, view, R.layout.fragment_confirm_photo);
    }
}
