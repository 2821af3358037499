/*
 * Dagger module that gives each activity screen's navigation interface an implementation built
 * over the activity's window root view. The Activity comes in through the constructor and is kept
 * for the module's lifetime. Each @Provides method reads activity.window.decorView.rootView when
 * it is called, so the view is looked up at injection time rather than when the module is built.
 * All fifteen providers follow this one pattern, differing only in the interface and the
 * implementation class.
 */
package com.welvilor.campfire.ca.di.modules

import android.app.Activity

import com.welvilor.campfire.ca.activities.change_password.navigation.ChangePasswordNavigation
import com.welvilor.campfire.ca.activities.change_password.navigation.ChangePasswordNavigationImpl
import com.welvilor.campfire.ca.activities.edit_profile.navigation.EditProfileNavigation
import com.welvilor.campfire.ca.activities.edit_profile.navigation.EditProfileNavigationImpl
import com.welvilor.campfire.ca.activities.feedback.navigation.FeedbackNavigation
import com.welvilor.campfire.ca.activities.feedback.navigation.FeedbackNavigationImpl
import com.welvilor.campfire.ca.activities.forgot_password.navigation.ForgotPasswordNavigation
import com.welvilor.campfire.ca.activities.forgot_password.navigation.ForgotPasswordNavigationImpl
import com.welvilor.campfire.ca.activities.login.navigation.LoginNavigation
import com.welvilor.campfire.ca.activities.login.navigation.LoginNavigationImpl
import com.welvilor.campfire.ca.activities.main.navigation.MainNavigation
import com.welvilor.campfire.ca.activities.main.navigation.MainNavigationImpl
import com.welvilor.campfire.ca.activities.onboarding.navigation.OnboardingNavigation
import com.welvilor.campfire.ca.activities.onboarding.navigation.OnboardingNavigationImpl
import com.welvilor.campfire.ca.activities.point_history.navigation.PointHistoryNavigation
import com.welvilor.campfire.ca.activities.point_history.navigation.PointHistoryNavigationImpl
import com.welvilor.campfire.ca.activities.quest_details.navigation.QuestDetailsNavigation
import com.welvilor.campfire.ca.activities.quest_details.navigation.QuestDetailsNavigationImpl
import com.welvilor.campfire.ca.activities.quest.navigation.QuestNavigation
import com.welvilor.campfire.ca.activities.quest.navigation.QuestNavigationImpl
import com.welvilor.campfire.ca.activities.receipt_details.navigation.ReceiptDetailsNavigation
import com.welvilor.campfire.ca.activities.receipt_details.navigation.ReceiptDetailsNavigationImpl
import com.welvilor.campfire.ca.activities.redeem_reward.navigation.RedeemRewardNavigation
import com.welvilor.campfire.ca.activities.redeem_reward.navigation.RedeemRewardNavigationImpl
import com.welvilor.campfire.ca.activities.signup.navigation.SignUpNavigation
import com.welvilor.campfire.ca.activities.signup.navigation.SignUpNavigationImpl
import com.welvilor.campfire.ca.activities.use_reward.navigation.UseRewardNavigation
import com.welvilor.campfire.ca.activities.use_reward.navigation.UseRewardNavigationImpl
import com.welvilor.campfire.ca.activities.whats_new.navigation.WhatsNewNavigation
import com.welvilor.campfire.ca.activities.whats_new.navigation.WhatsNewNavigationImpl

import dagger.Module
import dagger.Provides

/**
 * The activity screens' navigation bindings. They are unscoped, so each injection builds a new
 * navigation object around the activity's root view.
 */
@Module
open class ActivityBaseModule(private val activity: Activity) {

    /**
     * For the decor view, rootView returns the decor view itself, since it has no parent View;
     * ChangePasswordNavigationImpl gets that view.
     */
    @Provides
    fun provideChangePasswordNavigation(): ChangePasswordNavigation {
        return ChangePasswordNavigationImpl(activity.window.decorView.rootView)
    }

    /**
     * Two injections of EditProfileNavigation yield two separate objects over the same root view.
     */
    @Provides
    fun provideEditProfileNavigation(): EditProfileNavigation {
        return EditProfileNavigationImpl(activity.window.decorView.rootView)
    }

    /**
     * The view is looked up on every call rather than cached in the module.
     */
    @Provides
    fun provideFeedbackNavigation(): FeedbackNavigation {
        return FeedbackNavigationImpl(activity.window.decorView.rootView)
    }

    /**
     * The implementation is returned as its interface, so injection sites see only
     * ForgotPasswordNavigation.
     */
    @Provides
    fun provideForgotPasswordNavigation(): ForgotPasswordNavigation {
        return ForgotPasswordNavigationImpl(activity.window.decorView.rootView)
    }

    /**
     * Like the others, this takes no parameters; the stored Activity is its only input.
     */
    @Provides
    fun provideLoginNavigation(): LoginNavigation {
        return LoginNavigationImpl(activity.window.decorView.rootView)
    }

    /**
     * MainNavigationImpl receives the same root view as every other navigation object from this
     * module.
     */
    @Provides
    fun provideMainNavigation(): MainNavigation {
        return MainNavigationImpl(activity.window.decorView.rootView)
    }

    /**
     * Every provider passes one argument, the root view; none receives the Activity itself.
     */
    @Provides
    fun provideOnboardingNavigation(): OnboardingNavigation {
        return OnboardingNavigationImpl(activity.window.decorView.rootView)
    }

    /**
     * Nothing is shared between providers besides the activity field.
     */
    @Provides
    fun providePointHistoryNavigation(): PointHistoryNavigation {
        return PointHistoryNavigationImpl(activity.window.decorView.rootView)
    }

    /**
     * Calling this twice builds two QuestDetailsNavigationImpl objects.
     */
    @Provides
    fun provideQuestDetailsNavigation(): QuestDetailsNavigation {
        return QuestDetailsNavigationImpl(activity.window.decorView.rootView)
    }

    /**
     * QuestNavigation and QuestDetailsNavigation are separate bindings, each with its own
     * implementation class.
     */
    @Provides
    fun provideQuestNavigation(): QuestNavigation {
        return QuestNavigationImpl(activity.window.decorView.rootView)
    }

    /**
     * The view handed over is the window's top-level view, not the activity's content view.
     */
    @Provides
    fun provideReceiptDetailsNavigation(): ReceiptDetailsNavigation {
        return ReceiptDetailsNavigationImpl(activity.window.decorView.rootView)
    }

    /**
     * Returns a new RedeemRewardNavigationImpl on each call, typed as RedeemRewardNavigation.
     */
    @Provides
    fun provideRedeemRewardNavigation(): RedeemRewardNavigation {
        return RedeemRewardNavigationImpl(activity.window.decorView.rootView)
    }

    /**
     * Built like the others; only the implementation class differs.
     */
    @Provides
    fun provideSignUpNavigation(): SignUpNavigation {
        return SignUpNavigationImpl(activity.window.decorView.rootView)
    }

    /**
     * Receives the root view at injection time, once per request.
     */
    @Provides
    fun provideUseRewardNavigation(): UseRewardNavigation {
        return UseRewardNavigationImpl(activity.window.decorView.rootView)
    }

    /**
     * Independent of the other providers; it builds its object from the root view alone.
     */
    @Provides
    fun provideWhatsNewNavigation(): WhatsNewNavigation {
        return WhatsNewNavigationImpl(activity.window.decorView.rootView)
    }
}
