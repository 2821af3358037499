/*
 * Copies the title and description of a WhatsNew into the two TextViews of the what's new page.
 * setObj stores the entry, sets flag 0x1, notifies property 2 and requests a rebind; invalidateAll
 * sets flag 0x2 and requests one as well. On the next executeBindings the flags are taken and
 * cleared under the lock. If either bit was set, both TextViews are written from obj. The image
 * and the button are only passed up to ViewWhatsNewBinding.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;

/**
 * Binds a WhatsNew entry to view_whats_new: its title and description. WhatsNewAdapter sets the
 * icon and the button.
 */
public class ViewWhatsNewBindingImpl extends ViewWhatsNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image and the button have ids; mapBindings places the TextViews in slots 1 and
        // 2 without an id entry, and the constructor then clears their tags.
        sViewsWithIds.put(R.id.image_view_whats_new, 3);
        sViewsWithIds.put(R.id.button_proceed, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewWhatsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the two TextViews and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewWhatsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        if (2 == variableId) {
            setObj((com.welvilor.domain.entities.whats_new.WhatsNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.welvilor.domain.entities.whats_new.WhatsNew Obj) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // entry.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objTitle = null;
        java.lang.String objDescription = null;
        com.welvilor.domain.entities.whats_new.WhatsNew obj = mObj;

        // 0x3 covers both flags. Right after construction the flags are 0x2, so the texts are set
        // even before any obj arrives.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null obj both strings stay null, and both TextViews are set to show no
                // text.
                if (obj != null) {
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.description
                    objDescription = obj.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objTitle);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes don't reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
