/*
 * Fills the receipt layout from a Receipt. setObj, or setVariable with id 2, stores the receipt
 * and sets dirty bit 0x1, while invalidateAll sets bit 0x2. Either bit makes executeBindings read
 * the receipt once, format the points and amount through string resources, pick which of the
 * rating bar and the feedback text is shown, and pick the location text. Flags are read and
 * cleared under the object's lock, so a change that arrives during a pass leaves a fresh bit for
 * the next pass.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvilor.campfire.ca.f2fkaki.R;

public class ViewReceiptBindingImpl extends ViewReceiptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the feedback container is placed by id, in slot 7, because no expression targets
        // it; slots 0 to 6 hold the root and the six bound views.
        sViewsWithIds.put(R.id.layout_feedback, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array for slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // No base field exposes the root LinearLayout, so it is kept here, and its lookup tag
        // still has to be cleared like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.textViewAmount.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewFeedback.setTag(null);
        this.textViewLocation.setTag(null);
        this.textViewPoints.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass runs even if setObj is never called;
        // the views then show the values for a null receipt.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false. A value that is not a Receipt under id 2 fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setObj((com.welvilor.domain.entities.receipt.Receipt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.welvilor.domain.entities.receipt.Receipt Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id that setVariable accepts, then requests a rebind,
        // which runs executeBindings on a later pass rather than here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setObj that runs during the
        // pass sets a new bit instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objFormatPoints = null;
        java.lang.String objBranchName = null;
        java.lang.String objFormatAmount = null;
        java.lang.String textViewAmountResourcesGetStringPromptAmountObjFormatAmount = null;
        int objFeedbackGivenViewGONEViewVISIBLE = 0;
        com.welvilor.domain.entities.receipt.Receipt obj = mObj;
        java.lang.String textViewPointsResourcesGetStringPromptPointsAmountObjFormatPoints = null;
        java.lang.String objFormatDate = null;
        int objFeedbackGivenViewVISIBLEViewGONE = 0;
        java.lang.String objBranchCode = null;
        java.lang.String branchText = null;
        boolean objFeedbackGiven = false;
        boolean objBranchNameNull = false;
        java.lang.String location = null;

        // Mask 0x3 covers both a new receipt and a full invalidation; with neither bit set, no
        // view is changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null receipt these reads are skipped: the strings stay null,
                // feedbackGiven stays false, and a null branchName sends location to branchCode,
                // which is also null.
                if (obj != null) {
                    // read obj.formatPoints()
                    objFormatPoints = obj.formatPoints();
                    // read obj.branchName
                    objBranchName = obj.getBranchName();
                    // read obj.formatAmount()
                    objFormatAmount = obj.formatAmount();
                    // read obj.feedbackGiven
                    objFeedbackGiven = obj.getFeedbackGiven();
                    // read obj.formatDate()
                    objFormatDate = obj.formatDate();
                }


                // read getString(R.string.prompt_points_amount, obj.formatPoints())
                textViewPointsResourcesGetStringPromptPointsAmountObjFormatPoints = textViewPoints.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_points_amount, objFormatPoints);
            // read obj.branchName == null
            objBranchNameNull = objBranchName == null;
                // read getString(R.string.prompt_amount, obj.formatAmount())
                textViewAmountResourcesGetStringPromptAmountObjFormatAmount = textViewAmount.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_amount, objFormatAmount);
                if((dirtyFlags & 0x3L) != 0) {
                    // Example: feedbackGiven true makes the rating bar VISIBLE and the feedback
                    // text GONE; false reverses both, so one of the two is shown at a time.
                    if(objFeedbackGiven) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read obj.feedbackGiven ? View.GONE : View.VISIBLE
                objFeedbackGivenViewGONEViewVISIBLE = ((objFeedbackGiven) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read obj.feedbackGiven ? View.VISIBLE : View.GONE
                objFeedbackGivenViewVISIBLEViewGONE = ((objFeedbackGiven) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x3L) != 0) {
                    if(objBranchNameNull) {
                            // Bit 0x80 gates the branchCode read below, so branchCode is only
                            // fetched when branchName is null.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // Example: branchName null and branchCode present shows branchCode; if branchName is set
        // it is shown, whatever branchCode holds.
        if ((dirtyFlags & 0x80L) != 0) {

                if (obj != null) {
                    // read obj.branchCode
                    objBranchCode = obj.getBranchCode();
                }
        }

            // This choice also runs on a pass without bits 0x3, but then both inputs are null and
            // location is never applied to the view.
            if(objBranchNameNull) {
                // read obj.branchCode
                branchText = objBranchCode;
            }
            else {
                // read obj.branchName
                branchText = objBranchName;
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // read obj.branchName == null ? obj.branchCode : obj.branchName
            location = branchText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views are written whenever either input bit is set; there is no separate bit
            // per view, so a new receipt rewrites every one of them.
            this.ratingBar.setVisibility(objFeedbackGivenViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAmount, textViewAmountResourcesGetStringPromptAmountObjFormatAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, objFormatDate);
            this.textViewFeedback.setVisibility(objFeedbackGivenViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLocation, location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPoints, textViewPointsResourcesGetStringPromptPointsAmountObjFormatPoints);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: obj
        0x2L: all bindings invalidated
        0x4L / 0x8L: obj.feedbackGiven false / true (ratingBar visibility)
        0x10L / 0x20L: obj.feedbackGiven false / true (textViewFeedback visibility)
        0x40L / 0x80L: obj.branchName set / null (location text)
    flag mapping end*/
}
