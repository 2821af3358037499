/*
 * Keeps the quest details screen's seven text views in step with a QuestDetailsViewModel. setObj,
 * and changes to the model's questDetails ObservableField reported through onFieldChange, only set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears
 * those bits, reads the current QuestDetails once and writes every text. The constructor maps the
 * inflated layout into a 25-slot view array, passes the views to the superclass and ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.activities.quest_details.viewmodel.QuestDetailsViewModel;
import com.welvilor.campfire.ca.f2fkaki.R;
import com.welvilor.domain.entities.quest.QuestDetails;

public class ActivityQuestDetailsBindingImpl extends ActivityQuestDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots of the bindings array, and each slot must match the index the
     * private constructor casts: for example, R.id.button_claim goes to slot 22, which becomes the
     * Button argument. Slots 0 to 7, which hold the root and the seven bound text views, are not
     * listed because those views are found through the tags the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.view_upper, 9);
        sViewsWithIds.put(R.id.text_view_status, 10);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.image_view_content, 11);
        sViewsWithIds.put(R.id.image_view_quest, 12);
        sViewsWithIds.put(com.welvilor.domain.R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.image_view_fulfilled, 14);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.spacer_one, 15);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.image_view_ribbon, 16);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.image_view_giftbox_cover, 17);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.image_view_giftbox_content, 18);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.image_view_giftbox_box, 19);
        sViewsWithIds.put(R.id.text_view_status_date, 20);
        sViewsWithIds.put(R.id.card_view_claim, 21);
        sViewsWithIds.put(R.id.button_claim, 22);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_label_how_to, 23);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_label_tnc, 24);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    // 0x1: obj.questDetails, 0x2: obj, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 25-entry array of views by slot, and because sIncludes is null, no
     * included layouts are mapped.
     */
    public ActivityQuestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityQuestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single questDetails field
        // registered at slot 0 in executeBindings. Views go in the superclass's parameter order,
        // not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCounter.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewEndDate.setTag(null);
        this.textViewHowTo.setTag(null);
        this.textViewRewardName.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewTnc.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then marks everything
        // dirty, so the first pass sets all seven texts, using null strings and 0 counts if no
        // model has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, and because 0x4 lies inside the 0x7 mask, the next pass
            // recomputes every text.
            mDirtyFlags = 4L;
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

    /**
     * Only variable id 2 is accepted, and its value is cast to QuestDetailsViewModel, so another
     * type under that id throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setObj((QuestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * mObj is written before the flag is set, so the scheduled pass reads the new model. Null is
     * allowed and blanks the texts on that pass.
     */
    public void setObj(@Nullable QuestDetailsViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObjQuestDetails((androidx.databinding.ObservableField<QuestDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjQuestDetails(androidx.databinding.ObservableField<QuestDetails> ObjQuestDetails, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, which is what makes the base class
        // schedule a rebind. Other ids are ignored.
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
        // Flags are copied and zeroed under the lock, so a change that arrives while the views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objQuestDetailsRewardName = null;
        java.lang.String objQuestDetailsTutorial = null;
        java.lang.String textViewEndDateText = null;
        java.lang.String textViewCounterText = null;
        java.lang.String objQuestDetailsTnc = null;
        QuestDetailsViewModel obj = mObj;
        java.lang.String objQuestDetailsQuestName = null;
        java.lang.String objQuestDetailsQuestLongDesc = null;
        androidx.databinding.ObservableField<QuestDetails> objQuestDetails = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // read obj.questDetails
            if (obj != null) {
              objQuestDetails = obj.getQuestDetails();
            } else {
              objQuestDetails = null;
            }
            // Re-registering on each pass moves the slot 0 listener to whatever ObservableField
            // the current model holds. With a null model the slot gets null, so a field from an
            // earlier model stops triggering rebinds.
            updateRegistration(0, objQuestDetails);

            // read objQuestDetails.get()
            QuestDetails objQuestDetailsGet = null;
            if (objQuestDetails != null) {
                objQuestDetailsGet = objQuestDetails.get();
            }

            int objQuestDetailsCounter = 0;
            java.lang.String objQuestDetailsFormatEndDate = null;
            int objQuestDetailsMaxCount = 0;

            // Without details, every string stays null and both counts stay 0, so the texts below
            // are still overwritten instead of keeping stale content.
            if (objQuestDetailsGet != null) {
                objQuestDetailsTutorial = objQuestDetailsGet.getTutorial();
                objQuestDetailsCounter = objQuestDetailsGet.getCounter();
                objQuestDetailsFormatEndDate = objQuestDetailsGet.formatEndDate();
                objQuestDetailsRewardName = objQuestDetailsGet.getRewardName();
                objQuestDetailsTnc = objQuestDetailsGet.getTnc();
                objQuestDetailsMaxCount = objQuestDetailsGet.getMaxCount();
                objQuestDetailsQuestLongDesc = objQuestDetailsGet.getQuestLongDesc();
                objQuestDetailsQuestName = objQuestDetailsGet.getQuestName();
            }

            // read @string/prompt_quest_end_date
            textViewEndDateText = textViewEndDate.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_quest_end_date, objQuestDetailsFormatEndDate);
            // read @string/prompt_quest_counter
            textViewCounterText = textViewCounter.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_quest_counter, objQuestDetailsCounter, objQuestDetailsMaxCount);
        }
        // The counter text passes counter and maxCount, for example 3 and 5, as the two format
        // arguments of prompt_quest_counter. The end-date text passes formatEndDate, which is null
        // when no details exist. This mask test repeats the one above, so texts are written only
        // when that one passed.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCounter, textViewCounterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, objQuestDetailsQuestLongDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEndDate, textViewEndDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHowTo, objQuestDetailsTutorial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRewardName, objQuestDetailsRewardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, objQuestDetailsQuestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTnc, objQuestDetailsTnc);
        }
    }
}
