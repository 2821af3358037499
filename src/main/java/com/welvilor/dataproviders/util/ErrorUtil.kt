/*
 * Defines error codes, each a different negative number held as a string, with matching messages,
 * and builds four shared ApiErrorException objects from those code and message pairs.
 */
package com.welvilor.dataproviders.util

const val GENERIC_ERROR_CODE = "-1"

const val GENERIC_ERROR_MESSAGE = "Generic Error"

const val CONNECTION_TIMEOUT_ERROR_CODE = "-2"

const val CONNECTION_TIMEOUT_ERROR_MESSAGE = "Connection Timeout"

const val JSON_PARSING_ERROR_CODE = "-3"

const val JSON_PARSING_ERROR_MESSAGE = "Json Parsing Error"

/**
 * Code "-4" has no message constant here and no prebuilt exception below.
 */
const val NOT_API_ERROR_EXCEPTION_ERROR_CODE = "-4"

const val LOCAL_DATA_NOT_FOUND_ERROR_CODE = "-5"

const val LOCAL_DATA_NOT_FOUND_ERROR_MESSAGE = "DB Data Not Found"

const val NULL_RESPONSE_DATA_ERROR_CODE = "-6"

const val NULL_RESPONSE_DATA_ERROR_MESSAGE = "Null Response Data"

/**
 * Each of these top-level vals is created once, and every reference gets that same instance.
 */
val GENERIC_API_ERROR_EXCEPTION = ApiErrorException(GENERIC_ERROR_CODE, GENERIC_ERROR_MESSAGE)

val TIMEOUT_ERROR_EXCEPTION = ApiErrorException(CONNECTION_TIMEOUT_ERROR_CODE, CONNECTION_TIMEOUT_ERROR_MESSAGE)

val LOCAL_DATA_NOT_FOUND_ERROR_EXCEPTION = ApiErrorException(LOCAL_DATA_NOT_FOUND_ERROR_CODE, LOCAL_DATA_NOT_FOUND_ERROR_MESSAGE)

val NULL_RESPONSE_DATA_ERROR_EXCEPTION = ApiErrorException(NULL_RESPONSE_DATA_ERROR_CODE, NULL_RESPONSE_DATA_ERROR_MESSAGE)
