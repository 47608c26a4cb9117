/*
 * Declares the ad lifecycle: load and show are abstract and return whether anything started, and
 * the open load, show, close and reward hooks do nothing unless a subclass overrides them.
 */
package com.google.ads.pro.base

import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback

abstract class Ads {
    open fun onLoadSuccess() {
    }

    abstract fun load(callback: LoadAdsCallback? = null): Boolean

    open fun onLoadFailed(message: String?) {
    }

    open fun onShowSuccess() {
    }

    abstract fun show(callback: ShowAdsCallback? = null): Boolean

    open fun onShowFailed(message: String?) {
    }

    open fun onAdClosed() {
    }

    open fun onGetReward(amount: Int, type: String) {
    }
}
