/*
 * Keeps the home screen views in step with a HomeViewModel: the account header, the badge quest
 * counter, the badge, featured reward and Instagram lists, and the swipe-to-refresh control. Each
 * of the model's six observables owns one dirty bit (0x1 to 0x20), setting the model sets 0x40 and
 * a full invalidation sets 0x80. onFieldChange and setObj only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the lock, re-reads only the groups whose
 * mask matches, moves its listeners onto the observables the model now returns, and writes the
 * values into the views. Bits from 0x100 upward are set only inside a pass, to record which side
 * of each null or count test was taken.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilor.campfire.ca.activities.badges.BadgesBaseActivity;
import com.welvilor.campfire.ca.f2fkaki.R;
import com.welvilor.campfire.ca.fragments.home.HomeBaseFragment;
import com.welvilor.campfire.ca.fragments.home.viewmodel.HomeViewModel;
import com.welvilor.domain.entities.account.AccountInfo;
import com.welvilor.domain.entities.badge.Badges;
import com.welvilor.domain.entities.reward.FeaturedReward;
import com.welvilor.domain.entities.social_media.InstagramFeed;

import java.util.List;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without bound expressions to their slots, 11 to 42, in the 43-entry
     * bindings array; slots 0 to 10 hold the root and the views written in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.collapsingToolbar, 12);
        sViewsWithIds.put(R.id.view_background, 13);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_account_info, 14);
        sViewsWithIds.put(R.id.image_view, 15);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.guidelineStart, 16);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.guidelineEnd, 17);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.image_view_logo_text, 18);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout, 19);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.image_view_profile, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.image_view_whats_new, 22);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.image_view_game, 23);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_points, 24);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.image_view_points, 25);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_points_label, 26);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_rewards, 27);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.image_view_rewards, 28);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_rewards_label, 29);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.nested_scroll_view, 30);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_quick_links_one, 31);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_quick_link_quest, 32);
        sViewsWithIds.put(R.id.layout_quick_link_second, 33);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_quick_link_third, 34);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_quick_link_forth, 35);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_badges, 36);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.button_view_all, 37);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.text_view_all, 38);
        sViewsWithIds.put(R.id.layout_events, 39);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.recycler_view_events, 40);
        sViewsWithIds.put(R.id.layout_featured_rewards, 41);
        sViewsWithIds.put(com.welvilor.campfire.ca.R.id.layout_instagram_feed, 42);
    }
    /**
     * Created on the first pass that has a model and reused after that; later passes only change
     * the model it points at.
     */
    private OnRefreshListenerImpl onRefreshListener;

    /**
     * Looks up every view under root into a 43-slot array and hands that array to the private
     * constructor.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can watch, matching localFieldId 0 to 5 in
        // onFieldChange. Each cast takes a fixed slot, so the slot numbers here and in
        // sViewsWithIds must agree.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[37]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.ImageView) bindings[13]
            );
        // The bound views' tags are cleared after lookup and the root is tagged with this binding.
        // invalidateAll then schedules the first full pass.
        this.imageViewTier.setTag(null);
        this.recyclerViewBadges.setTag(null);
        this.recyclerViewFeaturedRewards.setTag(null);
        this.recyclerViewInstagramFeed.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.textViewBadgeQuest.setTag(null);
        this.textViewDob.setTag(null);
        this.textViewMlu.setTag(null);
        this.textViewName.setTag(null);
        this.textViewPoints.setTag(null);
        this.textViewRewards.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough for a full pass because every group mask in executeBindings
                // (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains it. Assigning rather than
                // OR-ing also drops the all-ones starting value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x80 from invalidateAll, until executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows the variable does not belong here.
        if (2 == variableId) {
            setObj((com.welvilor.campfire.ca.fragments.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.welvilor.campfire.ca.fragments.home.viewmodel.HomeViewModel Obj) {
        // The model is stored before its bit is set, so a pass triggered by this call reads the
        // new model. Bit 0x40 is in every group mask, so a new model redoes all groups.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that property 2 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 quest count,
        // 1 featured rewards, 2 Instagram feed, 3 account info, 4 my badges, 5 loading. An unknown
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObjQuestBadgeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeObjFeaturedRewards((androidx.databinding.ObservableField<java.util.List<com.welvilor.domain.entities.reward.FeaturedReward>>) object, fieldId);
            case 2 :
                return onChangeObjInstagramFeed((androidx.databinding.ObservableField<com.welvilor.domain.entities.social_media.InstagramFeed>) object, fieldId);
            case 3 :
                return onChangeObjAccountInfo((androidx.databinding.ObservableField<com.welvilor.domain.entities.account.AccountInfo>) object, fieldId);
            case 4 :
                return onChangeObjMyBadges((androidx.databinding.ObservableField<java.util.List<com.welvilor.domain.entities.badge.Badges>>) object, fieldId);
            case 5 :
                return onChangeObjIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjQuestBadgeCount(androidx.databinding.ObservableField<java.lang.Integer> ObjQuestBadgeCount, int fieldId) {
        // fieldId 0 means the whole ObservableField value was replaced through set, and any other
        // id is ignored. Returning true tells the caller to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjFeaturedRewards(androidx.databinding.ObservableField<java.util.List<com.welvilor.domain.entities.reward.FeaturedReward>> ObjFeaturedRewards, int fieldId) {
        // Bit 0x2 later selects the featured rewards group (mask 0xc2).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjInstagramFeed(androidx.databinding.ObservableField<com.welvilor.domain.entities.social_media.InstagramFeed> ObjInstagramFeed, int fieldId) {
        // Bit 0x4 later selects the Instagram feed group (mask 0xc4).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjAccountInfo(androidx.databinding.ObservableField<com.welvilor.domain.entities.account.AccountInfo> ObjAccountInfo, int fieldId) {
        // Bit 0x8 selects the account header group (mask 0xc8), which rewrites all six header
        // views at once.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjMyBadges(androidx.databinding.ObservableField<java.util.List<com.welvilor.domain.entities.badge.Badges>> ObjMyBadges, int fieldId) {
        // Bit 0x10 selects the badge list group (mask 0xd0).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjIsLoading(androidx.databinding.ObservableBoolean ObjIsLoading, int fieldId) {
        // ObservableBoolean also reports with field id 0, so set(true) marks 0x20 and the next
        // pass calls setRefreshing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock. A change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one model even if setObj runs
        // meanwhile.
        HomeViewModel obj = mObj;
        // These defaults are what the views get when the model or an observable is null. For
        // example, a null quest count unboxes to 0 and hides the counter.
        ObservableField<Integer> objQuestBadgeCount = null;
        Integer objQuestBadgeCountGet = null;
        String objQuestBadgeCountGetToString = null;
        boolean objQuestBadgeCountEmpty = false;
        int objQuestBadgeCountVisible = 0;
        ObservableField<List<FeaturedReward>> objFeaturedRewards = null;
        List<FeaturedReward> objFeaturedRewardsGet = null;
        ObservableField<InstagramFeed> objInstagramFeed = null;
        InstagramFeed objInstagramFeedGet = null;
        OnRefreshListenerImpl objOnRefreshListener = null;
        ObservableField<AccountInfo> objAccountInfo = null;
        AccountInfo objAccountInfoGet = null;
        Long objAccountInfoGetDateOfBirth = null;
        String objAccountInfoGetTier = null;
        String objAccountInfoGetMlu = null;
        Integer objAccountInfoGetNumOfRewards = null;
        String objAccountInfoGetFormatDateOfBirth = null;
        String objAccountInfoGetName = null;
        Double objAccountInfoGetPoints = null;
        boolean objAccountInfoGetDateOfBirthNull = false;
        boolean objAccountInfoGetTierNull = false;
        boolean objAccountInfoGetNumOfRewardsNull = false;
        boolean objAccountInfoGetNameNull = false;
        boolean objAccountInfoGetPointsNull = false;
        int objAccountInfoGetDateOfBirthVisible = 0;
        int objAccountInfoGetTierVisible = 0;
        int objAccountInfoGetNameVisible = 0;
        String objAccountInfoGetFormatPoints = null;
        String objAccountInfoGetFormatNumOfRewards = null;
        String textViewPointsText = null;
        String textViewRewardsText = null;
        ObservableField<List<Badges>> objMyBadges = null;
        List<Badges> objMyBadgesGet = null;
        ObservableBoolean objIsLoading = null;
        boolean objIsLoadingGet = false;

        // Nothing here runs unless one of the eight low bits is set. mDirtyFlags only ever
        // receives bits up to 0x80 after construction, so bits 0x100 and above start clear in each
        // pass.
        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0xc1 is the quest count bit 0x1 plus 0x40 (new model) and 0x80 (full pass).
            if ((dirtyFlags & 0xc1L) != 0) {
                if (obj != null) {
                    // read Obj.questBadgeCount
                    objQuestBadgeCount = obj.getQuestBadgeCount();
                }
                // Called even when the observable is null, so a listener on the previous model's
                // field is dropped and slot 0 follows the current one.
                updateRegistration(0, objQuestBadgeCount);

                if (objQuestBadgeCount != null) {
                    // read Obj.questBadgeCount.get()
                    objQuestBadgeCountGet = objQuestBadgeCount.get();
                }
                if (objQuestBadgeCountGet != null) {
                    // read Obj.questBadgeCount.get().toString()
                    objQuestBadgeCountGetToString = objQuestBadgeCountGet.toString();
                }
                // read Obj.questBadgeCount.get() <= 0
                objQuestBadgeCountEmpty = ViewDataBinding.safeUnbox(objQuestBadgeCountGet) <= 0;
                // Example: a count of 3 gives the text "3", sets 0x10000 and visibility 0. A count
                // of 0, a negative count or null (unboxed to 0) sets 0x20000 and visibility 8,
                // View.GONE.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (objQuestBadgeCountEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read Obj.questBadgeCount.get() <= 0 ? 8 : 0
                objQuestBadgeCountVisible = objQuestBadgeCountEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (obj != null) {
                    // read Obj.featuredRewards
                    objFeaturedRewards = obj.getFeaturedRewards();
                }
                updateRegistration(1, objFeaturedRewards);

                if (objFeaturedRewards != null) {
                    // read Obj.featuredRewards.get()
                    objFeaturedRewardsGet = objFeaturedRewards.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (obj != null) {
                    // read Obj.instagramFeed
                    objInstagramFeed = obj.getInstagramFeed();
                }
                updateRegistration(2, objInstagramFeed);

                if (objInstagramFeed != null) {
                    // read Obj.instagramFeed.get()
                    objInstagramFeedGet = objInstagramFeed.get();
                }
            }
            // The listener is wrapped only when a model exists. With no model,
            // objOnRefreshListener stays null and the layout's refresh listener is removed below.
            if ((dirtyFlags & 0xc0L) != 0 && obj != null) {
                // read Obj::onRefresh
                if (onRefreshListener == null) {
                    onRefreshListener = new OnRefreshListenerImpl();
                }
                // setValue returns the same cached wrapper pointed at the new model, so a rebind
                // allocates no new listener.
                objOnRefreshListener = onRefreshListener.setValue(obj);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (obj != null) {
                    // read Obj.accountInfo
                    objAccountInfo = obj.getAccountInfo();
                }
                updateRegistration(3, objAccountInfo);

                if (objAccountInfo != null) {
                    // read Obj.accountInfo.get()
                    objAccountInfoGet = objAccountInfo.get();
                }
                if (objAccountInfoGet != null) {
                    // read Obj.accountInfo.get().dateOfBirth
                    objAccountInfoGetDateOfBirth = objAccountInfoGet.getDateOfBirth();
                    // read Obj.accountInfo.get().tier
                    objAccountInfoGetTier = objAccountInfoGet.getTier();
                    // read Obj.accountInfo.get().mlu
                    objAccountInfoGetMlu = objAccountInfoGet.getMlu();
                    // read Obj.accountInfo.get().numOfRewards
                    objAccountInfoGetNumOfRewards = objAccountInfoGet.getNumOfRewards();
                    // read Obj.accountInfo.get().formatDateOfBirth()
                    objAccountInfoGetFormatDateOfBirth = objAccountInfoGet.formatDateOfBirth();
                    // read Obj.accountInfo.get().name
                    objAccountInfoGetName = objAccountInfoGet.getName();
                    // read Obj.accountInfo.get().points
                    objAccountInfoGetPoints = objAccountInfoGet.getPoints();
                }
                // Each getter result is tested for null once, and that result is reused for the
                // bit pairs and visibilities below.
                objAccountInfoGetDateOfBirthNull = objAccountInfoGetDateOfBirth == null;
                objAccountInfoGetTierNull = objAccountInfoGetTier == null;
                objAccountInfoGetNumOfRewardsNull = objAccountInfoGetNumOfRewards == null;
                objAccountInfoGetNameNull = objAccountInfoGetName == null;
                objAccountInfoGetPointsNull = objAccountInfoGetPoints == null;

                // One bit of each pair records the branch taken: 0x1000/0x2000 date of birth
                // present or null, 0x400/0x800 tier, 0x100/0x200 reward count, 0x40000/0x80000
                // name, 0x4000/0x8000 points. Only 0x4000 and 0x100 are read later, to decide
                // whether to call the format methods.
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (objAccountInfoGetDateOfBirthNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (objAccountInfoGetTierNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (objAccountInfoGetNumOfRewardsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (objAccountInfoGetNameNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (objAccountInfoGetPointsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // missing values hide their views
                objAccountInfoGetDateOfBirthVisible = objAccountInfoGetDateOfBirthNull ? 8 : 0;
                // The tier value only decides the tier image's visibility; its text is not written
                // to any view here.
                objAccountInfoGetTierVisible = objAccountInfoGetTierNull ? 8 : 0;
                objAccountInfoGetNameVisible = objAccountInfoGetNameNull ? 8 : 0;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (obj != null) {
                    // read Obj.myBadges
                    objMyBadges = obj.getMyBadges();
                }
                updateRegistration(4, objMyBadges);

                if (objMyBadges != null) {
                    // read Obj.myBadges.get()
                    objMyBadgesGet = objMyBadges.get();
                }
            }
            // Mask 0xe0 is the loading bit 0x20 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (obj != null) {
                    // read Obj.isLoading
                    objIsLoading = obj.isLoading();
                }
                updateRegistration(5, objIsLoading);

                if (objIsLoading != null) {
                    // read Obj.isLoading.get()
                    objIsLoadingGet = objIsLoading.get();
                }
            }
        }
        // Depends on 0x4000, which is set above only when points are non-null, so formatPoints is
        // never called for null points.
        if ((dirtyFlags & 0x4000L) != 0 && objAccountInfoGet != null) {
            // read Obj.accountInfo.get().formatPoints()
            objAccountInfoGetFormatPoints = objAccountInfoGet.formatPoints();
        }
        // Same rule for the reward count: formatNumOfRewards runs only when 0x100 marked the count
        // as non-null.
        if ((dirtyFlags & 0x100L) != 0 && objAccountInfoGet != null) {
            // read Obj.accountInfo.get().formatNumOfRewards()
            objAccountInfoGetFormatNumOfRewards = objAccountInfoGet.formatNumOfRewards();
        }
        // Example: null points give "-", while present points give whatever formatPoints returns.
        // With no account info at all, both values stay null and both texts show "-".
        if ((dirtyFlags & 0xc8L) != 0) {
            textViewRewardsText = objAccountInfoGetNumOfRewardsNull ? "-" : objAccountInfoGetFormatNumOfRewards;
            textViewPointsText = objAccountInfoGetPointsNull ? "-" : objAccountInfoGetFormatPoints;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.imageViewTier.setVisibility(objAccountInfoGetTierVisible);
            // The date text comes from formatDateOfBirth, which is called whenever account info
            // exists, while visibility depends only on whether the raw dateOfBirth is null.
            TextViewBindingAdapter.setText(this.textViewDob, objAccountInfoGetFormatDateOfBirth);
            this.textViewDob.setVisibility(objAccountInfoGetDateOfBirthVisible);
            // MLU has no null test, so its text is written as read and its visibility is left as
            // it was.
            TextViewBindingAdapter.setText(this.textViewMlu, objAccountInfoGetMlu);
            TextViewBindingAdapter.setText(this.textViewName, objAccountInfoGetName);
            this.textViewName.setVisibility(objAccountInfoGetNameVisible);
            TextViewBindingAdapter.setText(this.textViewPoints, textViewPointsText);
            TextViewBindingAdapter.setText(this.textViewRewards, textViewRewardsText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Filling the lists is left to static helpers that receive the RecyclerView and the
            // list. The list is null when the model or its field is null.
            BadgesBaseActivity.populateMyBadges(this.recyclerViewBadges, objMyBadgesGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            HomeBaseFragment.populateFeaturedRewards(this.recyclerViewFeaturedRewards, objFeaturedRewardsGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            HomeBaseFragment.populateInstagramFeed(this.recyclerViewInstagramFeed, objInstagramFeedGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Runs on a new model or a full pass. A null listener leaves the layout with no
            // refresh listener.
            this.swipeRefreshLayout.setOnRefreshListener(objOnRefreshListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Drives the spinner from isLoading, and stays false when there is no model or field.
            this.swipeRefreshLayout.setRefreshing(objIsLoadingGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The text is null when the count is null, and the counter is then hidden by the
            // visibility set next.
            TextViewBindingAdapter.setText(this.textViewBadgeQuest, objQuestBadgeCountGetToString);
            this.textViewBadgeQuest.setVisibility(objQuestBadgeCountVisible);
        }
    }

    /**
     * Forwards a swipe gesture to the current model's onRefresh. The model is swapped through
     * setValue instead of creating a new listener.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private com.welvilor.campfire.ca.fragments.home.viewmodel.HomeViewModel value;
        public OnRefreshListenerImpl setValue(com.welvilor.campfire.ca.fragments.home.viewmodel.HomeViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all when
            // there is no model.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.onRefresh();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
     * before any pass runs. Every later read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
