/*
 * Wraps Firebase Analytics: a named event with an optional Bundle, a screen_view event, and a
 * String form that logs the string itself as the event name.
 */
package com.google.ads.pro.utils

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

@JvmOverloads
fun logFirebaseEvent(eventName: String, bundle: Bundle? = null) {
    Firebase.analytics.logEvent(eventName, bundle)
}

fun logFirebaseScreen(screenName: String) {
    Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
        // The same value goes in as both screen name and screen class.
        param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        param(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
    }
}

/**
 * The extension also compiles to a static method taking a String, so it needs another JVM name.
 */
@JvmName("logEventNamed")
fun String.logFirebaseEvent() = logFirebaseEvent(this)
