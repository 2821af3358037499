/*
 * Fills the catalogue item layout from a Catalogue. setObj stores the item, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings then takes and clears the flags, reads the item's name,
 * formatted points and on-the-spot flag, and writes them to the three text views. invalidateAll
 * sets bit 0x2, which forces the same full pass. The dirty flags and the item are the shared
 * mutable state, and the flags are read and written under the instance lock.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilor.campfire.ca.f2fkaki.R;
import com.welvilor.domain.entities.reward.Catalogue;

public class ViewCatalogueBindingImpl extends ViewCatalogueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is mapped by id, to slot 4. The three text views fill slots 1 to 3 from
        // their binding tags.
        sViewsWithIds.put(R.id.image_view_item, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewCatalogueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots hold the root, the three tagged text views and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCatalogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: reward status is slot 1, name is slot 2 and
        // points is slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tags that mapBindings used, so the views carry no tags once they are
        // bound.
        this.textViewName.setTag(null);
        this.textViewPoints.setTag(null);
        this.textViewRewardStatus.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every view even if setObj is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits, and 0x2 alone is enough to pass the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true between setObj or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A wrong object type for id 2 causes a ClassCastException in the cast below.
        boolean variableSet = true;
        // 2 is the id of the "obj" binding variable
        if (2 == variableId) {
            setObj((Catalogue) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setObj(@Nullable Catalogue Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // ORing in the item-changed bit keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the obj property id, the same id setVariable checks, so listeners registered on
        // this binding hear about the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setObj that arrives during
            // the pass sets 0x1 again and schedules another pass, so that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String objFormatPoints = null;
        String objGetName = null;
        String prompPricePointsMethodPromptPointsAmountObjFormatPoints = null;
        Catalogue obj = mObj;
        int objIsOnTheSpotRedeemViewVISIBLEViewGONE = 0;
        boolean objIsOnTheSpotRedeem = false;

        // 0x3 covers both the item bit and the invalidate bit. With only 0x2 set, 2 & 3 = 2, so
        // the pass still runs.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the name stays null and the flag stays false, so the name text
                // is cleared and the status view becomes GONE.
                if (obj != null) {
                    // read obj.formatPoints()
                    objFormatPoints = obj.formatPoints();
                    // read obj.isOnTheSpotRedeem()
                    objIsOnTheSpotRedeem = obj.isOnTheSpotRedeem();
                    // read obj.getName()
                    objGetName = obj.getName();
                }
                // Records in the local copy which side of the visibility choice was taken: 0x8
                // when the item is redeemed on the spot, 0x4 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(objIsOnTheSpotRedeem) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read @{prompt.points_amount(obj.formatPoints())}
                prompPricePointsMethodPromptPointsAmountObjFormatPoints = textViewPoints.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_points_amount, objFormatPoints);
                // read obj.isOnTheSpotRedeem() ? View.VISIBLE : View.GONE
                objIsOnTheSpotRedeemViewVISIBLEViewGONE = ((objIsOnTheSpotRedeem) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only when one of the two bits was set, so a pass without them leaves
        // the texts and visibility unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textViewName, objGetName);
            // The points text is the prompt_points_amount string, formatted with the item's
            // formatted points.
            TextViewBindingAdapter.setText(this.textViewPoints, prompPricePointsMethodPromptPointsAmountObjFormatPoints);
            // true shows the status view. false uses GONE, which also drops the view's space from
            // the layout.
            this.textViewRewardStatus.setVisibility(objIsOnTheSpotRedeemViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
