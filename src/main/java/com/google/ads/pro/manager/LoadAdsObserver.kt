/*
 * Runs onSuccess only for true, and a null value throws.
 */
package com.google.ads.pro.manager

class LoadAdsObserver(private val onSuccess: () -> Unit) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        if (value!!) {
            onSuccess()
        }
    }
}
