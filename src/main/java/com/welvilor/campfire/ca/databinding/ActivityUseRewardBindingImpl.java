/*
 * Concrete binding for the reward-use screen: it maps the views, then fills title, description,
 * terms, image, redemption date, points and branch line from the model's MyRewardDetails, and
 * shows the slider only for an available reward. Bits 0 to 2 of mDirtyFlags mark what triggered a
 * pass. executeBindings also ORs higher bits into its local copy to record which branch of each
 * conditional was taken, so only the strings actually shown get formatted. setObj, invalidateAll
 * and changes to the observed rewardDetails field set trigger bits and schedule a pass.
 * executeBindings clears the shared flags under the lock, computes every value, then writes all
 * views together.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.f2fkaki.R;

public class ActivityUseRewardBindingImpl extends ActivityUseRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are absent because those views carry binding expressions and are found by
        // tag: layoutSlider 1, imageView 2, title 3, the three unnamed text views 4 to 6,
        // description 7 and terms 8. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_slide_button, 9);
        sViewsWithIds.put(R.id.button_redeem, 10);
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.collapsingToolbar, 12);
        sViewsWithIds.put(R.id.layout_image_view, 13);
        sViewsWithIds.put(R.id.card_view_points_summary, 14);
        sViewsWithIds.put(R.id.text_view_status, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_tnc_label, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityUseRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array size, covering slot indices 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUseRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for obj.rewardDetails. Each cast index must agree with
        // the table above, for example bindings[10] is buttonRedeem and bindings[1] is
        // layoutSlider.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (io.github.calmenix.library.views.SlideButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        // Clears the tags that were used to locate the views carrying expressions, leaving the
        // view tags free for other code.
        this.imageView.setTag(null);
        this.layoutSlider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewTnc.setTag(null);
        // Lets a later bind call on this root return this binding instead of creating a new one.
        setRootTag(root);
        // Schedules the first pass, which fills the views with placeholder values until a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which falls inside the 0x7 trigger mask and discards
                // any branch bits left over.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flags are checked because this layout has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the obj variable
        if (2 == variableId) {
            setObj((com.welvilor.campfire.ca.activities.use_reward.viewmodel.UseRewardViewModel) variable);
        }
        else {
            // Other ids return false, telling the caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.welvilor.campfire.ca.activities.use_reward.viewmodel.UseRewardViewModel Obj) {
        // The model is stored first, so the pass triggered below reads the new one.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that the obj variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the rewardDetails field, is the only registered slot, so other slot ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeObjRewardDetails((androidx.databinding.ObservableField<com.welvilor.domain.entities.reward.MyRewardDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjRewardDetails(androidx.databinding.ObservableField<com.welvilor.domain.entities.reward.MyRewardDetails> ObjRewardDetails, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True schedules a rebind. Notifications for a specific property id return false and
            // do nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the setters' lock means a change made during this pass
            // raises fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvilor.campfire.ca.activities.use_reward.viewmodel.UseRewardViewModel obj = mObj;
        androidx.databinding.ObservableField<com.welvilor.domain.entities.reward.MyRewardDetails> objRewardDetails = null;
        com.welvilor.domain.entities.reward.MyRewardDetails rewardDetails = null;
        java.lang.String rewardDetailsName = null;
        java.lang.String rewardDetailsBranchName = null;
        java.lang.Double rewardDetailsTotalRedeemPoint = null;
        java.lang.String rewardDetailsDescription = null;
        java.lang.String rewardDetailsPhotoUrl = null;
        // These defaults stand whenever details are missing: available stays false, so the slider
        // ends up GONE.
        boolean rewardDetailsAvailable = false;
        java.lang.String rewardDetailsTnc = null;
        java.lang.String rewardDetailsFormatRedemptionDate = null;
        boolean rewardDetailsBranchNameNull = false;
        boolean rewardDetailsTotalRedeemPointNull = false;
        int rewardDetailsAvailableViewVisibleViewGone = 0;
        java.lang.String mboundView5PromptAddedOn = null;
        java.lang.String mboundView4PromptRewardBranchNameBranchName = null;
        java.lang.String rewardDetailsBranchCode = null;
        java.lang.String mboundView4PromptRewardBranchNameBranchCode = null;
        boolean rewardDetailsBranchCodeNull = false;
        java.lang.String rewardDetailsFormatPoint = null;
        java.lang.String mboundView6PromptPointsAmount = null;
        java.lang.String mboundView4Text = null;
        boolean mboundView4Hidden = false;
        int mboundView4Visibility = 0;
        java.lang.String mboundView6Text = null;

        // True for any of the three trigger bits, so every trigger recomputes all values below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (obj != null) {
                    // read obj.rewardDetails
                    objRewardDetails = obj.getRewardDetails();
                }
                // Moves slot 0 onto the current model's field, or unregisters it when obj is null.
                updateRegistration(0, objRewardDetails);


                if (objRewardDetails != null) {
                    // read obj.rewardDetails.get()
                    rewardDetails = objRewardDetails.get();
                }

                // When details are null every read is skipped. The name, photo, terms and date
                // stay null, and both null checks below come out true.
                if (rewardDetails != null) {
                    // read obj.rewardDetails.get().getName()
                    rewardDetailsName = rewardDetails.getName();
                    // read obj.rewardDetails.get().getBranchName()
                    rewardDetailsBranchName = rewardDetails.getBranchName();
                    // read obj.rewardDetails.get().getTotalRedeemPoint()
                    rewardDetailsTotalRedeemPoint = rewardDetails.getTotalRedeemPoint();
                    // read obj.rewardDetails.get().getDescription()
                    rewardDetailsDescription = rewardDetails.getDescription();
                    // read obj.rewardDetails.get().getPhotoUrl()
                    rewardDetailsPhotoUrl = rewardDetails.getPhotoUrl();
                    // read obj.rewardDetails.get().isAvailable()
                    rewardDetailsAvailable = rewardDetails.isAvailable();
                    // read obj.rewardDetails.get().getTnc()
                    rewardDetailsTnc = rewardDetails.getTnc();
                    // read obj.rewardDetails.get().formatRedemptionDate()
                    rewardDetailsFormatRedemptionDate = rewardDetails.formatRedemptionDate();
                }
                // These bits record the chosen visibility branch; nothing later in this method
                // reads them.
                if(rewardDetailsAvailable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read (obj.rewardDetails.get().getBranchName()) == (null)
                rewardDetailsBranchNameNull = (rewardDetailsBranchName) == (null);
                // read (obj.rewardDetails.get().getTotalRedeemPoint()) == (null)
                rewardDetailsTotalRedeemPointNull = (rewardDetailsTotalRedeemPoint) == (null);
                // read obj.rewardDetails.get().isAvailable() ? View.VISIBLE : View.GONE
                rewardDetailsAvailableViewVisibleViewGone = ((rewardDetailsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/prompt_added_on
                mboundView5PromptAddedOn = mboundView5.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_added_on, rewardDetailsFormatRedemptionDate);
                // A null name needs both the code-based text (0x100) and the code null check
                // (0x400). A present name needs the name-based text (0x80), and its hidden value
                // is the constant false (0x200).
                if(rewardDetailsBranchNameNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                // 0x8 means the points text must be formatted; 0x10 means the constant "- pts" is
                // used and no formatting is needed.
                if(rewardDetailsTotalRedeemPointNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // The name-based text is built only when a branch name exists, so a null name is never
        // formatted into it.
        if ((dirtyFlags & 0x80L) != 0) {
                // read @string/prompt_reward_branch_name with the branch name
                mboundView4PromptRewardBranchNameBranchName = mboundView4.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_reward_branch_name, rewardDetailsBranchName);
        }
        // 0x500 is 0x100 | 0x400, so the branch code is read only when the branch name is null.
        if ((dirtyFlags & 0x500L) != 0) {

                if (rewardDetails != null) {
                    // read obj.rewardDetails.get().getBranchCode()
                    rewardDetailsBranchCode = rewardDetails.getBranchCode();
                }
            if ((dirtyFlags & 0x100L) != 0) {
                    // read @string/prompt_reward_branch_name with the branch code
                    mboundView4PromptRewardBranchNameBranchCode = mboundView4.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_reward_branch_name, rewardDetailsBranchCode);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                    // read (obj.rewardDetails.get().getBranchCode()) == (null)
                    rewardDetailsBranchCodeNull = (rewardDetailsBranchCode) == (null);
            }
        }
        // Example: a total of 150 sets 0x8, so formatPoint and prompt_points_amount are used; a
        // null total sets only 0x10, so this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

                if (rewardDetails != null) {
                    // read obj.rewardDetails.get().formatPoint()
                    rewardDetailsFormatPoint = rewardDetails.formatPoint();
                }
                // read @string/prompt_points_amount
                mboundView6PromptPointsAmount = mboundView6.getResources().getString(com.welvilor.campfire.ca.R.string.prompt_points_amount, rewardDetailsFormatPoint);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read (obj.rewardDetails.get().getTotalRedeemPoint()) == (null) ? "- pts" : @string/prompt_points_amount
                mboundView6Text = ((rewardDetailsTotalRedeemPointNull) ? ("- pts") : (mboundView6PromptPointsAmount));
                // without a branch name the branch code is shown instead
                mboundView4Text = ((rewardDetailsBranchNameNull) ? (mboundView4PromptRewardBranchNameBranchCode) : (mboundView4PromptRewardBranchNameBranchName));
                // hidden only when both branch name and branch code are missing
                mboundView4Hidden = ((rewardDetailsBranchNameNull) ? (rewardDetailsBranchCodeNull) : (false));
                // These bits only record the chosen branch; they are not read again in this
                // method.
                if(mboundView4Hidden) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                mboundView4Visibility = ((mboundView4Hidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every view is written on any trigger, using the values computed above, so missing
        // details reset the screen to its placeholder state.
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives a null URL when details are missing, so loadUrl must handle null.
            com.welvilor.campfire.ca.activities.redeem_reward.RedeemRewardBaseActivity.loadUrl(this.imageView, rewardDetailsPhotoUrl);
            this.layoutSlider.setVisibility(rewardDetailsAvailableViewVisibleViewGone);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            this.mboundView4.setVisibility(mboundView4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5PromptAddedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, rewardDetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, rewardDetailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTnc, rewardDetailsTnc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj.rewardDetails
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
        flag 3 (0x8L): obj.rewardDetails.get().getTotalRedeemPoint() == null ? "- pts" : @string/prompt_points_amount, false
        flag 4 (0x10L): obj.rewardDetails.get().getTotalRedeemPoint() == null ? "- pts" : @string/prompt_points_amount, true
        flag 5 (0x20L): mboundView4 hidden ? View.GONE : View.VISIBLE, false
        flag 6 (0x40L): mboundView4 hidden ? View.GONE : View.VISIBLE, true
        flag 7 (0x80L): obj.rewardDetails.get().getBranchName() == null ? branch code text : branch name text, false
        flag 8 (0x100L): obj.rewardDetails.get().getBranchName() == null ? branch code text : branch name text, true
        flag 9 (0x200L): obj.rewardDetails.get().getBranchName() == null ? branch code == null : false, false
        flag 10 (0x400L): obj.rewardDetails.get().getBranchName() == null ? branch code == null : false, true
        flag 11 (0x800L): obj.rewardDetails.get().isAvailable() ? View.VISIBLE : View.GONE, false
        flag 12 (0x1000L): obj.rewardDetails.get().isAvailable() ? View.VISIBLE : View.GONE, true
    flag mapping end*/
}
