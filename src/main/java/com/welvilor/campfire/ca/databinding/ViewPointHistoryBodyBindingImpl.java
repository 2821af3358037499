/*
 * Binds one PointHistory entry: an amount whose text template and colour depend on the sign of
 * points, a formatted date, and a note. executeBindings takes a snapshot of the flags and clears
 * them under the lock, then works in two stages. Under mask 0x3, it reads the note, points and
 * date and decides whether points are positive, recording the branch as bits 0x8 and 0x20 or 0x4
 * and 0x10 on a local copy. Under mask 0xc, it calls formatPoints and builds only the template
 * string for the branch taken. Finally it sets the amount text and colour, the date and the note.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.f2fkaki.R;

public class ViewPointHistoryBodyBindingImpl extends ViewPointHistoryBodyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon has an id without an expression, and it takes slot 4. Slot 0 is the root,
        // 1 the date, 2 the amount and 3 the note.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_point_details_icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPointHistoryBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the highest index used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPointHistoryBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order (icon, amount, date, note), so bindings[2] becomes
        // the amount view and bindings[1] the date view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewPointDetailsAmount.setTag(null);
        this.textViewPointDetailsDate.setTag(null);
        this.textViewPointHistoryNote.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even before any entry is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, which the 0x3 mask then treats as a full
                // rebind.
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
        // Id 2 is obj. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setObj((com.welvilor.domain.entities.point.PointHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.welvilor.domain.entities.point.PointHistory Obj) {
        // The value is stored without a null check; executeBindings handles null.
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
        // Reading and clearing the flags in one locked step keeps changes that arrive during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvilor.domain.entities.point.PointHistory obj = mObj;
        java.lang.String javaLangStringObjFormatPointsTransformGetFormatPointsString = null;
        java.lang.String javaLangStringObjNoteJavaLangStringObjFormatDate = null;
        java.lang.String javaLangStringObjFormatDateTransformGetFormatDateString = null;
        java.lang.Double objPoints = null;
        double scopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZero = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDoubleScopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroObjPointsDoubleValueZero = false;
        java.lang.String objNote = null;
        java.lang.String androidxDatabindingViewDataBindingBoxDoubleScopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroFormatPoints = null;
        java.lang.String scopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroTextViewPointDetailsAmountGetResourcesGetStringRStringPromptPointsNegativeAmountObjFormatPoints = null;
        int scopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroViewDataBindingGetColorFromResourceTextViewPointDetailsAmountScopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroRComColorAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroColorTVPrimaryRComColorAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroColorTVError = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the entry is null, the note, points and date all stay null.
                if (obj != null) {
                    // read obj.note
                    objNote = obj.getNote();
                    // read obj.points
                    objPoints = obj.getPoints();
                    // read obj.formatDate()
                    javaLangStringObjFormatDateTransformGetFormatDateString = obj.formatDate();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(obj.points)
                scopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZero = androidx.databinding.ViewDataBinding.safeUnbox(objPoints);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(obj.points)) > (0.0)
                androidxDatabindingViewDataBindingSafeUnboxDoubleScopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroObjPointsDoubleValueZero = (scopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZero) > (0.0);
            // safeUnbox turns a null points value into 0.0, so null, zero and negative points all
            // fall in the else branch. For example, 12.5 gives true and sets 0x8 and 0x20, while
            // 0.0 or null gives false and sets 0x4 and 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDoubleScopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroObjPointsDoubleValueZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read obj.note
                javaLangStringObjNoteJavaLangStringObjFormatDate = androidxDatabindingViewDataBindingSafeUnboxDoubleScopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroObjPointsDoubleValueZero ? (objNote) : (objNote);
                // read (obj) ? (obj.formatDate()) : (null)
                javaLangStringObjFormatDateTransformGetFormatDateString = ((obj) != null) ? (javaLangStringObjFormatDateTransformGetFormatDateString) : (null);
                // read androidx.databinding.ViewDataBinding.getColorFromResource(this.textViewPointDetailsAmount, androidx.databinding.ViewDataBinding.safeUnbox(obj.points) > 0.0 ? R.color.colorTVPrimary : R.color.colorTVError)
                scopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroViewDataBindingGetColorFromResourceTextViewPointDetailsAmountScopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroRComColorAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroColorTVPrimaryRComColorAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroColorTVError = getColorFromResource(textViewPointDetailsAmount, androidxDatabindingViewDataBindingSafeUnboxDoubleScopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroObjPointsDoubleValueZero ? com.welvilor.campfire.ca.R.color.colorTVPrimary : com.welvilor.campfire.ca.R.color.colorTVError);
        }
        // 0xc is 0x4 or 0x8. One of these is set only when the 0x3 block ran, so formatPoints is
        // called only on a rebind and at most once per pass.
        if ((dirtyFlags & 0xcL) != 0) {


            if (obj != null) {
                // read obj.formatPoints()
                javaLangStringObjFormatPointsTransformGetFormatPointsString = obj.formatPoints();
            }

            // The negative-amount template is built only when points are not above zero, and the
            // positive string then stays null.
            if((dirtyFlags & 0x4L) != 0) {
                // read textViewPointDetailsAmount.getResources().getString(R.string.prompt_points_negative_amount, obj.formatPoints())
                scopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroTextViewPointDetailsAmountGetResourcesGetStringRStringPromptPointsNegativeAmountObjFormatPoints = textViewPointDetailsAmount.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_points_negative_amount, javaLangStringObjFormatPointsTransformGetFormatPointsString);
            }
            // The positive-amount template is built only when points are above zero.
            if((dirtyFlags & 0x8L) != 0) {
                // read textViewPointDetailsAmount.getResources().getString(R.string.prompt_points_positive_amount, obj.formatPoints())
                androidxDatabindingViewDataBindingBoxDoubleScopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroFormatPoints = textViewPointDetailsAmount.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_points_positive_amount, javaLangStringObjFormatPointsTransformGetFormatPointsString);
            }
        }
        // The amount text is chosen by the same boolean that chose which template was built, so
        // the null template is never the one selected. The colour is colorTVPrimary for positive
        // points and colorTVError otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPointDetailsAmount, androidxDatabindingViewDataBindingSafeUnboxDoubleScopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroObjPointsDoubleValueZero ? androidxDatabindingViewDataBindingBoxDoubleScopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroFormatPoints : scopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroTextViewPointDetailsAmountGetResourcesGetStringRStringPromptPointsNegativeAmountObjFormatPoints);
            this.textViewPointDetailsAmount.setTextColor(scopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroViewDataBindingGetColorFromResourceTextViewPointDetailsAmountScopedPointDetailsAmountAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroRComColorAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroColorTVPrimaryRComColorAndroidAttrCpyColorAttrPositivePointDetailsAmountAndroidAttrColorObjPointsDoubleValueZeroColorTVError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPointDetailsDate, javaLangStringObjFormatDateTransformGetFormatDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPointHistoryNote, javaLangStringObjNoteJavaLangStringObjFormatDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
