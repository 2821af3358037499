/*
 * Receipt-screen navigation contract, adding nothing beyond the base navigation actions.
 */
package com.welvilor.campfire.ca.fragments.receipt.navigation

interface ReceiptNavigation : ReceiptBaseNavigation
