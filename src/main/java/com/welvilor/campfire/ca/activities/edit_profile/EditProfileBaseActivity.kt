/*
 * Lets the user edit their name, email, date of birth and profile picture, then sends the changes
 * through the presenter. The view model delivers the stored profile and the list of pictures to
 * choose from. The profile observer keeps the profile as the baseline for change checks and seeds
 * the picture and calendar state that the date picker and the save request read. Back and toolbar
 * Up both pass through one discard check that compares the fields with that baseline. Save
 * validates the name and email fields before it builds the update request.
 */
package com.welvilor.campfire.ca.activities.edit_profile

import android.content.Intent
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.edit_profile.navigation.EditProfileNavigation
import com.welvilor.campfire.ca.activities.edit_profile.viewmodel.EditProfileViewModel
import com.welvilor.campfire.ca.activities.edit_profile.viewmodel.EditProfileViewModelFactory
import com.welvilor.campfire.ca.base.CustomLifecycleActivity
import com.welvilor.campfire.ca.bundles.ResultCode
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.fragments.ProfilePicturesBottomSheetDialogFragment
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.campfire.ca.util.loadImage
import com.welvilor.domain.api.request.account.UpdateAccountProfileRequestModel
import com.welvilor.domain.entities.account.AccountProfile
import com.welvilor.presentation.activities.edit_profile.mvp.EditProfilePresenter
import com.welvilor.presentation.activities.edit_profile.mvp.EditProfileView
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder

import io.github.calmenix.library.kotlin.TAG
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.findDrawable
import io.github.calmenix.library.kotlin.formatDate
import io.github.calmenix.library.kotlin.formatDateWithYear
import io.github.calmenix.library.kotlin.then
import io.github.calmenix.validator.Validation
import io.github.calmenix.validator.Validator
import io.github.calmenix.validator.rules.regex.EmailRule

import java.util.Calendar
import java.util.GregorianCalendar

import javax.inject.Inject

/**
 * The class is abstract, so only a concrete subclass can be started; it also acts as the
 * presenter's view and as the date picker's callback.
 */
abstract class EditProfileBaseActivity : CustomLifecycleActivity<EditProfileViewModel>(),
        EditProfileView, DatePickerDialog.OnDateSetListener {

    /**
     * Holds the last profile from the view model and is the baseline for evaluateChanges. While it
     * is null, evaluateChanges leaves isInfoChanged as it is.
     */
    private var accountProfile: AccountProfile? = null

    private var isProfileUpdated = false

    /**
     * Decides whether leaving the screen asks for confirmation. It is set by onDateSet and
     * recomputed by evaluateChanges.
     */
    private var isInfoChanged = false

    /**
     * Only onDateSet sets this, and the shown code never clears it. Once a date is picked,
     * evaluateChanges keeps reporting a change even when the text fields match the profile.
     */
    private var isDateChanged = false

    @Inject
    lateinit var presenter: EditProfilePresenter

    @Inject
    lateinit var factory: EditProfileViewModelFactory

    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var navigation: EditProfileNavigation

    /**
     * When this is null, the picker opens on today and the request carries a null dateOfBirth.
     */
    var currentCalendar: Calendar? = null

    /**
     * Starts from the profile's picture and is replaced by onSelectProfilePicture. It is sent with
     * the request and used to preselect an item in the bottom sheet.
     */
    var selectedProfilePicture: String? = null

    @LayoutRes
    override fun getResLayout(): Int {
        return R.layout.activity_edit_profile
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    /**
     * The presenter is detached before the framework teardown runs.
     */
    override fun onDestroy() {
        presenter.onDetachView()
        super.onDestroy()
    }

    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
                .appComponent((application as Welvilor).appComponent)
                .activityModule(ActivityModule(this))
                .build()
    }

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.toolbar)
    }

    override fun setupViewModel(): EditProfileViewModel {
        return ViewModelProviders.of(this, factory).get(EditProfileViewModel::class.java)
    }

    override fun setupViewModelObserver() {
        viewModel.accountProfileLD.observe(this, Observer { accountProfile ->
            this.accountProfile = accountProfile
            selectedProfilePicture = accountProfile?.profilePicture
            // The calendar is only replaced when the profile has a birth date, so a profile
            // without one keeps whatever calendar was already set.
            accountProfile?.dateOfBirth?.let {
                currentCalendar = Calendar.getInstance().apply {
                    timeInMillis = it
                }
            }
            initProfilePicture()
        })

        viewModel.profilePicturesLD.observe(this, Observer { profilePictures ->
            showSelectProfilePictures(profilePictures)
        })
    }

    override fun init() {
        findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(findColor(R.color.colorToolbarContent))

        setupListener()

        viewModel.start()
    }

    override fun setLoadingIndicator(active: Boolean, @StringRes message: Int) {
        checkLoadingIndicator(active, message)
    }

    /**
     * Routes the toolbar Up arrow through the same discard check as Back. Returning null gives no
     * parent intent, so there is no automatic navigation to a parent.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        backPressed()
        return null
    }

    /**
     * super is not called, so the screen only closes through backPressed's finish calls.
     */
    override fun onBackPressed() {
        backPressed()
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
        showOkAlertDialog(message, title) { action() }
    }

    override fun toastMessage(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Only flags the update and shows a toast; closing the screen is left to
     * finishEditProfileActivity.
     */
    override fun showSuccessEditProfile() {
        isProfileUpdated = true
        Toast.makeText(this, R.string.prompt_edit_profile_success, Toast.LENGTH_LONG).show()
    }

    override fun showEditProfileFailed(throwable: Throwable) {
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, "EDIT_PROFILE"))
    }

    /**
     * Sets a result code for the calling activity before closing.
     */
    override fun finishEditProfileActivity() {
        setResult(ResultCode.UPDATE_PROFILE_RESULT)
        finish()
    }

    /**
     * month is zero-based as in Calendar, so (1990, 0, 15) gives 15 January 1990 at local
     * midnight. Picking any date, even the stored one, marks the form as changed.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        val selectedDate = GregorianCalendar(year, month, day)
        currentCalendar = Calendar.getInstance().apply {
            this.time = selectedDate.time
        }
        isInfoChanged = true
        isDateChanged = true
        findViewById<TextInputEditText>(R.id.edit_text_dob).setText(selectedDate.timeInMillis.formatDateWithYear())
    }

    /**
     * Changes only the selection and the preview. A later profile emission resets both to the
     * profile's picture.
     */
    fun onSelectProfilePicture(profilePicture: String) {
        Logger.d("Selected profile picture: $profilePicture")
        selectedProfilePicture = profilePicture
        findViewById<ImageView>(R.id.image_view_profile_picture).loadImage(profilePicture)
    }

    /**
     * The change flag is refreshed first, so edits typed into the fields are counted. Choosing no
     * in the dialog keeps the screen open.
     */
    private fun backPressed() {
        evaluateChanges()

        if (isInfoChanged) {
            showYesNoAlertDialog(getString(R.string.prompt_discard_edit_body),
                    getString(R.string.prompt_discard_edit_title),
                    yesAction = { finish() },
                    noAction = {})
        } else {
            finish()
        }
    }

    private fun setupListener() {
        findViewById<FrameLayout>(R.id.layout_profile_picture).setOnClickListener {
            getProfilePictures()
        }

        findViewById<TextInputEditText>(R.id.edit_text_dob).setOnClickListener {
            // The picker opens on the stored date, or on today when there is none. The maximum
            // date is today, so future dates can't be picked.
            val currentDate = Calendar.getInstance()
            val calendarDate = currentCalendar ?: currentDate
            SpinnerDatePickerDialogBuilder()
                    .context(this)
                    .callback(this)
                    .spinnerTheme(R.style.SpinnerDatePickerStyle)
                    .showTitle(true)
                    .showDaySpinner(true)
                    .defaultDate(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH), calendarDate.get(Calendar.DAY_OF_MONTH))
                    .maxDate(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH))
                    .build()
                    .show()
        }

        findViewById<Button>(R.id.button_save).setOnClickListener {
            performUpdateAccountProfile()
        }
    }

    private fun initProfilePicture() {
        val profilePictureUrl = accountProfile?.profilePicture
        profilePictureUrl?.let {
            findViewById<ImageView>(R.id.image_view_profile_picture).loadImage(it)
        } ?: run {
            findViewById<ImageView>(R.id.image_view_profile_picture).setImageDrawable(findDrawable(R.drawable.profile_avatar_cat))
        }
    }

    private fun getProfilePictures() {
        viewModel.getProfilePictures()
    }

    private fun showSelectProfilePictures(profilePictures: List<String>) {
        // Defaults to the first item. A selected picture that is not in the list (indexOf gives
        // -1) also falls back to 0. For example, with the list [a, b, c] and b selected, item 1 is
        // preselected.
        var defaultSelectedItem = 0

        selectedProfilePicture?.let {
            val temp = profilePictures.indexOf(it)
            defaultSelectedItem = (temp == -1).then(0) ?: temp
        }

        val bottomSheetFragment = ProfilePicturesBottomSheetDialogFragment.newInstance(defaultSelectedItem, profilePictures)
        bottomSheetFragment.show(supportFragmentManager, ProfilePicturesBottomSheetDialogFragment.TAG)
    }

    /**
     * A null name or email counts as an empty string. The first field that differs sets the flag
     * and returns early. When both fields match, the result equals isDateChanged. Example: the
     * same name with a changed email gives true.
     */
    private fun evaluateChanges() {
        accountProfile?.let {
            if (it.name ?: "" != findViewById<TextInputEditText>(R.id.edit_text_name).text.toString()) {
                isInfoChanged = true
                return
            } else {
                isInfoChanged = isDateChanged
            }

            if (it.email ?: "" != findViewById<TextInputEditText>(R.id.edit_text_email).text.toString()) {
                isInfoChanged = true
                return
            } else {
                isInfoChanged = isDateChanged
            }
        }
    }

    private fun performUpdateAccountProfile() {
        // The validation and the request are both built inside the block passed to
        // isConnectedToInternet.
        isConnectedToInternet {
            val nameValidation = Validation(findViewById<TextInputLayout>(R.id.input_layout_name))

            val emailValidation = Validation(findViewById<TextInputLayout>(R.id.input_layout_email))

            // The email format is only checked when an email has been entered
            val editTextEmail = findViewById<TextInputEditText>(R.id.edit_text_email)
            editTextEmail.text?.let {
                if (!it.isBlank()) {
                    emailValidation.add(EmailRule(R.string.error_field_invalid_email))
                }
            }

            validator.setListener(object : Validator.OnValidateListener {
                override fun onValidateSuccess(values: List<String>) {
                    // The indexes assume the values come back in the order the validations are
                    // passed to validate: name first, then email.
                    val name = values[0].trim()
                    val email = values[1].trim()
                    val dateOfBirth = if (currentCalendar != null) {
                        // A date of 15 January 1990 is sent as "19900115".
                        currentCalendar?.timeInMillis.formatDate("yyyyMMdd")
                    } else {
                        null
                    }

                    val request = UpdateAccountProfileRequestModel(
                            dateOfBirth = dateOfBirth,
                            email = email,
                            name = name,
                            profilePicture = selectedProfilePicture
                    )
                    presenter.performUpdateAccountProfile(request)
                }

                // A failed validation does nothing here.
                override fun onValidateFailed() {
                }
            }).validate(nameValidation, emailValidation)
        }
    }
}
