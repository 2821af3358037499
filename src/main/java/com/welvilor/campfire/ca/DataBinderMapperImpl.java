/*
 * Resolves data binding requests for the app's layouts: given a layout resource id and an inflated
 * root view, it picks and constructs the matching binding class. A static SparseIntArray first
 * turns each R.layout id into a local number from 1 to 50. That number drives a switch whose cases
 * check the root view's tag string before building the binding, and one layout chooses between a
 * default and an xhdpi binding by tag. Two nested tables, each filled on first use, answer the
 * reverse queries: tag string to layout id, and bindable-property id to name. collectDependencies
 * returns the mappers of two library modules so their layouts can be resolved as well.
 */
package com.welvilor.campfire.ca;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvilor.campfire.ca.databinding.ActivityBadgeDetailsAltBindingImpl;
import com.welvilor.campfire.ca.databinding.ActivityBadgeDetailsBindingImpl;
import com.welvilor.campfire.ca.databinding.ActivityBadgesBindingImpl;
import com.welvilor.campfire.ca.databinding.ActivityEditProfileBindingImpl;
import com.welvilor.campfire.ca.databinding.ActivityPersonalScoreboardBindingImpl;
import com.welvilor.campfire.ca.databinding.ActivityPointHistoryBindingImpl;
import com.welvilor.campfire.ca.databinding.ActivityPublicScoreboardBindingImpl;
import com.welvilor.campfire.ca.databinding.ActivityQrScannerBindingImpl;
import com.welvilor.campfire.ca.databinding.ActivityQuestDetailsBindingImpl;
import com.welvilor.campfire.ca.databinding.ActivityReceiptDetailsBindingXhdpiImpl;
import com.welvilor.campfire.ca.databinding.ActivityReceiptDetailsBindingImpl;
import com.welvilor.campfire.ca.databinding.ActivityRedeemRewardBindingImpl;
import com.welvilor.campfire.ca.databinding.ActivitySelfieBindingImpl;
import com.welvilor.campfire.ca.databinding.ActivitySpicyChallengeBindingImpl;
import com.welvilor.campfire.ca.databinding.ActivityTierBindingImpl;
import com.welvilor.campfire.ca.databinding.ActivityUseRewardBindingImpl;
import com.welvilor.campfire.ca.databinding.FragmentAccountBindingImpl;
import com.welvilor.campfire.ca.databinding.FragmentAvailableQuestsBindingImpl;
import com.welvilor.campfire.ca.databinding.FragmentCatalogueBindingImpl;
import com.welvilor.campfire.ca.databinding.FragmentCompleteSubmissionBindingImpl;
import com.welvilor.campfire.ca.databinding.FragmentConfirmPhotoBindingImpl;
import com.welvilor.campfire.ca.databinding.FragmentHomeBindingImpl;
import com.welvilor.campfire.ca.databinding.FragmentIndemnityFormBindingImpl;
import com.welvilor.campfire.ca.databinding.FragmentMyRewardsBindingImpl;
import com.welvilor.campfire.ca.databinding.FragmentNotAvailableQuestsBindingImpl;
import com.welvilor.campfire.ca.databinding.FragmentNotificationBindingImpl;
import com.welvilor.campfire.ca.databinding.FragmentPointsBindingImpl;
import com.welvilor.campfire.ca.databinding.FragmentReceiptBindingImpl;
import com.welvilor.campfire.ca.databinding.FragmentRewardsBindingImpl;
import com.welvilor.campfire.ca.databinding.FragmentScanCodeBindingImpl;
import com.welvilor.campfire.ca.databinding.FragmentSpicyChallengeBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewAvailableQuestBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewBadgeWithTextBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewBadgeWithTickBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewCatalogueBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewFeaturedRewardBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewGameBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewInstagramFeedBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewMemberEntryBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewMemberRankingBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewMyRewardBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewNotAvailableQuestBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewNotificationGenericBodyBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewPointHistoryBodyBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewPointHistoryHeaderBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewProfilePicturesBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewReceiptBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewReceiptPurchaseItemBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewTierBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewWhatsNewBindingImpl;
import com.welvilor.campfire.ca.databinding.ViewWhatsNewEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way. All lookups go through static
 * tables that are filled once when their class is first initialized and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 50 with no gaps and none equal to 0. This matters because
   * SparseIntArray.get returns 0 for a missing key, so 0 is left free to mean "not one of this
   * module's layouts".
   */
  private static final int LAYOUT_ACTIVITYBADGEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYBADGEDETAILSALT = 2;

  private static final int LAYOUT_ACTIVITYBADGES = 3;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 4;

  private static final int LAYOUT_ACTIVITYPERSONALSCOREBOARD = 5;

  private static final int LAYOUT_ACTIVITYPOINTHISTORY = 6;

  private static final int LAYOUT_ACTIVITYPUBLICSCOREBOARD = 7;

  private static final int LAYOUT_ACTIVITYQRSCANNER = 8;

  private static final int LAYOUT_ACTIVITYQUESTDETAILS = 9;

  /**
   * A single local number covers both the default and the xhdpi variant of this layout, because
   * both variants share one R.layout id. The tag later decides which binding class is built.
   */
  private static final int LAYOUT_ACTIVITYRECEIPTDETAILS = 10;

  private static final int LAYOUT_ACTIVITYREDEEMREWARD = 11;

  private static final int LAYOUT_ACTIVITYSELFIE = 12;

  private static final int LAYOUT_ACTIVITYSPICYCHALLENGE = 13;

  private static final int LAYOUT_ACTIVITYTIER = 14;

  private static final int LAYOUT_ACTIVITYUSEREWARD = 15;

  private static final int LAYOUT_FRAGMENTACCOUNT = 16;

  private static final int LAYOUT_FRAGMENTAVAILABLEQUESTS = 17;

  private static final int LAYOUT_FRAGMENTCATALOGUE = 18;

  private static final int LAYOUT_FRAGMENTCOMPLETESUBMISSION = 19;

  private static final int LAYOUT_FRAGMENTCONFIRMPHOTO = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTINDEMNITYFORM = 22;

  private static final int LAYOUT_FRAGMENTMYREWARDS = 23;

  private static final int LAYOUT_FRAGMENTNOTAVAILABLEQUESTS = 24;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 25;

  private static final int LAYOUT_FRAGMENTPOINTS = 26;

  private static final int LAYOUT_FRAGMENTRECEIPT = 27;

  private static final int LAYOUT_FRAGMENTREWARDS = 28;

  private static final int LAYOUT_FRAGMENTSCANCODE = 29;

  private static final int LAYOUT_FRAGMENTSPICYCHALLENGE = 30;

  private static final int LAYOUT_VIEWAVAILABLEQUEST = 31;

  private static final int LAYOUT_VIEWBADGEWITHTEXT = 32;

  private static final int LAYOUT_VIEWBADGEWITHTICK = 33;

  private static final int LAYOUT_VIEWCATALOGUE = 34;

  private static final int LAYOUT_VIEWFEATUREDREWARD = 35;

  private static final int LAYOUT_VIEWGAME = 36;

  private static final int LAYOUT_VIEWINSTAGRAMFEED = 37;

  private static final int LAYOUT_VIEWMEMBERENTRY = 38;

  private static final int LAYOUT_VIEWMEMBERRANKING = 39;

  private static final int LAYOUT_VIEWMYREWARD = 40;

  private static final int LAYOUT_VIEWNOTAVAILABLEQUEST = 41;

  private static final int LAYOUT_VIEWNOTIFICATIONGENERICBODY = 42;

  private static final int LAYOUT_VIEWPOINTHISTORYBODY = 43;

  private static final int LAYOUT_VIEWPOINTHISTORYHEADER = 44;

  private static final int LAYOUT_VIEWPROFILEPICTURES = 45;

  private static final int LAYOUT_VIEWRECEIPT = 46;

  private static final int LAYOUT_VIEWRECEIPTPURCHASEITEM = 47;

  private static final int LAYOUT_VIEWTIER = 48;

  private static final int LAYOUT_VIEWWHATSNEW = 49;

  /**
   * The highest local number, 50, equals the count of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_VIEWWHATSNEWEMPTY = 50;

  /**
   * Maps R.layout ids, which are large values assigned at build time, onto the small local numbers
   * above so the dispatch in getDataBinder can use a switch on compile-time constants. It is sized
   * for exactly the 50 entries put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each put pairs one layout resource with its local number. Insertion order has no effect on
    // lookups, but a layout left out here is reported as unknown: getDataBinder returns null for
    // it and the array overload returns null as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badge_details, LAYOUT_ACTIVITYBADGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badge_details_alt, LAYOUT_ACTIVITYBADGEDETAILSALT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badges, LAYOUT_ACTIVITYBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_scoreboard, LAYOUT_ACTIVITYPERSONALSCOREBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_history, LAYOUT_ACTIVITYPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_scoreboard, LAYOUT_ACTIVITYPUBLICSCOREBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_scanner, LAYOUT_ACTIVITYQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quest_details, LAYOUT_ACTIVITYQUESTDETAILS);
    // Only one entry is needed for receipt details even though two binding classes exist for it,
    // since the xhdpi and default layouts resolve to the same R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_details, LAYOUT_ACTIVITYRECEIPTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_reward, LAYOUT_ACTIVITYREDEEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selfie, LAYOUT_ACTIVITYSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spicy_challenge, LAYOUT_ACTIVITYSPICYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tier, LAYOUT_ACTIVITYTIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_reward, LAYOUT_ACTIVITYUSEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_quests, LAYOUT_FRAGMENTAVAILABLEQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalogue, LAYOUT_FRAGMENTCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_submission, LAYOUT_FRAGMENTCOMPLETESUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_photo, LAYOUT_FRAGMENTCONFIRMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_indemnity_form, LAYOUT_FRAGMENTINDEMNITYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_rewards, LAYOUT_FRAGMENTMYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_available_quests, LAYOUT_FRAGMENTNOTAVAILABLEQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points, LAYOUT_FRAGMENTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt, LAYOUT_FRAGMENTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_code, LAYOUT_FRAGMENTSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spicy_challenge, LAYOUT_FRAGMENTSPICYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_available_quest, LAYOUT_VIEWAVAILABLEQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_badge_with_text, LAYOUT_VIEWBADGEWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_badge_with_tick, LAYOUT_VIEWBADGEWITHTICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_catalogue, LAYOUT_VIEWCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_featured_reward, LAYOUT_VIEWFEATUREDREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game, LAYOUT_VIEWGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_instagram_feed, LAYOUT_VIEWINSTAGRAMFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_entry, LAYOUT_VIEWMEMBERENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_ranking, LAYOUT_VIEWMEMBERRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_reward, LAYOUT_VIEWMYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_not_available_quest, LAYOUT_VIEWNOTAVAILABLEQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_generic_body, LAYOUT_VIEWNOTIFICATIONGENERICBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_point_history_body, LAYOUT_VIEWPOINTHISTORYBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_point_history_header, LAYOUT_VIEWPOINTHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_pictures, LAYOUT_VIEWPROFILEPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_receipt, LAYOUT_VIEWRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_receipt_purchase_item, LAYOUT_VIEWRECEIPTPURCHASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tier, LAYOUT_VIEWTIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_whats_new, LAYOUT_VIEWWHATSNEW);
    // Once this last entry is in, the table holds 50 keys, one per local constant, and it is never
    // modified after this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_whats_new_empty, LAYOUT_VIEWWHATSNEWEMPTY);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local number, requires
   * a tag on the view, then lets that local number's case compare the tag with the exact expected
   * string. It returns a new binding on a match and throws IllegalArgumentException otherwise.
   * Null is returned only when layoutId is not one of the 50 known layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layoutId that was never put into the table yields the SparseIntArray default of 0. An
    // example is a layout owned by one of the dependency modules.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive check screens out unknown layouts before the tag is read. An untagged view from
    // another module's layout therefore gets null here rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. The string comparisons below are written as
      // "literal".equals(tag), so a tag of another type simply fails to match and falls through to
      // the exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to any binding class, so the
        // call fails at once instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 50 has exactly one case, and every case either returns or
      // throws. The statement after the switch is therefore reached only through the
      // unknown-layout path.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBADGEDETAILS: {
          // Worked case: layoutId R.layout.activity_badge_details maps to local 1. A root tagged
          // "layout/activity_badge_details_0" gets a new ActivityBadgeDetailsBindingImpl, and any
          // other tag raises the exception on the next line.
          if ("layout/activity_badge_details_0".equals(tag)) {
            return new ActivityBadgeDetailsBindingImpl(component, view);
          }
          // The message includes the received tag, which is the quickest clue when a view was
          // inflated from a different layout than the layoutId claims.
          throw new IllegalArgumentException("The tag for activity_badge_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBADGEDETAILSALT: {
          if ("layout/activity_badge_details_alt_0".equals(tag)) {
            return new ActivityBadgeDetailsAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_badge_details_alt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBADGES: {
          if ("layout/activity_badges_0".equals(tag)) {
            return new ActivityBadgesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_badges is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALSCOREBOARD: {
          if ("layout/activity_personal_scoreboard_0".equals(tag)) {
            return new ActivityPersonalScoreboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_scoreboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTHISTORY: {
          if ("layout/activity_point_history_0".equals(tag)) {
            return new ActivityPointHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICSCOREBOARD: {
          if ("layout/activity_public_scoreboard_0".equals(tag)) {
            return new ActivityPublicScoreboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_scoreboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRSCANNER: {
          if ("layout/activity_qr_scanner_0".equals(tag)) {
            return new ActivityQrScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTDETAILS: {
          if ("layout/activity_quest_details_0".equals(tag)) {
            return new ActivityQuestDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quest_details is invalid. Received: " + tag);
        }
        // This is the only layout with two tags. The tag prefix names the resource folder the view
        // was inflated from, so the same layoutId can yield two different binding classes.
        case  LAYOUT_ACTIVITYRECEIPTDETAILS: {
          // A root inflated from the xhdpi-qualified folder carries this prefixed tag and receives
          // the xhdpi binding class. The two checks cannot both match one tag, so their order does
          // not change the result.
          if ("layout-xhdpi/activity_receipt_details_0".equals(tag)) {
            return new ActivityReceiptDetailsBindingXhdpiImpl(component, view);
          }
          // A root inflated from the default folder carries the plain prefix and gets the default
          // binding class. A tag with any other folder prefix falls through to the exception.
          if ("layout/activity_receipt_details_0".equals(tag)) {
            return new ActivityReceiptDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDEEMREWARD: {
          if ("layout/activity_redeem_reward_0".equals(tag)) {
            return new ActivityRedeemRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redeem_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFIE: {
          if ("layout/activity_selfie_0".equals(tag)) {
            return new ActivitySelfieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selfie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPICYCHALLENGE: {
          if ("layout/activity_spicy_challenge_0".equals(tag)) {
            return new ActivitySpicyChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spicy_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIER: {
          if ("layout/activity_tier_0".equals(tag)) {
            return new ActivityTierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREWARD: {
          if ("layout/activity_use_reward_0".equals(tag)) {
            return new ActivityUseRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          // Fragment layouts follow the same rule as activity layouts: one exact tag string, and
          // the binding class is built with the given component and view.
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVAILABLEQUESTS: {
          if ("layout/fragment_available_quests_0".equals(tag)) {
            return new FragmentAvailableQuestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_available_quests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGUE: {
          if ("layout/fragment_catalogue_0".equals(tag)) {
            return new FragmentCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalogue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETESUBMISSION: {
          if ("layout/fragment_complete_submission_0".equals(tag)) {
            return new FragmentCompleteSubmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPHOTO: {
          if ("layout/fragment_confirm_photo_0".equals(tag)) {
            return new FragmentConfirmPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEMNITYFORM: {
          if ("layout/fragment_indemnity_form_0".equals(tag)) {
            return new FragmentIndemnityFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_indemnity_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREWARDS: {
          if ("layout/fragment_my_rewards_0".equals(tag)) {
            return new FragmentMyRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTAVAILABLEQUESTS: {
          if ("layout/fragment_not_available_quests_0".equals(tag)) {
            return new FragmentNotAvailableQuestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_not_available_quests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTS: {
          if ("layout/fragment_points_0".equals(tag)) {
            return new FragmentPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIPT: {
          if ("layout/fragment_receipt_0".equals(tag)) {
            return new FragmentReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new FragmentRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANCODE: {
          if ("layout/fragment_scan_code_0".equals(tag)) {
            return new FragmentScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPICYCHALLENGE: {
          if ("layout/fragment_spicy_challenge_0".equals(tag)) {
            return new FragmentSpicyChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spicy_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAVAILABLEQUEST: {
          if ("layout/view_available_quest_0".equals(tag)) {
            // Layouts whose names start with view_ are matched the same way as screen layouts. A
            // mismatched tag still throws, so recycled item views must keep the tag they were
            // inflated with.
            return new ViewAvailableQuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_available_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBADGEWITHTEXT: {
          if ("layout/view_badge_with_text_0".equals(tag)) {
            return new ViewBadgeWithTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_badge_with_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBADGEWITHTICK: {
          if ("layout/view_badge_with_tick_0".equals(tag)) {
            return new ViewBadgeWithTickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_badge_with_tick is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATALOGUE: {
          if ("layout/view_catalogue_0".equals(tag)) {
            return new ViewCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_catalogue is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEATUREDREWARD: {
          if ("layout/view_featured_reward_0".equals(tag)) {
            return new ViewFeaturedRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_featured_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGAME: {
          if ("layout/view_game_0".equals(tag)) {
            return new ViewGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_game is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINSTAGRAMFEED: {
          if ("layout/view_instagram_feed_0".equals(tag)) {
            return new ViewInstagramFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_instagram_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERENTRY: {
          if ("layout/view_member_entry_0".equals(tag)) {
            return new ViewMemberEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_member_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERRANKING: {
          if ("layout/view_member_ranking_0".equals(tag)) {
            return new ViewMemberRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_member_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYREWARD: {
          if ("layout/view_my_reward_0".equals(tag)) {
            return new ViewMyRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTAVAILABLEQUEST: {
          if ("layout/view_not_available_quest_0".equals(tag)) {
            return new ViewNotAvailableQuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_not_available_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONGENERICBODY: {
          if ("layout/view_notification_generic_body_0".equals(tag)) {
            return new ViewNotificationGenericBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_generic_body is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOINTHISTORYBODY: {
          if ("layout/view_point_history_body_0".equals(tag)) {
            return new ViewPointHistoryBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_point_history_body is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOINTHISTORYHEADER: {
          if ("layout/view_point_history_header_0".equals(tag)) {
            return new ViewPointHistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_point_history_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILEPICTURES: {
          if ("layout/view_profile_pictures_0".equals(tag)) {
            return new ViewProfilePicturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_pictures is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECEIPT: {
          if ("layout/view_receipt_0".equals(tag)) {
            return new ViewReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECEIPTPURCHASEITEM: {
          if ("layout/view_receipt_purchase_item_0".equals(tag)) {
            return new ViewReceiptPurchaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_receipt_purchase_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTIER: {
          if ("layout/view_tier_0".equals(tag)) {
            return new ViewTierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tier is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWHATSNEW: {
          if ("layout/view_whats_new_0".equals(tag)) {
            return new ViewWhatsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_whats_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWHATSNEWEMPTY: {
          if ("layout/view_whats_new_empty_0".equals(tag)) {
            // Final case (local 50). Adding a layout means adding a constant, a lookup entry, a
            // case here and a tag entry in InnerLayoutIdLookup, or one of the four paths will miss
            // it.
            return new ViewWhatsNewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_whats_new_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. The caller can then try
    // another mapper, such as one of those from collectDependencies.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. None of the 50 layouts has a multi-root
   * binding class here, so this overload never constructs a binding: it either returns null or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null is returned in four cases: no views, an empty array, a layout unknown to this module,
    // or a first view that already has a tag. Only a known layout whose first view is untagged
    // gets past this check.
    if(views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    // Fails in the same way as the single-view overload does for an untagged root of a known
    // layout.
    throw new RuntimeException("view must have a tag");
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, with 0 standing for "no
   * match".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, so a view without a tag never
    // triggers initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first non-null call here initializes InnerLayoutIdLookup and fills its map. Example:
    // "layout/view_tier_0" yields R.layout.view_tier.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the map, which is turned into 0 rather than unboxed. This
    // avoids a NullPointerException; for example, "layout/unknown_0" returns 0.
    return (tmpVal == null) ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name. The lookup covers only the three ids put into
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an id outside 0 to 2 comes back as null.
    // For example, 1 returns "item" and 5 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the two library modules this app depends on, so a caller that consults
   * them can resolve layouts and tags this mapper reports as unknown (null or 0).
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new mapper instance is created on every call, so callers that need a stable instance
    // should keep the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency mapper belongs to a library module and is added after the base
    // adapters mapper. The list keeps that order.
    result.add(new io.github.calmenix.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a separate nested class so that its map is built only when getLayoutId first reads
   * sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 51 entries: one tag for each of the 50 layouts plus the extra xhdpi tag for receipt
     * details.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Keys are the exact tag strings checked in getDataBinder, and values are full R.layout ids
      // rather than the local numbers. Both tables must stay in step with the switch cases.
      sKeys.put("layout/activity_badge_details_0", com.welvilor.campfire.ca.R.layout.activity_badge_details);
      sKeys.put("layout/activity_badge_details_alt_0", com.welvilor.campfire.ca.R.layout.activity_badge_details_alt);
      sKeys.put("layout/activity_badges_0", com.welvilor.campfire.ca.R.layout.activity_badges);
      sKeys.put("layout/activity_edit_profile_0", com.welvilor.campfire.ca.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_personal_scoreboard_0", com.welvilor.campfire.ca.R.layout.activity_personal_scoreboard);
      sKeys.put("layout/activity_point_history_0", com.welvilor.campfire.ca.R.layout.activity_point_history);
      sKeys.put("layout/activity_public_scoreboard_0", com.welvilor.campfire.ca.R.layout.activity_public_scoreboard);
      sKeys.put("layout/activity_qr_scanner_0", com.welvilor.campfire.ca.R.layout.activity_qr_scanner);
      sKeys.put("layout/activity_quest_details_0", com.welvilor.campfire.ca.R.layout.activity_quest_details);
      // Two keys, this one and the next, map to the same R.layout.activity_receipt_details. Either
      // tag resolves back to one layout id, even though getDataBinder builds a different class for
      // each.
      sKeys.put("layout-xhdpi/activity_receipt_details_0", com.welvilor.campfire.ca.R.layout.activity_receipt_details);
      sKeys.put("layout/activity_receipt_details_0", com.welvilor.campfire.ca.R.layout.activity_receipt_details);
      sKeys.put("layout/activity_redeem_reward_0", com.welvilor.campfire.ca.R.layout.activity_redeem_reward);
      sKeys.put("layout/activity_selfie_0", com.welvilor.campfire.ca.R.layout.activity_selfie);
      sKeys.put("layout/activity_spicy_challenge_0", com.welvilor.campfire.ca.R.layout.activity_spicy_challenge);
      sKeys.put("layout/activity_tier_0", com.welvilor.campfire.ca.R.layout.activity_tier);
      sKeys.put("layout/activity_use_reward_0", com.welvilor.campfire.ca.R.layout.activity_use_reward);
      sKeys.put("layout/fragment_account_0", com.welvilor.campfire.ca.R.layout.fragment_account);
      sKeys.put("layout/fragment_available_quests_0", com.welvilor.campfire.ca.R.layout.fragment_available_quests);
      sKeys.put("layout/fragment_catalogue_0", com.welvilor.campfire.ca.R.layout.fragment_catalogue);
      sKeys.put("layout/fragment_complete_submission_0", com.welvilor.campfire.ca.R.layout.fragment_complete_submission);
      sKeys.put("layout/fragment_confirm_photo_0", com.welvilor.campfire.ca.R.layout.fragment_confirm_photo);
      sKeys.put("layout/fragment_home_0", com.welvilor.campfire.ca.R.layout.fragment_home);
      sKeys.put("layout/fragment_indemnity_form_0", com.welvilor.campfire.ca.R.layout.fragment_indemnity_form);
      sKeys.put("layout/fragment_my_rewards_0", com.welvilor.campfire.ca.R.layout.fragment_my_rewards);
      sKeys.put("layout/fragment_not_available_quests_0", com.welvilor.campfire.ca.R.layout.fragment_not_available_quests);
      sKeys.put("layout/fragment_notification_0", com.welvilor.campfire.ca.R.layout.fragment_notification);
      sKeys.put("layout/fragment_points_0", com.welvilor.campfire.ca.R.layout.fragment_points);
      sKeys.put("layout/fragment_receipt_0", com.welvilor.campfire.ca.R.layout.fragment_receipt);
      sKeys.put("layout/fragment_rewards_0", com.welvilor.campfire.ca.R.layout.fragment_rewards);
      sKeys.put("layout/fragment_scan_code_0", com.welvilor.campfire.ca.R.layout.fragment_scan_code);
      sKeys.put("layout/fragment_spicy_challenge_0", com.welvilor.campfire.ca.R.layout.fragment_spicy_challenge);
      sKeys.put("layout/view_available_quest_0", com.welvilor.campfire.ca.R.layout.view_available_quest);
      sKeys.put("layout/view_badge_with_text_0", com.welvilor.campfire.ca.R.layout.view_badge_with_text);
      sKeys.put("layout/view_badge_with_tick_0", com.welvilor.campfire.ca.R.layout.view_badge_with_tick);
      sKeys.put("layout/view_catalogue_0", com.welvilor.campfire.ca.R.layout.view_catalogue);
      sKeys.put("layout/view_featured_reward_0", com.welvilor.campfire.ca.R.layout.view_featured_reward);
      sKeys.put("layout/view_game_0", com.welvilor.campfire.ca.R.layout.view_game);
      sKeys.put("layout/view_instagram_feed_0", com.welvilor.campfire.ca.R.layout.view_instagram_feed);
      sKeys.put("layout/view_member_entry_0", com.welvilor.campfire.ca.R.layout.view_member_entry);
      sKeys.put("layout/view_member_ranking_0", com.welvilor.campfire.ca.R.layout.view_member_ranking);
      sKeys.put("layout/view_my_reward_0", com.welvilor.campfire.ca.R.layout.view_my_reward);
      sKeys.put("layout/view_not_available_quest_0", com.welvilor.campfire.ca.R.layout.view_not_available_quest);
      sKeys.put("layout/view_notification_generic_body_0", com.welvilor.campfire.ca.R.layout.view_notification_generic_body);
      sKeys.put("layout/view_point_history_body_0", com.welvilor.campfire.ca.R.layout.view_point_history_body);
      sKeys.put("layout/view_point_history_header_0", com.welvilor.campfire.ca.R.layout.view_point_history_header);
      sKeys.put("layout/view_profile_pictures_0", com.welvilor.campfire.ca.R.layout.view_profile_pictures);
      sKeys.put("layout/view_receipt_0", com.welvilor.campfire.ca.R.layout.view_receipt);
      sKeys.put("layout/view_receipt_purchase_item_0", com.welvilor.campfire.ca.R.layout.view_receipt_purchase_item);
      sKeys.put("layout/view_tier_0", com.welvilor.campfire.ca.R.layout.view_tier);
      sKeys.put("layout/view_whats_new_0", com.welvilor.campfire.ca.R.layout.view_whats_new);
      // The last key. The table is read-only from here on, so concurrent getLayoutId calls only
      // ever read it.
      sKeys.put("layout/view_whats_new_empty_0", com.welvilor.campfire.ca.R.layout.view_whats_new_empty);
    }
  }

  /**
   * Initialized on the first call to convertBrIdToString, separately from the layout tables.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the three property ids put into it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is named "_all". Ids 1 and 2 are the property names "item" and "obj", which is what
      // convertBrIdToString returns for them.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "obj");
    }
  }
}
