/*
 * Writes one PurchaseItem into its layout. setItem, or setVariable with id 1, stores the item and
 * sets dirty bit 0x1, while invalidateAll sets 0x2. On a pass with either bit set, executeBindings
 * reads the name, SKU, quantity and the two formatted prices, wraps both prices in the
 * prompt_amount resource, turns the quantity into text and writes all five text views. With a null
 * item the strings stay null and the quantity shows as 0.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvilor.campfire.ca.R;

public class ViewReceiptPurchaseItemBindingImpl extends ViewReceiptPurchaseItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The plain view has no binding expression, so it is placed by id into slot 6; slots 0 to
        // 5 hold the root and the five text views.
        sViewsWithIds.put(R.id.view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewReceiptPurchaseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array for slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewReceiptPurchaseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // No base field exposes the root, so it is kept here, and its lookup tag is cleared like
        // the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewItemName.setTag(null);
        this.textViewItemQuantity.setTag(null);
        this.textViewItemSku.setTag(null);
        this.textViewItemTotalPrice.setTag(null);
        this.textViewItemUnitPrice.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass writes the null-item values even
        // before any setItem.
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
        // Any other id returns false. A non-PurchaseItem value under id 1 fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setItem((com.welvilor.domain.entities.receipt.ReceiptDetails.PurchaseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvilor.domain.entities.receipt.ReceiptDetails.PurchaseItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id setVariable accepts, then requests a rebind that runs
        // executeBindings on a later pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setItem during the pass leaves a new bit
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer objQuantity = null;
        java.lang.String objName = null;
        java.lang.String textViewItemTotalPriceResourcesGetStringPromptAmountObjFormatTotalAmount = null;
        java.lang.String objSku = null;
        com.welvilor.domain.entities.receipt.ReceiptDetails.PurchaseItem item = mItem;
        java.lang.String textViewItemUnitPriceResourcesGetStringPromptAmountObjFormatUnitPrice = null;
        java.lang.String objFormatTotalAmount = null;
        java.lang.String objFormatUnitPrice = null;
        int safeUnboxObjQuantity = 0;
        java.lang.String stringValueOfSafeUnboxObjQuantity = null;

        // Mask 0x3 covers a new item or a full invalidation; with neither bit set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // Skipped when the item is null. Both prices are passed through the same
                // prompt_amount resource below, so unit and total prices are formatted alike.
                if (item != null) {
                    // read item.formatTotalAmount()
                    objFormatTotalAmount = item.formatTotalAmount();
                    // read item.sku
                    objSku = item.getSku();
                    // read item.quantity
                    objQuantity = item.getQuantity();
                    // read item.formatUnitPrice()
                    objFormatUnitPrice = item.formatUnitPrice();
                    // read item.name
                    objName = item.getName();
                }


                // read getString(R.string.prompt_amount, item.formatTotalAmount())
                textViewItemTotalPriceResourcesGetStringPromptAmountObjFormatTotalAmount = textViewItemTotalPrice.getResources().getString(R.string.prompt_amount, objFormatTotalAmount);
            // read safeUnbox(item.quantity)
            safeUnboxObjQuantity = androidx.databinding.ViewDataBinding.safeUnbox(objQuantity);
                // read getString(R.string.prompt_amount, item.formatUnitPrice())
                textViewItemUnitPriceResourcesGetStringPromptAmountObjFormatUnitPrice = textViewItemUnitPrice.getResources().getString(R.string.prompt_amount, objFormatUnitPrice);
                // read String.valueOf(safeUnbox(item.quantity))
                stringValueOfSafeUnboxObjQuantity = java.lang.String.valueOf(safeUnboxObjQuantity);
        }
        // Example: quantity 3 shows "3"; a null item or a null quantity goes through safeUnbox as
        // 0 and shows "0".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewItemName, objName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewItemQuantity, stringValueOfSafeUnboxObjQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewItemSku, objSku);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewItemTotalPrice, textViewItemTotalPriceResourcesGetStringPromptAmountObjFormatTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewItemUnitPrice, textViewItemUnitPriceResourcesGetStringPromptAmountObjFormatUnitPrice);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): all bindings invalidated
    flag mapping end*/
}
