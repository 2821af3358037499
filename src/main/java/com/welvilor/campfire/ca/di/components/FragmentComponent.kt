/*
 * Per-fragment Dagger component built from a FragmentModule and an existing AppComponent. It
 * injects the ten fragments from FragmentBaseComponent and the seven added here.
 */
package com.welvilor.campfire.ca.di.components

import com.welvilor.campfire.ca.di.modules.FragmentModule
import com.welvilor.campfire.ca.di.scope.PerFragment
import com.welvilor.campfire.ca.fragments.locations.LocationFragment
import com.welvilor.campfire.ca.fragments.points.PointsFragment
import com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission.CompleteSubmissionFragment
import com.welvilor.campfire.ca.fragments.spicy_challenge.confirm_photo.ConfirmPhotoFragment
import com.welvilor.campfire.ca.fragments.spicy_challenge.indemnity_form.IndemnityFormFragment
import com.welvilor.campfire.ca.fragments.spicy_challenge.scan_code.ScanCodeFragment
import com.welvilor.campfire.ca.fragments.spicy_challenge.spicy_challenge.SpicyChallengeFragment
import dagger.Component

@PerFragment
@Component(
    dependencies = [AppComponent::class],
    modules = [FragmentModule::class]
)
interface FragmentComponent :  FragmentBaseComponent {

    fun inject(locationFragment: LocationFragment)

    fun inject(confirmPhotoFragment: ConfirmPhotoFragment)

    fun inject(pointsFragment: PointsFragment)

    fun inject(indemnityFormFragment: IndemnityFormFragment)

    fun inject(completeSubmissionFragment: CompleteSubmissionFragment)

    fun inject(spicyChallengeFragment: SpicyChallengeFragment)

    fun inject(scanCodeFragment: ScanCodeFragment)
}
