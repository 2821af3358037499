/*
 * Turns the view model's completeEntryData into three lines of text: entries earned, total entries
 * and current rank. setObj and changes to the watched ObservableField only set bits in mDirtyFlags
 * and request a rebind; executeBindings takes and clears them under the lock, walks obj, the
 * field, its value and the three Integer getters with a null check at each step, re-registers the
 * field in slot 0 and writes all three texts. Null counts become 0 and a null rank becomes "-",
 * the rank branch chosen through two extra bits, 0x8 and 0x10, that live only inside one
 * executeBindings call.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;

/**
 * Binds CompleteSubmissionViewModel to fragment_complete_submission: obj.completeEntryData gives the
 * lucky draw entries this entry earned, the member's total and current leaderboard rank. The
 * fragment loads the photo and handles the buttons.
 */
public class FragmentCompleteSubmissionBindingImpl extends FragmentCompleteSubmissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 4 to 10; slots 1 to 3 hold the three id-less TextViews that expressions
        // write to and slot 0 is the root, which is why mapBindings asks for 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.image_view_photo, 5);
        sViewsWithIds.put(R.id.button_submit_entry, 6);
        sViewsWithIds.put(R.id.button_share_photo, 7);
        sViewsWithIds.put(R.id.text_view_public, 8);
        sViewsWithIds.put(R.id.text_view_personal, 9);
        sViewsWithIds.put(R.id.button_home, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Private because only executeBindings writes them; they take the earned, total and rank texts
     * in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentCompleteSubmissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteSubmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single watch slot used for obj.completeEntryData; the bindings
        // indexes follow the sViewsWithIds table.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Last step, after every view is stored, so the first rebind can write all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs, since 0x4 alone makes every text recompute.
                mDirtyFlags = 0x4L;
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
        // 2 is obj's variable id; other ids return false and leave the binding unchanged.
        if (2 == variableId) {
            setObj((com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission.viewmodel.CompleteSubmissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission.viewmodel.CompleteSubmissionViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that obj changed, then schedules the rebind that reads
        // the new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObjCompleteEntryData((androidx.databinding.ObservableField<com.welvilor.domain.entities.spicy_challenge.SpicyCompleteEntry>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjCompleteEntryData(androidx.databinding.ObservableField<com.welvilor.domain.entities.spicy_challenge.SpicyCompleteEntry> ObjCompleteEntryData, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks bit 0x1; other ids return false
        // and cause no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Boxed because each getter may return null; safeUnbox later turns a null count into 0, so
        // a missing entry shows "Lucky draw entries earned: 0" and "Your total lucky draw entries:
        // 0".
        java.lang.Integer objCompleteEntryDataLuckyDrawEntry = null;
        java.lang.Integer objCompleteEntryDataTotalLuckyDrawEntry = null;
        java.lang.Integer objCompleteEntryDataMemberCurrentLeaderboardRank = null;
        int objCompleteEntryDataLuckyDrawEntryValueOptional0 = 0;
        int objCompleteEntryDataTotalLuckyDrawEntryValueOptional0 = 0;
        boolean objCompleteEntryDataMemberCurrentLeaderboardRankJavaLangObjectNull = false;
        java.lang.String valueOfRank = null;
        java.lang.String textRank = null;
        java.lang.String textLuckyDrawEntry = null;
        java.lang.String textTotalLuckyDrawEntry = null;
        com.welvilor.domain.entities.spicy_challenge.SpicyCompleteEntry objCompleteEntryDataGet = null;
        androidx.databinding.ObservableField<com.welvilor.domain.entities.spicy_challenge.SpicyCompleteEntry> objCompleteEntryData = null;
        com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission.viewmodel.CompleteSubmissionViewModel obj = mObj;

        // Any of bits 0x1, 0x2 or 0x4 recomputes everything; after setObj, for example, dirtyFlags
        // is 0x2, and 0x2 & 0x7 is 2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (obj != null) {
                    // read obj.completeEntryData
                    objCompleteEntryData = obj.getCompleteEntryData();
                }
                // Re-registered on each pass so the listener follows a new field object; passing
                // null when obj is null drops the old listener.
                updateRegistration(0, objCompleteEntryData);


                if (objCompleteEntryData != null) {
                    // read obj.completeEntryData.get()
                    objCompleteEntryDataGet = objCompleteEntryData.get();
                }


                // With no entry all three Integers stay null, so both counts show 0 and the rank
                // shows "-".
                if (objCompleteEntryDataGet != null) {
                    // read obj.completeEntryData.get().luckyDrawEntry
                    objCompleteEntryDataLuckyDrawEntry = objCompleteEntryDataGet.getLuckyDrawEntry();
                    // read obj.completeEntryData.get().totalLuckyDrawEntry
                    objCompleteEntryDataTotalLuckyDrawEntry = objCompleteEntryDataGet.getTotalLuckyDrawEntry();
                    // read obj.completeEntryData.get().memberCurrentLeaderboardRank
                    objCompleteEntryDataMemberCurrentLeaderboardRank = objCompleteEntryDataGet.getMemberCurrentLeaderboardRank();
                }


                // read safeUnbox(obj.completeEntryData.get().luckyDrawEntry)
                objCompleteEntryDataLuckyDrawEntryValueOptional0 = androidx.databinding.ViewDataBinding.safeUnbox(objCompleteEntryDataLuckyDrawEntry);
                // read safeUnbox(obj.completeEntryData.get().totalLuckyDrawEntry)
                objCompleteEntryDataTotalLuckyDrawEntryValueOptional0 = androidx.databinding.ViewDataBinding.safeUnbox(objCompleteEntryDataTotalLuckyDrawEntry);
                // read obj.completeEntryData.get().memberCurrentLeaderboardRank == null
                objCompleteEntryDataMemberCurrentLeaderboardRankJavaLangObjectNull = (objCompleteEntryDataMemberCurrentLeaderboardRank) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                // Picks the rank branch by adding a bit to the local copy only; mDirtyFlags was
                // already cleared, so these bits never outlast the call.
                if(objCompleteEntryDataMemberCurrentLeaderboardRankJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read "Lucky draw entries earned: " + safeUnbox(obj.completeEntryData.get().luckyDrawEntry)
                textLuckyDrawEntry = ("Lucky draw entries earned: ") + (objCompleteEntryDataLuckyDrawEntryValueOptional0);
                // read "Your total lucky draw entries: " + safeUnbox(obj.completeEntryData.get().totalLuckyDrawEntry)
                textTotalLuckyDrawEntry = ("Your total lucky draw entries: ") + (objCompleteEntryDataTotalLuckyDrawEntryValueOptional0);
        }
        // A missing rank shows "-" rather than "null".
        if ((dirtyFlags & 0x10L) != 0) {

                // read String.valueOf(obj.completeEntryData.get().memberCurrentLeaderboardRank)
                valueOfRank = java.lang.String.valueOf(objCompleteEntryDataMemberCurrentLeaderboardRank);
        }

        // Rank 12 takes bit 0x10, valueOfRank is "12" and the text is "Your current rank: 12"; a
        // null rank takes 0x8 and gives "Your current rank: -".
        if ((dirtyFlags & 0x7L) != 0) {

                // read "Your current rank: " + (obj.completeEntryData.get().memberCurrentLeaderboardRank == null ? "-" : String.valueOf(obj.completeEntryData.get().memberCurrentLeaderboardRank))
                textRank = ("Your current rank: ") + (((objCompleteEntryDataMemberCurrentLeaderboardRankJavaLangObjectNull) ? ("-") : (valueOfRank)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textLuckyDrawEntry);
            // All three texts are written on every pass, even when only obj changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textTotalLuckyDrawEntry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textRank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj.completeEntryData
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
        flag 3 (0x8L): obj.completeEntryData.get().memberCurrentLeaderboardRank == null ? "-" : String.valueOf(obj.completeEntryData.get().memberCurrentLeaderboardRank) (== null)
        flag 4 (0x10L): obj.completeEntryData.get().memberCurrentLeaderboardRank == null ? "-" : String.valueOf(obj.completeEntryData.get().memberCurrentLeaderboardRank) (!= null)
    flag mapping end*/
}
