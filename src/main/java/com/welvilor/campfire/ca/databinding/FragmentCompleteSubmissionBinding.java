/*
 * Holds the typed handles for the completed-submission screen and the bindable obj variable, plus
 * the factory methods that produce an instance. Every inflate path reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_complete_submission, and bind reaches
 * ViewDataBinding's bind with that same id; overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setObj, and getObj simply returns
 * mObj.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission.viewmodel.CompleteSubmissionViewModel;

/**
 * Base binding for R.layout.fragment_complete_submission: the photo, the buttons and scoreboard
 * links, with the CompleteSubmissionViewModel variable "obj" whose completeEntryData fills the
 * entry texts.
 */
public abstract class FragmentCompleteSubmissionBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor; only views with ids appear here, so the texts
     * bound to obj are not reachable through this type and change only through obj.
     */
    @NonNull
    public final Button buttonHome;

    @NonNull
    public final Button buttonSharePhoto;

    @NonNull
    public final Button buttonSubmitEntry;

    @NonNull
    public final ImageView imageViewPhoto;

    @NonNull
    public final TextView textViewPersonal;

    @NonNull
    public final TextView textViewPublic;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Protected so the subclass's setObj can store into it; it may be null.
     */
    @Bindable
    protected CompleteSubmissionViewModel mObj;

    /**
     * _localFieldCount sizes ViewDataBinding's table of watched observables; the views arrive
     * already found and are kept in the final fields.
     */
    protected FragmentCompleteSubmissionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button buttonHome, Button buttonSharePhoto,
            Button buttonSubmitEntry, ImageView imageViewPhoto, TextView textViewPersonal,
            TextView textViewPublic, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonHome = buttonHome;
        this.buttonSharePhoto = buttonSharePhoto;
        this.buttonSubmitEntry = buttonSubmitEntry;
        this.imageViewPhoto = imageViewPhoto;
        this.textViewPersonal = textViewPersonal;
        this.textViewPublic = textViewPublic;
        this.toolbar = toolbar;
    }

    public abstract void setObj(@Nullable CompleteSubmissionViewModel obj);

    @Nullable
    public CompleteSubmissionViewModel getObj() {
        return mObj;
    }

    @NonNull
    public static FragmentCompleteSubmissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCompleteSubmissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCompleteSubmissionBinding>inflateInternal(inflater, R.layout.fragment_complete_submission, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCompleteSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attaching, so XML layout parameters on the top view are not resolved
     * against a container.
     */
    @NonNull
    @Deprecated
    public static FragmentCompleteSubmissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCompleteSubmissionBinding>inflateInternal(inflater, R.layout.fragment_complete_submission, null, false, component);
    }

    @NonNull
    public static FragmentCompleteSubmissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the general result to this class, so the view must come from
     * fragment_complete_submission.
     */
    @NonNull
    @Deprecated
    public static FragmentCompleteSubmissionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCompleteSubmissionBinding)bind(component, view, R.layout.fragment_complete_submission);
    }
}
