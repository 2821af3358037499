/*
 * Binds a Quest onto a constraint layout, writing its name, its short description and a counter
 * string built from its counter and max count. The constructor maps the inflated view tree into a
 * nine-slot array, passes the typed slots to the superclass, clears the lookup tags and schedules
 * a first bind. setObj stores the quest, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later takes a snapshot of the flags, clears them under the lock, reads the quest and writes the
 * three texts. mDirtyFlags is the only state shared between the setter and the binding pass, and
 * every access to it is guarded by this object's monitor.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.f2fkaki.R;

public class ViewNotAvailableQuestBindingImpl extends ViewNotAvailableQuestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 8. Slots 0 to 3
        // hold the root and the three bound text views, which mapBindings fills from their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_quest, 4);
        sViewsWithIds.put(R.id.text_view_status, 5);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.guideline, 6);
        sViewsWithIds.put(com.welvilor.domain.R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.image_view_fulfilled, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewNotAvailableQuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 is the highest index used here, 8, plus one. Adding an entry to
        // sViewsWithIds beyond index 8 requires raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewNotAvailableQuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The casts must follow the superclass
        // parameter order: bindings[3] is the counter, [2] the description, [1] the name and [5]
        // the status.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that located the bound views are cleared once those views have been mapped, so
        // getTag on them no longer returns a binding marker.
        this.mboundView0.setTag(null);
        this.textViewCounter.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        // A bind is requested immediately, so the views are filled even if setObj is never called;
        // with no quest, the texts bind from null values and zero counts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag in the mapping below. Assigning it rather than OR-ing it
                // replaces any pending bits. Because executeBindings tests the mask 0x3, this
                // still forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones initial value that is in
            // place before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is obj. Any other id leaves the binding unchanged and returns false, so
        // the caller learns that the variable was not accepted. A value that is not a Quest fails
        // the cast with a ClassCastException.
        if (2 == variableId) {
            setObj((com.welvilor.domain.entities.quest.Quest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.welvilor.domain.entities.quest.Quest Obj) {
        // The value is stored without a null check; the null case is handled when the bindings
        // run.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 2 are notified before the rebind is scheduled. The
        // rebind itself runs later, not inside this call.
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
        // The flags are read and cleared in one locked step. A setObj that arrives during the pass
        // therefore sets fresh bits and triggers another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvilor.domain.entities.quest.Quest obj = mObj;
        int objMaxCount = 0;
        java.lang.String stringUtilsFormatIntIntGetTextViewCounterResourcesGetStringIdPromptQuestCounterStringUtilsFormatIntIntObjCounterStringUtilsFormatIntIntObjMaxCount = null;
        java.lang.String objQuestName = null;
        int objCounter = 0;
        java.lang.String objQuestShortDesc = null;

        // The mask 0x3 covers both a new quest (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // When the quest is null, the name and description stay null and both counts stay
                // 0. The counter text is then formatted from 0 and 0 rather than skipped.
                if (obj != null) {
                    // read obj.questName
                    objQuestName = obj.getQuestName();
                    // read obj.maxCount
                    objMaxCount = obj.getMaxCount();
                    // read obj.counter
                    objCounter = obj.getCounter();
                    // read obj.questShortDesc
                    objQuestShortDesc = obj.getQuestShortDesc();
                }

                // read textViewCounter.getResources().getString(R.string.prompt_quest_counter, obj.counter, obj.maxCount)
                stringUtilsFormatIntIntGetTextViewCounterResourcesGetStringIdPromptQuestCounterStringUtilsFormatIntIntObjCounterStringUtilsFormatIntIntObjMaxCount = textViewCounter.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_quest_counter, java.lang.Integer.valueOf(objCounter), java.lang.Integer.valueOf(objMaxCount));
        }
        // The same mask guards the writes. When neither bit is set, the three text views are left
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCounter, stringUtilsFormatIntIntGetTextViewCounterResourcesGetStringIdPromptQuestCounterStringUtilsFormatIntIntObjCounterStringUtilsFormatIntIntObjMaxCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, objQuestShortDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, objQuestName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
