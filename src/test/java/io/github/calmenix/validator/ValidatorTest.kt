/*
 * Runs Validator over TextInputLayouts that wrap EditTexts and records what its listener gets: the
 * list of texts on success, or "failed". The rules take stock android string ids only as message
 * ids, so each layout's error can be compared with context.getString of the id it should show.
 */
package io.github.calmenix.validator

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import io.github.calmenix.validator.rules.common.NotEmptyRule
import io.github.calmenix.validator.rules.common.RegexRule
import io.github.calmenix.validator.rules.regex.EmailRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidatorTest {

    /**
     * TextInputLayout needs a Material Components theme, which this wrapper lays over the
     * Robolectric application.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light)
    private val outcome = mutableListOf<Any>()
    private val validator = Validator.with(context).setListener(object : Validator.OnValidateListener {
        override fun onValidateSuccess(values: List<String>) {
            outcome.add(values)
        }

        override fun onValidateFailed() {
            outcome.add("failed")
        }
    })

    private fun field(text: String) = TextInputLayout(context).apply { addView(EditText(context).apply { setText(text) }) }

    /**
     * The pattern asks for 601, one digit, then 7 or 8 digits, 11 or 12 digits in all.
     * "60123456789" and "601234567890" pass, while "0123" fails.
     */
    private fun phone(field: TextInputLayout) = Validation(field)
            .add(NotEmptyRule(android.R.string.cancel))
            .add(RegexRule("^601\\d\\d{7,8}$", android.R.string.ok))

    private fun email(field: TextInputLayout) = Validation(field).add(EmailRule(android.R.string.copy))

    @Test
    fun passesTextsInOrderWhenEveryRuleHolds() {
        // The third Validation has no rules, so its text is expected to pass as it is, after the
        // other two in call order.
        validator.validate(phone(field("60123456789")), email(field("a.b@example.com")), Validation(field("free text")))

        assertEquals(listOf(listOf("60123456789", "a.b@example.com", "free text")), outcome)
    }

    @Test
    fun showsFirstBrokenRuleOnEachFieldAndClearsItOnceFixed() {
        // Two spaces are expected to break NotEmptyRule. Only that first rule's message shows, not
        // the regex rule's.
        val blank = field("  ")
        val shortNumber = field("0123")
        val address = field("not-an-email")
        val number = field("601234567890")
        validator.validate(phone(blank), phone(shortNumber), email(address), phone(number))

        // Three fields fail, yet the listener is expected to be told "failed" just once for the
        // whole call.
        assertEquals(listOf<Any>("failed"), outcome)
        assertEquals(context.getString(android.R.string.cancel), blank.error)
        assertEquals(context.getString(android.R.string.ok), shortNumber.error)
        assertEquals(context.getString(android.R.string.copy), address.error)
        assertNull(number.error)

        // Fixing the text and validating again is expected to clear the error and report success
        // with the new text.
        shortNumber.editText!!.setText("60123456789")
        validator.validate(phone(shortNumber))
        assertNull(shortNumber.error)
        assertEquals(listOf("60123456789"), outcome.last())
    }
}
