/*
 * Binds a PublicScoreboardViewModel to the public scoreboard screen: four score texts, a
 * lucky-draw total with its date line, and a ranking RecyclerView whose visibility and contents
 * follow the model. The constructor finds the layout's views, then invalidateAll schedules a first
 * full pass. Seven ObservableFields of the model are watched through registration slots 0 to 6,
 * and a change in one, or a new model passed to setObj, ORs a bit into mDirtyFlags under
 * synchronized(this) and requests a rebind. executeBindings then takes and clears that mask,
 * rereads only the flagged fields, re-registers their listeners and updates only the views that
 * depend on them.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;

public class ActivityPublicScoreboardBindingImpl extends ActivityPublicScoreboardBinding  {

    /**
     * No included layouts, so mapBindings gets null here and only resolves views inside this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array for views found by id. Slots 0 to 7
     * are not listed: they hold the root and the seven views that carry binding tags, which the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        // The toolbar's id is taken from the com.welvilor.campfire.ca.f2fkaki R class, not the
        // app's R used for every other entry.
        sViewsWithIds.put(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar, 9);
        // Each of levels 4, 3 and 2 has a container layout, two guidelines and an image; level 1
        // below has guidelines and an image but no container entry.
        sViewsWithIds.put(R.id.layout_lvl_4, 10);
        sViewsWithIds.put(R.id.guidelineStart_4, 11);
        sViewsWithIds.put(R.id.guidelineEnd_4, 12);
        sViewsWithIds.put(R.id.image_view_lvl_4, 13);
        sViewsWithIds.put(R.id.layout_lvl_3, 14);
        sViewsWithIds.put(R.id.guidelineStart_3, 15);
        sViewsWithIds.put(R.id.guidelineEnd_3, 16);
        sViewsWithIds.put(R.id.image_view_lvl_3, 17);
        sViewsWithIds.put(R.id.layout_lvl_2, 18);
        sViewsWithIds.put(R.id.guidelineStart_2, 19);
        sViewsWithIds.put(R.id.guidelineEnd_2, 20);
        sViewsWithIds.put(R.id.image_view_lvl_2, 21);
        sViewsWithIds.put(R.id.guidelineStart_1, 22);
        sViewsWithIds.put(R.id.guidelineEnd_1, 23);
        sViewsWithIds.put(R.id.image_view_lvl_1, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and returns a 25-slot array, one slot for each index 0 to 24
     * used by sViewsWithIds and the tagged views.
     */
    public ActivityPublicScoreboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each slot, cast to its view type, to the superclass by position, with 7 as the number
     * of observable fields it will track. A cast throws ClassCastException if the layout holds a
     * different view type at that slot.
     */
    private ActivityPublicScoreboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // The root ConstraintLayout is kept in this class rather than in the superclass. Clearing
        // its tag and the tags of the bound views below removes the binding tags that the mapping
        // step used.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewRanking.setTag(null);
        this.textViewCurrentDate.setTag(null);
        this.textViewScore1.setTag(null);
        this.textViewScore2.setTag(null);
        this.textViewScore3.setTag(null);
        this.textViewScore4.setTag(null);
        this.textViewTotalLuckyDraw.setTag(null);
        // Stores this binding on the root view so the data-binding library can later find it from
        // that view.
        setRootTag(root);
        // Schedules the first full bind; until then mDirtyFlags still holds its all-ones initial
        // value.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, yet this forces a full rebind because every mask tested in
     * executeBindings includes 0x100; for example 0x100 & 0x181 is nonzero, so levelTwo is reread.
     * Assigning rather than OR-ing drops any bits already pending, which loses nothing because
     * 0x100 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is pending, including right after construction and before the first
     * pass.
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
     * Only variable id 2 is accepted and routed to setObj. Any other id returns false without
     * touching state, and a value for id 2 that is not a PublicScoreboardViewModel fails in the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setObj((com.welvilor.campfire.ca.activities.scoreboard.all.viewmodel.PublicScoreboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every per-field mask, so a new model, or null, makes the next pass
     * reread all seven fields and move each listener registration to the new model's fields.
     * notifyPropertyChanged(2) tells property listeners on this binding that variable 2 changed.
     */
    @Override
    public void setObj(@Nullable com.welvilor.campfire.ca.activities.scoreboard.all.viewmodel.PublicScoreboardViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot number given
     * to updateRegistration in executeBindings, 0 for levelTwo through 6 for listLeaderboard, and
     * an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObjLevelTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeObjListSize((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeObjLevelThree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeObjLevelOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeObjLevelFour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeObjTotalLuckyDraw((androidx.databinding.ObservableField<com.welvilor.domain.entities.spicy_challenge.SpicyTotalLuckyDraw>) object, fieldId);
            case 6 :
                return onChangeObjListLeaderboard((androidx.databinding.ObservableField<java.util.List<com.welvilor.domain.entities.spicy_challenge.SpicyLeaderboard>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which an ObservableField reports when its whole value is set, marks bit 0x1.
     * Returning true lets the caller request a rebind, while any other fieldId is ignored with
     * false. The six handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeObjLevelTwo(androidx.databinding.ObservableField<java.lang.String> ObjLevelTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the ranking list's visibility; the list contents follow listLeaderboard.
     */
    private boolean onChangeObjListSize(androidx.databinding.ObservableField<java.lang.Long> ObjListSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjLevelThree(androidx.databinding.ObservableField<java.lang.String> ObjLevelThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * levelOne uses bit 0x8, not 0x1, and feeds textViewScore1, because bits follow registration
     * slots rather than level numbers.
     */
    private boolean onChangeObjLevelOne(androidx.databinding.ObservableField<java.lang.String> ObjLevelOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjLevelFour(androidx.databinding.ObservableField<java.lang.String> ObjLevelFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 covers both the date line and the total count, since both come from the same
     * SpicyTotalLuckyDraw value.
     */
    private boolean onChangeObjTotalLuckyDraw(androidx.databinding.ObservableField<com.welvilor.domain.entities.spicy_challenge.SpicyTotalLuckyDraw> ObjTotalLuckyDraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is the one that leads to populateLeaderboard.
     */
    private boolean onChangeObjListLeaderboard(androidx.databinding.ObservableField<java.util.List<com.welvilor.domain.entities.spicy_challenge.SpicyLeaderboard>> ObjListLeaderboard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and zeroes it inside one lock, so a change arriving mid-pass sets a fresh
     * bit for the next pass instead of being wiped. The copy is then read outside the lock, and
     * bits 0x200 to 0x1000 are only ever added to this local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objLevelTwoGet = null;
        long objListSizeValueOptional0 = 0;
        boolean objListSizeNotEmpty = false;
        java.lang.String objLevelThreeGet = null;
        java.lang.String objLevelOneGet = null;
        java.lang.String objLevelFourGet = null;
        int objListSizeVisibility = 0;
        com.welvilor.campfire.ca.activities.scoreboard.all.viewmodel.PublicScoreboardViewModel obj = mObj;
        androidx.databinding.ObservableField<java.lang.String> objLevelTwo = null;
        androidx.databinding.ObservableField<java.lang.Long> objListSize = null;
        java.lang.String valueOf = null;
        androidx.databinding.ObservableField<java.lang.String> objLevelThree = null;
        com.welvilor.domain.entities.spicy_challenge.SpicyTotalLuckyDraw objTotalLuckyDrawGet = null;
        androidx.databinding.ObservableField<java.lang.String> objLevelOne = null;
        androidx.databinding.ObservableField<java.lang.String> objLevelFour = null;
        androidx.databinding.ObservableField<com.welvilor.domain.entities.spicy_challenge.SpicyTotalLuckyDraw> objTotalLuckyDraw = null;
        java.lang.Long objListSizeGet = null;
        androidx.databinding.ObservableField<java.util.List<com.welvilor.domain.entities.spicy_challenge.SpicyLeaderboard>> objListLeaderboard = null;
        java.util.List<com.welvilor.domain.entities.spicy_challenge.SpicyLeaderboard> objListLeaderboardGet = null;
        java.lang.String objTotalLuckyDrawFormatDate = null;
        boolean objTotalLuckyDrawFormatDateNotNull = false;
        java.lang.String textCurrentDate = null;
        int objTotalLuckyDrawValueOptional0 = 0;

        // 0x1ff spans bits 0 to 8: the seven fields, obj and the invalidate flag. The derived bits
        // above them are never set at this point.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is levelTwo 0x1 plus obj 0x80 plus invalidate 0x100. Each block below has the
            // same shape with its own field bit.
            if ((dirtyFlags & 0x181L) != 0) {

                        if (obj != null) {
                            // read obj.levelTwo
                            objLevelTwo = obj.getLevelTwo();
                        }
                        // Moves listener slot 0 to the current levelTwo field and drops the old
                        // one. With a null model or field, the slot is left with no listener and
                        // the text becomes null.
                        updateRegistration(0, objLevelTwo);


                        if (objLevelTwo != null) {
                            // read obj.levelTwo.get()
                            objLevelTwoGet = objLevelTwo.get();
                        }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (obj != null) {
                            // read obj.listSize
                            objListSize = obj.getListSize();
                        }
                        updateRegistration(1, objListSize);


                        if (objListSize != null) {
                            // read obj.listSize.get()
                            objListSizeGet = objListSize.get();
                        }


                        // read safeUnbox(obj.listSize.get())
                        objListSizeValueOptional0 = androidx.databinding.ViewDataBinding.safeUnbox(objListSizeGet);
                        // safeUnbox turns a null Long into 0, so a missing size counts as empty. A
                        // size of 3 makes the list VISIBLE, while null, 0 or a negative value make
                        // it GONE.
                        objListSizeNotEmpty = objListSizeValueOptional0 > 0;

                    if((dirtyFlags & 0x182L) != 0) {
                        if(objListSizeNotEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read safeUnbox(obj.listSize.get()) > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                        objListSizeVisibility = ((objListSizeNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        if (obj != null) {
                            // read obj.levelThree
                            objLevelThree = obj.getLevelThree();
                        }
                        updateRegistration(2, objLevelThree);


                        if (objLevelThree != null) {
                            // read obj.levelThree.get()
                            objLevelThreeGet = objLevelThree.get();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                        if (obj != null) {
                            // read obj.levelOne
                            objLevelOne = obj.getLevelOne();
                        }
                        updateRegistration(3, objLevelOne);


                        if (objLevelOne != null) {
                            // read obj.levelOne.get()
                            objLevelOneGet = objLevelOne.get();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (obj != null) {
                            // read obj.levelFour
                            objLevelFour = obj.getLevelFour();
                        }
                        updateRegistration(4, objLevelFour);


                        if (objLevelFour != null) {
                            // read obj.levelFour.get()
                            objLevelFourGet = objLevelFour.get();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (obj != null) {
                            // read obj.totalLuckyDraw
                            objTotalLuckyDraw = obj.getTotalLuckyDraw();
                        }
                        updateRegistration(5, objTotalLuckyDraw);


                        if (objTotalLuckyDraw != null) {
                            // read obj.totalLuckyDraw.get()
                            objTotalLuckyDrawGet = objTotalLuckyDraw.get();
                        }


                        // With no SpicyTotalLuckyDraw, the count stays 0 and the date stays null.
                        // The total then shows "0" and the date line falls back to the bare label.
                        if (objTotalLuckyDrawGet != null) {
                            // read safeUnbox(obj.totalLuckyDraw.get().totalLuckyDraw)
                            objTotalLuckyDrawValueOptional0 = androidx.databinding.ViewDataBinding.safeUnbox(objTotalLuckyDrawGet.getTotalLuckyDraw());
                            // read obj.totalLuckyDraw.get().formatDate()
                            objTotalLuckyDrawFormatDate = objTotalLuckyDrawGet.formatDate();
                        }


                        // read String.valueOf(safeUnbox(obj.totalLuckyDraw.get().totalLuckyDraw))
                        valueOf = java.lang.String.valueOf(objTotalLuckyDrawValueOptional0);
                        objTotalLuckyDrawFormatDateNotNull = objTotalLuckyDrawFormatDate != null;

                    // Bit 0x400 records a non-null date in the local copy, and it is what lets the
                    // concatenation below run.
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(objTotalLuckyDrawFormatDateNotNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (obj != null) {
                            // read obj.listLeaderboard
                            objListLeaderboard = obj.getListLeaderboard();
                        }
                        updateRegistration(6, objListLeaderboard);


                        if (objListLeaderboard != null) {
                            // read obj.listLeaderboard.get()
                            objListLeaderboardGet = objListLeaderboard.get();
                        }
            }
        }
        java.lang.String textCurrentDateWithDate = null;
        // Built only when a date exists. With a formatDate() result D, the text is the label,
        // which ends in two spaces, followed by D.
        if ((dirtyFlags & 0x400L) != 0) {

            // read "Total lucky draw entries as of  " + obj.totalLuckyDraw.get().formatDate()
            textCurrentDateWithDate = (("Total lucky draw entries as of  ") + (objTotalLuckyDrawFormatDate));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // without a date only the label itself is shown
            textCurrentDate = ((objTotalLuckyDrawFormatDateNotNull) ? (textCurrentDateWithDate) : ("Total lucky draw entries as of  "));
        }
        // Visibility is updated only when listSize, the model or a full invalidate is flagged.
        if ((dirtyFlags & 0x182L) != 0) {

            this.recyclerViewRanking.setVisibility(objListSizeVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The list may be null here when the model, the field or its value is null.
            // populateLeaderboard on PublicScoreboardActivity receives it as it is, together with
            // the RecyclerView.
            com.welvilor.campfire.ca.activities.scoreboard.all.PublicScoreboardActivity.populateLeaderboard(this.recyclerViewRanking, objListLeaderboardGet);
        }
        // Both texts change together because both derive from the single totalLuckyDraw value.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCurrentDate, textCurrentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTotalLuckyDraw, valueOf);
        }
        // Score views are matched by level name, not by bit: levelOne goes to textViewScore1,
        // levelTwo to textViewScore2, and so on.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewScore1, objLevelOneGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewScore2, objLevelTwoGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewScore3, objLevelThreeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewScore4, objLevelFourGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj.levelTwo
        flag 1 (0x2L): obj.listSize
        flag 2 (0x4L): obj.levelThree
        flag 3 (0x8L): obj.levelOne
        flag 4 (0x10L): obj.levelFour
        flag 5 (0x20L): obj.totalLuckyDraw
        flag 6 (0x40L): obj.listLeaderboard
        flag 7 (0x80L): obj
        flag 8 (0x100L): null
        flag 9 (0x200L): obj.totalLuckyDraw.get().formatDate() == null
        flag 10 (0x400L): obj.totalLuckyDraw.get().formatDate() != null
        flag 11 (0x800L): safeUnbox(obj.listSize.get()) <= 0
        flag 12 (0x1000L): safeUnbox(obj.listSize.get()) > 0
    flag mapping end*/
}
