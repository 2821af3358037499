/*
 * Shows the account screen with links to web pages, a button that opens a WhatsApp chat, and the
 * member's tier with a matching badge. initInjection injects dependencies and attaches this
 * fragment to the presenter. init wires the click listeners. setupViewModelObserver updates the
 * tier text and badge each time the view model publishes account info.
 */
package com.welvilor.campfire.ca.fragments.account

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.di.components.FragmentComponent
import com.welvilor.campfire.ca.fragments.account.viewmodel.AccountViewModel
import com.welvilor.campfire.ca.util.isPackageInstalled
import com.welvilor.domain.entities.account.AccountInfo
import io.github.calmenix.library.kotlin.findDrawable
import io.github.calmenix.library.kotlin.toast
import java.net.URLEncoder

class AccountFragment : AccountBaseFragment() {

    companion object {
        fun newInstance() = AccountFragment()

        /**
         * Package names are checked in this order to choose which WhatsApp app receives the chat
         * intent.
         */
        private const val whatsAppPkgName = "com.whatsapp"
        private const val whatsAppBusinessPkgName = "com.whatsapp.w4b"
    }

    /**
     * These custom getters call findViewById on every access, so they return null while the
     * fragment has no view and never hold an old view.
     */
    private val textViewAboutUs: TextView? get() = view?.findViewById<View>(R.id.text_view_about_this_app) as? TextView
    private val textViewStoreLocations: TextView? get() = view?.findViewById<View>(R.id.text_view_store_locations) as? TextView
    /**
     * These two IDs come from the f2fkaki R class rather than this module's R.
     */
    private val textViewTier: TextView? get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.text_view_tier) as? TextView
    private val imageViewBadge: ImageView? get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.image_view_badge) as? ImageView
    private val textViewChatCoFounder: TextView? get() = view?.findViewById<View>(R.id.text_view_chat_cofounder) as? TextView

    override fun initInjection() {
        super.initInjection()

        // inject fills the injected fields before presenter is used on the next line.
        component?.inject(this)
        presenter.onAttachView(this)
    }

    override fun init() {
        super.init()
        // activity?.let skips navigation when the fragment is not attached to an activity.
        textViewStoreLocations?.setOnClickListener {
            activity?.let { navigation.navigateToWebView(it, "Store locations", "https://app.store.example/store-locations/") }
        }
        textViewAboutUs?.setOnClickListener {
            activity?.let { navigation.navigateToWebView(it, "Our story", "https://app.store.example/our-story/") }
        }
        textViewChatCoFounder?.setOnClickListener {
            val context = context ?: return@setOnClickListener
            val packageManager = context.packageManager
            val intent = Intent(Intent.ACTION_VIEW)
            // Falls back to regular WhatsApp when neither app is installed
            var verifiedPkgName = whatsAppPkgName
            // Regular WhatsApp is preferred, and the business app is chosen only when the regular
            // one is not installed.
            if (isPackageInstalled(whatsAppPkgName, packageManager)) {
                verifiedPkgName = whatsAppPkgName
            } else if (isPackageInstalled(whatsAppBusinessPkgName, packageManager)) {
                verifiedPkgName = whatsAppBusinessPkgName
            } else {
                // The toast does not stop the handler, so the intent is still built for the
                // regular package.
                toast("Please install either WhatsApp or WhatsApp business to continue")
            }

            val cofounderPhoneNumber = "100000000"
            var message = ""
            // Builds the send URL from the phone number and text query parameters, with the text
            // URL-encoded as UTF-8.
            message = "https://api.whatsapp.com/send?phone=" + "+60" + cofounderPhoneNumber + "&text=" + URLEncoder.encode(
                message,
                "UTF-8"
            )
            // Setting the package makes the chosen WhatsApp app handle the link instead of a
            // browser or app chooser.
            intent.setPackage(verifiedPkgName)
            intent.data = Uri.parse(message)
            // resolveActivity returns null when no installed app handles the intent, so
            // startActivity is skipped instead of throwing ActivityNotFoundException.
            if (intent.resolveActivity(packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }

    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {
        super.setupViewModelObserver(lifecycleOwner)
        (viewModel as AccountViewModel).accountInfoLD.observe(
            lifecycleOwner,
            Observer<AccountInfo> {
                // The tier string is shown exactly as received, for example GOLD displays GOLD and
                // selects ico_tier_gold.
                val tier = it.tier
                textViewTier?.let { view ->
                    view.text = tier
                    view.visibility = View.VISIBLE
                }
                // Matching is exact and case-sensitive, and any other tier leaves the badge's
                // current drawable unchanged.
                when (tier) {
                    "BASIC" -> {
                        imageViewBadge?.setImageDrawable(context?.findDrawable(R.drawable.ico_tier_normal))
                    }
                    "GOLD" -> {
                        imageViewBadge?.setImageDrawable(context?.findDrawable(R.drawable.ico_tier_gold))
                    }
                    "PLATINUM" -> {
                        imageViewBadge?.setImageDrawable(context?.findDrawable(R.drawable.ico_tier_platinum))
                    }
                    "DIAMOND" -> {
                        imageViewBadge?.setImageDrawable(context?.findDrawable(R.drawable.ico_tier_diamond))
                    }
                }
                // The badge is made visible for every tier, including unmatched ones.
                imageViewBadge?.visibility = View.VISIBLE
            }
        )
    }
}
