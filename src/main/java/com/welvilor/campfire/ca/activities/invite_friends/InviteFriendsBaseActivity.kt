/*
 * Shows the user's referral code and promotional text, and lets them copy the code or share a
 * promo message. init styles the toolbar, wires the click listeners and asks the presenter for the
 * info. The presenter answers through populateMgmInfo on success or showGetMgmInfoFailed on
 * failure. The loaded MgmInfo sits in a field that both click listeners read at click time, so
 * taps made before loading do nothing. The presenter is detached in onDestroy before the
 * superclass tears down.
 */
package com.welvilor.campfire.ca.activities.invite_friends

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.managers.AnalyticsManager
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.entities.member.MgmInfo
import com.welvilor.presentation.activities.invite_friends.mvp.InviteFriendsPresenter
import com.welvilor.presentation.activities.invite_friends.mvp.InviteFriendsView

import io.github.calmenix.library.kotlin.findColor

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_invite_friends.*

import org.jetbrains.anko.share

abstract class InviteFriendsBaseActivity : CustomBaseAppCompatActivity(), InviteFriendsView {

    /**
     * Used only to log share-button clicks.
     */
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var presenter: InviteFriendsPresenter
    /**
     * Null until populateMgmInfo runs; the listeners read it on every click, so they act only
     * after a successful load.
     */
    private var mgmInfo: MgmInfo? = null

    override fun getResLayout() = R.layout.activity_invite_friends

    override fun getToolbar(): Toolbar? = toolbar

    override fun requiredDisplayHomeAsUp() = true

    /**
     * Builds a fresh Dagger component from the application-wide component; the cast throws
     * ClassCastException if the application is not a Welvilor.
     */
    override fun instantiateComponent(): ActivityComponent =
        DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()

    override fun onDestroy() {
        // Detaches first so the presenter stops calling into this view before the activity is torn
        // down.
        presenter.onDetachView()
        super.onDestroy()
    }

    /**
     * Up navigation finishes this screen and returns null, so no parent activity intent is
     * created.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    override fun init() {
        toolbar.setTitleTextColor(findColor(R.color.colorToolbarContent))

        // Listeners are wired before the fetch; until populateMgmInfo stores data, their null
        // checks turn taps into no-ops.
        setupListener()
        presenter.getMgmInfo()
    }

    override fun setLoadingIndicator(active: Boolean, message: Int) {
        checkLoadingIndicator(active, message)
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
        showOkAlertDialog(message = message, title = title, action = action)
    }

    override fun populateMgmInfo(mgmInfo: MgmInfo) {
        // Stored before the listeners are rebound; setOnClickListener replaces the earlier
        // listeners rather than adding more.
        this.mgmInfo = mgmInfo

        text_view_promotional_message.text = mgmInfo.referrerPromoText
        text_view_referral_code.text = mgmInfo.uniqueCode
        setupListener()
    }

    override fun showGetMgmInfoFailed(throwable: Throwable) {
        // Maps the throwable to text using the INVITE_FRIENDS type and relies on the default title
        // and action of showErrorAlertDialog.
        showErrorAlertDialog(
                message = ErrorUtil.getErrorMessage(
                        throwable = throwable,
                        type = "INVITE_FRIENDS"))
    }

    private fun setupListener() {
        text_view_tap_to_copy.setOnClickListener {
            // Copying needs both the info and its code to be non-null. If the clipboard service
            // can't be cast, the copy is skipped but the toast still shows.
            mgmInfo?.uniqueCode?.let {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                // uniqueCode is only the clip's label; the copied text is the code itself.
                val clip = ClipData.newPlainText("uniqueCode", it)
                clipboard?.setPrimaryClip(clip)

                Toast.makeText(this@InviteFriendsBaseActivity, R.string.prompt_code_copied,
                        Toast.LENGTH_LONG).show()
            }
        }

        button_share_code.setOnClickListener {
            // Shares the referee promo text rather than the unique code, and logs the click only
            // when that text exists.
            mgmInfo?.refereePromoText?.let {
                share(it)
                analyticsManager.logInviteFriendsShareClick()
            }
        }
    }

    /**
     * Shows any message the presenter sends as a long toast.
     */
    override fun toastMessage(message: CharSequence) {
        Toast.makeText(this@InviteFriendsBaseActivity, message, Toast.LENGTH_LONG).show()
    }

}
