/*
 * Shows one receipt's details, looked up by a receipt number taken from the launch arguments.
 * Navigation and the view-model factory are injected through a Dagger component built from the
 * application's component. init sets up the views, then calls viewModel.start. Each LiveData
 * emission is cached and copied into the views. The feedback link opens feedback with a summary of
 * the cached receipt, and an update result coming back from feedback triggers a reload. The
 * purchase-item rows are filled by a data-binding adapter.
 */
package com.welvilor.campfire.ca.activities.receipt_details

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.receipt_details.navigation.ReceiptDetailsNavigation
import com.welvilor.campfire.ca.activities.receipt_details.viewmodel.ReceiptDetailsViewModel
import com.welvilor.campfire.ca.activities.receipt_details.viewmodel.ReceiptDetailsViewModelFactory
import com.welvilor.campfire.ca.base.CustomLifecycleActivity
import com.welvilor.campfire.ca.bundles.RequestCode
import com.welvilor.campfire.ca.bundles.ResultCode
import com.welvilor.campfire.ca.databinding.ViewReceiptPurchaseItemBinding
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.domain.constant.PaymentMethod
import com.welvilor.domain.entities.receipt.ReceiptDetails
import com.welvilor.domain.entities.receipt.ReceiptDetailsSummary

import io.github.calmenix.library.kotlin.argument
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.hideField
import io.github.calmenix.library.kotlin.isNotNullAndNotBlank
import io.github.calmenix.library.kotlin.showField

import javax.inject.Inject

/**
 * Abstract, so it needs a concrete subclass to run. The layout, toolbar handling and view-model
 * wiring are all supplied here through the CustomLifecycleActivity hooks.
 */
abstract class ReceiptDetailsBaseActivity : CustomLifecycleActivity<ReceiptDetailsViewModel>() {

    @Inject
    lateinit var navigation: ReceiptDetailsNavigation

    @Inject
    lateinit var factory: ReceiptDetailsViewModelFactory

    private val receiptNo: String by argument("receipt_details_no")

    private var receiptDetails: ReceiptDetails? = null

    /**
     * Up navigation runs the back behaviour. Returning null stops AppCompat from building and
     * starting a parent activity intent.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        onBackPressed()
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A reload happens only when the feedback screen reports the receipt as updated. Any other
        // request code or result is ignored.
        if (requestCode == RequestCode.ACTIVITY_FEEDBACK_REQUEST
            && resultCode == ResultCode.UPDATE_RECEIPT_RESULT) {

            loadReceiptDetails()
        }
    }

    override fun instantiateComponent(): ActivityComponent {
        // This casts the application to Welvilor, so it throws ClassCastException under any other
        // Application class.
        return DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbar)
    }

    override fun setupViewModel(): ReceiptDetailsViewModel {
        return ViewModelProviders.of(this, factory)
            .get(ReceiptDetailsViewModel::class.java)
    }

    override fun setupViewModelObserver() {
        // Each emission replaces the cached receiptDetails. The feedback click handler reads that
        // cache, so it always sends the most recently loaded receipt.
        viewModel.receiptDetailsLiveData.observe(this, Observer {
            receiptDetails = it
            populateReceiptDetails()
        })
    }

    override fun init() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            setTitleTextColor(findColor(R.color.colorToolbarContent))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Shared-element overlay control exists only from API 21. On older devices this step
            // is skipped.
            window.setSharedElementsUseOverlay(false)
        }

        // The listener and background sizing are registered before loading begins, so they are in
        // place before any data arrives.
        setupListener()
        setupReceiptDetailsView()
        loadReceiptDetails()
    }

    override fun getResLayout(): Int {
        return R.layout.activity_receipt_details
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    private fun setupListener() {
        findViewById<TextView>(R.id.text_view_feedback).setOnClickListener {
            // Clicks before the first emission do nothing, because there is no receipt to
            // summarise yet.
            if (receiptDetails != null) {
                val receiptSummary = ReceiptDetailsSummary(
                    receiptDetails!!.receiptNo, receiptDetails!!.branchCode, receiptDetails!!.branchName,
                    receiptDetails!!.totalAmount, receiptDetails!!.createdDate)
                navigation.navigateToFeedback(this, receiptSummary)
            }
        }
    }

    private fun setupReceiptDetailsView() {
        // Once laid out, stretch the background down to the middle of the receipt details card
        findViewById<Toolbar>(R.id.toolbar).post {
            // The nested posts run after the toolbar and the card have been laid out, so both
            // heights are real rather than 0.
            findViewById<ConstraintLayout>(R.id.layout_receipt_details).post {
                // For example, a 56px toolbar and a 400px card give 56 + 200 = 256px, which
                // reaches the card's vertical midpoint.
                val height = findViewById<Toolbar>(R.id.toolbar).height + (findViewById<ConstraintLayout>(R.id.layout_receipt_details).height / 2)
                findViewById<View>(R.id.view_background).layoutParams = findViewById<View>(R.id.view_background).layoutParams.apply {
                    this.height = height
                }
            }
        }
    }

    private fun loadReceiptDetails() {
        // Reloads call start again with the same argument-supplied number.
        viewModel.start(receiptNo)
        isConnectedToInternet {
        }
    }

    private fun populateReceiptDetails() {
        receiptDetails?.apply {
            // Inside apply, receiptNo resolves to the loaded ReceiptDetails field, not to the
            // activity's argument.
            supportActionBar?.setTitle(receiptNo)

            // When paymentMethods is null, the payment text keeps whatever it showed before.
            paymentMethods?.apply {
                findViewById<TextView>(R.id.text_view_payment_method).text = paymentMethodFormatter(this)
            }

            // The elvis branch hides the row whenever the call yields null.
            cardType.isNotNullAndNotBlank {
                findViewById<LinearLayout>(R.id.layout_card_type).showField()
            } ?: findViewById<LinearLayout>(R.id.layout_card_type).hideField()

            cardNumber.isNotNullAndNotBlank {
                findViewById<LinearLayout>(R.id.layout_card_number).showField()
            } ?: findViewById<LinearLayout>(R.id.layout_card_number).hideField()

            findViewById<SimpleRatingBar>(R.id.ratingBar).setRating(feedbackRating.toFloat())
        }
    }

    /**
     * Joins the methods with ", " and returns an empty string for an empty list. For two entries X
     * and Y, the builder holds "X, Y, ". deleteCharAt(length - 2) then removes the final comma,
     * leaving "X, Y " with one trailing space.
     */
    private fun paymentMethodFormatter(paymentMethods: List<String>): String {
        return if (paymentMethods.isNotEmpty()) {
            val stringBuilder = StringBuilder()
            for (paymentMethod in paymentMethods) {
                // Unrecognised methods are shown as their raw value
                PaymentMethod.parse(paymentMethod).takeIf { it?.first != "UNKNOWN" }?.let {
                    stringBuilder.append(it.second)
                } ?: stringBuilder.append(paymentMethod)

                stringBuilder.append(", ")
            }
            // Drop the trailing comma
            stringBuilder.deleteCharAt(stringBuilder.length - 2)
            stringBuilder.toString()
        } else {
            ""
        }
    }

    companion object {

        @JvmStatic
        @BindingAdapter("inflateData")
        fun inflateData(layout: LinearLayout, purchaseItems: List<ReceiptDetails.PurchaseItem>?) {
            // Clearing first keeps rows from stacking when the binding re-runs. A null list leaves
            // the layout empty.
            layout.removeAllViews()
            purchaseItems?.forEach {
                // Each row is inflated with a null parent and no attachment, then added explicitly
                // below. One row is created per purchase item.
                val viewBinding: ViewReceiptPurchaseItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(layout.context),
                        R.layout.view_receipt_purchase_item,
                        null,
                        false)
                val item = viewBinding.root

                viewBinding.item = it
                layout.addView(item)
            }
        }
    }
}
