/*
 * Screen where the user types or edits an invitation code and hands it back to the screen that
 * started it. A code passed in through newIntent fills the text field in init. Pressing the done
 * menu action puts the field's text into the result intent under the same
 * "sign_up_invitation_code" key and closes the screen. Pressing Up also closes the screen, but
 * sets no result.
 */
package com.welvilor.campfire.ca.activities.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.google.android.material.textfield.TextInputEditText
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule

import io.github.calmenix.library.constant.EventBusType
import io.github.calmenix.library.kotlin.argument
import io.github.calmenix.library.kotlin.findColor

import org.jetbrains.anko.intentFor

class SignUpInvitationCodeActivity : CustomBaseAppCompatActivity() {

    companion object {
        fun newIntent(context: Context, invitationCode: String? = null): Intent {
            return context.intentFor<SignUpInvitationCodeActivity>().apply {
                invitationCode?.let {
                    putExtra("sign_up_invitation_code", it)
                }
            }
        }
    }

    /**
     * This uses the same extra key that newIntent writes, and it is null when the screen was
     * launched without a code.
     */
    private val invitationCode by argument<String?>("sign_up_invitation_code")

    override fun getEventBusType(): EventBusType? {
        return null
    }

    override fun getResLayout(): Int {
        return R.layout.activity_sign_up_invitation_code
    }

    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbar)
    }

    /**
     * Finishes the screen in place of building a parent intent. Because it returns null, no parent
     * activity is started, so Up behaves like closing this screen.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()

        return null
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    override fun init() {
        findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(findColor(R.color.colorToolbarContent))

        // After the passed code is filled in, the cursor moves to its end. For example, a code
        // "AB12" puts the selection at index 4.
        invitationCode?.let {
            findViewById<TextInputEditText>(R.id.edit_text_invitation_code).run {
                setText(it)
                setSelection(it.length)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sign_up_invitation_code, menu)
        return true
    }

    /**
     * A null item has a null itemId, so it falls to the else branch and the superclass handles it.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_done -> {
                validateInvitationCode()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * The text is passed back as it is, with no checks, so an empty field still gives RESULT_OK
     * with an empty string. RESULT_OK is set only when the field's text is non-null, but the
     * screen is finished in every case.
     */
    private fun validateInvitationCode() {
        val invitationCode = findViewById<TextInputEditText>(R.id.edit_text_invitation_code)
            .text?.toString()

        invitationCode?.let {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("sign_up_invitation_code", it)
            })
        }

        finish()
    }

}
