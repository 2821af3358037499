/*
 * Keeps the four badge texts of activity_badge_details_alt in step with a BadgeDetailsViewModel.
 * setObj and changes to the view model's observable badgeDetails only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, moves its listener to the
 * current badgeDetails, reads name, tutorial, earnedAt and endDate, and writes the texts. The
 * higher bits are set only in a local copy, to remember which side of each date test applies, so
 * that a date is formatted only when it exists.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;

/**
 * Binds BadgeDetailsViewModel to activity_badge_details_alt: obj.badgeDetails gives the badge name,
 * its tutorial, when it was earned and until when it can be earned. The activity loads the image
 * and handles the view-quest button.
 */
public class ActivityBadgeDetailsAltBindingImpl extends ActivityBadgeDetailsAltBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids take slots 5 to 7 of the bindings array, after slots 0 to 4 for the root
        // and the four bound text views. The array size of 8 given to mapBindings covers all of
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.image_view_badge, 6);
        sViewsWithIds.put(R.id.button_view_quest, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4 hold, in order, the badge name, the tutorial, the earned text and the
     * availability text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityBadgeDetailsAltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBadgeDetailsAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the only observed value is obj.badgeDetails, which executeBindings
        // registers in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was needed only to find this view during mapBindings; it is cleared once the
        // field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding on the same view
        // returns it.
        setRootTag(root);
        // Queues the first binding pass, so the texts are filled even before setObj runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 is the bit the mapping calls null, and it alone
                // passes the 0x7 test in executeBindings and redoes every text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the three low bits are ever stored in mDirtyFlags; the date bits live in the local
        // copy inside executeBindings.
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
        // 2 is the id this binding answers to for obj, the same id that setObj passes to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setObj((com.welvilor.campfire.ca.activities.badge_details.viewmodel.BadgeDetailsViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id;
            // nothing is thrown.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.welvilor.campfire.ca.activities.badge_details.viewmodel.BadgeDetailsViewModel Obj) {
        // Null is accepted: the next pass then shows no name or tutorial, "Not earned yet" and an
        // empty availability text.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField registered by updateRegistration(0, ...) in
        // executeBindings; there is no other slot.
        switch (localFieldId) {
            case 0 :
                return onChangeObjBadgeDetails((androidx.databinding.ObservableField<com.welvilor.domain.entities.badge.BadgeDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjBadgeDetails(androidx.databinding.ObservableField<com.welvilor.domain.entities.badge.BadgeDetails> ObjBadgeDetails, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. Any other id
        // returns false, so no rebind is requested.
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
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objBadgeDetailsName = null;
        java.lang.String objBadgeDetailsTutorial = null;
        java.lang.Long objBadgeDetailsEarnedAt = null;
        java.lang.Long objBadgeDetailsEndDate = null;
        boolean objBadgeDetailsEarnedAtJavaLangObjectNull = false;
        boolean objBadgeDetailsEndDateJavaLangObjectNull = false;
        java.lang.String objBadgeDetailsFormatEarnedAt = null;
        java.lang.String objBadgeDetailsFormatEndDate = null;
        java.lang.String textEarnedAtWithDate = null;
        java.lang.String textEndDateWithDate = null;
        java.lang.String textEarnedAt = null;
        java.lang.String textEndDate = null;
        com.welvilor.domain.entities.badge.BadgeDetails objBadgeDetailsGet = null;
        androidx.databinding.ObservableField<com.welvilor.domain.entities.badge.BadgeDetails> objBadgeDetails = null;
        com.welvilor.campfire.ca.activities.badge_details.viewmodel.BadgeDetailsViewModel obj = mObj;

        // 0x7 covers a badgeDetails change, a new obj and invalidateAll. Any of them re-reads the
        // whole chain, because every text comes from the same BadgeDetails.
        if ((dirtyFlags & 0x7L) != 0) {



                if (obj != null) {
                    // read obj.badgeDetails
                    objBadgeDetails = obj.getBadgeDetails();
                }
                // Moves the change listener onto the current ObservableField and drops any
                // listener on a field from an earlier obj; with null, nothing is observed.
                updateRegistration(0, objBadgeDetails);


                if (objBadgeDetails != null) {
                    // read obj.badgeDetails.get()
                    objBadgeDetailsGet = objBadgeDetails.get();
                }


                // With no BadgeDetails all four values stay null, so both null tests below come
                // out true.
                if (objBadgeDetailsGet != null) {
                    // read obj.badgeDetails.get().name
                    objBadgeDetailsName = objBadgeDetailsGet.getName();
                    // read obj.badgeDetails.get().tutorial
                    objBadgeDetailsTutorial = objBadgeDetailsGet.getTutorial();
                    // read obj.badgeDetails.get().earnedAt
                    objBadgeDetailsEarnedAt = objBadgeDetailsGet.getEarnedAt();
                    // read obj.badgeDetails.get().endDate
                    objBadgeDetailsEndDate = objBadgeDetailsGet.getEndDate();
                }


                // read obj.badgeDetails.get().earnedAt == null
                objBadgeDetailsEarnedAtJavaLangObjectNull = (objBadgeDetailsEarnedAt) == (null);
                // read obj.badgeDetails.get().endDate == null
                objBadgeDetailsEndDateJavaLangObjectNull = (objBadgeDetailsEndDate) == (null);
            // Example: earnedAt set and endDate null give bits 0x10 and 0x20, so only
            // formatEarnedAt runs and the availability text is empty.
            if((dirtyFlags & 0x7L) != 0) {
                if(objBadgeDetailsEarnedAtJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(objBadgeDetailsEndDateJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The dates are formatted only when they are set, as the flags above record.
        if ((dirtyFlags & 0x10L) != 0) {

                // 0x10 is set only when earnedAt was read as non-null, which needs a non-null
                // BadgeDetails, so this guard passes whenever the block runs.
                if (objBadgeDetailsGet != null) {
                    // read obj.badgeDetails.get().formatEarnedAt()
                    objBadgeDetailsFormatEarnedAt = objBadgeDetailsGet.formatEarnedAt();
                }


                // read "Earned on " + obj.badgeDetails.get().formatEarnedAt()
                textEarnedAtWithDate = ("Earned on ") + (objBadgeDetailsFormatEarnedAt);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // Example: for a set endDate, the view shows "Available until " followed by
                // whatever formatEndDate returns.
                if (objBadgeDetailsGet != null) {
                    // read obj.badgeDetails.get().formatEndDate()
                    objBadgeDetailsFormatEndDate = objBadgeDetailsGet.formatEndDate();
                }


                // read "Available until " + obj.badgeDetails.get().formatEndDate()
                textEndDateWithDate = ("Available until ") + (objBadgeDetailsFormatEndDate);
        }

        // Picks each text by the null test above: the null side gives a fixed string, the other
        // side the formatted string built just before.
        if ((dirtyFlags & 0x7L) != 0) {

                // read obj.badgeDetails.get().earnedAt == null ? "Not earned yet" : "Earned on " + obj.badgeDetails.get().formatEarnedAt()
                textEarnedAt = ((objBadgeDetailsEarnedAtJavaLangObjectNull) ? ("Not earned yet") : (textEarnedAtWithDate));
                // read obj.badgeDetails.get().endDate == null ? "" : "Available until " + obj.badgeDetails.get().formatEndDate()
                textEndDate = ((objBadgeDetailsEndDateJavaLangObjectNull) ? ("") : (textEndDateWithDate));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objBadgeDetailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objBadgeDetailsTutorial);
            // The earned text is never empty: it is either "Not earned yet" or starts with "Earned
            // on ".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textEarnedAt);
            // When endDate is null this is the empty string, which blanks the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textEndDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj.badgeDetails
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
        flag 3 (0x8L): obj.badgeDetails.get().earnedAt == null ? "Not earned yet" : "Earned on " + obj.badgeDetails.get().formatEarnedAt() (== null)
        flag 4 (0x10L): obj.badgeDetails.get().earnedAt == null ? "Not earned yet" : "Earned on " + obj.badgeDetails.get().formatEarnedAt() (!= null)
        flag 5 (0x20L): obj.badgeDetails.get().endDate == null ? "" : "Available until " + obj.badgeDetails.get().formatEndDate() (== null)
        flag 6 (0x40L): obj.badgeDetails.get().endDate == null ? "" : "Available until " + obj.badgeDetails.get().formatEndDate() (!= null)
    flag mapping end*/
}
