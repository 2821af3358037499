/*
 * Fills the points screen from a PointsFragmentViewModel: the total and usable balances, an expiry
 * line, the refresher's spinning state and its pull listener. setObj and changes to the two
 * observed fields set bits in mDirtyFlags; executeBindings snapshots and clears them, recomputes
 * each part whose mask matches, and writes only those views. Bits 0x1, 0x2, 0x4 and 0x8 mean
 * summary changed, loading changed, view model replaced and full rebind; during a pass, bits 0x10
 * to 0x200 record which side of each null check was taken.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.R;

/**
 * Binds PointsFragmentViewModel to fragment_points: obj.pointSummary fills the balance, usable and
 * expiring points, obj.isLoading drives the refresher and a pull calls obj.onRefresh().
 */
public class FragmentPointsBindingImpl extends FragmentPointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 come from these ids; slot 0 is the root, 1 to 3 are the three summary text
     * views and 4 is the refresher.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.text_view_points_usable_label, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.recycler_view_point_details, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView1 shows the total points, mboundView2 the usable points and mboundView3 the expiry
     * line, per the setText calls in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Created on first use and reused; each pass with a replaced view model retargets it.
     */
    private OnRefreshListenerImpl mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public FragmentPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, four views bound by expression and four found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Two observed-field slots: 0 for obj.pointSummary and 1 for obj.isLoading.
     */
    private FragmentPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags on the expression-bound views are cleared once the views are captured; setRootTag
        // then stores this binding on the root.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask tested in executeBindings, so the first pass runs every
                // block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Bits 0x10 to 0x200 are set only on the local copy in executeBindings, so mDirtyFlags itself
     * holds at most bits 0x1 to 0x8 after construction.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is obj; other ids return false.
        if (2 == variableId) {
            setObj((com.welvilor.campfire.ca.fragments.points.viewmodel.PointsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.welvilor.campfire.ca.fragments.points.viewmodel.PointsFragmentViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 reruns the summary, loading and listener blocks alike, since all three read obj.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot ids match the updateRegistration calls in executeBindings: 0 for the summary field, 1
     * for the loading flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is only ever registered with the result
                // of obj.getPointSummary().
                return onChangeObjPointSummary((androidx.databinding.ObservableField<com.welvilor.domain.entities.point.PointSummary>) object, fieldId);
            case 1 :
                return onChangeObjIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Observable fields report set() with field id 0. The binding observes the field, not the
     * PointSummary it holds, so only a change the field itself reports reaches this method.
     */
    private boolean onChangeObjPointSummary(androidx.databinding.ObservableField<com.welvilor.domain.entities.point.PointSummary> ObjPointSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the loading block only, not the summary text.
     */
    private boolean onChangeObjIsLoading(androidx.databinding.ObservableBoolean ObjIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change reported during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every intermediate starts null or false, and each write below is guarded by the same
        // mask as the block that computes its value, so a skipped block never pushes these
        // defaults to a view.
        java.lang.String objPointSummaryTotalPointsJavaLangObjectNullJavaLangStringObjPointSummaryFormatTotalPoints = null;
        com.welvilor.domain.entities.point.PointSummary objPointSummaryGet = null;
        androidx.databinding.ObservableField<com.welvilor.domain.entities.point.PointSummary> objPointSummary = null;
        java.lang.Double objPointSummaryPoints = null;
        java.lang.Double objPointSummaryTotalPoints = null;
        java.lang.Long objPointSummaryExpiredDate = null;
        boolean objPointSummaryPointsJavaLangObjectNull = false;
        boolean objPointSummaryTotalPointsJavaLangObjectNull = false;
        boolean objPointSummaryExpiredDateJavaLangObjectNull = false;
        java.lang.String objPointSummaryPointsJavaLangObjectNullJavaLangStringObjPointSummaryFormatPoints = null;
        java.lang.String objPointSummaryFormatTotalPoints = null;
        java.lang.String objPointSummaryFormatPoints = null;
        java.lang.String objPointSummaryFormatPointExpired = null;
        java.lang.String objPointSummaryFormatExpiredDate = null;
        java.lang.String textExpiry = null;
        java.lang.String textExpiryWithDate = null;
        // obj is read once so the whole pass uses one reference.
        com.welvilor.campfire.ca.fragments.points.viewmodel.PointsFragmentViewModel obj = mObj;
        boolean objIsLoadingGet = false;
        androidx.databinding.ObservableBoolean objIsLoading = null;
        OnRefreshListenerImpl objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means summary changed, view model replaced or full rebind; a loading change
            // alone (0x2) skips the summary text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (obj != null) {
                        // read obj.pointSummary
                        objPointSummary = obj.getPointSummary();
                    }
                    // Slot 0 follows the current view model's field, or stops observing when there
                    // is none.
                    updateRegistration(0, objPointSummary);


                    if (objPointSummary != null) {
                        // read obj.pointSummary.get()
                        objPointSummaryGet = objPointSummary.get();
                    }


                    // A null summary leaves all three values null, which yields "-", "-" and an
                    // empty expiry line below.
                    if (objPointSummaryGet != null) {
                        // read obj.pointSummary.get().points
                        objPointSummaryPoints = objPointSummaryGet.getPoints();
                        // read obj.pointSummary.get().totalPoints
                        objPointSummaryTotalPoints = objPointSummaryGet.getTotalPoints();
                        // read obj.pointSummary.get().expiredDate
                        objPointSummaryExpiredDate = objPointSummaryGet.getExpiredDate();
                    }


                    // read obj.pointSummary.get().points == null
                    objPointSummaryPointsJavaLangObjectNull = (objPointSummaryPoints) == (null);
                    // read obj.pointSummary.get().totalPoints == null
                    objPointSummaryTotalPointsJavaLangObjectNull = (objPointSummaryTotalPoints) == (null);
                    // read obj.pointSummary.get().expiredDate == null
                    objPointSummaryExpiredDateJavaLangObjectNull = (objPointSummaryExpiredDate) == (null);
                // Example: points 120.0, totalPoints null and a set expiredDate add 0x20, 0x40 and
                // 0x200; formatPoints and both expiry formatters then run, formatTotalPoints does
                // not, and the total view shows "-".
                if((dirtyFlags & 0xdL) != 0) {
                    if(objPointSummaryPointsJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(objPointSummaryTotalPointsJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(objPointSummaryExpiredDateJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0xe means loading changed, view model replaced or full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (obj != null) {
                        // read obj.isLoading
                        objIsLoading = obj.isLoading();
                    }
                    // Slot 1 follows the current loading flag; with none, objIsLoadingGet stays
                    // false and the refresher stops.
                    updateRegistration(1, objIsLoading);


                    if (objIsLoading != null) {
                        // read obj.isLoading.get()
                        objIsLoadingGet = objIsLoading.get();
                    }
            }
            // 0xc is view model replaced or full rebind only, so a field change keeps the existing
            // listener; with a null view model the listener stays null and the refresher's
            // listener is cleared.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (obj != null) {
                        // read obj::onRefresh
                        objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mObjOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(obj));
                    }
            }
        }
        // The format calls run only on the branch that shows them, as the flags above record.
        if ((dirtyFlags & 0x20L) != 0) {

                if (objPointSummaryGet != null) {
                    // read obj.pointSummary.get().formatPoints()
                    objPointSummaryFormatPoints = objPointSummaryGet.formatPoints();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (objPointSummaryGet != null) {
                    // read obj.pointSummary.get().formatTotalPoints()
                    objPointSummaryFormatTotalPoints = objPointSummaryGet.formatTotalPoints();
                }
        }
        // The expiry line joins formatPointExpired() and formatExpiredDate() around a fixed
        // English phrase; both are read only when expiredDate is non-null.
        if ((dirtyFlags & 0x200L) != 0) {

                if (objPointSummaryGet != null) {
                    // read obj.pointSummary.get().formatPointExpired()
                    objPointSummaryFormatPointExpired = objPointSummaryGet.formatPointExpired();
                    // read obj.pointSummary.get().formatExpiredDate()
                    objPointSummaryFormatExpiredDate = objPointSummaryGet.formatExpiredDate();
                }


                // read obj.pointSummary.get().formatPointExpired() + " points expire on " + obj.pointSummary.get().formatExpiredDate()
                textExpiryWithDate = ((objPointSummaryFormatPointExpired) + (" points expire on ")) + (objPointSummaryFormatExpiredDate);
        }

        // A null points or total value shows "-", and a null expiry date shows an empty string
        // instead of a line.
        if ((dirtyFlags & 0xdL) != 0) {

                // read obj.pointSummary.get().points == null ? "-" : obj.pointSummary.get().formatPoints()
                objPointSummaryPointsJavaLangObjectNullJavaLangStringObjPointSummaryFormatPoints = ((objPointSummaryPointsJavaLangObjectNull) ? ("-") : (objPointSummaryFormatPoints));
                // read obj.pointSummary.get().totalPoints == null ? "-" : obj.pointSummary.get().formatTotalPoints()
                objPointSummaryTotalPointsJavaLangObjectNullJavaLangStringObjPointSummaryFormatTotalPoints = ((objPointSummaryTotalPointsJavaLangObjectNull) ? ("-") : (objPointSummaryFormatTotalPoints));
                // read obj.pointSummary.get().expiredDate == null ? "" : obj.pointSummary.get().formatPointExpired() + " points expire on " + obj.pointSummary.get().formatExpiredDate()
                textExpiry = ((objPointSummaryExpiredDateJavaLangObjectNull) ? ("") : (textExpiryWithDate));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.swipeRefreshLayout.setOnRefreshListener(objOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        // Runs on loading change, view model replacement or full rebind; setRefreshing(false) is
        // applied when the view model or its flag is absent.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.swipeRefreshLayout.setRefreshing(objIsLoadingGet);
        }
        // All three texts are rewritten together whenever any summary input changed.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objPointSummaryTotalPointsJavaLangObjectNullJavaLangStringObjPointSummaryFormatTotalPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objPointSummaryPointsJavaLangObjectNullJavaLangStringObjPointSummaryFormatPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textExpiry);
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.welvilor.campfire.ca.fragments.points.viewmodel.PointsFragmentViewModel value;
        /**
         * A null view model yields null so the refresher's listener is removed rather than left
         * with no target.
         */
        public OnRefreshListenerImpl setValue(com.welvilor.campfire.ca.fragments.points.viewmodel.PointsFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards a pull to the view model set in the latest pass that ran the listener block.
         */
        @Override
        public void onRefresh() {
            this.value.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj.pointSummary
        flag 1 (0x2L): obj.isLoading
        flag 2 (0x4L): obj
        flag 3 (0x8L): null
        flag 4 (0x10L): obj.pointSummary.get().points == null ? "-" : obj.pointSummary.get().formatPoints() (== null)
        flag 5 (0x20L): obj.pointSummary.get().points == null ? "-" : obj.pointSummary.get().formatPoints() (!= null)
        flag 6 (0x40L): obj.pointSummary.get().totalPoints == null ? "-" : obj.pointSummary.get().formatTotalPoints() (== null)
        flag 7 (0x80L): obj.pointSummary.get().totalPoints == null ? "-" : obj.pointSummary.get().formatTotalPoints() (!= null)
        flag 8 (0x100L): obj.pointSummary.get().expiredDate == null ? "" : obj.pointSummary.get().formatPointExpired() + " points expire on " + obj.pointSummary.get().formatExpiredDate() (== null)
        flag 9 (0x200L): obj.pointSummary.get().expiredDate == null ? "" : obj.pointSummary.get().formatPointExpired() + " points expire on " + obj.pointSummary.get().formatExpiredDate() (!= null)
    flag mapping end*/
}
