/*
 * Root singleton component built from the app, API and database modules, implementing every
 * provision method inherited from AppBaseComponent.
 */
package com.welvilor.campfire.ca.di.components

import com.welvilor.campfire.ca.di.modules.ApiModule
import com.welvilor.campfire.ca.di.modules.AppModule
import com.welvilor.campfire.ca.di.modules.DatabaseModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AppModule::class,
        ApiModule::class,
        DatabaseModule::class
    ]
)
interface AppComponent : AppBaseComponent {

}
