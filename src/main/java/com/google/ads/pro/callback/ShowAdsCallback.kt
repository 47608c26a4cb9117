/*
 * Hooks for display results, closing and reward grants; each defaults to a no-op.
 */
package com.google.ads.pro.callback

import androidx.annotation.Keep

@Keep
abstract class ShowAdsCallback {
    open fun onShowSuccess() {}
    open fun onShowFailed(error: String?) {}
    open fun onAdClosed() {}
    open fun onGetReward(amount: Int, type: String) {}
}
