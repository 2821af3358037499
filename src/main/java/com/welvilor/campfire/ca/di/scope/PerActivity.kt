/*
 * Declares a javax.inject scope annotation that stays visible at runtime.
 */
package com.welvilor.campfire.ca.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
