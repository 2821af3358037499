package com.welvilor.dataproviders.util

/**
 * A failed call as the app reports it: the server's (or a local, see ErrorUtil.kt) error code and
 * message.
 */
class ApiErrorException(val errorCode: String, val errorMessage: String) : Exception(errorMessage)
