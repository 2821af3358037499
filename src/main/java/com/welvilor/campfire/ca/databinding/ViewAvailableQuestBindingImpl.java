/*
 * Fills an available-quest item from a Quest. setObj stores the quest, sets dirty bit 0x1,
 * notifies property 2 and requests a rebind. The later executeBindings pass copies the name, the
 * short description and a formatted counter into three text views. The flags are read and cleared
 * under the object lock, so a setObj that lands during a pass is picked up by the next one.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilor.campfire.ca.f2fkaki.R;
import com.welvilor.domain.entities.quest.Quest;

public class ViewAvailableQuestBindingImpl extends ViewAvailableQuestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only five views are listed here, in slots 4–8. The root and the three text views that
        // receive values take slots 0–3 and are found by their tags.
        sViewsWithIds = new SparseIntArray();
        // Ids come from several R classes. Whichever class holds an id, its slot must match the
        // constructor's cast; for example, progress_bar at 7 becomes progressBar.
        sViewsWithIds.put(R.id.image_view_quest, 4);
        sViewsWithIds.put(R.id.text_view_status, 5);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.guideline, 6);
        sViewsWithIds.put(com.welvilor.domain.R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.image_view_fulfilled, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewAvailableQuestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewAvailableQuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located these three text views during mapping, now that the array
        // is built.
        this.textViewCounter.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewName.setTag(null);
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
            setObj((com.welvilor.domain.entities.quest.Quest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable Quest Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Marks obj dirty under the lock, so a pass reading the flags on another thread cannot
            // miss the change.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 2 changed, then schedules the pass that
        // applies the new quest.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setObj after this point sets the
            // bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objQuestShortDesc = null;
        java.lang.String javaLangStringGetResourcesGetStringObjCounterJavaLangIntegerObjMaxCount = null;
        java.lang.String objQuestName = null;
        int objMaxCount = 0;
        int objCounter = 0;
        // Reads the field once, so the whole pass uses a single quest even if setObj replaces it
        // meanwhile.
        com.welvilor.domain.entities.quest.Quest obj = mObj;

        // 0x3 covers both the obj bit and the full-refresh bit, so either one leads to the same
        // recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null quest the strings stay null and both numbers stay 0. The name and
                // description are then cleared, and the counter is formatted with 0 and 0.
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


                // read @string/prompt_quest_counter with obj.counter and obj.maxCount
                javaLangStringGetResourcesGetStringObjCounterJavaLangIntegerObjMaxCount = textViewCounter.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_quest_counter, Integer.valueOf(objCounter), Integer.valueOf(objMaxCount));
        }
        // For example, a quest with counter 2 and maxCount 5 formats prompt_quest_counter with the
        // arguments 2 and 5, in that order, before these three texts are set.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            TextViewBindingAdapter.setText(this.textViewCounter, javaLangStringGetResourcesGetStringObjCounterJavaLangIntegerObjMaxCount);
            TextViewBindingAdapter.setText(this.textViewDescription, objQuestShortDesc);
            TextViewBindingAdapter.setText(this.textViewName, objQuestName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Quest is not observed as a field. Changes inside a quest show only after setObj is
        // called again or the binding is invalidated.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
