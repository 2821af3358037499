/*
 * Home screen fragment that gates two quick-link games and campaign launches on a birth date being
 * present in accountInfo and an age of at least 18 years. The view model's account observer fills
 * accountInfo, which every gate reads. The games observer sets aside the puzzle-hunt and
 * lucky-draw campaigns and hands the rest to setupGames. A quick-link tap either passes a rebuilt
 * campaign to the presenter or, while no campaign is held, opens a web view itself. launchGame
 * sends HSPC content to SpicyChallengeActivity and other content to the main activity's web view.
 */
package com.welvilor.campfire.ca.fragments.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.activities.WebViewActivity
import com.welvilor.campfire.ca.activities.edit_profile.EditProfileActivity
import com.welvilor.campfire.ca.activities.new_reward.NewRewardActivity
import com.welvilor.campfire.ca.activities.spicy_challenge.SpicyChallengeActivity
import com.welvilor.campfire.ca.fragments.home.viewmodel.HomeViewModel
import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.campfire.ca.util.calculateAge
import com.welvilor.campfire.ca.util.getMainActivity
import com.welvilor.domain.entities.campaign.Campaign
import com.welvilor.domain.models.Age
import com.welvilor.domain.models.ContentInfo
import io.github.calmenix.library.kotlin.gone
import io.github.calmenix.library.kotlin.isNotNullAndNotBlank
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import java.util.Date

class HomeFragment : HomeBaseFragment() {

  /**
   * Set by the games observer only when a campaign's type is exactly "PUZZLE_HUNT". While it is
   * null, the quick link opens the web view itself.
   */
  private var puzzleHuntCampaign: Campaign? = null
  private var luckyDrawCampaign: Campaign? = null
  /**
   * Looked up in the current view on each read, so these are null while there is no view.
   */
  private val layoutQuickLinkPuzzleHunt: LinearLayout?
    get() = view?.findViewById<View>(R.id.layout_quick_link_third) as? LinearLayout

  /**
   * Uses the same per-read lookup as the puzzle-hunt link, but for the fourth quick-link layout.
   */
  private val layoutQuickLinkLuckyDraw: LinearLayout?
    get() = view?.findViewById<View>(R.id.layout_quick_link_forth) as? LinearLayout

  companion object {
    /**
     * Compared with a campaign's contentUrl in launchGame. On a match the campaign goes to
     * SpicyChallengeActivity instead of a web view.
     */
    const val HSPC = "HOT_SPICY_CHALLENGE_2019"

    fun newInstance(): HomeFragment {
      return HomeFragment()
    }
  }

  override fun showWhatsNew(): Boolean {
    return false
  }

  /**
   * Reloads account info each time the added fragment becomes visible, except on the first launch.
   */
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)

    if (isAdded && isVisibleToUser) {
      if (!isFirstLaunch) {
        loadAccountInfo()
      }
    }
  }

  /**
   * The presenter is attached only after component injection has run.
   */
  override fun initInjection() {
    super.initInjection()
    component?.inject(this)
    presenter.onAttachView(this)
  }

  /**
   * When the sequence has items it starts, and the profile check waits. Otherwise the check runs
   * once, and clearing shouldCheckAge makes later calls skip it.
   */
  override fun setShowcaseItems(activity: Activity, showcase: MaterialShowcaseSequence) {
    if (showcase.count > 0) {
      showcase.start()
    } else if (shouldCheckAge) {
      presenter.checkAccountProfileBeforeAnythingElse()
      shouldCheckAge = false
    }
  }

  override fun init() {
    super.init()

    requireView().findViewById<LinearLayout>(R.id.layout_events).gone()

    val layoutFeaturedRewards1 = requireView().findViewById<LinearLayout>(R.id.layout_featured_rewards)

    val layoutFeaturedRewards = requireView().findViewById<LinearLayout>(R.id.layout_featured_rewards)
    // Both lookups resolve the same view id, so the zeroed margins are written back to that one
    // layout.
    val params = layoutFeaturedRewards.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(0, 0, 0, 0)
    layoutFeaturedRewards1.layoutParams = params


    requireView().findViewById<LinearLayout>(R.id.layout_quick_link_second).setOnClickListener {
      startActivity(Intent(context, NewRewardActivity::class.java))
    }

    // A missing birth date shows the incomplete-profile prompt, and an age under 18 shows the age
    // limit. For example, a birth date 17 years and 11 months ago gives years 17, so the age limit
    // is shown.
    layoutQuickLinkPuzzleHunt?.setOnClickListener {
      if (accountInfo?.dateOfBirth != null) {
        val age = checkDateOfBirth(accountInfo!!.dateOfBirth!!)
        if (age.years >= 18) {
          val campaign = puzzleHuntCampaign
          if (campaign != null) {
            // Copies the held campaign with its contentUrl replaced by the fixed puzzle-hunt
            // address and keeps every other field.
            presenter.checkAccountProfileBeforeLaunchGame(
                Campaign(campaign.active, campaign.companyCode,
                    "https://puzzle-hunt.example/game/puzzleHunt",
                    campaign.gameHashId, campaign.name, campaign.type, campaign.photoUrl))
          } else {
            // With no campaign held, the web view opens directly and sends the stored hash in the
            // campfire-auth header.
            activity?.let {
              startActivity(
                  WebViewActivity.newIntent(
                      context = it,
                      title = "PUZZLE HUNT",
                      url = "https://puzzle-hunt.example/game/puzzleHunt",
                      additionalHeaders = hashMapOf("campfire-auth" to Preference.prefHashMlu)
                  )
              )
            }
          }
        } else {
          showAgeLimit()
        }
      } else {
        showIncompleteProfile()
      }
    }
    // Follows the same gate and fallback as the puzzle-hunt link, using the lucky-draw campaign
    // and address.
    layoutQuickLinkLuckyDraw?.setOnClickListener {
      if (accountInfo?.dateOfBirth != null) {
        val age = checkDateOfBirth(accountInfo!!.dateOfBirth!!)
        if (age.years >= 18) {
          val campaign = luckyDrawCampaign
          if (campaign != null) {
            presenter.checkAccountProfileBeforeLaunchGame(
                Campaign(campaign.active, campaign.companyCode,
                    "https://lucky-draw.example/game/luckyDraw",
                    campaign.gameHashId, campaign.name, campaign.type, campaign.photoUrl))
          } else {
            activity?.let {
              startActivity(
                  WebViewActivity.newIntent(
                      context = it,
                      title = "LUCKY DRAW",
                      url = "https://lucky-draw.example/game/luckyDraw",
                      additionalHeaders = hashMapOf("campfire-auth" to Preference.prefHashMlu)
                  )
              )
            }
          }
        } else {
          showAgeLimit()
        }
      } else {
        showIncompleteProfile()
      }
    }
  }


  private fun launchEditProfile() {
    activity?.let {
      startActivity(EditProfileActivity.newIntent(it))
    }
  }

  private fun showIncompleteProfile() {
    // The dialog's action opens profile editing, where the missing birth date can be entered.
    showErrorAlertDialog(
        message = getString(R.string.prompt_incomplete_birthdate),
        title = getString(R.string.prompt_incomplete_birthdate_title)) {
      launchEditProfile()
    }
  }


  override fun showAgeLimit() {
    showOkAlertDialog(
        message = getString(R.string.prompt_age_limit)) {

    }
  }

  override fun checkDateOfBirth(dob: Long): Age {
    // dob is read as epoch milliseconds. The years, months and days are logged before the age is
    // returned.
    val age = calculateAge(Date(dob))
    Logger.d("Years ${age.years}  Month ${age.months}   Days ${age.days}")
    return age
  }

  override fun launchGame(campaign: Campaign) {
    // Repeats the birth-date and age gate. The next step runs only when name and contentUrl are
    // both non-blank; otherwise nothing happens.
    if (accountInfo?.dateOfBirth != null) {
      val age = checkDateOfBirth(accountInfo!!.dateOfBirth!!)
      if (age.years >= 18) {

          if (campaign.name.isNotNullAndNotBlank() && campaign.contentUrl.isNotNullAndNotBlank()) {
            if (campaign.contentUrl == HSPC) {
              // The activity starts only inside the connectivity callback and only with a non-null
              // gameHashId. Otherwise the tap does nothing.
              isConnectedToInternet {
                campaign.gameHashId?.also { hashId ->
                  val intent = Intent(context, SpicyChallengeActivity::class.java)
                  intent.putExtra("gameHashId", hashId)
                  intent.putExtra("isActive", campaign.active)
                  startActivity(intent)
                }
              }
            } else {
              activity?.also {
                // The non-null assertions rely on the blank check on name and contentUrl above.
                it.getMainActivity()?.navigateToWebView(title = campaign.name!!,
                    link = campaign.contentUrl!!, showOptionMenu = false,
                    additionalHeaders = hashMapOf("campfire-auth" to Preference.prefHashMlu))
              }

            }
          }

      } else {
        showAgeLimit()
      }
    } else {
      showIncompleteProfile()
    }
  }

  override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {
    (viewModel as HomeViewModel).accountInfoLiveData.observe(lifecycleOwner, Observer {
      accountInfo = it
      Preference.prefContentInfo = ContentInfo(it.mlu, it.tier)
      initProfilePicture(it.profilePicture)
      initUserTier(it.tier)

      displayShowcase()
    })
    (viewModel as HomeViewModel).gamesLiveData.observe(lifecycleOwner, Observer {
      if (it != null) {
        // Only campaigns without a type are passed on as games
        val list = mutableListOf<Campaign>()
        it.forEach { campaign ->
          val type = campaign.type
          // A type of exactly "PUZZLE_HUNT" or "LUCKY_DRAW" is stored. A type such as
          // "PUZZLE_HUNT_V2" passes the contains test but matches neither branch. It is dropped,
          // like every other typed campaign.
          if (type != null) {
            if (type.contains("LUCKY_DRAW") || type.contains("PUZZLE_HUNT")) {
              when (type) {
                "PUZZLE_HUNT" -> {
                  puzzleHuntCampaign = campaign
                }
                "LUCKY_DRAW" -> {
                  luckyDrawCampaign = campaign
                }
              }
            }
          } else {
            list.add(campaign)
          }
        }

        // A null emission leaves the games as they were. The stored special campaigns are never
        // cleared, so a later list without them keeps the earlier ones.
        setupGames(list.toList())
      }


    })
  }

}
