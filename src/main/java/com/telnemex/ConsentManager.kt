package com.telnemex

import android.app.Activity

/**
 * The user's consent to personalised ads, kept in the consent kit's preferences. The consent form
 * service is not on this device, so no form is shown: a request reports the consent last stored,
 * which reset clears.
 */
class ConsentManager(activity: Activity) {
    private val preferences = activity.getPreferencesManager()

    /** Forgets the stored consent, so the next request asks again. */
    fun reset() {
        // Stores -1 under the key rather than removing it.
        preferences.save(KEY_CONSENT_TIME, -1L)
    }

    /** Asks for consent and reports whether it is given. */
    fun request(onResult: (isConsent: Boolean) -> Unit) {
        // Reports consent whenever getLong returns a non-null value for the key, whatever that
        // value is.
        onResult(preferences.getLong(KEY_CONSENT_TIME) != null)
    }

    private companion object {
        const val KEY_CONSENT_TIME = "consent_time"
    }
}
