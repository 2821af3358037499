/*
 * Builds SpicyChallengeViewModel for ViewModelProvider, taking the Application and use case from
 * Dagger through constructor injection.
 */
package com.welvilor.campfire.ca.activities.spicy_challenge.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welvilor.domain.usecases.account.GetAccountInfoUseCase
import javax.inject.Inject

class SpicyChallengeViewModelFactory @Inject constructor(
    private val application: Application,
    private val getAccountInfoUseCase: GetAccountInfoUseCase
    ) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel::class.java passes
        // this check too.
        if (modelClass.isAssignableFrom(
                SpicyChallengeViewModel::class.java
            )
        ) {
            // The unchecked cast holds because T is SpicyChallengeViewModel or one of its
            // supertypes.
            return SpicyChallengeViewModel(
                application
            ) as T
        }
        // Any other requested class ends here with an exception.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
