/*
 * Each call builds a new PreferencesManager over the same file; the fragment variant throws when
 * the fragment has no attached context.
 */
package com.telnemex

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

internal fun Activity.getPreferencesManager(): PreferencesManager {
    return PreferencesManager(this)
}

internal fun Fragment.getPreferencesManager(): PreferencesManager {
    return PreferencesManager(requireContext())
}

internal fun Context.getPreferencesManager(): PreferencesManager {
    return PreferencesManager(this)
}
