/*
 * Postal address as three free lines plus city, state, postcode and country; being a plain class,
 * instances compare by reference.
 */
package com.welvilor.dataproviders.models.account_profile

class AddressResponseModel(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressLine3: String? = null,
    val city: String? = null,
    val country: String? = null,
    val postcode: String? = null,
    val state: String? = null
)
