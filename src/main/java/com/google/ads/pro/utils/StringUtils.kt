/*
 * Title-cases the words of a string and edits a view's layout params in place.
 */
package com.google.ads.pro.utils

import android.view.View
import android.view.ViewGroup

import java.util.Locale

fun String.convertToCamelCase(): String {
    return if (isNotEmpty()) {
        var result = ""
        // Empty pieces from repeated spaces are dropped; e.g. "hELLO  wORLD" becomes "Hello
        // World".
        split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().filter { it.isNotEmpty() }.map {
            it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1).lowercase(Locale.ROOT)
        }.forEach { result += "$it " }

        result.trim { it <= ' ' }
    } else ""
}

fun View.updateLayoutParams(block: ViewGroup.LayoutParams.() -> Unit) {
    val params = layoutParams as ViewGroup.LayoutParams
    block(params)
    // Assigning the params back is what makes the view apply the change.
    layoutParams = params
}
