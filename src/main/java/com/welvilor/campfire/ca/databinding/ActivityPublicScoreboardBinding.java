/*
 * Declares the typed view handles and the one bindable variable for the public scoreboard layout,
 * and gives the entry points that build an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_public_scoreboard, and bind goes through
 * ViewDataBinding's bind with the same layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Storing the view model and refreshing views is left to
 * the concrete subclass through the abstract setObj, while getObj only reads back mObj.
 */
package com.welvilor.campfire.ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.activities.scoreboard.all.viewmodel.PublicScoreboardViewModel;

/**
 * Base binding for R.layout.activity_public_scoreboard: the views with ids, and the
 * PublicScoreboardViewModel variable "obj" that fills the level scores, the lucky-draw total and
 * the ranking list.
 */
public abstract class ActivityPublicScoreboardBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;

    /**
     * The guidelines come in start and end sets numbered 1 to 4, the same numbers used by
     * imageViewLvl and textViewScore, while the layoutLvl containers exist only for 2 to 4.
     */
    @NonNull
    public final Guideline guidelineEnd1;

    @NonNull
    public final Guideline guidelineEnd2;

    @NonNull
    public final Guideline guidelineEnd3;

    @NonNull
    public final Guideline guidelineEnd4;

    @NonNull
    public final Guideline guidelineStart1;

    @NonNull
    public final Guideline guidelineStart2;

    @NonNull
    public final Guideline guidelineStart3;

    @NonNull
    public final Guideline guidelineStart4;

    @NonNull
    public final ImageView imageViewLvl1;

    @NonNull
    public final ImageView imageViewLvl2;

    @NonNull
    public final ImageView imageViewLvl3;

    @NonNull
    public final ImageView imageViewLvl4;

    @NonNull
    public final ConstraintLayout layoutLvl2;

    @NonNull
    public final ConstraintLayout layoutLvl3;

    @NonNull
    public final ConstraintLayout layoutLvl4;

    @NonNull
    public final RecyclerView recyclerViewRanking;

    @NonNull
    public final TextView textViewCurrentDate;

    @NonNull
    public final TextView textViewScore1;

    @NonNull
    public final TextView textViewScore2;

    @NonNull
    public final TextView textViewScore3;

    @NonNull
    public final TextView textViewScore4;

    @NonNull
    public final TextView textViewTotalLuckyDraw;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Protected so the subclass's setObj can store into it; getObj returns it unchanged and may
     * return null, as its annotation allows.
     */
    @Bindable
    protected PublicScoreboardViewModel mObj;

    /**
     * _localFieldCount goes to ViewDataBinding and sizes its table of watched observables; every
     * other argument is an already located view, stored straight into the matching final field.
     */
    protected ActivityPublicScoreboardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appbar, Guideline guidelineEnd1,
            Guideline guidelineEnd2, Guideline guidelineEnd3, Guideline guidelineEnd4,
            Guideline guidelineStart1, Guideline guidelineStart2, Guideline guidelineStart3,
            Guideline guidelineStart4, ImageView imageViewLvl1, ImageView imageViewLvl2,
            ImageView imageViewLvl3, ImageView imageViewLvl4, ConstraintLayout layoutLvl2,
            ConstraintLayout layoutLvl3, ConstraintLayout layoutLvl4,
            RecyclerView recyclerViewRanking, TextView textViewCurrentDate, TextView textViewScore1,
            TextView textViewScore2, TextView textViewScore3, TextView textViewScore4,
            TextView textViewTotalLuckyDraw, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.guidelineEnd1 = guidelineEnd1;
        this.guidelineEnd2 = guidelineEnd2;
        this.guidelineEnd3 = guidelineEnd3;
        this.guidelineEnd4 = guidelineEnd4;
        this.guidelineStart1 = guidelineStart1;
        this.guidelineStart2 = guidelineStart2;
        this.guidelineStart3 = guidelineStart3;
        this.guidelineStart4 = guidelineStart4;
        this.imageViewLvl1 = imageViewLvl1;
        this.imageViewLvl2 = imageViewLvl2;
        this.imageViewLvl3 = imageViewLvl3;
        this.imageViewLvl4 = imageViewLvl4;
        this.layoutLvl2 = layoutLvl2;
        this.layoutLvl3 = layoutLvl3;
        this.layoutLvl4 = layoutLvl4;
        this.recyclerViewRanking = recyclerViewRanking;
        this.textViewCurrentDate = textViewCurrentDate;
        this.textViewScore1 = textViewScore1;
        this.textViewScore2 = textViewScore2;
        this.textViewScore3 = textViewScore3;
        this.textViewScore4 = textViewScore4;
        this.textViewTotalLuckyDraw = textViewTotalLuckyDraw;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so the subclass decides how the new value is recorded and when views refresh; null
     * is accepted.
     */
    public abstract void setObj(@Nullable PublicScoreboardViewModel obj);

    @Nullable
    public PublicScoreboardViewModel getObj() {
        return mObj;
    }

    /**
     * The inflated view is added to root only when attachToRoot is true, but a non-null root still
     * supplies layout parameters for its top view.
     */
    @NonNull
    public static ActivityPublicScoreboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublicScoreboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPublicScoreboardBinding>inflateInternal(inflater, R.layout.activity_public_scoreboard, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the top view's XML layout parameters are not
     * resolved against a container; use the three-argument form when one is at hand.
     */
    @NonNull
    public static ActivityPublicScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublicScoreboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPublicScoreboardBinding>inflateInternal(inflater, R.layout.activity_public_scoreboard, null, false, component);
    }

    /**
     * The result is cast to this class, so the view must come from activity_public_scoreboard.
     */
    @NonNull
    public static ActivityPublicScoreboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublicScoreboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPublicScoreboardBinding)bind(component, view, R.layout.activity_public_scoreboard);
    }
}
