/*
 * Binds a ReceiptDetailsViewModel to the receipt-details screen by filling view text and
 * visibility from the ReceiptDetails held in the view model's observable field. setObj and changes
 * to that field set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, reads the details once and writes every bound view in one pass. Null amounts,
 * null points and a null branch name fall back to empty-value prompts or the branch code. The
 * purchase item count drives both the item-count text and its visibility. mDirtyFlags is shared by
 * the setters, the field listener and the binding pass, and is guarded by synchronized(this).
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.f2fkaki.R;

/**
 * Subclass of ActivityReceiptDetailsBinding that passes the mapped views to the base constructor
 * and keeps four more bound views as private fields.
 */
public class ActivityReceiptDetailsBindingXhdpiImpl extends ActivityReceiptDetailsBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 15 to 32 of the array that mapBindings returns, so views
        // found by id land at known indices. Slots 0 to 14 hold the views the constructor takes by
        // index that are not listed here. The ids come from two R classes: the imported one and
        // com.welvilor.campfire.ca.R.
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
     * The root view at slot 0 and three text views at slots 10, 2 and 3 are written in
     * executeBindings but have no field on the base class, so they are kept here.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bit set of pending changes, described in the flag mapping at the end. It starts with all
     * bits set, but the constructor's invalidateAll replaces that with 0x4 before any binding pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReceiptDetailsBindingXhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 passed to mapBindings is the array size, which covers slots 0 to 32 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptDetailsBindingXhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the receiptDetails field
        // registered in executeBindings. The cast order must match the parameter order of the base
        // constructor, and each index must match the slot its view was mapped to.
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
        // mapBindings has already placed these views in the array, so the tag of each view this
        // class writes to is cleared before the root tag is set.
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
        setRootTag(root);
        // Schedules the first binding pass. Until setObj is called, obj is null and the views show
        // the fallback values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the full-invalidation bit. Any bit in 0x7 makes executeBindings
                // recompute every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including derived ones, means a pass is still due. executeBindings
            // resets the field to zero under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id that setObj reports to
        // notifyPropertyChanged. Any other id returns false and leaves all state unchanged.
        if (2 == variableId) {
            setObj((com.welvilor.campfire.ca.activities.receipt_details.viewmodel.ReceiptDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.welvilor.campfire.ca.activities.receipt_details.viewmodel.ReceiptDetailsViewModel Obj) {
        // The reference is stored before the bit is set, so the pass requested below reads the new
        // view model. A null view model is allowed and yields the fallback values.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own obj property, then requests the rebind that
        // runs executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; every other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeObjReceiptDetails((androidx.databinding.ObservableField<com.welvilor.domain.entities.receipt.ReceiptDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjReceiptDetails(androidx.databinding.ObservableField<com.welvilor.domain.entities.receipt.ReceiptDetails> ObjReceiptDetails, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. It sets bit 0x1
        // and returns true so the base class requests a rebind; other field ids are ignored.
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
        // The flags are copied and cleared inside the lock. A change that arrives while views are
        // being written therefore sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvilor.campfire.ca.activities.receipt_details.viewmodel.ReceiptDetailsViewModel obj = mObj;
        // Every value starts as null, false or 0. When obj, its field or the details are null, the
        // views then get the fallback texts and visibilities chosen below.
        androidx.databinding.ObservableField<com.welvilor.domain.entities.receipt.ReceiptDetails> objReceiptDetails = null;
        com.welvilor.domain.entities.receipt.ReceiptDetails objReceiptDetailsGet = null;
        java.lang.String objReceiptDetailsGetCardNumber = null;
        java.lang.Long objReceiptDetailsGetGstAmount = null;
        java.lang.String objReceiptDetailsFormatCreatedDate = null;
        boolean objReceiptDetailsGetFeedbackGiven = false;
        java.util.List<com.welvilor.domain.entities.receipt.ReceiptDetails.PurchaseItem> objReceiptDetailsGetPurchaseItems = null;
        java.lang.String objReceiptDetailsGetCardType = null;
        java.lang.Long objReceiptDetailsGetSubtotalAmount = null;
        java.lang.Long objReceiptDetailsGetTotalAmount = null;
        java.lang.String objReceiptDetailsGetReceiptNo = null;
        java.lang.String objReceiptDetailsGetBranchName = null;
        java.lang.Double objReceiptDetailsGetPoints = null;
        java.lang.String objReceiptDetailsGetBranchCode = null;
        boolean gstAmountIsNull = false;
        boolean subtotalAmountIsNull = false;
        boolean totalAmountIsNull = false;
        boolean branchNameIsNull = false;
        boolean pointsIsNull = false;
        int textViewFeedbackVisibility = 0;
        int ratingBarVisibility = 0;
        int mboundView10Visibility = 0;
        java.lang.String mboundView10Text = null;
        java.lang.String pointsAmountText = null;
        java.lang.String gstAmountText = null;
        java.lang.String grandTotalAmountText = null;
        java.lang.String totalAmountText = null;
        java.lang.String subtotalAmountText = null;
        java.lang.String textViewPointsText = null;
        java.lang.String mboundView2Text = null;
        java.lang.String textViewGstText = null;
        java.lang.String textViewSubtotalText = null;
        java.lang.String textViewGrandTotalText = null;
        java.lang.String textViewBranchNameText = null;

        // Any of the three primary bits (details changed, obj changed, full invalidation)
        // recomputes everything. The derived bits from 0x8 upward are set only inside this block,
        // so the later blocks run only after it.
        if ((dirtyFlags & 0x7L) != 0) {

                if (obj != null) {
                    // read obj.receiptDetails
                    objReceiptDetails = obj.getReceiptDetails();
                }
                // Registering slot 0 before reading keeps the listener on the current
                // ObservableField. When obj is swapped or becomes null, the old field is
                // unregistered and its changes no longer reach onFieldChange.
                updateRegistration(0, objReceiptDetails);

                if (objReceiptDetails != null) {
                    // read obj.receiptDetails.get()
                    objReceiptDetailsGet = objReceiptDetails.get();
                }

                // Without details every value keeps its default. For example, a null obj leaves
                // feedbackGiven false, the item count at 0 and all amounts null.
                if (objReceiptDetailsGet != null) {
                    objReceiptDetailsGetCardNumber = objReceiptDetailsGet.getCardNumber();
                    objReceiptDetailsGetGstAmount = objReceiptDetailsGet.getGstAmount();
                    objReceiptDetailsFormatCreatedDate = objReceiptDetailsGet.formatCreatedDate();
                    objReceiptDetailsGetFeedbackGiven = objReceiptDetailsGet.getFeedbackGiven();
                    objReceiptDetailsGetPurchaseItems = objReceiptDetailsGet.getPurchaseItems();
                    objReceiptDetailsGetCardType = objReceiptDetailsGet.getCardType();
                    objReceiptDetailsGetSubtotalAmount = objReceiptDetailsGet.getSubtotalAmount();
                    objReceiptDetailsGetTotalAmount = objReceiptDetailsGet.getTotalAmount();
                    objReceiptDetailsGetReceiptNo = objReceiptDetailsGet.getReceiptNo();
                    objReceiptDetailsGetBranchName = objReceiptDetailsGet.getBranchName();
                    objReceiptDetailsGetPoints = objReceiptDetailsGet.getPoints();
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    // Records the feedback branch: true adds 0x10 and 0x4000, false adds 0x8 and
                    // 0x2000.
                    dirtyFlags |= ((objReceiptDetailsGetFeedbackGiven) ? (0x10L | 0x4000L) : (0x8L | 0x2000L));
                }

                // Each null check later picks between an empty-value prompt and a formatted value.
                // The bit pairs set below record which branch applies for each value.
                gstAmountIsNull = objReceiptDetailsGetGstAmount == null;
                // read obj.receiptDetails.feedbackGiven ? View.GONE : View.VISIBLE
                textViewFeedbackVisibility = ((objReceiptDetailsGetFeedbackGiven) ? (View.GONE) : (View.VISIBLE));
                // read obj.receiptDetails.feedbackGiven ? View.VISIBLE : View.GONE
                ratingBarVisibility = ((objReceiptDetailsGetFeedbackGiven) ? (View.VISIBLE) : (View.GONE));
                subtotalAmountIsNull = objReceiptDetailsGetSubtotalAmount == null;
                totalAmountIsNull = objReceiptDetailsGetTotalAmount == null;
                branchNameIsNull = objReceiptDetailsGetBranchName == null;
                pointsIsNull = objReceiptDetailsGetPoints == null;
                if((dirtyFlags & 0x7L) != 0) {
                    if(gstAmountIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(subtotalAmountIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // A null total sets both 0x400 and 0x40000 because the total feeds two views, the
                // text at slot 2 and textViewGrandTotal. A set total adds 0x200 and 0x20000
                // instead.
                if((dirtyFlags & 0x7L) != 0) {
                    if(totalAmountIsNull) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Only a null branch name sets 0x100000, and only that bit makes the pass read the
                // branch code further down.
                if((dirtyFlags & 0x7L) != 0) {
                    if(branchNameIsNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(pointsIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A null list counts as 0 items, the same as an empty one.
                int purchaseItemsSize = 0;
                if (objReceiptDetailsGetPurchaseItems != null) {
                    // read obj.receiptDetails.purchaseItems.size()
                    purchaseItemsSize = objReceiptDetailsGetPurchaseItems.size();
                }
                boolean hasPurchaseItems = purchaseItemsSize > 0;
                // read @string/prompt_total_items
                mboundView10Text = mboundView10.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_total_items, purchaseItemsSize);
                if((dirtyFlags & 0x7L) != 0) {
                    if(hasPurchaseItems) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // The view is visible only with at least one item: 3 items give VISIBLE, while 0
                // items or a null list give GONE.
                mboundView10Visibility = ((hasPurchaseItems) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only when points were non-null in this pass, so the details are present and
            // formatPoints is read from them.
            java.lang.String formattedPoints = objReceiptDetailsGet != null ? objReceiptDetailsGet.formatPoints() : null;
            // read @string/prompt_points_amount_long
            pointsAmountText = textViewPoints.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_points_amount_long, formattedPoints);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Same pattern for the GST amount: prompt_amount is filled with formatGstAmount only
            // when the amount was non-null.
            java.lang.String formattedGstAmount = objReceiptDetailsGet != null ? objReceiptDetailsGet.formatGstAmount() : null;
            // read @string/prompt_amount
            gstAmountText = textViewGst.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_amount, formattedGstAmount);
        }
        // Either total bit enters here, so formatTotalAmount is called once and shared by both
        // views. Each inner check then fills prompt_amount for its own view.
        if ((dirtyFlags & 0x20200L) != 0) {
            java.lang.String formattedTotalAmount = null;
            if (objReceiptDetailsGet != null) {
                formattedTotalAmount = objReceiptDetailsGet.formatTotalAmount();
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                grandTotalAmountText = textViewGrandTotal.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_amount, formattedTotalAmount);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                totalAmountText = mboundView2.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_amount, formattedTotalAmount);
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            java.lang.String formattedSubtotalAmount = objReceiptDetailsGet != null ? objReceiptDetailsGet.formatSubtotalAmount() : null;
            subtotalAmountText = textViewSubtotal.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_amount, formattedSubtotalAmount);
        }
        // The branch code is read only when the branch name is null and details exist; otherwise
        // it stays null, and so does the branch text.
        if ((dirtyFlags & 0x100000L) != 0 && objReceiptDetailsGet != null) {
            // read obj.receiptDetails.branchCode
            objReceiptDetailsGetBranchCode = objReceiptDetailsGet.getBranchCode();
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Chooses each view's final text: a null value gets the empty-value prompt from that
            // view's resources, otherwise the formatted text built above. For example, a null GST
            // amount shows prompt_empty_amount, while a set one shows prompt_amount filled with
            // formatGstAmount.
            textViewPointsText = ((pointsIsNull) ? (textViewPoints.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_empty_points_amount_long)) : (pointsAmountText));
            mboundView2Text = ((totalAmountIsNull) ? (mboundView2.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_empty_amount)) : (totalAmountText));
            textViewGstText = ((gstAmountIsNull) ? (textViewGst.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_empty_amount)) : (gstAmountText));
            textViewSubtotalText = ((subtotalAmountIsNull) ? (textViewSubtotal.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_empty_amount)) : (subtotalAmountText));
            textViewGrandTotalText = ((totalAmountIsNull) ? (textViewGrandTotal.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_empty_amount)) : (grandTotalAmountText));
            // the branch code stands in for a missing branch name
            textViewBranchNameText = ((branchNameIsNull) ? (objReceiptDetailsGetBranchCode) : (objReceiptDetailsGetBranchName));
        }

        // All views are written in one block under the same primary bits, so each pass refreshes
        // every bound view even when only one value changed.
        if ((dirtyFlags & 0x7L) != 0) {
            // The purchase item list, which is null when there are no details, goes to
            // ReceiptDetailsBaseActivity.inflateData together with layoutReceiptItem.
            com.welvilor.campfire.ca.activities.receipt_details.ReceiptDetailsBaseActivity.inflateData(this.layoutReceiptItem, objReceiptDetailsGetPurchaseItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10Text);
            this.mboundView10.setVisibility(mboundView10Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            // The created date, card number, card type and receipt number are written as read,
            // with no fallback, so they become null text when details are absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objReceiptDetailsFormatCreatedDate);
            // The two feedback visibilities are opposite: feedbackGiven true shows the rating bar
            // and hides textViewFeedback, and false does the reverse.
            this.ratingBar.setVisibility(ratingBarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBranchName, textViewBranchNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardNumber, objReceiptDetailsGetCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardType, objReceiptDetailsGetCardType);
            this.textViewFeedback.setVisibility(textViewFeedbackVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGrandTotal, textViewGrandTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGst, textViewGstText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPoints, textViewPointsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReceiptNo, objReceiptDetailsGetReceiptNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubtotal, textViewSubtotalText);
        }
    }
    /* flag mapping
        0x1L: obj.receiptDetails
        0x2L: obj
        0x4L: null
        0x8L / 0x10L, 0x2000L / 0x4000L: obj.receiptDetails.feedbackGiven false / true
        0x20L / 0x40L: obj.receiptDetails.purchaseItems empty / not empty
        0x80L / 0x100L: obj.receiptDetails.points set / null
        0x200L / 0x400L, 0x20000L / 0x40000L: obj.receiptDetails.totalAmount set / null
        0x800L / 0x1000L: obj.receiptDetails.gstAmount set / null
        0x8000L / 0x10000L: obj.receiptDetails.subtotalAmount set / null
        0x80000L / 0x100000L: obj.receiptDetails.branchName set / null
    flag mapping end*/
}
