/*
 * Binds the redeem-reward screen's views to a RedeemRewardViewModel. The constructor resolves 21
 * view slots and schedules a first rebind. setObj, and changes to the model's reward-details
 * ObservableField, set bits in mDirtyFlags. executeBindings later reads the CatalogueDetails out
 * of that field and pushes title, description, terms, validity, points text, image and three
 * visibilities onto the views. Bit 0x1 marks a reward-details change, 0x2 a new model and 0x4 a
 * full invalidation, and any of them (mask 0x7) triggers a full recompute. Outside the field's
 * initializer, mDirtyFlags is only read and written inside synchronized blocks, because callers
 * and the binding pass share it.
 */
package com.welvilor.campfire.ca.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.activities.redeem_reward.RedeemRewardBaseActivity;
import com.welvilor.campfire.ca.activities.redeem_reward.viewmodel.RedeemRewardViewModel;
import com.welvilor.domain.entities.reward.CatalogueDetails;

import io.github.calmenix.library.views.SlideButton;

public class ActivityRedeemRewardBindingImpl extends ActivityRedeemRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 10 to 20 of the array that mapBindings fills; the private
        // constructor casts the same indexes, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 10);
        sViewsWithIds.put(com.welvilor.campfire.ca.f2fkaki.R.id.text_view_slide_button, 11);
        sViewsWithIds.put(com.welvilor.campfire.ca.f2fkaki.R.id.button_redeem, 12);
        sViewsWithIds.put(com.welvilor.campfire.ca.f2fkaki.R.id.text_view_error_message, 13);
        sViewsWithIds.put(com.welvilor.campfire.ca.f2fkaki.R.id.appBar, 14);
        sViewsWithIds.put(R.id.collapsingToolbar, 15);
        sViewsWithIds.put(com.welvilor.campfire.ca.f2fkaki.R.id.layout_image_view, 16);
        sViewsWithIds.put(com.welvilor.campfire.ca.f2fkaki.R.id.card_view_points_summary, 17);
        sViewsWithIds.put(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar, 18);
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.text_view_tnc_label, 20);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView textViewValidity;

    public ActivityRedeemRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot for each index 0 to 20 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRedeemRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; its only slot, 0, is the
        // reward-details field registered in executeBindings.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[14]
            , (SlideButton) bindings[12]
            , (CardView) bindings[17]
            , (CollapsingToolbarLayout) bindings[15]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[2]
            , (ConstraintLayout) bindings[16]
            , (FrameLayout) bindings[1]
            , (NestedScrollView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[20]
            , (Toolbar) bindings[18]
            );
        // Each view that receives bound values has its tag reset to null once mapBindings has used
        // it to place the view.
        this.imageView.setTag(null);
        this.layoutErrorMessage.setTag(null);
        this.layoutSlider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewValidity = (TextView) bindings[6];
        this.textViewValidity.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewPointsBalance.setTag(null);
        this.textViewRewardStatus.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewTnc.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then queues the
        // first pass that fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags starts with every bit set; assigning 0x4 replaces that, and 0x4 alone falls
        // inside the 0x7 mask that executeBindings tests, so the next pass recomputes everything.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit is set, that is until executeBindings has taken and cleared the
        // flags.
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
        // Variable id 2 is the obj variable; any other id leaves the binding untouched and returns
        // false, so the caller knows it was not accepted.
        if (2 == variableId) {
            setObj((RedeemRewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable RedeemRewardViewModel Obj) {
        // The model is stored before the flag is set, so the pass started by requestRebind reads
        // the new value; notifying id 2 lets observers of this binding's obj property react too.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the model's reward-details ObservableField;
        // changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeObjRewardDetails((ObservableField<CatalogueDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjRewardDetails(ObservableField<CatalogueDetails> ObjRewardDetails, int fieldId) {
        // ObservableField.set reports its change with field id 0, which sets bit 0x1 and returns
        // true so the base class schedules a rebind; other ids return false.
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
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedeemRewardViewModel obj = mObj;
        // Every value starts at a default, so a null model or an empty reward-details field gives
        // a hidden slider and status label, a visible error message, "- pts" for points and null
        // texts.
        ObservableField<CatalogueDetails> objRewardDetails = null;
        CatalogueDetails objRewardDetailsGet = null;
        String name = null;
        boolean onTheSpotRedeem = false;
        boolean canRedeem = false;
        String description = null;
        String photoUrl = null;
        Double points = null;
        String expiredEnd = null;
        String tnc = null;
        boolean pointsIsNull = false;
        int errorMessageVisibility = 0;
        int sliderVisibility = 0;
        int rewardStatusVisibility = 0;
        String validityText = null;
        String formattedPoint = null;
        String pointsText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (obj != null) {
                objRewardDetails = obj.getRewardDetails();
            }
            // Re-registering on each pass moves the listener to whatever field the current model
            // holds, or drops it when there is none, so a later set on that field reaches
            // onFieldChange with local id 0.
            updateRegistration(0, objRewardDetails);
            if (objRewardDetails != null) {
                objRewardDetailsGet = objRewardDetails.get();
            }
            if (objRewardDetailsGet != null) {
                name = objRewardDetailsGet.getName();
                onTheSpotRedeem = objRewardDetailsGet.isOnTheSpotRedeem();
                canRedeem = objRewardDetailsGet.getCanRedeem();
                description = objRewardDetailsGet.getDescription();
                photoUrl = objRewardDetailsGet.getPhotoUrl();
                points = objRewardDetailsGet.getPoints();
                expiredEnd = objRewardDetailsGet.formatExpiredEnd();
                tnc = objRewardDetailsGet.getTnc();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (onTheSpotRedeem) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (canRedeem) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // canRedeem decides two views at once: when true the slider shows and the error
            // message is GONE, when false the reverse, so exactly one of them is visible.
            rewardStatusVisibility = onTheSpotRedeem ? View.VISIBLE : View.GONE;
            sliderVisibility = canRedeem ? View.VISIBLE : View.GONE;
            errorMessageVisibility = canRedeem ? View.GONE : View.VISIBLE;
            pointsIsNull = points == null;
            // expiredEnd is passed as the format argument of prompt_reward_validity even when it
            // is null, so the validity line is rewritten whenever an input changes.
            validityText = textViewValidity.getResources().getString(R.string.prompt_reward_validity, expiredEnd);
            // Points of 120.0 set 0x80 and take the formatted branch below; null points set 0x100
            // instead, so formatPoint is not called.
            if ((dirtyFlags & 0x7L) != 0) {
                if (pointsIsNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // the formatted points text is only needed when points are present
        if ((dirtyFlags & 0x80L) != 0) {
            if (objRewardDetailsGet != null) {
                formattedPoint = objRewardDetailsGet.formatPoint();
            }
            // Reached only when points were non-null, which requires non-null details, so
            // formatPoint runs on details that are present.
            pointsText = textViewPointsBalance.getResources().getString(R.string.prompt_points_amount, formattedPoint);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When points are missing, "- pts" is shown in place of a formatted amount; otherwise
            // the string built above is kept.
            pointsText = pointsIsNull ? "- pts" : pointsText;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All views are written together under the same 0x7 test, so a change to any input
            // rewrites every bound view, including reloading the image through
            // RedeemRewardBaseActivity.loadUrl with a url that may be null.
            RedeemRewardBaseActivity.loadUrl(this.imageView, photoUrl);
            this.layoutErrorMessage.setVisibility(errorMessageVisibility);
            this.layoutSlider.setVisibility(sliderVisibility);
            TextViewBindingAdapter.setText(this.textViewValidity, validityText);
            TextViewBindingAdapter.setText(this.textViewDescription, description);
            TextViewBindingAdapter.setText(this.textViewPointsBalance, pointsText);
            this.textViewRewardStatus.setVisibility(rewardStatusVisibility);
            TextViewBindingAdapter.setText(this.textViewTitle, name);
            TextViewBindingAdapter.setText(this.textViewTnc, tnc);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
