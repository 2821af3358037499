/*
 * Empty open base type that most request models here extend; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.welvilor.domain.api.request

import androidx.annotation.Keep

@Keep
open class RequestModel
