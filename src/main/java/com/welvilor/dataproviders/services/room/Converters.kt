/*
 * Room type converters that store a List<String> column as JSON array text through Gson and parse
 * it back on read.
 */
package com.welvilor.dataproviders.services.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {

    @TypeConverter
    fun fromArrayList(list: List<String>): String {

        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromString(string: String): List<String> {

        // The anonymous TypeToken keeps the generic element type, so Gson builds a List<String>
        // rather than a raw list.
        return Gson().fromJson(string, object: TypeToken<List<String>>(){}.type)
    }

}
