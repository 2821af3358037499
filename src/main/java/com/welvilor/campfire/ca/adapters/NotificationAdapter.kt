/*
 * Shows a paged list of notifications in a RecyclerView through a single body layout, filling
 * icon, title, action label and body text according to each item's category string. Every bind
 * pushes the row position into a subject; after dropping back-to-back repeats and waiting 150 ms
 * on the main thread, the item at that position is flagged viewed and reported to the listener
 * once. Row clicks are routed by category to listener navigation, and link-like categories first
 * try an external redirect before falling back to an in-app web view. The owner must call
 * dispose() to end the viewed-tracking subscription, and can set the shared SMOOTH_SCROLL flag to
 * have the next submitted list scroll to the top.
 */
package com.welvilor.campfire.ca.adapters

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.databinding.ViewNotificationGenericBodyBinding
import com.welvilor.domain.entities.notification.Notification
import io.github.calmenix.library.adapters.base.BasePagedListAdapter
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder
import io.github.calmenix.library.kotlin.delay
import io.github.calmenix.library.kotlin.findDrawable
import io.github.calmenix.library.kotlin.formatToSpanned
import io.github.calmenix.library.kotlin.gone
import io.github.calmenix.library.kotlin.isNotNullAndNotBlank
import io.github.calmenix.library.kotlin.redirectTo
import io.github.calmenix.library.kotlin.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.android.extensions.LayoutContainer

/**
 * Holds the Context for resources and drawables and the listener that receives every navigation,
 * dismiss, viewed and scroll request; callback is passed straight to the base paged adapter
 * together with the notification diff callback.
 */
class NotificationAdapter(private val context: Context,
                          private val listener: OnNotificationActionClickListener
                          , callback: () -> Unit
) : BasePagedListAdapter<Notification>(Notification.DIFF_CALLBACK, callback) {

    companion object {
        /**
         * One-shot flag in the companion object, so it is shared by every instance: when true, the
         * next submitList on any adapter asks its listener to scroll to the first row and clears
         * the flag again.
         */
        var SMOOTH_SCROLL = false
    }

    /**
     * Receives one row position per bind; being a PublishSubject, it delivers only positions
     * emitted after the subscription made in init.
     */
    private var viewedNotificationPublishSubject: PublishSubject<Int> = PublishSubject.create<Int>()
    /**
     * Subscription to the viewed-tracking pipeline; it lives until dispose() is called.
     */
    private val disposable: Disposable

    init {
        // distinctUntilChanged drops only consecutive repeats: binds of positions 3, 3, 4, 3 pass
        // on 3, 4, 3. delay shifts each emission by 150 ms without dropping any, and observeOn
        // moves handling back to the main thread before the list and listener are touched. The
        // position is resolved to an item only after the delay, so it reads whatever list is
        // current by then.
        disposable = viewedNotificationPublishSubject
                .distinctUntilChanged()
                .delay(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            viewedNotification(it)
                        },
                        {
                            // An error is printed and, by the Rx contract, ends the subscription,
                            // so no later binds are reported as viewed.
                            it.printStackTrace()
                        }
                )
    }

    /**
     * Every position uses the same layout, which is what makes the cast in getBodyViewHolder hold;
     * a second layout here would need a matching holder there.
     */
    override fun getBodyLayout(position: Int): Int {
        return R.layout.view_notification_generic_body
    }

    override fun getBodyViewHolder(viewType: Int, binding: ViewDataBinding): RecyclerView.ViewHolder {
        return GenericViewHolder(binding as ViewNotificationGenericBodyBinding)
    }

    /**
     * The parent submit runs first, then the pending scroll request, if any, is sent and the flag
     * reset so only one list submission triggers it.
     */
    override fun submitList(pagedList: PagedList<Notification>?) {
        super.submitList(pagedList)

        if (SMOOTH_SCROLL) {
            listener.scrollToFirst()

            SMOOTH_SCROLL = false
        }
    }

    /**
     * Emits on every bind, including rebinds while scrolling; the pipeline and the item's viewed
     * flag keep duplicate reports away from the listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        viewedNotificationPublishSubject.onNext(position)
    }

    /**
     * After this, bound positions still reach the subject but nothing handles them, so no further
     * viewed reports are sent.
     */
    fun dispose() {
        disposable.dispose()
    }

    /**
     * Hides the unread marker on the clicked row's view only; the Notification object itself is
     * not changed here.
     */
    private fun setNotificationRead(view: View) {
        view.findViewById<View>(R.id.view_read).visibility = View.GONE
    }

    /**
     * Reassigned on each bind, so a recycled row always dismisses the item it currently shows
     * rather than an earlier one.
     */
    private fun setDismissNotificationListener(view: View, item: Notification) {
        view.findViewById<TextView>(R.id.text_view_dismiss).setOnClickListener {
            dismissNotification(item.id)
        }
    }

    /**
     * Ignored while no list has been submitted; otherwise the listener call is deferred through
     * the delay helper with an argument of 100.
     */
    private fun dismissNotification(id: Long) {
        if (currentList != null) {
            delay(100) {
                listener.dismissNotification(id)
            }
        }
    }

    /**
     * getOrNull returns null for a position past the end of a list that shrank during the 150 ms
     * delay, and the null check also skips positions that hold no loaded item. Setting viewed on
     * the item keeps a later rebind from reporting again: binds of 2, 5, 2 pass the pipeline as
     * three events, but the second 2 finds viewed already true and calls nothing.
     */
    private fun viewedNotification(position: Int) {
        val item = currentList?.getOrNull(position)
        if (item != null) {
            if (!item.viewed) {
                item.viewed = true

                listener.viewedNotification(item.id)
            }
        }
    }

    /**
     * Inner, so binding and click handling can reach the adapter's context, listener and private
     * helpers.
     */
    inner class GenericViewHolder(private val binding: ViewNotificationGenericBodyBinding)
        : MyBaseViewHolder<Notification>(binding), LayoutContainer {

        override val containerView: View
            get() = binding.root

        /**
         * Read from the inflated layout when the holder is created, before any category has
         * replaced it, so each bind can restore it.
         */
        private val defaultIcon = binding.root.findViewById<ImageView>(R.id.image_view).drawable

        /**
         * Holders are recycled, so the details label is hidden and the icon reset first; branches
         * that set neither (POINT_EXPIRED, the announcements, null and unknown categories, or LINK
         * for the icon) rely on this reset. Every branch sets both the title and the body text, so
         * those need no reset.
         */
        override fun extraBinding(item: Notification) {
            setDismissNotificationListener(binding.root, item)

            containerView.findViewById<TextView>(R.id.text_view_view_details).gone()
            containerView.findViewById<ImageView>(R.id.image_view).setImageDrawable(defaultIcon)
            // A null category and an unknown non-null category take different branches below: null
            // gets the generic "others" title, any other unmatched string gets an empty title.
            when (item.category) {
                "LINK" -> {
                    containerView.findViewById<TextView>(R.id.text_view_category).setText(R.string.prompt_notification_title_others)
                    containerView.findViewById<TextView>(R.id.text_view_view_details).visible()
                    containerView.findViewById<TextView>(R.id.text_view_view_details).setText(R.string.action_view_details)
                    containerView.findViewById<TextView>(R.id.text_view_body).text = item.body
                }
                "ADJUSTMENT" -> {
                    containerView.findViewById<ImageView>(R.id.image_view)
                            .setImageDrawable(context.findDrawable(R.drawable.ico_adjustment))
                    containerView.findViewById<TextView>(R.id.text_view_category).setText(R.string.prompt_notification_title_points_update)
                    containerView.findViewById<TextView>(R.id.text_view_view_details).visible()
                    containerView.findViewById<TextView>(R.id.text_view_view_details).setText(R.string.action_view_point_history)
                    // The format string is filled with formatted points and balance, and
                    // formatToSpanned turns the result into a Spanned for display.
                    containerView.findViewById<TextView>(R.id.text_view_body).run {
                        text = this@NotificationAdapter.context.getString(R.string.prompt_notification_point_adjustment,
                                item.formatPoints(), item.formatPointBalance()).formatToSpanned()
                    }
                }
                "POINT_EXPIRY_30_DAYS",
                "POINT_EXPIRY_14_DAYS",
                "POINT_EXPIRY_7_DAYS" -> {
                    // The three expiry reminders share one presentation; only the points value
                    // varies.
                    containerView.findViewById<ImageView>(R.id.image_view)
                            .setImageDrawable(context.findDrawable(R.drawable.ico_timer))
                    containerView.findViewById<TextView>(R.id.text_view_category).run {
                        setText(R.string.prompt_notification_title_reminder)
                    }
                    containerView.findViewById<TextView>(R.id.text_view_view_details).run {
                        visible()
                        setText(R.string.action_view_point_history)
                    }
                    containerView.findViewById<TextView>(R.id.text_view_body).run {
                        text = this@NotificationAdapter.context.getString(R.string.prompt_notification_point_expiry_reminder,
                                item.formatPoints()).formatToSpanned()
                    }
                }
                "POINT_EXPIRED" -> {
                    // Shows no details label, and onClick has no branch for this category, so
                    // tapping such a row does nothing.
                    containerView.findViewById<ImageView>(R.id.image_view)
                            .setImageDrawable(context.findDrawable(R.drawable.ico_timer))
                    containerView.findViewById<TextView>(R.id.text_view_category).run {
                        setText(R.string.prompt_notification_title_points_update)
                    }
                    containerView.findViewById<TextView>(R.id.text_view_body).run {
                        text = this@NotificationAdapter.context.getString(R.string.prompt_notification_point_expired, item.formatPoints()).formatToSpanned()
                    }
                }
                "POINT" -> {
                    // Its details label uses a feedback action; onClick opens feedback only when
                    // itemId is set.
                    containerView.findViewById<ImageView>(R.id.image_view)
                            .setImageDrawable(context.findDrawable(R.drawable.ico_points_grey))
                    containerView.findViewById<TextView>(R.id.text_view_category).run {
                        setText(R.string.prompt_notification_title_points_update)
                    }
                    containerView.findViewById<TextView>(R.id.text_view_view_details).run {
                        visible()
                        setText(R.string.action_leave_feedback_2)
                    }
                    containerView.findViewById<TextView>(R.id.text_view_body).run {
                        text = this@NotificationAdapter.context.getString(R.string.prompt_notification_point_issuance, item.formatPoints()).formatToSpanned()
                    }
                }
                "REWARD" -> {
                    // The body is built from formatAmount rather than formatPoints.
                    containerView.findViewById<ImageView>(R.id.image_view)
                            .setImageDrawable(context.findDrawable(R.drawable.ico_voucher))
                    containerView.findViewById<TextView>(R.id.text_view_category).setText(R.string.prompt_notification_title_reward)
                    containerView.findViewById<TextView>(R.id.text_view_view_details).visible()
                    containerView.findViewById<TextView>(R.id.text_view_view_details).setText(R.string.action_view_my_rewards)
                    containerView.findViewById<TextView>(R.id.text_view_body).run {
                        text = this@NotificationAdapter.context.getString(R.string.prompt_notification_reward, item.formatAmount()).formatToSpanned()
                    }
                }
                "REDEMPTION" -> {
                    containerView.findViewById<ImageView>(R.id.image_view)
                            .setImageDrawable(context.findDrawable(R.drawable.ico_redeem_points_grey))
                    containerView.findViewById<TextView>(R.id.text_view_category).run {
                        setText(R.string.prompt_notification_title_redemption)
                    }
                    containerView.findViewById<TextView>(R.id.text_view_view_details).run {
                        visible()
                        setText(R.string.action_view_my_rewards)
                    }
                    containerView.findViewById<TextView>(R.id.text_view_body).run {
                        text = this@NotificationAdapter.context.getString(R.string.prompt_notification_redemption,
                                item.formatPoints(), item.formatPointBalance()).formatToSpanned()
                    }
                }
                "PURCHASE" -> {
                    containerView.findViewById<ImageView>(R.id.image_view)
                            .setImageDrawable(context.findDrawable(R.drawable.ico_purchase_grey))
                    containerView.findViewById<TextView>(R.id.text_view_category).run {
                        setText(R.string.prompt_notification_title_receipt)
                    }
                    containerView.findViewById<TextView>(R.id.text_view_view_details).run {
                        visible()
                        setText(R.string.action_view_receipt)
                    }
                    containerView.findViewById<TextView>(R.id.text_view_body).run {
                        text = this@NotificationAdapter.context.getString(R.string.prompt_notification_receipt, item.formatAmount()).formatToSpanned()
                    }
                }
                "MERCHANT_ANNOUNCEMENT", "SYSTEM_ANNOUNCEMENT" -> {
                    // Both announcement kinds look the same and have no click action in onClick.
                    containerView.findViewById<ImageView>(R.id.image_view)
                            .setImageDrawable(context.findDrawable(R.drawable.ico_announcement))
                    containerView.findViewById<TextView>(R.id.text_view_category).setText(R.string.prompt_notification_title_announcement)
                    containerView.findViewById<TextView>(R.id.text_view_body).text = item.body
                }
                "QUEST" -> {
                    containerView.findViewById<ImageView>(R.id.image_view)
                            .setImageDrawable(context.findDrawable(R.drawable.ico_quest_sword_clear))
                    containerView.findViewById<TextView>(R.id.text_view_category).setText(R.string.prompt_notification_title_quest)
                    containerView.findViewById<TextView>(R.id.text_view_view_details).visible()
                    containerView.findViewById<TextView>(R.id.text_view_view_details).setText(R.string.action_view_quests)
                    containerView.findViewById<TextView>(R.id.text_view_body).text = item.body
                }
                "CAMPAIGN_MY_REWARD" -> {
                    // Shares the rewards icon with REDEMPTION and is routed to My Rewards on
                    // click.
                    containerView.findViewById<ImageView>(R.id.image_view)
                            .setImageDrawable(context.findDrawable(R.drawable.ico_redeem_points_grey))
                    containerView.findViewById<TextView>(R.id.text_view_category).run {
                        setText(R.string.prompt_notification_title_reward)
                    }
                    containerView.findViewById<TextView>(R.id.text_view_view_details).run {
                        visible()
                        setText(R.string.action_view_my_rewards)
                    }
                    containerView.findViewById<TextView>(R.id.text_view_body).run {
                        text = item.body
                    }
                }
                "MARKETING" -> {
                    containerView.findViewById<ImageView>(R.id.image_view)
                            .setImageDrawable(context.findDrawable(R.drawable.ico_calender))
                    containerView.findViewById<TextView>(R.id.text_view_category).setText(R.string.prompt_notification_title_promotion)
                    containerView.findViewById<TextView>(R.id.text_view_view_details).visible()
                    containerView.findViewById<TextView>(R.id.text_view_view_details).setText(R.string.action_learn_more)
                    containerView.findViewById<TextView>(R.id.text_view_body).text = item.body
                }
                "HIGHLIGHT" -> {
                    containerView.findViewById<ImageView>(R.id.image_view)
                            .setImageDrawable(context.findDrawable(R.drawable.ico_announcement))
                    containerView.findViewById<TextView>(R.id.text_view_category).setText(R.string.prompt_notification_title_highlight)
                    // The details label appears only when itemId is present, though a click still
                    // goes through identifyTypeOfLink either way.
                    if (item.itemId != null) {
                        containerView.findViewById<TextView>(R.id.text_view_view_details).visible()
                        containerView.findViewById<TextView>(R.id.text_view_view_details).setText(R.string.action_learn_more)
                    } else {
                        containerView.findViewById<TextView>(R.id.text_view_view_details).gone()
                    }
                    containerView.findViewById<TextView>(R.id.text_view_body).text = item.body
                }
                // Reached when category itself is null.
                null -> {
                    containerView.findViewById<TextView>(R.id.text_view_category).setText(R.string.prompt_notification_title_others)
                    containerView.findViewById<TextView>(R.id.text_view_body).text = item.body
                }
                else -> {
                    // Clears any title left from the row's previous item.
                    containerView.findViewById<TextView>(R.id.text_view_category).text = ""
                    containerView.findViewById<TextView>(R.id.text_view_body).text = item.body
                }
            }
        }

        /**
         * A null item is ignored. POINT and PURCHASE act only when itemId is non-null, otherwise
         * nothing happens and the unread marker stays. Link-style categories do not hide the
         * unread marker here.
         */
        override fun onClick(view: View, item: Notification?) {
            if (item != null) {
                when (item.category) {
                    "POINT" -> {
                        item.itemId?.let {
                            listener.navigateToFeedback(it)
                            setNotificationRead(view)
                        }
                    }
                    "PURCHASE" -> {
                        item.itemId?.let {
                            listener.navigateToReceiptDetails(it)
                            setNotificationRead(view)
                        }
                    }
                    "REWARD", "REDEMPTION", "CAMPAIGN_MY_REWARD" -> {
                        listener.navigateToMyRewards()
                        setNotificationRead(view)
                    }
                    "QUEST" -> {
                        listener.navigateToQuest()
                        setNotificationRead(view)
                    }
                    "ADJUSTMENT", "POINT_EXPIRY_7_DAYS",
                    "POINT_EXPIRY_14_DAYS", "POINT_EXPIRY_30_DAYS" -> {
                        listener.navigateToPointDetails()
                        setNotificationRead(view)
                    }
                    "LINK", "MARKETING", "HIGHLIGHT" -> {
                        identifyTypeOfLink(item)
                    }
                    else -> {
                        // No Action Required
                    }
                }
            }
        }

        /**
         * The redirect is attempted only when both androidUrl and fallbackUrl are non-blank, with
         * useItemIdAsLink passed as its trailing callback; if either is missing or blank, the
         * web-view path is taken directly.
         */
        private fun identifyTypeOfLink(item: Notification) {
            if (isNotNullAndNotBlank(item.androidUrl) && isNotNullAndNotBlank(item.fallbackUrl)) {
                context.redirectTo(item.androidUrl!!, item.fallbackUrl!!, packageName = item.packageName) {
                    useItemIdAsLink(item)
                }
            } else {
                useItemIdAsLink(item)
            }
        }

        /**
         * Opens the web view with itemId as the link and title as the heading, only when both are
         * non-blank; otherwise the click has no effect.
         */
        fun useItemIdAsLink(item: Notification) {
            if (isNotNullAndNotBlank(item.itemId) && isNotNullAndNotBlank(item.title)) {
                listener.navigateToWebView(item.title!!, item.itemId!!)
            }
        }
    }

    /**
     * Implemented by the host screen; every user action and viewed event in this adapter ends in
     * one of these calls.
     */
    interface OnNotificationActionClickListener {
        fun navigateToInAppBrowser(link: String)
        fun navigateToFeedback(receiptNo: String)
        fun navigateToReceiptDetails(receiptNo: String)
        fun navigateToPointDetails()
        fun navigateToMyRewards()
        fun navigateToQuest()
        fun navigateToCatalogue()
        fun navigateToWebView(title: String, link: String)

        /**
         * Receives the id of the row whose dismiss text was tapped, after the delay in
         * dismissNotification.
         */
        fun dismissNotification(id: Long)
        /**
         * Called at most once per Notification object, while its viewed flag is still false.
         */
        fun viewedNotification(id: Long)
        /**
         * Called from submitList only when SMOOTH_SCROLL is set.
         */
        fun scrollToFirst()
    }
}
