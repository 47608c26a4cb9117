/*
 * Holds the collapsible type values, normal, top and bottom, as string constants.
 */
package com.google.ads.pro.type

@Retention(AnnotationRetention.RUNTIME)
annotation class CollapsibleType {
    companion object {
        const val NORMAL = "normal"
        const val TOP = "top"
        const val BOTTOM = "bottom"
    }
}
