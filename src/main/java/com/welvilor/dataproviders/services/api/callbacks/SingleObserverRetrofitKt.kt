/*
 * Declares a file-private constant for the success response code "0".
 */
@file:JvmName("SingleObserverRetrofitKt")

package com.welvilor.dataproviders.services.api.callbacks

private const val RESPONSE_OK = "0"
