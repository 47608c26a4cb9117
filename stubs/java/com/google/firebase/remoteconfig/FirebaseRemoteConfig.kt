// Stand-in for Firebase Remote Config (not served here): values live in memory on this device.
// The app's start code sets the defaults, as a real app does; a fetch from the service never
// happens, so the defaults are what the app reads.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig private constructor() {
    private val values = HashMap<String, String>()

    fun setDefaultsAsync(defaults: Map<String, Any>) {
        defaults.forEach { (key, value) -> values[key] = value.toString() }
    }

    /** The value of [key], or "" when it has none, as the real service answers. */
    fun getString(key: String): String = values[key] ?: ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
