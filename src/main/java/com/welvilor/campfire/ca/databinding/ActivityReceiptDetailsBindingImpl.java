/*
 * Binds the receipt-details screen to a ReceiptDetailsViewModel: it finds the layout's views,
 * watches the view model's observable receipt field, and on each rebind copies receipt values into
 * text views and visibilities. Setting the view model or changing its receipt field sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock, derives the texts and writes them to the views. Missing amounts, points and
 * branch names fall back to placeholder strings or the branch code, and the rated flag decides
 * whether the rating bar or the feedback prompt is shown. Purchase items go to
 * ReceiptDetailsBaseActivity.inflateData with the layoutReceiptItem container.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.welvilor.campfire.ca.activities.receipt_details.ReceiptDetailsBaseActivity;
import com.welvilor.campfire.ca.activities.receipt_details.viewmodel.ReceiptDetailsViewModel;
import com.welvilor.campfire.ca.f2fkaki.R;
import com.welvilor.domain.entities.receipt.ReceiptDetails;

import java.util.List;

/**
 * Keeps four bound views that the parent constructor does not receive (the root, the total-items
 * text, the total-amount text and the created-date text), and holds all pending-change state in
 * one long, mDirtyFlags.
 */
public class ActivityReceiptDetailsBindingImpl extends ActivityReceiptDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here get fixed slots 15 to 32 in the bindings array and are passed to the
        // parent as they are; no value is ever written to them. Slots 0 to 14 hold the root and
        // the views this class updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 15);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.collapsingToolbar, 16);
        sViewsWithIds.put(R.id.view_background, 17);
        sViewsWithIds.put(R.id.layout_receipt_details, 18);
        sViewsWithIds.put(R.id.image_view, 19);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout, 20);
        sViewsWithIds.put(R.id.layout_feedback, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_payment_details, 23);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_payment_details, 24);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_receipt_no, 25);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_payment_method, 26);
        sViewsWithIds.put(R.id.text_view_payment_method, 27);
        sViewsWithIds.put(R.id.layout_card_type, 28);
        sViewsWithIds.put(R.id.layout_card_number, 29);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_subtotal, 30);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_gst, 31);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_grand_total, 32);
    }
    /**
     * These four views come from slots 0, 10, 2 and 3 of the bindings array and are written only
     * by executeBindings.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityReceiptDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a 33-slot array, slots 0 to 32, using
        // sViewsWithIds for the id-only views; the private constructor then unpacks that array by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the parent is the number of observable fields this binding can register,
        // which matches the single local field id 0 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.view.View) bindings[17]
            );
        // The tag on each bound view is cleared once the views have been located, so after setup
        // none of these views carries a tag.
        this.layoutReceiptItem.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.ratingBar.setTag(null);
        this.textViewBranchName.setTag(null);
        this.textViewCardNumber.setTag(null);
        this.textViewCardType.setTag(null);
        this.textViewFeedback.setTag(null);
        this.textViewGrandTotal.setTag(null);
        this.textViewGst.setTag(null);
        this.textViewPoints.setTag(null);
        this.textViewReceiptNo.setTag(null);
        this.textViewSubtotal.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view even before a view model is
        // set; with no view model the amount and points texts fall back to their placeholder
        // strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it replaces any pending bits. That is enough
                // because any bit in 0x7 makes executeBindings recompute and rewrite every bound
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value the field starts with.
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
        // 2 is the id of the "obj" variable
        if (2 == variableId) {
            setObj((com.welvilor.campfire.ca.activities.receipt_details.viewmodel.ReceiptDetailsViewModel) variable);
        }
        else {
            // Any other id is left alone and reported as false, telling the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.welvilor.campfire.ca.activities.receipt_details.viewmodel.ReceiptDetailsViewModel Obj) {
        // 0x2 marks a new view model, notifyPropertyChanged(2) tells listeners of this binding
        // that obj changed, and requestRebind schedules executeBindings. The old view model's
        // receipt field stays registered until that pass calls updateRegistration with the new
        // one.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings gives to obj.getReceiptDetails(); no other
        // slot is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeObjReceiptDetails((androidx.databinding.ObservableField<com.welvilor.domain.entities.receipt.ReceiptDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjReceiptDetails(androidx.databinding.ObservableField<com.welvilor.domain.entities.receipt.ReceiptDetails> ObjReceiptDetails, int fieldId) {
        // Only field id 0 is handled, the id under which ObservableField reports a new value. It
        // sets 0x1 and returns true so that a rebind is scheduled.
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
        // Bits are read and cleared under the same lock that setters use, so a change arriving
        // during this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long objReceiptDetailsSubtotalAmount = null;
        java.lang.String objReceiptDetailsCardNumber = null;
        java.lang.String objReceiptDetailsCreatedDateTime = null;
        int objReceiptDetailsIsRatedViewVISIBLEViewGONE = 0;
        java.lang.String objReceiptDetailsBranchName = null;
        java.lang.String objReceiptDetailsReceiptNo = null;
        java.lang.Double objReceiptDetailsPoints = null;
        int objReceiptDetailsIsRatedViewGONEViewVISIBLE = 0;
        java.lang.String objReceiptDetailsCardType = null;
        // mObj is read once into a local so the whole pass works from one view model even if
        // setObj runs meanwhile.
        com.welvilor.campfire.ca.activities.receipt_details.viewmodel.ReceiptDetailsViewModel obj = mObj;
        List<ReceiptDetails.PurchaseItem> objReceiptDetailsPurchaseItems = null;
        ObservableField<ReceiptDetails> objReceiptDetailsField = null;
        com.welvilor.domain.entities.receipt.ReceiptDetails objReceiptDetails = null;
        int purchaseItemsSize = 0;
        java.lang.Long objReceiptDetailsGstAmount = null;
        java.lang.Long objReceiptDetailsTotalAmount = null;
        boolean objReceiptDetailsIsRated = false;
        boolean objReceiptDetailsGstAmountJavaLangObjectNull = false;
        boolean objReceiptDetailsSubtotalAmountJavaLangObjectNull = false;
        boolean objReceiptDetailsTotalAmountJavaLangObjectNull = false;
        boolean objReceiptDetailsBranchNameJavaLangObjectNull = false;
        boolean objReceiptDetailsPointsJavaLangObjectNull = false;
        boolean objReceiptDetailsPurchaseItemsSize0 = false;
        java.lang.String totalItemsText = null;
        int totalItemsVisibility = 0;
        java.lang.String pointsText = null;
        java.lang.String gstText = null;
        java.lang.String totalAmountText = null;
        java.lang.String grandTotalText = null;
        java.lang.String subtotalText = null;
        java.lang.String branchText = null;

        // Everything below is recomputed when 0x1, 0x2 or 0x4 is set; for example setObj followed
        // by a field change leaves 0x3, and 0x3 & 0x7 is nonzero. A null view model or null
        // receipt leaves every value at its default: null strings and amounts, isRated false and
        // zero items.
        if ((dirtyFlags & 0x7L) != 0) {
                if (obj != null) {
                    // read obj.receiptDetails
                    objReceiptDetailsField = obj.getReceiptDetails();
                }
                // Called even when the field is null, so slot 0 always follows the field returned
                // by the current view model and the field of a replaced view model stops
                // triggering rebinds.
                updateRegistration(0, objReceiptDetailsField);

                if (objReceiptDetailsField != null) {
                    objReceiptDetails = objReceiptDetailsField.get();
                }

                // Each receipt value is read once here and reused below, so one pass never mixes
                // values read at different times.
                if (objReceiptDetails != null) {
                    // read obj.receiptDetails.cardNumber
                    objReceiptDetailsCardNumber = objReceiptDetails.getCardNumber();
                    // read obj.receiptDetails.gstAmount
                    objReceiptDetailsGstAmount = objReceiptDetails.getGstAmount();
                    // read obj.receiptDetails.createdDateTime
                    objReceiptDetailsCreatedDateTime = objReceiptDetails.formatCreatedDate();
                    // read obj.receiptDetails.isRated
                    objReceiptDetailsIsRated = objReceiptDetails.getFeedbackGiven();
                    // read obj.receiptDetails.purchaseItems
                    objReceiptDetailsPurchaseItems = objReceiptDetails.getPurchaseItems();
                    // read obj.receiptDetails.cardType
                    objReceiptDetailsCardType = objReceiptDetails.getCardType();
                    // read obj.receiptDetails.subtotalAmount
                    objReceiptDetailsSubtotalAmount = objReceiptDetails.getSubtotalAmount();
                    // read obj.receiptDetails.totalAmount
                    objReceiptDetailsTotalAmount = objReceiptDetails.getTotalAmount();
                    // read obj.receiptDetails.receiptNo
                    objReceiptDetailsReceiptNo = objReceiptDetails.getReceiptNo();
                    // read obj.receiptDetails.branchName
                    objReceiptDetailsBranchName = objReceiptDetails.getBranchName();
                    // read obj.receiptDetails.points
                    objReceiptDetailsPoints = objReceiptDetails.getPoints();
                }

                if(objReceiptDetailsIsRated) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }

                // read (objReceiptDetails.gstAmount == null)
                objReceiptDetailsGstAmountJavaLangObjectNull = (objReceiptDetailsGstAmount) == (null);
                // read objReceiptDetailsIsRated ? View.GONE : View.VISIBLE
                objReceiptDetailsIsRatedViewGONEViewVISIBLE = ((objReceiptDetailsIsRated) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read objReceiptDetailsIsRated ? View.VISIBLE : View.GONE
                objReceiptDetailsIsRatedViewVISIBLEViewGONE = ((objReceiptDetailsIsRated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (objReceiptDetails.subtotalAmount == null)
                objReceiptDetailsSubtotalAmountJavaLangObjectNull = (objReceiptDetailsSubtotalAmount) == (null);
                // read (objReceiptDetails.totalAmount == null)
                objReceiptDetailsTotalAmountJavaLangObjectNull = (objReceiptDetailsTotalAmount) == (null);
                // read (objReceiptDetails.branchName == null)
                objReceiptDetailsBranchNameJavaLangObjectNull = (objReceiptDetailsBranchName) == (null);
                // read (objReceiptDetails.points == null)
                objReceiptDetailsPointsJavaLangObjectNull = (objReceiptDetailsPoints) == (null);

                // Each null test adds one of a pair of bits to the local copy, and the formatting
                // blocks below check those bits: GST gives 0x1000 when null and 0x800 when
                // present, subtotal 0x10000 or 0x8000, total 0x400|0x40000 or 0x200|0x20000,
                // branch name 0x100000 or 0x80000, and points 0x100 or 0x80.
                if((dirtyFlags & 0x7L) != 0) {

                    if (objReceiptDetailsGstAmountJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {

                    if (objReceiptDetailsSubtotalAmountJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {

                    if (objReceiptDetailsTotalAmountJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {

                    if (objReceiptDetailsBranchNameJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {

                    if (objReceiptDetailsPointsJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // A null item list counts as zero items.
                if (objReceiptDetailsPurchaseItems != null) {
                    // read objReceiptDetails.purchaseItems.size()
                    purchaseItemsSize = objReceiptDetailsPurchaseItems.size();
                }
                // read (purchaseItemsSize > 0)
                objReceiptDetailsPurchaseItemsSize0 = (purchaseItemsSize) > (0);
                // The count text is built even for zero items, for example prompt_total_items
                // filled with 0 for an empty or null list, but that view is then hidden through
                // totalItemsVisibility.
                totalItemsText = mboundView10.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_total_items, java.lang.Integer.valueOf(purchaseItemsSize));

                if((dirtyFlags & 0x7L) != 0) {

                    if (objReceiptDetailsPurchaseItemsSize0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read (purchaseItemsSize > 0) ? View.VISIBLE : View.GONE
                totalItemsVisibility = ((objReceiptDetailsPurchaseItemsSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Points are formatted only when present. With null points 0x100 is set instead of 0x80,
        // this block is skipped, and the 0x7 block below picks the empty-points placeholder.
        if ((dirtyFlags & 0x80L) != 0) {
                pointsText = textViewPoints.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_points_amount_long, objReceiptDetails != null ? objReceiptDetails.formatPoints() : null);
        }
        // GST is formatted into prompt_amount only under 0x800, which is set just when gstAmount
        // is not null.
        if ((dirtyFlags & 0x800L) != 0) {
                gstText = textViewGst.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_amount, objReceiptDetails != null ? objReceiptDetails.formatGstAmount() : null);
        }
        // 0x20200 covers both bits that a present total sets together, so formatTotalAmount runs
        // once and its result fills both the grand-total text and mboundView2. A null total sets
        // 0x400|0x40000 instead, and this block is skipped.
        if ((dirtyFlags & 0x20200L) != 0) {
                java.lang.String formattedTotalAmount = null;
                if (objReceiptDetails != null) {
                    formattedTotalAmount = objReceiptDetails.formatTotalAmount();
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    grandTotalText = textViewGrandTotal.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_amount, formattedTotalAmount);
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    totalAmountText = mboundView2.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_amount, formattedTotalAmount);
                }
        }
        // Subtotal is formatted only under 0x8000, which is set when subtotalAmount is not null.
        if ((dirtyFlags & 0x8000L) != 0) {
                subtotalText = textViewSubtotal.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_amount, objReceiptDetails != null ? objReceiptDetails.formatSubtotalAmount() : null);
        }
        // the branch code stands in for a missing branch name
        if ((dirtyFlags & 0x100000L) != 0 && objReceiptDetails != null) {
                // Reached only when a receipt exists but its branch name is null. With no receipt
                // 0x100000 is also set, but the receipt test fails and branchText stays null.
                branchText = objReceiptDetails.getBranchCode();
        }

        // The final choice for each text: a null source value selects the placeholder string,
        // otherwise the text formatted above is kept. For example, a null GST gives
        // prompt_empty_amount, while a present GST keeps the prompt_amount text from the 0x800
        // block.
        if ((dirtyFlags & 0x7L) != 0) {
                pointsText = ((objReceiptDetailsPointsJavaLangObjectNull) ? (textViewPoints.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_empty_points_amount_long)) : (pointsText));
                totalAmountText = ((objReceiptDetailsTotalAmountJavaLangObjectNull) ? (mboundView2.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_empty_amount)) : (totalAmountText));
                gstText = ((objReceiptDetailsGstAmountJavaLangObjectNull) ? (textViewGst.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_empty_amount)) : (gstText));
                subtotalText = ((objReceiptDetailsSubtotalAmountJavaLangObjectNull) ? (textViewSubtotal.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_empty_amount)) : (subtotalText));
                grandTotalText = ((objReceiptDetailsTotalAmountJavaLangObjectNull) ? (textViewGrandTotal.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_empty_amount)) : (grandTotalText));
                // A present branch name overrides the branch code. When the name is null,
                // branchText keeps the code chosen above, or stays null if there is no receipt.
                if (!objReceiptDetailsBranchNameJavaLangObjectNull) {
                    branchText = objReceiptDetailsBranchName;
                }
        }
        else {
                // With no bit of 0x7 set, the write block below is skipped as well, so these nulls
                // never reach a view.
                branchText = null;
                totalAmountText = null;
                gstText = null;
                grandTotalText = null;
                pointsText = null;
                subtotalText = null;
        }

        // Views are written only after a 0x1, 0x2 or 0x4 change, and always all together, so a
        // change to the receipt field rewrites the whole screen rather than single views.
        if ((dirtyFlags & 0x7L) != 0) {

            // The item list, which is null when there is no view model or receipt, is handed to
            // ReceiptDetailsBaseActivity.inflateData together with the layoutReceiptItem
            // container.
            ReceiptDetailsBaseActivity.inflateData(this.layoutReceiptItem, objReceiptDetailsPurchaseItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, totalItemsText);
            // The count text is visible only for one or more items and gone for zero, matching
            // totalItemsVisibility computed above.
            this.mboundView10.setVisibility(totalItemsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalAmountText);
            // The created date comes from formatCreatedDate and is null when no receipt is loaded.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objReceiptDetailsCreatedDateTime);
            // A rated receipt shows the rating bar and hides the feedback prompt. An unrated one,
            // including the no-receipt case where isRated stays false, hides the bar and shows the
            // prompt.
            this.ratingBar.setVisibility(objReceiptDetailsIsRatedViewVISIBLEViewGONE);
            // The branch text is the branch name when present, otherwise the branch code, and null
            // only when no receipt is loaded.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBranchName, branchText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardNumber, objReceiptDetailsCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardType, objReceiptDetailsCardType);
            this.textViewFeedback.setVisibility(objReceiptDetailsIsRatedViewGONEViewVISIBLE);
            // The grand total and mboundView2 always show the same total text, either formatted or
            // the empty-amount placeholder, since both come from one null test on totalAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGrandTotal, grandTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGst, gstText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPoints, pointsText);
            // Receipt number, card number and card type are written as read, with no placeholder,
            // so they show as empty when missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReceiptNo, objReceiptDetailsReceiptNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubtotal, subtotalText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
