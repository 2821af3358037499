/*
 * Holds typed references to the views of the personal scoreboard layout and to the view model
 * variable that drives them. Instances come either from inflating that layout or from attaching to
 * a view already inflated from it. Each public view field is set once in the constructor and is
 * final. The subclass ActivityPersonalScoreboardBindingImpl supplies setObj and the code that
 * copies view model values into these views. Callers inflate or bind first, then call setObj, and
 * the views are refreshed on the next rebind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welvilor.campfire.ca.R;
import com.welvilor.campfire.ca.activities.scoreboard.personal.viewmodel.PersonalScoreboardViewModel;

public abstract class ActivityPersonalScoreboardBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final Guideline guidelineEnd1;

    @NonNull
    public final Guideline guidelineEnd2;

    @NonNull
    public final Guideline guidelineStart1;

    @NonNull
    public final Guideline guidelineStart2;

    @NonNull
    public final ImageView imageViewChallenge;

    @NonNull
    public final ImageView imageViewEntries;

    @NonNull
    public final ImageView imageViewHeader;

    @NonNull
    public final ImageView imageViewRanking;

    @NonNull
    public final RecyclerView recyclerViewRecord;

    @NonNull
    public final TextView textViewCurrentRank;

    @NonNull
    public final TextView textViewEntries;

    @NonNull
    public final TextView textViewPublic;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Current view model, written only through setObj in the subclass and marked bindable so that
     * setting it fires a property change for this variable. It is null until setObj is called, and
     * getObj returns it unchanged.
     */
    @Bindable
    protected PersonalScoreboardViewModel mObj;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks: 3, for the member
     * entry list, the lucky draw entries count and the ranking. It reaches ViewDataBinding before
     * any view field is assigned.
     */
    protected ActivityPersonalScoreboardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appbar, Guideline guidelineEnd1,
            Guideline guidelineEnd2, Guideline guidelineStart1, Guideline guidelineStart2,
            ImageView imageViewChallenge, ImageView imageViewEntries, ImageView imageViewHeader,
            ImageView imageViewRanking, RecyclerView recyclerViewRecord, TextView textViewCurrentRank,
            TextView textViewEntries, TextView textViewPublic, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.guidelineEnd1 = guidelineEnd1;
        this.guidelineEnd2 = guidelineEnd2;
        this.guidelineStart1 = guidelineStart1;
        this.guidelineStart2 = guidelineStart2;
        this.imageViewChallenge = imageViewChallenge;
        this.imageViewEntries = imageViewEntries;
        this.imageViewHeader = imageViewHeader;
        this.imageViewRanking = imageViewRanking;
        this.recyclerViewRecord = recyclerViewRecord;
        this.textViewCurrentRank = textViewCurrentRank;
        this.textViewEntries = textViewEntries;
        this.textViewPublic = textViewPublic;
        this.toolbar = toolbar;
    }

    public abstract void setObj(@Nullable PersonalScoreboardViewModel obj);

    @Nullable
    public PersonalScoreboardViewModel getObj() {
        return mObj;
    }

    /**
     * Inflates the scoreboard layout with the app-wide default binding component. With
     * attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActivityPersonalScoreboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalScoreboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalScoreboardBinding>inflateInternal(inflater, R.layout.activity_personal_scoreboard, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, the same as passing a null root and attachToRoot
     * false.
     */
    @NonNull
    public static ActivityPersonalScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalScoreboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalScoreboardBinding>inflateInternal(inflater, R.layout.activity_personal_scoreboard, null, false, component);
    }

    /**
     * Attaches to a view already inflated from activity_personal_scoreboard. The result of the
     * component overload is cast to this type, so view must be the root of that layout.
     */
    @NonNull
    public static ActivityPersonalScoreboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalScoreboardBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityPersonalScoreboardBinding)bind(component, view, R.layout.activity_personal_scoreboard);
    }
}
