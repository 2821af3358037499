/*
 * Binds the spicy challenge layout to its seventeen views and accepts one view model. The static
 * table gives slots 1–17 of an eighteen-slot array, and the constructor casts each slot to the
 * superclass field it feeds. The coordinator root comes from slot 0. setVariable routes variable
 * id 2 to setObj, which only stores the reference. executeBindings writes nothing to the views and
 * only clears the dirty flags.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.fragments.spicy_challenge.spicy_challenge.viewmodel.SpicyChallengeFragmentViewModel;

public class FragmentSpicyChallengeBindingImpl extends FragmentSpicyChallengeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot here must match the index the constructor casts. For example, text_view_public
        // maps to 9, and slot 9 becomes the superclass's textViewPublic.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
        sViewsWithIds.put(com.welvilor.campfire.ca.f2fkaki.R.id.layout_root, 4);
        sViewsWithIds.put(R.id.imageView_one, 5);
        sViewsWithIds.put(R.id.imageView_two, 6);
        sViewsWithIds.put(R.id.imageView_three, 7);
        sViewsWithIds.put(R.id.layout_scoreboard_link, 8);
        sViewsWithIds.put(R.id.text_view_public, 9);
        sViewsWithIds.put(R.id.text_view_personal, 10);
        sViewsWithIds.put(R.id.layout_lucky_draw, 11);
        sViewsWithIds.put(R.id.text_view_how_to, 12);
        sViewsWithIds.put(R.id.layout_championship, 13);
        sViewsWithIds.put(R.id.layout_terms_and_conditions, 14);
        sViewsWithIds.put(R.id.layout_bottom_bar, 15);
        sViewsWithIds.put(R.id.button_how_to_play, 16);
        sViewsWithIds.put(R.id.button_join_now, 17);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentSpicyChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot, 17, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSpicyChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. buttonHowToPlay is
        // second but reads slot 16.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[16]
            , (MaterialButton) bindings[17]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit so the first pass runs once the view is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit in the flag map below; 0x1 belongs to obj.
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
        // 2 is the variable id for obj. Any other id returns false, which tells the caller the
        // variable was not taken.
        if (2 == variableId) {
            setObj((com.welvilor.campfire.ca.fragments.spicy_challenge.spicy_challenge.viewmodel.SpicyChallengeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable SpicyChallengeFragmentViewModel Obj) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mObj = Obj;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here depends on obj, so the pass only clears the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no field change is handled and
        // false is returned.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
