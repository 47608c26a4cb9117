/*
 * Holds the splash type values, inter and open, as string constants.
 */
package com.google.ads.pro.type

@Retention(AnnotationRetention.RUNTIME)
annotation class SplashType {
    companion object {
        const val INTER = "inter"
        const val OPEN = "open"
    }
}
