/*
 * Connects a RewardsViewModel to the rewards layout by writing its point summary into two text
 * views. setObj marks bit 0x2, a change to the model's pointSummary observable marks 0x1 and
 * invalidateAll sets 0x4; executeBindings reacts to any of these through mask 0x7 by reading the
 * summary again. Within a pass, bits 0x8 to 0x40 are set locally to record whether the usable and
 * total amounts are present, so a format method runs only when its value exists. The other views
 * are only located by id and exposed through the base class fields.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.f2fkaki.R;

public class FragmentRewardsBindingImpl extends FragmentRewardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions fill slots 3 to 11; slots 0 to 2 hold the root and the
        // two expression-bound points texts.
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.card_view_points_summary, 6);
        sViewsWithIds.put(R.id.text_view_points_usable_label, 7);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_points_details, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, two bound text views and nine id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of tracked observables: the single pointSummary field registered as local
        // id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewPointsBalance.setTag(null);
        this.textViewPointsUsable.setTag(null);
        setRootTag(root);
        // The first pass runs with no model, so both points texts start as "-".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so this alone forces a full refresh.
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
        // Only the obj variable id is handled; any other id returns false.
        if (2 == variableId) {
            setObj((com.welvilor.campfire.ca.fragments.rewards.home.viewmodel.RewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.welvilor.campfire.ca.fragments.rewards.home.viewmodel.RewardsViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // A new model passes the 0x7 check, so its summary is read and its observable
            // registered on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the pointSummary observable registered in executeBindings.
                return onChangeObjPointSummary((androidx.databinding.ObservableField<com.welvilor.domain.entities.point.PointSummary>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjPointSummary(androidx.databinding.ObservableField<com.welvilor.domain.entities.point.PointSummary> ObjPointSummary, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1 and asks for a rebind.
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
        // Copied and cleared under the lock, so changes arriving mid-pass set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objPointSummaryFormatTotalPointsJavaLangStringDashJavaLangStringObjPointSummaryFormatTotalPoints = null;
        com.welvilor.domain.entities.point.PointSummary objPointSummary = null;
        androidx.databinding.ObservableField objPointSummary1 = null;
        java.lang.Double objPointSummaryGetPoints = null;
        boolean objPointSummaryGetTotalPointsIsNull = false;
        boolean objPointSummaryGetPointsIsNull = false;
        java.lang.String objPointSummaryFormatPointsJavaLangStringDashJavaLangStringObjPointSummaryFormatPoints = null;
        java.lang.String objPointSummaryFormatTotalPoints = null;
        java.lang.String objPointSummaryFormatPoints = null;
        com.welvilor.campfire.ca.fragments.rewards.home.viewmodel.RewardsViewModel obj = mObj;
        java.lang.Double objPointSummaryGetTotalPoints = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (obj != null) {
                // read obj.pointSummary
                objPointSummary1 = obj.getPointSummary();
            }
            // Registering the current observable, or null, moves change tracking off any previous
            // model's pointSummary.
            updateRegistration(0, objPointSummary1);


            if (objPointSummary1 != null) {
                // read obj.pointSummary.get()
                objPointSummary = (com.welvilor.domain.entities.point.PointSummary) objPointSummary1.get();
            }


            // With no model, no observable or no summary, both amounts stay null and both texts
            // become "-".
            if (objPointSummary != null) {
                // read obj.pointSummary.get().getTotalPoints()
                objPointSummaryGetTotalPoints = objPointSummary.getTotalPoints();
                // read obj.pointSummary.get().getPoints()
                objPointSummaryGetPoints = objPointSummary.getPoints();
            }


            // read obj.pointSummary.get().getTotalPoints() == null
            objPointSummaryGetTotalPointsIsNull = (objPointSummaryGetTotalPoints) == (null);
            // read obj.pointSummary.get().getPoints() == null
            objPointSummaryGetPointsIsNull = (objPointSummaryGetPoints) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                // 0x20 (total present) or 0x40 (absent) decides below whether formatTotalPoints is
                // read.
                if(objPointSummaryGetTotalPointsIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // Likewise, 0x8 (usable points present) or 0x10 (absent) decides whether
                // formatPoints is read.
                if(objPointSummaryGetPointsIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // 0x20 implies a non-null total and so a non-null summary; the null check still guards the
        // call.
        if ((dirtyFlags & 0x20L) != 0) {
                if (objPointSummary != null) {
                    // read obj.pointSummary.get().formatTotalPoints()
                    objPointSummaryFormatTotalPoints = objPointSummary.formatTotalPoints();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (objPointSummary != null) {
                    // read obj.pointSummary.get().formatPoints()
                    objPointSummaryFormatPoints = objPointSummary.formatPoints();
                }
        }

        // For example, a summary with a total but null points puts formatTotalPoints() in the
        // balance text and "-" in the usable text.
        if ((dirtyFlags & 0x7L) != 0) {

            // read obj.pointSummary.get().getTotalPoints() == null ? "-" : obj.pointSummary.get().formatTotalPoints()
            objPointSummaryFormatTotalPointsJavaLangStringDashJavaLangStringObjPointSummaryFormatTotalPoints = ((objPointSummaryGetTotalPointsIsNull) ? ("-") : (objPointSummaryFormatTotalPoints));
            // read obj.pointSummary.get().getPoints() == null ? "-" : obj.pointSummary.get().formatPoints()
            objPointSummaryFormatPointsJavaLangStringDashJavaLangStringObjPointSummaryFormatPoints = ((objPointSummaryGetPointsIsNull) ? ("-") : (objPointSummaryFormatPoints));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Balance takes the total and usable takes the points; the adapter skips text that is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPointsBalance, objPointSummaryFormatTotalPointsJavaLangStringDashJavaLangStringObjPointSummaryFormatTotalPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPointsUsable, objPointSummaryFormatPointsJavaLangStringDashJavaLangStringObjPointSummaryFormatPoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
