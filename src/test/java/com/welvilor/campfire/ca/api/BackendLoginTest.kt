/*
 * Calls the app's repositories from its Dagger graph against the TestApp backend: a member logs in
 * and reads account info with the token, and a wrong PIN comes back as an ApiErrorException.
 */
package com.welvilor.campfire.ca.api

import com.welvilor.campfire.ca.TestApp
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.dataproviders.util.ApiErrorException
import com.welvilor.domain.api.request.auth.LoginAsUserRequestModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own AuthRepository against the backend stand-in, as the login screen uses it. */
@RunWith(RobolectricTestRunner::class)
class BackendLoginTest {

    @Test
    fun memberTokenIsAcceptedByTheApi() {
        val token = TestApp.loginAs("60123456789", "123456")
        assertTrue(token.accessToken.isNotEmpty())
        val app = RuntimeEnvironment.getApplication() as Welvilor

        // await blocks on the first account-info emission, and firstOrError fails the call if the
        // stream ends empty.
        val info = TestApp.await(app.appComponent.accountRepository().getAccountInfo().firstOrError())
        assertEquals("Aisyah", info.name?.substringBefore(' '))
    }

    @Test
    fun wrongPinIsRefusedWithItsErrorCode() {
        val app = TestApp.start()
        val observer = app.appComponent.authRepository()
                .loginAsUser(LoginAsUserRequestModel("60123456789", "000000", "test-device")).test()
        // test() subscribes at once, and until polls because the answer arrives asynchronously.
        TestApp.until("the answer") { observer.errorCount() > 0 || observer.valueCount() > 0 }
        // single() fails unless exactly one error arrived.
        val error = observer.errors().single()
        assertTrue(error is ApiErrorException)
        // The same code that ApiErrorMappingTest reads from a 400 token reply.
        assertEquals("001102", (error as ApiErrorException).errorCode)
    }
}
