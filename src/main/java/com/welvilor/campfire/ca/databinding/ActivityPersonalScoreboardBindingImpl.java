/*
 * Resolves the personal scoreboard layout's views into fields, observes three ObservableFields of
 * PersonalScoreboardViewModel (member entry list, total lucky draw entries, member ranking) and
 * copies their values into the views. Changes arrive through setObj, which also requests a rebind,
 * or through onFieldChange. Each of these sets bits in mDirtyFlags while holding the object's
 * lock. executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. The list chooses which container is visible and feeds the RecyclerView; the ranking
 * sets the rank text and chooses between the ranking block and the challenge image; the entries
 * count sets its own text.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;

public class ActivityPersonalScoreboardBindingImpl extends ActivityPersonalScoreboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slot in the array
        // returned by mapBindings. Slots 0 to 7 are filled from views the layout tags for binding,
        // so the 18 slots run from 0 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar, 9);
        sViewsWithIds.put(R.id.image_view_header, 10);
        sViewsWithIds.put(R.id.guidelineStart_1, 11);
        sViewsWithIds.put(R.id.guidelineEnd_1, 12);
        sViewsWithIds.put(R.id.image_view_entries, 13);
        sViewsWithIds.put(R.id.guidelineStart_2, 14);
        sViewsWithIds.put(R.id.guidelineEnd_2, 15);
        sViewsWithIds.put(R.id.image_view_ranking, 16);
        sViewsWithIds.put(R.id.text_view_public, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * 18 is the size of the bindings array, one slot for each view index from 0 to 17 used in the
     * constructor below.
     */
    public ActivityPersonalScoreboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * 3 is the number of observable slots used by updateRegistration and onFieldChange: 0 for the
     * list, 1 for entries, 2 for ranking. Arguments follow the superclass parameter order, not
     * index order; for example guidelineEnd1 comes from slot 12 while guidelineStart1 comes from
     * 11.
     */
    private ActivityPersonalScoreboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Tags on the bound views served only to locate them during mapBindings, so they are
        // cleared once the fields hold the views.
        this.imageViewChallenge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerViewRecord.setTag(null);
        this.textViewCurrentRank.setTag(null);
        this.textViewEntries.setTag(null);
        // setRootTag stores this binding on the root view so that a later bind on the same view
        // can find it. invalidateAll then schedules the first full binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the full-rebind bit 0x10. That bit is part of every mask
     * tested in executeBindings (0x19, 0x1a, 0x1c), so every view group is refreshed on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the all-ones value the field
     * starts with.
     */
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
     * Returns false for any other id, so the caller can tell the variable does not belong to this
     * layout. A value of the wrong type for id 2 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is "obj"
        if (2 == variableId) {
            setObj((com.welvilor.campfire.ca.activities.scoreboard.personal.viewmodel.PersonalScoreboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x8 is set, so executeBindings reads the new object.
     * Because 0x8 is part of all three masks, replacing the view model rereads the list, entries
     * and ranking and re-registers their observers. With a null view model the list counts as null
     * (FrameLayout shown, scroll view hidden), entries shows "0" and the ranking is treated as
     * hidden.
     */
    public void setObj(@Nullable com.welvilor.campfire.ca.activities.scoreboard.personal.viewmodel.PersonalScoreboardViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Dispatches by registration slot, which must match the first argument of the
     * updateRegistration calls in executeBindings. An unknown slot returns false, so nothing is
     * marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObjListMemberEntry((androidx.databinding.ObservableField<java.util.List<com.welvilor.domain.entities.spicy_challenge.SpicyMemberEntry>>) object, fieldId);
            case 1 :
                return onChangeObjTotalLuckyDrawEntries((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeObjMemberRanking((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole observable, sets list bit 0x1 and returns true; any
     * other id is ignored. The two handlers below follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeObjListMemberEntry(androidx.databinding.ObservableField<java.util.List<com.welvilor.domain.entities.spicy_challenge.SpicyMemberEntry>> ObjListMemberEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjTotalLuckyDrawEntries(androidx.databinding.ObservableField<java.lang.Integer> ObjTotalLuckyDrawEntries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjMemberRanking(androidx.databinding.ObservableField<java.lang.Integer> ObjMemberRanking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock. A change that arrives while views are
     * being updated then sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvilor.campfire.ca.activities.scoreboard.personal.viewmodel.PersonalScoreboardViewModel obj = mObj;
        java.lang.Integer objMemberRankingGet = null;
        java.lang.Integer objTotalLuckyDrawEntriesGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> objTotalLuckyDrawEntries = null;
        androidx.databinding.ObservableField<java.util.List<com.welvilor.domain.entities.spicy_challenge.SpicyMemberEntry>> objListMemberEntry = null;
        androidx.databinding.ObservableField<java.lang.Integer> objMemberRanking = null;
        java.lang.String objRankingGetToString = null;
        java.lang.String objTotalLuckyDrawEntriesGetToString = null;
        java.util.List<com.welvilor.domain.entities.spicy_challenge.SpicyMemberEntry> objListMemberEntryGet = null;
        int safeUnboxObjMemberRankingGet = 0;
        boolean objRankingGetZero = false;
        boolean objMemberRankingGetNull = false;
        boolean objRankingHidden = false;
        boolean objListMemberEntryBoolean = false;
        int objListMemberEntryBooleanViewGoneViewVisible = 0;
        int objListMemberEntryBooleanViewVisibleViewGone = 0;
        int objRankingHiddenViewGoneViewVisible = 0;
        int objRankingHiddenViewVisibleViewGone = 0;

        // 0x1f covers the three field bits, the view model bit and the full-rebind bit; when none
        // is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is list bit 0x1 plus view model bit 0x8 plus full rebind 0x10, so the list is
            // reread when the list, the view model or everything has changed.
            if ((dirtyFlags & 0x19L) != 0) {

                if (obj != null) {
                    // read obj.listMemberEntry
                    objListMemberEntry = obj.getListMemberEntry();
                }
                // Registering in slot 0 moves the listener to the current ObservableField. Passing
                // null when there is no view model drops the old registration, so a discarded
                // field no longer marks this binding dirty.
                updateRegistration(0, objListMemberEntry);


                if (objListMemberEntry != null) {
                    // read obj.listMemberEntry.get()
                    objListMemberEntryGet = objListMemberEntry.get();
                }

                // read obj.listMemberEntry.get() != null
                objListMemberEntryBoolean = (objListMemberEntryGet) != (null);
                // A non-null list, even an empty one, hides the FrameLayout and shows the
                // NestedScrollView; a null list does the reverse.
                if((dirtyFlags & 0x19L) != 0) {
                    if(objListMemberEntryBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read (obj.listMemberEntry.get() != null) ? View.GONE : View.VISIBLE
                objListMemberEntryBooleanViewGoneViewVisible = ((objListMemberEntryBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (obj.listMemberEntry.get() != null) ? View.VISIBLE : View.GONE
                objListMemberEntryBooleanViewVisibleViewGone = ((objListMemberEntryBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a combines entries bit 0x2 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (obj != null) {
                    // read obj.totalLuckyDrawEntries
                    objTotalLuckyDrawEntries = obj.getTotalLuckyDrawEntries();
                }
                updateRegistration(1, objTotalLuckyDrawEntries);


                if (objTotalLuckyDrawEntries != null) {
                    // read obj.totalLuckyDrawEntries.get()
                    objTotalLuckyDrawEntriesGet = objTotalLuckyDrawEntries.get();
                }

                // safeUnbox turns a null count into 0, so a missing value shows "0" instead of
                // throwing; a count of 12 becomes "12".
                objTotalLuckyDrawEntriesGetToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(objTotalLuckyDrawEntriesGet));
            }
            // 0x1c combines ranking bit 0x4 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (obj != null) {
                    // read obj.memberRanking
                    objMemberRanking = obj.getMemberRanking();
                }
                updateRegistration(2, objMemberRanking);


                if (objMemberRanking != null) {
                    // read obj.memberRanking.get()
                    objMemberRankingGet = objMemberRanking.get();
                }

                // read safeUnbox(obj.memberRanking.get())
                safeUnboxObjMemberRankingGet = androidx.databinding.ViewDataBinding.safeUnbox(objMemberRankingGet);
                // read safeUnbox(obj.memberRanking.get()).toString()
                objRankingGetToString = java.lang.String.valueOf(safeUnboxObjMemberRankingGet);
                // read safeUnbox(obj.memberRanking.get()) == 0
                objRankingGetZero = (safeUnboxObjMemberRankingGet) == (0);
                // Bit 0x800 marks a non-zero ranking, the only case in which the null test below
                // is evaluated; a zero ranking sets 0x1000 instead.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(objRankingGetZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // obj.memberRanking.get() == null is only read when the ranking is not zero
        if ((dirtyFlags & 0x800L) != 0) {

                // safeUnbox has already mapped null to 0, so a ranking that reaches this line came
                // from a non-null value and the test yields false.
                objMemberRankingGetNull = (objMemberRankingGet) == (null);
        }

        // The ranking counts as hidden when it is zero or null. For ranking 5: the text is "5",
        // zero is false, bit 0x800 is set and the null test is false, so mboundView4 is shown and
        // imageViewChallenge is hidden. A null ranking unboxes to 0, shows "0", hides mboundView4
        // and shows the image.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read (safeUnbox(obj.memberRanking.get()) == 0) ? true : obj.memberRanking.get() == null
                objRankingHidden = ((objRankingGetZero) ? (true) : (objMemberRankingGetNull));
                if((dirtyFlags & 0x1cL) != 0) {
                    if(objRankingHidden) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                objRankingHiddenViewGoneViewVisible = ((objRankingHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                objRankingHiddenViewVisibleViewGone = ((objRankingHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after all values for this pass are computed, and only for the
        // groups whose mask matched.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.imageViewChallenge.setVisibility(objRankingHiddenViewVisibleViewGone);
            this.mboundView4.setVisibility(objRankingHiddenViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCurrentRank, objRankingGetToString);
        }
        // populateMemberEntry receives the list exactly as read, which is null when there is no
        // view model or no list value.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(objListMemberEntryBooleanViewGoneViewVisible);
            this.mboundView2.setVisibility(objListMemberEntryBooleanViewVisibleViewGone);
            com.welvilor.campfire.ca.activities.scoreboard.personal.PersonalScoreboardActivity.populateMemberEntry(this.recyclerViewRecord, objListMemberEntryGet);
        }
        // The entries text is written only when bit 0x2, 0x8 or 0x10 is set, so ranking or list
        // changes leave it untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEntries, objTotalLuckyDrawEntriesGetToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: obj.listMemberEntry
        0x2L: obj.totalLuckyDrawEntries
        0x4L: obj.memberRanking
        0x8L: obj
        0x10L: full rebind
        0x20L-0x100L: obj.listMemberEntry.get() != null
        0x800L, 0x1000L: safeUnbox(obj.memberRanking.get()) == 0
        0x200L, 0x400L, 0x2000L, 0x4000L: ranking hidden (zero or null)
    flag mapping end*/
}
