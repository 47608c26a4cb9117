/*
 * Wraps one private shared-preferences file; getters turn each sentinel default into null, and
 * only longs are written, via an editor helper.
 */
package com.telnemex

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

internal class PreferencesManager(context: Context) {
    private val prefs = context.getSharedPreferences("ADMOB_KIT_PREFS", Context.MODE_PRIVATE)

    fun getInt(key: String): Int? {
        val value = prefs.getInt(key, 0)
        // A stored 0 cannot be told apart from a missing key, so both return null.
        return if (value == 0) null else value
    }

    fun getLong(key: String): Long? {
        val value = prefs.getLong(key, -1L)
        // Likewise, a stored -1 reads back as null.
        return if (value == -1L) null else value
    }

    fun getString(key: String): String? {
        val value = prefs.getString(key, "")
        return if (value.isNullOrEmpty()) null else value
    }

    fun save(key: String, value: Long) {
        save { putLong(key, value) }
    }

    private fun save(block: SharedPreferences.Editor.() -> Unit) {
        prefs.edit { block() }
    }
}
