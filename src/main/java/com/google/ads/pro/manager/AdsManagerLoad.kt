/*
 * Races a local ads config load against a remote one, with a delayed handler task as the deadline,
 * and passes the chosen Ads to onSuccess after storing it in AdsManager.adsStore. The shared flag
 * AdsManager.loadDataWithTimeoutDone decides which result wins: remote data counts only before the
 * timeout, and local data is used on remote failure or once the timeout has passed.
 */
package com.google.ads.pro.manager

import android.content.Context
import android.os.Bundle
import com.google.ads.pro.cache.Ads
import com.google.ads.pro.manager.local.AdsManagerLocal
import com.google.ads.pro.manager.remote.AdsManagerRemote
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.jvm.internal.Ref

suspend fun loadAds(
    context: Context,
    onFetchRemoteConfigComplete: (FirebaseRemoteConfig) -> Unit,
    onSuccess: (Ads) -> Unit
) {
    // The holder lets the local callback hand its result to the remote failure callback and to the
    // timeout task.
    val dataLocal = Ref.ObjectRef<Ads?>()
    // Reset first so a flag left true by an earlier call does not make this call's remote result
    // be ignored.
    AdsManager.loadDataWithTimeoutDone = false

    // Load local
    AdsManagerLocal.getInstance().load(context, onSuccess = { ads ->
        dataLocal.element = ads

        // If load remote config timeout -> show local
        if (AdsManager.loadDataWithTimeoutDone && AdsManager.adsStore == null) {
            AdsManager.adsStore = ads
            onSuccess(ads)
        }
    })

    // Load remote
    AdsManagerRemote.getInstance().load(
        context,
        onSuccess = { ads ->
            if (!AdsManager.loadDataWithTimeoutDone) {
                // Cancels the pending timeout task so it cannot replace the remote result with
                // local data.
                AdsManager.handlerLoadData.removeCallbacksAndMessages(null)
                Firebase.analytics.logEvent("Lib_Use_remote_config", Bundle())
                AdsManager.adsStore = ads
                onSuccess(ads)
            }
        }, onFailure = {
            if (!AdsManager.loadDataWithTimeoutDone) {
                AdsManager.adsStore = if (dataLocal.element != null) {
                    Firebase.analytics.logEvent("Lib_Use_local", Bundle())
                    dataLocal.element
                } else {
                    null
                }

                AdsManager.adsStore?.let {
                    AdsManager.handlerLoadData.removeCallbacksAndMessages(null)
                    onSuccess(it)
                }
            }
        }, onFetchRemoteConfigComplete
    )

    // When timeout and no data from remote config -> show local
    AdsManager.handlerLoadData.postDelayed({
        if (AdsManager.loadDataWithTimeoutDone) return@postDelayed

        // Set before choosing data so any later remote result is dropped, while a late local
        // result can still be used.
        AdsManager.loadDataWithTimeoutDone = true

        AdsManager.adsStore = if (dataLocal.element != null) {
            Firebase.analytics.logEvent("Lib_Use_local", Bundle())
            dataLocal.element
        } else {
            null
        }

        // With no local data yet, nothing is delivered here and the local callback delivers it
        // when it arrives.
        AdsManager.adsStore?.let { onSuccess(it) }
    }, AdsManager.timeDelayLoadData)
}
