/*
 * Module for ActivityComponent that hands the activity to ActivityBaseModule's constructor.
 */
package com.welvilor.campfire.ca.di.modules

import android.app.Activity
import dagger.Module

@Module
class ActivityModule(activity: Activity): ActivityBaseModule(activity) {

}
