/*
 * Holds the ad network names, admob and max, as string constants.
 */
package com.google.ads.pro.type

import androidx.annotation.Keep

@Keep
@Retention(AnnotationRetention.RUNTIME)
annotation class AdsType {
    companion object {
        const val ADMOB = "admob"
        const val MAX = "max"
    }
}
