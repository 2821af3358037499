/*
 * Concrete Dagger module that inherits every AppBaseModule provider unchanged.
 */
package com.welvilor.campfire.ca.di.modules

import android.app.Application

import dagger.Module

@Module
class AppModule(app: Application) : AppBaseModule(app)
