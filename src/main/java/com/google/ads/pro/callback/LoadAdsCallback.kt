/*
 * Load-result hooks with no-op defaults, so subclasses override only what they need.
 */
package com.google.ads.pro.callback

import androidx.annotation.Keep

@Keep
abstract class LoadAdsCallback {
    open fun onLoadSuccess() {}
    open fun onLoadFailed(error: String?) {}
}
