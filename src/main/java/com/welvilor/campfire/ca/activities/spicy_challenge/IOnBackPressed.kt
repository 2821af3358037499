/*
 * Declares a single back-press hook that reports its outcome as a Boolean.
 */
package com.welvilor.campfire.ca.activities.spicy_challenge

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
