/*
 * Binds the indemnity form layout to its view model without driving any view from it. The public
 * constructor gathers the layout's views into a six-slot array, using the id table built in the
 * static block, and the private constructor passes the typed slots to the parent. One dirty bit
 * records that a rebind is pending. Because nothing in executeBindings reads the view model, a
 * rebind only clears that bit.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.fragments.spicy_challenge.indemnity_form.viewmodel.IndemnityFormViewModel;

public class FragmentIndemnityFormBindingImpl extends FragmentIndemnityFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root view, which
        // is cast to CoordinatorLayout below. The toolbar id is taken from a different R class
        // than the other ids.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.layout_bottom_app_bar, 3);
        sViewsWithIds.put(R.id.button_disagree, 4);
        sViewsWithIds.put(R.id.button_agree, 5);
    }

    public FragmentIndemnityFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentIndemnityFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is ever registered. This agrees with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[4]
            , (BottomAppBar) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (Toolbar) bindings[2]
            );
        // The root was located by its tag rather than by an id, so the tag is cleared once the
        // view has been captured.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Once it is set, hasPendingBindings returns true
                // until executeBindings clears it.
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
        // Only variable id 2 is accepted. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setObj((IndemnityFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable IndemnityFormViewModel Obj) {
        // No dirty bit is set and no rebind is requested here, because executeBindings never reads
        // mObj.
        this.mObj = Obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The field starts with every bit set, so a binding counts as pending even before
     * invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
