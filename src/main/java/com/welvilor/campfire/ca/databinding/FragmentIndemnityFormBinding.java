/*
 * Declares the six views of the fragment_indemnity_form layout and its IndemnityFormViewModel
 * variable, and creates bindings for that layout. The inflate overloads and bind all pass through
 * to ViewDataBinding, using DataBindingUtil's default component when none is given. A concrete
 * subclass supplies setObj and the rebind work.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.fragments.spicy_challenge.indemnity_form.viewmodel.IndemnityFormViewModel;

public abstract class FragmentIndemnityFormBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final MaterialButton buttonAgree;
    @NonNull
    public final MaterialButton buttonDisagree;
    @NonNull
    public final BottomAppBar layoutBottomAppBar;
    @NonNull
    public final CoordinatorLayout layoutRoot;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected IndemnityFormViewModel mObj;
    /**
     * The views arrive already looked up from the layout, and the base class tracks
     * _localFieldCount observables.
     */
    protected FragmentIndemnityFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, MaterialButton buttonAgree, MaterialButton buttonDisagree,
            BottomAppBar layoutBottomAppBar, CoordinatorLayout layoutRoot, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.buttonAgree = buttonAgree;
        this.buttonDisagree = buttonDisagree;
        this.layoutBottomAppBar = layoutBottomAppBar;
        this.layoutRoot = layoutRoot;
        this.toolbar = toolbar;
    }

    public abstract void setObj(@Nullable IndemnityFormViewModel obj);

    @Nullable
    public IndemnityFormViewModel getObj() {
        return mObj;
    }

    @NonNull
    public static FragmentIndemnityFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIndemnityFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_indemnity_form and returns its binding; attachToRoot decides whether
        // the new view is added to root.
        return ViewDataBinding.<FragmentIndemnityFormBinding>inflateInternal(inflater, R.layout.fragment_indemnity_form, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIndemnityFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIndemnityFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is not attached anywhere.
        return ViewDataBinding.<FragmentIndemnityFormBinding>inflateInternal(inflater, R.layout.fragment_indemnity_form, null, false, component);
    }

    public static FragmentIndemnityFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIndemnityFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_indemnity_form; the cast relies on that view
        // coming from this layout.
        return (FragmentIndemnityFormBinding)bind(component, view, R.layout.fragment_indemnity_form);
    }
}
