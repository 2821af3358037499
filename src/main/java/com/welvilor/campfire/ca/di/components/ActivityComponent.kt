/*
 * Per-activity Dagger component that injects every screen listed in ActivityBaseComponent plus the
 * eight declared here. It is built from an ActivityModule instance and an already built
 * AppComponent, and from that component it can reach only the objects AppBaseComponent exposes.
 */
package com.welvilor.campfire.ca.di.components

import com.welvilor.campfire.ca.activities.badge_details.BadgeDetailsActivity
import com.welvilor.campfire.ca.activities.badges.BadgesActivity
import com.welvilor.campfire.ca.activities.qr_scan.QrScanActivity
import com.welvilor.campfire.ca.activities.scoreboard.all.PublicScoreboardActivity
import com.welvilor.campfire.ca.activities.scoreboard.personal.PersonalScoreboardActivity
import com.welvilor.campfire.ca.activities.selfie.SelfieActivity
import com.welvilor.campfire.ca.activities.spicy_challenge.SpicyChallengeActivity
import com.welvilor.campfire.ca.activities.tier.TierActivity
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(
    dependencies = [AppComponent::class],
    modules = [ActivityModule::class]
)
interface ActivityComponent : ActivityBaseComponent {

    fun inject(qrScanActivity: QrScanActivity)
    fun inject(publicScoreboardActivity: PublicScoreboardActivity)
    fun inject(personalScoreboardActivity: PersonalScoreboardActivity)
    fun inject(badgesActivity: BadgesActivity)
    fun inject(badgeDetailsActivity: BadgeDetailsActivity)
    fun inject(selfieActivity: SelfieActivity)
    fun inject(spicyChallengeActivity: SpicyChallengeActivity)
    fun inject(tierActivity: TierActivity)
}
