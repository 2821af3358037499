/*
 * Builds the single Room database, named by dbName, for injection as RoomService.
 */
package com.welvilor.campfire.ca.di.modules

import androidx.room.Room

import com.welvilor.campfire.ca.Welvilor
import com.welvilor.dataproviders.services.room.RoomService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DatabaseModule(private val app: Welvilor, private val dbName: String) {

    @Provides
    @Singleton
    fun provideRoomService(): RoomService {
        // With no migration path, a schema version change deletes and recreates the database,
        // losing stored rows.
        return Room.databaseBuilder(app.applicationContext, RoomService::class.java, dbName)
            .fallbackToDestructiveMigration()
            .build()
    }
}
