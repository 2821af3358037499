/*
 * Receipt details navigation contract, adding nothing beyond the base feedback action.
 */
package com.welvilor.campfire.ca.activities.receipt_details.navigation

interface ReceiptDetailsNavigation : ReceiptDetailsBaseNavigation {

}
