/*
 * Hosts the challenge pages in a non-swipeable pager and serves as the presenter's view. Pages
 * call nextState and prevState, which choose an action from currentState: verifying age, moving a
 * page, starting the scanner or SelfieActivity for a result, or sending the finished entry.
 * Scanner results go to the presenter's createEntry. The confirmation dialog stores the entry id
 * and level in Preference before confirmEntry is sent, and selfie results are read into image and
 * shown on the confirm page. Preference flags keep an unfinished entry and the agreed indemnity
 * form across launches, and currentState has to change only through selectedScreen so it keeps
 * matching the pager's page.
 */
package com.welvilor.campfire.ca.activities.spicy_challenge

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.edit_profile.EditProfileActivity
import com.welvilor.campfire.ca.activities.qr_scan.QrScanActivity
import com.welvilor.campfire.ca.activities.scoreboard.all.PublicScoreboardActivity
import com.welvilor.campfire.ca.activities.scoreboard.personal.PersonalScoreboardActivity
import com.welvilor.campfire.ca.activities.selfie.SelfieActivity
import com.welvilor.campfire.ca.activities.spicy_challenge.viewmodel.SpicyChallengeViewModel
import com.welvilor.campfire.ca.activities.spicy_challenge.viewmodel.SpicyChallengeViewModelFactory
import com.welvilor.campfire.ca.base.CustomLifecycleActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission.CompleteSubmissionFragment
import com.welvilor.campfire.ca.fragments.spicy_challenge.confirm_photo.ConfirmPhotoFragment
import com.welvilor.campfire.ca.fragments.spicy_challenge.indemnity_form.IndemnityFormFragment
import com.welvilor.campfire.ca.fragments.spicy_challenge.scan_code.ScanCodeFragment
import com.welvilor.campfire.ca.fragments.spicy_challenge.spicy_challenge.SpicyChallengeFragment
import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.campfire.ca.util.calculateAge
import com.welvilor.campfire.ca.util.convert
import com.welvilor.campfire.ca.util.insertImage
import com.welvilor.domain.api.request.spicy_challenge.SpicyCompleteEntryRequestModel
import com.welvilor.domain.api.request.spicy_challenge.SpicyConfirmEntryRequestModel
import com.welvilor.domain.api.request.spicy_challenge.SpicyCreateEntryRequestModel
import com.welvilor.domain.constant.PageState
import com.welvilor.domain.entities.spicy_challenge.SpicyCompleteEntry
import com.welvilor.domain.entities.spicy_challenge.SpicyCreateEntry
import com.welvilor.presentation.activities.spicy_challenge.mvp.SpicyChallengePresenter
import com.welvilor.presentation.activities.spicy_challenge.mvp.SpicyChallengeView
import io.github.calmenix.library.views.NonSwipeableViewPager
import java.io.File
import java.util.Date
import javax.inject.Inject

/**
 * The hot spicy challenge, started from a home campaign with its "gameHashId" (and "isActive").
 * The pages follow PageState: the challenge's home page, the indemnity form, scanning the code
 * printed on the dish, confirming the selfie taken after eating it, and the submission's result.
 * Scanning creates an entry, which the user confirms; the selfie (SelfieActivity) then completes it.
 */
class SpicyChallengeActivity : CustomLifecycleActivity<SpicyChallengeViewModel>(), SpicyChallengeView {

    companion object {
        /**
         * Request codes that onActivityResult uses to tell the two results apart.
         */
        private const val REQUEST_SCAN = 301
        private const val REQUEST_SELFIE = 302
        /**
         * Lowest age, in years, that checkDateOfBirth accepts.
         */
        private const val MINIMUM_AGE = 18
    }

    @Inject
    lateinit var factory: SpicyChallengeViewModelFactory

    @Inject
    lateinit var presenter: SpicyChallengePresenter

    private val viewPager by lazy { findViewById<NonSwipeableViewPager>(R.id.viewPager) }

    /**
     * Empty when the extra is missing. It goes into every request model and into both scoreboard
     * intents.
     */
    private val gameHashId: String by lazy { intent.getStringExtra("gameHashId").orEmpty() }

    /**
     * Mirrors the pager's page; selectedScreen sets both together, and nextState, prevState,
     * nextScreen and prevScreen all branch on it.
     */
    private var currentState = PageState.STATE_HOMEPAGE

    /** The selfie of the entry in progress, as JPEG bytes. */
    private var image: ByteArray? = null

    /**
     * Set by completeSubmission and handed out by getSpicyCompleteEntry.
     */
    private var spicyCompleteEntry: SpicyCompleteEntry? = null

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
        // The presenter exists only after component.inject, so attaching must follow it; onDestroy
        // detaches it.
        presenter.onAttachView(this)
    }

    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
                .appComponent((application as Welvilor).appComponent)
                .activityModule(ActivityModule(this))
                .build()
    }

    override fun getResLayout(): Int = R.layout.activity_spicy_challenge

    /** Each page has its own toolbar. */
    override fun getToolbar(): Toolbar? = null

    override fun requiredDisplayHomeAsUp(): Boolean = false

    override fun setupViewModel(): SpicyChallengeViewModel {
        return ViewModelProviders.of(this, factory).get(SpicyChallengeViewModel::class.java)
    }

    override fun setupViewModelObserver() {}

    override fun init() {
        // Keeping as many off-screen pages as there are states keeps every page created. A page's
        // index equals its PageState ordinal.
        viewPager.offscreenPageLimit = PageState.values().size
        viewPager.adapter = SpicyChallengePagerAdapter()

        // An entry confirmed earlier whose selfie was never uploaded goes on at the selfie step.
        if (Preference.prefInProgress && Preference.prefSpicyEntryId.isNotEmpty()) {
            // Because prefInProgress is set, nextState on this page then starts SelfieActivity
            // instead of the scanner.
            selectedScreen(PageState.STATE_SCAN_CODE)
        }
    }

    override fun onDestroy() {
        presenter.onDetachView()
        super.onDestroy()
    }

    /**
     * A page that handles the back press steps back through the challenge; any other page closes
     * the screen.
     */
    override fun onBackPressed() {
        val page = (viewPager.adapter as? SpicyChallengePagerAdapter)?.getItem(viewPager.currentItem)
        // A page that isn't an IOnBackPressed, or one that returns false, gets the default back
        // handling. On the first page, prevState calls finish.
        if ((page as? IOnBackPressed)?.onBackPressed() == true) {
            prevState()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored and the current page stays.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The scanner's text arrives under "data" and is sent with gameHashId to createEntry.
            REQUEST_SCAN -> data?.getStringExtra("data")?.let {
                presenter.createEntry(SpicyCreateEntryRequestModel(gameHashId, it))
            }
            REQUEST_SELFIE -> data?.getStringExtra(SelfieActivity.IMAGE_PATH)?.let {
                // The whole JPEG is read into memory. getImage hands these bytes to the pages, and
                // completeEntry decodes them.
                image = File(it).readBytes()
                selectedScreen(PageState.STATE_CONFIRM_PHOTO)
            }
        }
    }

    /*
     * ============================================================================================
     * Called by the pages
     * ============================================================================================
     */

    fun nextState() {
        // The scan code page has two uses: with an entry in progress it takes the selfie,
        // otherwise it scans a dish code. The last page leads back to the first.
        when (currentState) {
            PageState.STATE_HOMEPAGE -> presenter.verifyAge()
            PageState.STATE_INDEMNITY_FORM -> nextScreen()
            PageState.STATE_SCAN_CODE -> if (Preference.prefInProgress) launchSelfie() else launchScanner()
            PageState.STATE_CONFIRM_PHOTO -> completeEntry()
            PageState.STATE_COMPLETE_SUBMISSION -> selectedScreen(PageState.STATE_HOMEPAGE)
        }
    }

    fun prevState() {
        when (currentState) {
            // Going back from the first page closes the screen.
            PageState.STATE_HOMEPAGE -> finish()
            // Retaking the photo goes back to the camera.
            PageState.STATE_CONFIRM_PHOTO -> launchSelfie()
            else -> prevScreen()
        }
    }

    /**
     * Defaults to true when the caller gave no "isActive" extra.
     */
    fun isActive(): Boolean = intent.getBooleanExtra("isActive", true)

    fun getImage(): ByteArray? = image

    fun getSpicyCompleteEntry(): SpicyCompleteEntry? = spicyCompleteEntry

    /*
     * ============================================================================================
     * SpicyChallengeView
     * ============================================================================================
     */

    /** The indemnity form is shown until the user has agreed to it once. */
    override fun nextScreen() {
        // If the form was agreed earlier, the homepage skips straight to scan code. For example,
        // ordinal 0 leads to SCAN_CODE instead of INDEMNITY_FORM at ordinal 1. Past the last state
        // getOrNull gives null, and nothing changes.
        val next = if (currentState == PageState.STATE_HOMEPAGE && Preference.prefIndemnityForm) {
            PageState.STATE_SCAN_CODE
        } else {
            PageState.values().getOrNull(currentState.ordinal + 1) ?: return
        }
        selectedScreen(next)
    }

    override fun prevScreen() {
        // Works like nextScreen in reverse: from scan code with the form agreed, it skips back
        // over the form to the homepage. At the first state getOrNull gives null and the page
        // stays.
        val previous = if (currentState == PageState.STATE_SCAN_CODE && Preference.prefIndemnityForm) {
            PageState.STATE_HOMEPAGE
        } else {
            PageState.values().getOrNull(currentState.ordinal - 1) ?: return
        }
        selectedScreen(previous)
    }

    override fun selectedScreen(screen: PageState) {
        currentState = screen
        // The jump is not animated, so the pages in between aren't scrolled through.
        viewPager.setCurrentItem(screen.ordinal, false)
    }

    /**
     * The date is in epoch milliseconds. An age of 17 years gives false and 18 gives true.
     */
    override fun checkDateOfBirth(date: Long): Boolean = calculateAge(Date(date)).years >= MINIMUM_AGE

    override fun showAgeLimit() {
        showOkAlertDialog(getString(R.string.prompt_age_limit))
    }

    override fun showVerifyAgeFailed(throwable: Throwable) {
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, "SPICY_CHALLENGE"))
    }

    override fun launchEditProfile() {
        startActivity(EditProfileActivity.newIntent(this))
    }

    override fun launchScanner() {
        startActivityForResult(QrScanActivity.newIntent(this), REQUEST_SCAN)
    }

    override fun launchSelfie() {
        startActivityForResult(SelfieActivity.newIntent(this), REQUEST_SELFIE)
    }

    override fun launchPersonalScoreboard() {
        startActivity(Intent(this, PersonalScoreboardActivity::class.java).putExtra("gameHashId", gameHashId))
    }

    override fun launchPublicScoreboard() {
        startActivity(Intent(this, PublicScoreboardActivity::class.java).putExtra("gameHashId", gameHashId))
    }

    /**
     * The scanned dish is an entry at a spicy level; confirming it starts the selfie.
     */
    override fun showCreateEntryDialog(createEntry: SpicyCreateEntry) {
        val spicyEntryId = createEntry.spicyEntryId ?: return
        // Without an entry id no dialog is shown, and a missing lucky draw count is shown as 0. On
        // yes, the id and level are written to Preference before confirmEntry is sent, which lets
        // SelfieActivity draw the level. "LEVEL_3" becomes 3, and any value without a number after
        // the last '_' becomes 0.
        showYesNoAlertDialog(
                "Spicy level: ${createEntry.spicyLevel.orEmpty()}\nLucky draw entries: ${createEntry.luckyDrawEntry ?: 0}",
                "Confirm your entry",
                yesAction = {
                    Preference.prefSpicyEntryId = spicyEntryId
                    // The level comes as "LEVEL_1".."LEVEL_4".
                    Preference.prefSpicyLevel = createEntry.spicyLevel?.substringAfterLast('_')?.toIntOrNull() ?: 0
                    presenter.confirmEntry(SpicyConfirmEntryRequestModel(gameHashId, spicyEntryId))
                })
    }

    override fun setInprogress() {
        // With a stored entry id, this flag makes the scan code page start the selfie and makes
        // init resume on that page at the next launch.
        Preference.prefInProgress = true
    }

    override fun clearInProgress() {
        // Resets all three entry values, so the scan code page scans again and init starts on the
        // homepage.
        Preference.prefInProgress = false
        Preference.prefSpicyEntryId = ""
        Preference.prefSpicyLevel = 0
    }

    /** Keeps a copy of the selfie in the device's pictures. */
    override fun saveImage() {
        // Does nothing without a selfie or when its bytes don't decode. The saved title includes
        // the stored entry id.
        val bytes = image ?: return
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let {
            insertImage(contentResolver, it, "Spicy Challenge", "Spicy Challenge ${Preference.prefSpicyEntryId}")
        }
    }

    override fun completeSubmission(completeEntry: SpicyCompleteEntry) {
        spicyCompleteEntry = completeEntry
    }

    override fun setLoadingIndicator(active: Boolean, @StringRes message: Int) {
        checkLoadingIndicator(active, message)
    }

    override fun toastMessage(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
        showOkAlertDialog(message, title, action = action)
    }

    override fun showErrorAlertDialog(throwable: Throwable, errorType: String, action: () -> Unit) {
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, errorType), null, action)
    }

    /*
     * ============================================================================================
     * Internal Helper
     * ============================================================================================
     */

    private fun completeEntry() {
        // Does nothing without a selfie or when it won't decode. The request carries the converted
        // bitmap together with gameHashId and the stored entry id.
        val bytes = image ?: return
        val photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
        isConnectedToInternet {
            presenter.completeEntry(SpicyCompleteEntryRequestModel(gameHashId, photo.convert(), Preference.prefSpicyEntryId))
        }
    }

    /** The pages in PageState order. */
    @Suppress("DEPRECATION")
    private inner class SpicyChallengePagerAdapter : FragmentPagerAdapter(supportFragmentManager) {

        /**
         * The five pages are created once with the adapter. Their order must follow PageState,
         * because selectedScreen uses a state's ordinal as the page index and onBackPressed looks
         * pages up by the current index.
         */
        private val pages: List<Fragment> = listOf(
                SpicyChallengeFragment.newInstance(),
                IndemnityFormFragment.newInstance(),
                ScanCodeFragment.newInstance(),
                ConfirmPhotoFragment.newInstance(),
                CompleteSubmissionFragment.newInstance()
        )

        override fun getItem(position: Int): Fragment = pages[position]

        override fun getCount(): Int = pages.size
    }
}
