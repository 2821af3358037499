/*
 * Builds an ActivityComponent from TestApp's AppComponent and injects it into a MainActivity that
 * was never created. It then checks by reflection that each @Inject field, up the whole class
 * chain, received a value.
 */
package com.welvilor.campfire.ca.di

import com.welvilor.campfire.ca.TestApp
import com.welvilor.campfire.ca.activities.main.MainActivity
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import javax.inject.Inject

/** The app's own join: the application's graph, and an activity graph that fills every member the screen injects. */
@RunWith(RobolectricTestRunner::class)
class DaggerGraphTest {

    @Test
    fun activityComponentInjectsEveryMemberOfTheMainScreen() {
        val app = TestApp.start()
        // get() without setup leaves onCreate unrun, so the injection below is the only one the
        // activity gets.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()

        DaggerActivityComponent.builder()
                .appComponent(app.appComponent)
                .activityModule(ActivityModule(activity))
                .build()
                .inject(activity)

        // Walks MainActivity and each superclass until Object's null superclass ends the sequence.
        val injected = generateSequence<Class<*>>(MainActivity::class.java) { it.superclass }
                .flatMap { it.declaredFields.asSequence() }
                .filter { it.isAnnotationPresent(Inject::class.java) }
                .toList()
        // Requires at least six injected fields, so losing field injection altogether fails here
        // even when no null field is left to catch.
        assertTrue(injected.size >= 6)
        injected.forEach {
            // Fields may be private, and the field name serves as the failure message.
            it.isAccessible = true
            assertNotNull(it.name, it.get(activity))
        }
    }
}
