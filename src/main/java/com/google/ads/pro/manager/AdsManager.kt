/*
 * Routes banner, interstitial, native, reward, reward-interstitial and splash requests from the
 * app to either AdmobManager or MaxManager, based on the configuration held in the shared
 * adsStore. Most load and show methods follow the same path. checkConditionAds(activity) must pass
 * and adsStore must be non-null. The global and per-category status flags must be true, and the
 * entry whose idShowAds matches is looked up. That entry's adsType, "admob" or "max", picks both
 * the unit id and the manager that receives the call. Failures are logged with logd and, where a
 * callback exists, reported as short reason strings. setAdsType initialises the managers, load
 * starts configuration loading on the IO dispatcher, and isReadyLoadAds lets screens wait until
 * enableLoadAds is called.
 */
package com.google.ads.pro.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.Ads
import com.google.ads.pro.cache.Banner
import com.google.ads.pro.cache.Interstitial
import com.google.ads.pro.cache.Native
import com.google.ads.pro.cache.Reward
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.manager.admob.AdmobManager
import com.google.ads.pro.manager.max.MaxManager
import com.google.ads.pro.type.AdsType
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.proxglobal.proxads.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * As a Kotlin object this is a single process-wide instance, so every field below is shared by all
 * callers and screens; it also acts as its own CoroutineScope for load.
 */
object AdsManager : CoroutineScope {
    private const val TAG = "AdsManager"

    /**
     * Holds the value passed to setAdsType; it stays null until then, and isAdsType() reports
     * "unknown" in that case.
     */
    private var isAdsType: String? = null
    /**
     * Configuration tree read by every lookup here; internal so other code in the module can reach
     * it. Every method treats null as "configuration not available": it fails with "adsStore
     * null", returns null or false, or does nothing.
     */
    internal var adsStore: Ads? = null
    /**
     * Bound to the main looper, so anything posted through it runs on the main thread.
     */
    internal val handlerLoadData = Handler(Looper.getMainLooper())
    /**
     * 6000 ms by default (1000 * 6); setTimeoutLoadData replaces it, and being internal the new
     * value is visible to the rest of the module.
     */
    internal var timeDelayLoadData = 1000L * 6
    internal var loadDataWithTimeoutDone = false

    /**
     * Dispatchers.IO carries no Job, so each launch on this scope creates a root coroutine that is
     * not tied to any lifecycle; only the Job returned by load can cancel it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Starts false and is flipped to true by enableLoadAds. LiveData replays its latest value to
     * an observer when that observer becomes active, so screens that call observeLoadAds after
     * enableLoadAds still receive true.
     */
    private val isReadyLoadAds = MutableLiveData(false)
    /**
     * Click counters for showInterstitialAds, keyed either by the shared
     * "ID_COUNT_CLICK_ALL_INTERSTITIALS" key or by an entry's idShowAds. A counter starts at minus
     * delayCountClick and lives only in memory, so it restarts from that value in a new process.
     */
    private val numberClick = hashMapOf<String, Int>()
    /**
     * Epoch milliseconds supplied through setLastInterstitialTimeClick. The default of 0 makes the
     * elapsed time in showInterstitialAds very large, so timeoutClick never blocks before the
     * first value is set.
     */
    private var lastInterstitialTimeClick = 0L
    /**
     * Only the matching entry's own status is checked here; unlike isInterstitialAdsStatus, the
     * global and interstitials category flags are ignored. It returns false when the store is
     * missing or no entry matches.
     */
    fun checkInterAdEnable(idShowAds: String): Boolean {
        val adStore = adsStore ?: return false
        return adStore.interstitials.values.filter { it.idShowAds == idShowAds }.firstOrNull()?.status ?: false
    }

    /**
     * Same rule as checkInterAdEnable, applied to native entries: only the matching entry's own
     * status counts.
     */
    fun checkNativeAdEnable(idShowAds: String): Boolean {
        val adStore = adsStore ?: return false
        return adStore.natives.values.filter { it.idShowAds == idShowAds }.firstOrNull()?.status ?: false
    }

    /**
     * The guard stops a second setValue(true). LiveData dispatches even an unchanged value to
     * every active observer, so repeated calls would run their callbacks again. setValue has to be
     * called on the main thread.
     */
    fun enableLoadAds() {
        if (isReadyLoadAds.value != true) {
            isReadyLoadAds.value = true
        }
    }

    /**
     * Returns the shared store as is, null before it has been assigned.
     */
    fun isAdsStore(): Ads? {
        return adsStore
    }

    fun isAdsType(): String {
        return isAdsType ?: "unknown"
    }

    /**
     * A null result means the store is missing, and false means a flag is off or no entry matches.
     * The elvis operator binds tighter than &&, so "?: false" only covers a missing entry. For
     * example, with both store and banners status true but no entry for the id, the result is
     * false.
     */
    fun isBannerAdsStatus(idShowAds: String): Boolean? {
        return adsStore?.run {
            status && this.banners.status && this.banners.values.filter { it.idShowAds == idShowAds }
                .firstOrNull()?.status ?: false
        }
    }

    fun isInterstitialAdsStatus(idShowAds: String): Boolean? {
        return adsStore?.run {
            status && this.interstitials.status && this.interstitials.values.filter { it.idShowAds == idShowAds }
                .firstOrNull()?.status ?: false
        }
    }

    fun isNativeAdsStatus(idShowAds: String): Boolean? {
        return adsStore?.run {
            status && this.natives.status && this.natives.values.filter { it.idShowAds == idShowAds }
                .firstOrNull()?.status ?: false
        }
    }

    /**
     * App-open status has no per-placement entry, so only the global flag and appOpen.status are
     * combined.
     */
    fun isOpenAdsStatus(): Boolean? {
        return adsStore?.run {
            status && this.appOpen.status
        }
    }

    fun isRewardAdsStatus(idShowAds: String): Boolean? {
        return adsStore?.run {
            status && this.rewards.status && this.rewards.values.filter { it.idShowAds == idShowAds }
                .firstOrNull()?.status ?: false
        }
    }

    fun isRewardInterstitialAdsStatus(idShowAds: String): Boolean? {
        return adsStore?.run {
            status && this.rewardInterstitials.status && this.rewardInterstitials.values.filter { it.idShowAds == idShowAds }
                .firstOrNull()?.status ?: false
        }
    }

    /**
     * Splash is a single configuration block, so only the global flag and splash.status decide the
     * result.
     */
    fun isSplashAdsStatus(): Boolean? {
        return adsStore?.run {
            status && this.splash.status
        }
    }

    /**
     * Returns the configured splash type, or null without a store. loadSplashAds and showSplashAds
     * fall back to this value when their caller passes a null type, and "open" selects the
     * app-open unit.
     */
    fun isSplashAdsType(): String? {
        return adsStore?.splash?.type
    }

    /**
     * Runs the block built by loadAdsBlock on the IO dispatcher and returns its Job so the caller
     * can cancel or join it. loadAdsBlock receives the remote-config callback before onSuccess,
     * the reverse of this method's parameter order.
     */
    fun load(
        context: Context,
        onSuccess: (Ads) -> Unit,
        onFetchRemoteConfigComplete: (FirebaseRemoteConfig) -> Unit
    ): Job {
        return launch(block = loadAdsBlock(context, onFetchRemoteConfigComplete, onSuccess))
    }

    /**
     * Returns the BannerAds object produced by the chosen manager, or null on any failure.
     * Failures before the provider choice call callback.onLoadFailed with one of these reasons:
     * null when checkConditionAds fails, "adsStore null", "status false" or "idShowAds error".
     * size and collapsibleType are passed only to AdmobManager; the shimmer layout and colours go
     * to both managers.
     */
    fun loadBannerAds(
        activity: Activity, layout: FrameLayout?, idShowAds: String,
        size: AdSize?, callback: LoadAdsCallback,
        @LayoutRes layoutShimmerId: Int = R.layout.shimmer_banner,
        @ColorRes baseColor: Int = R.color.shimmer_base_color,
        @ColorRes highlightColor: Int = R.color.shimmer_highlight_color
    ): BannerAds<*>? {
        val nameAd = "Banner"
        val adValue =
            if (checkConditionAds(activity)) {
                // The store is read once into a local, so the rest of the call works on one
                // snapshot even if adsStore is reassigned meanwhile.
                val adStore = adsStore
                if (adStore == null) {
                    logd(TAG, "$nameAd onLoadFailed: ${"adsStore null"}")
                    callback.onLoadFailed("adsStore null")
                    return null
                }
                // Two-stage lookup that yields either a reason String or a Banner. The run block
                // returns "status false" when the global or banners flag is off, and null
                // otherwise. The elvis then searches values for the idShowAds, returning
                // "idShowAds error" if nothing matches or else the first match. Example: entries
                // "home" and "detail" with a request for "settings" give "idShowAds error". When
                // ids are duplicated, the first one in values wins.
                val findBannerAd = adStore.banners.run {
                    when {
                        !adStore.status -> ("status false")
                        !status -> ("status false")
                        else -> null
                    }
                } ?: adStore.banners.values.filter { it.idShowAds == idShowAds }.run {
                    when (this.isEmpty()) {
                        true -> ("idShowAds error")
                        else -> this.first()
                    }
                }
                // A String here is a failure reason from the lookup; once it is excluded, only an
                // entry remains, so the cast below succeeds.
                if (findBannerAd is String) {
                    logd(TAG, "$nameAd onLoadFailed: $findBannerAd")
                    callback.onLoadFailed(findBannerAd)
                    return null
                }
                val bannerAd = findBannerAd as Banner
                // This is the third flag: the store and category may be enabled while this single
                // placement is switched off.
                if (!bannerAd.status) {
                    logd(TAG, "$nameAd onLoadFailed: status false")
                    callback.onLoadFailed("status false")
                    return null
                } else {
                    // "admob" selects idAds.idAdmob, "max" selects idAds.idMax, and any other
                    // adsType gives null. With a null id the method returns null without calling
                    // the callback.
                    val finalUnitId =
                        if (bannerAd.adsType == "admob") bannerAd.idAds.idAdmob
                        else if (bannerAd.adsType == "max") bannerAd.idAds.idMax
                        else null
                    if (finalUnitId == null) {
                        null
                    } else {
                        logd(TAG, "loadBannerAds: ${bannerAd.adsType}")
                        // Branching on the same adsType that chose the unit id guarantees the id
                        // goes to the matching manager.
                        when (bannerAd.adsType) {
                            "admob" -> {
                                AdmobManager.instance.loadBannerAds(
                                    activity, layout, finalUnitId, size, callback,
                                    bannerAd.collapsibleType, layoutShimmerId, baseColor,
                                    highlightColor, idShowAds, bannerAd.adsName
                                )
                            }

                            "max" -> {
                                MaxManager.instance.loadBannerAds(
                                    activity, layout, finalUnitId, callback, layoutShimmerId,
                                    baseColor, highlightColor, idShowAds, bannerAd.adsName
                                )
                            }

                            else -> {
                                null
                            }
                        }
                    }
                }
            } else {
                logd(TAG, "$nameAd onLoadFailed: ${null}")
                callback.onLoadFailed(null)
                return null
            }
        return adValue
    }

    /**
     * A fire-and-forget preload with no return value, and the callback may be null. When the entry
     * has no dialogLoading, true is used, whereas showInterstitialAds falls back to the
     * interstitials category value.
     */
    fun loadInterstitialAds(
        activity: Activity,
        idShowAds: String,
        callback: LoadAdsCallback? = null
    ) {
        val nameAd = "Interstitial"
        if (checkConditionAds(activity)) {
            val adStore = adsStore
            if (adStore == null) {
                logd(TAG, "$nameAd onLoadFailed: ${"adsStore null"}")
                callback?.onLoadFailed("adsStore null")
                return
            }
            // Same flag-then-idShowAds lookup as loadBannerAds, applied to the interstitials
            // category.
            val findInterstitialAd = adStore.interstitials.run {
                when {
                    !adStore.status -> ("status false")
                    !status -> ("status false")
                    else -> null
                }
            } ?: adStore.interstitials.values.filter { it.idShowAds == idShowAds }.run {
                when (this.isEmpty()) {
                    true -> "idShowAds error"
                    else -> this.first()
                }
            }
            if (findInterstitialAd is String) {
                logd(TAG, "$nameAd onLoadFailed: $findInterstitialAd")
                callback?.onLoadFailed(findInterstitialAd)
                return
            }
            val interstitialAd = findInterstitialAd as Interstitial
            if (!interstitialAd.status) {
                logd(TAG, "$nameAd onLoadFailed: status false")
                callback?.onLoadFailed("status false")
                return
            }
            val finalUnitId =
                if (interstitialAd.adsType == "admob") interstitialAd.idAds.idAdmob
                else if (interstitialAd.adsType == "max") interstitialAd.idAds.idMax
                else null
            // A missing unit id for the resolved adsType ends the call without reaching
            // callback.onLoadFailed.
            if (finalUnitId == null) {
                return
            }
            // Only "admob" and "max" reach a manager; AdmobManager also receives the entry's
            // adsName.
            if (interstitialAd.adsType == "admob") {
                AdmobManager.instance.loadInterstitialAds(
                    activity, finalUnitId, interstitialAd.adsName, callback,
                    interstitialAd.dialogLoading ?: true
                )
            } else if (interstitialAd.adsType == "max") {
                MaxManager.instance.loadInterstitialAds(
                    activity, finalUnitId, callback,
                    interstitialAd.dialogLoading ?: true
                )
            }
        } else {
            logd(TAG, "$nameAd onLoadFailed: ${null}")
            callback?.onLoadFailed(null)
            return
        }
    }

    /**
     * Loads a native ad into the given layout and returns the manager's NativeAds, or null on
     * failure. nativeAd.style!! throws NullPointerException when the entry has no style. The tag
     * "Native" and the entry's preventClick and showMedia go to both managers.
     */
    fun loadNativeAds(
        activity: Activity, layout: FrameLayout?, idShowAds: String,
        options: NativeAdOptions?, callback: LoadAdsCallback
    ): NativeAds<*>? {
        val nameAd = "Native"
        val adValue =
            if (checkConditionAds(activity)) {
                val adStore = adsStore
                if (adStore == null) {
                    logd(TAG, "$nameAd onLoadFailed: ${"adsStore null"}")
                    callback.onLoadFailed("adsStore null")
                    return null
                }
                val findNativeAd = adStore.natives.run {
                    when {
                        !adStore.status -> ("status false")
                        !status -> ("status false")
                        else -> null
                    }
                } ?: adStore.natives.values.filter { it.idShowAds == idShowAds }.run {
                    when (this.isEmpty()) {
                        true -> ("idShowAds error")
                        else -> this.first()
                    }
                }
                if (findNativeAd is String) {
                    logd(TAG, "$nameAd onLoadFailed: $findNativeAd")
                    callback.onLoadFailed(findNativeAd)
                    return null
                }
                val nativeAd = findNativeAd as Native
                if (!nativeAd.status) {
                    logd(TAG, "$nameAd onLoadFailed: status false")
                    callback.onLoadFailed("status false")
                    return null
                } else {
                    val finalUnitId =
                        if (nativeAd.adsType == "admob") nativeAd.idAds.idAdmob
                        else if (nativeAd.adsType == "max") nativeAd.idAds.idMax
                        else null
                    if (finalUnitId == null) {
                        null
                    } else {
                        // Read once so both provider branches receive the same click-prevention
                        // setting.
                        val preventClick = nativeAd.preventClick
                        when (nativeAd.adsType) {
                            "admob" -> {
                                AdmobManager.instance.loadNativeAds(
                                    activity, layout, finalUnitId, nativeAd.adsName,
                                    nativeAd.style!!, options, callback, "Native",
                                    idShowAds, preventClick, nativeAd.showMedia
                                )
                            }

                            "max" -> {
                                MaxManager.instance.loadNativeAds(
                                    activity, layout, finalUnitId, nativeAd.style!!, callback,
                                    "Native", idShowAds, preventClick,
                                    nativeAd.showMedia
                                )
                            }

                            else -> {
                                null
                            }
                        }
                    }
                }
            } else {
                logd(TAG, "$nameAd onLoadFailed: ${null}")
                callback.onLoadFailed(null)
                return null
            }
        return adValue
    }

    /**
     * Preloads a native ad into a numbered slot without a layout or callback, so failures are only
     * logged. showNativeAds takes the same idShowAds and position pair. nameAd includes the
     * placement id, for example "Native home", and is passed to the managers as the tag.
     */
    fun loadNativeAds(
        activity: Activity,
        idShowAds: String,
        options: NativeAdOptions?,
        position: Int,
        isReload: Boolean = false
    ) {
        // Unlike the other variant, this tag carries idShowAds so log lines from several
        // placements can be told apart.
        val nameAd = "Native $idShowAds"
        if (checkConditionAds(activity)) {
            val adStore = adsStore
            if (adStore == null) {
                logd(TAG, "$nameAd onLoadFailed: ${"adsStore null"}")
                return
            }
            val findNativeAd = adStore.natives.run {
                when {
                    !adStore.status -> ("status false")
                    !status -> ("status false")
                    else -> null
                }
            } ?: adStore.natives.values.filter { it.idShowAds == idShowAds }.run {
                when (this.isEmpty()) {
                    true -> ("idShowAds error")
                    else -> this.first()
                }
            }
            if (findNativeAd is String) {
                logd(TAG, "$nameAd onLoadFailed: $findNativeAd")
                return
            }
            val nativeAd = findNativeAd as Native
            if (!nativeAd.status) {
                logd(TAG, "$nameAd onLoadFailed: status false")
                return
            }
            val finalUnitId =
                if (nativeAd.adsType == "admob") nativeAd.idAds.idAdmob
                else if (nativeAd.adsType == "max") nativeAd.idAds.idMax
                else null
            if (finalUnitId == null) {
                return
            }
            val preventClick = nativeAd.preventClick
            if (nativeAd.adsType == "admob") {
                // Both managers receive the position, which keys the loaded ad together with
                // idShowAds; style!! throws here too when style is missing.
                AdmobManager.instance.loadNativeAds(
                    activity, finalUnitId, nativeAd.style!!, idShowAds, nativeAd.adsName,
                    options, position, nameAd, preventClick, nativeAd.showMedia
                )
            } else if (nativeAd.adsType == "max") {
                MaxManager.instance.loadNativeAds(
                    activity, finalUnitId, nativeAd.style!!, idShowAds, position,
                    nameAd, idShowAds, preventClick, nativeAd.showMedia
                )
            }
        } else {
            logd(TAG, "$nameAd onLoadFailed: ${null}")
            return
        }
    }

    /**
     * Preloads a rewarded ad with an optional callback. The MaxManager branch receives a retry
     * count, taken from the entry's maxRetryAttempt or else from the rewards category value, plus
     * the tag "Reward". The AdmobManager branch receives adsName and idShowAds but no retry count.
     */
    fun loadRewardAds(
        activity: Activity,
        idShowAds: String,
        callback: LoadAdsCallback? = null
    ) {
        val nameAd = "Reward"
        if (checkConditionAds(activity)) {
            val adStore = adsStore
            if (adStore == null) {
                logd(TAG, "$nameAd onLoadFailed: ${"adsStore null"}")
                callback?.onLoadFailed("adsStore null")
                return
            }
            val findRewardAd = adStore.rewards.run {
                when {
                    !adStore.status -> ("status false")
                    !status -> ("status false")
                    else -> null
                }
            } ?: adStore.rewards.values.filter { it.idShowAds == idShowAds }.run {
                when (this.isEmpty()) {
                    true -> ("idShowAds error")
                    else -> this.first()
                }
            }
            if (findRewardAd is String) {
                logd(TAG, "$nameAd onLoadFailed: $findRewardAd")
                callback?.onLoadFailed(findRewardAd)
                return
            }
            val rewardAd = findRewardAd as Reward
            if (!rewardAd.status) {
                logd(TAG, "$nameAd onLoadFailed: status false")
                callback?.onLoadFailed("status false")
                return
            }
            val finalUnitId =
                if (rewardAd.adsType == "admob") rewardAd.idAds.idAdmob
                else if (rewardAd.adsType == "max") rewardAd.idAds.idMax
                else null
            if (finalUnitId == null) {
                return
            }
            if (rewardAd.adsType == "admob") {
                AdmobManager.instance.loadRewardAds(
                    activity,
                    finalUnitId,
                    callback,
                    idShowAds,
                    rewardAd.adsName
                )
            } else if (rewardAd.adsType == "max") {
                // Entry-level maxRetryAttempt overrides the category default only when non-null.
                MaxManager.instance.loadRewardAds(
                    activity, finalUnitId, callback,
                    rewardAd.maxRetryAttempt ?: adStore.rewards.maxRetryAttempt, "Reward",
                    idShowAds
                )
            }
        } else {
            logd(TAG, "$nameAd onLoadFailed: ${null}")
            callback?.onLoadFailed(null)
            return
        }
    }

    /**
     * Lifecycle-bound variant: progress is delivered through onStateChange scoped to owner, and
     * the manager's InterstitialAds handle is returned. With no callback, every failure is only
     * logged and yields null.
     */
    fun loadRewardAds(
        activity: Activity,
        idShowAds: String,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit
    ): InterstitialAds<*>? {
        val nameAd = "Reward"
        if (checkConditionAds(activity)) {
            val adStore = adsStore
            if (adStore == null) {
                logd(TAG, "$nameAd onLoadFailed: ${"adsStore null"}")
                return null
            }
            val findRewardAd = adStore.rewards.run {
                when {
                    !adStore.status -> ("status false")
                    !status -> ("status false")
                    else -> null
                }
            } ?: adStore.rewards.values.filter { it.idShowAds == idShowAds }.run {
                when (this.isEmpty()) {
                    true -> ("idShowAds error")
                    else -> this.first()
                }
            }
            if (findRewardAd is String) {
                logd(TAG, "$nameAd onLoadFailed: $findRewardAd")
                return null
            }
            val rewardAd = findRewardAd as Reward
            if (!rewardAd.status) {
                logd(TAG, "$nameAd onLoadFailed: status false")
                return null
            }
            val finalUnitId =
                if (rewardAd.adsType == "admob") rewardAd.idAds.idAdmob
                else if (rewardAd.adsType == "max") rewardAd.idAds.idMax
                else null
            if (finalUnitId == null) {
                return null
            }
            // The result of the when is returned directly, so an unexpected adsType yields null
            // just like the earlier failures.
            return when (rewardAd.adsType) {
                "admob" -> {
                    AdmobManager.instance.loadRewardAds(
                        activity, finalUnitId, owner, onStateChange, idShowAds, rewardAd.adsName
                    )
                }

                "max" -> {
                    MaxManager.instance.loadRewardAds(
                        activity, finalUnitId, owner, onStateChange,
                        rewardAd.maxRetryAttempt ?: adStore.rewards.maxRetryAttempt, idShowAds
                    )
                }

                else -> {
                    null
                }
            }
        } else {
            logd(TAG, "$nameAd onLoadFailed: ${null}")
            return null
        }
    }

    /**
     * Uses the rewardInterstitials category, whose entries are Reward objects. The "max" branch
     * goes through MaxManager.loadRewardAds with the tag "RewardInterstitial" and the
     * rewardInterstitials retry default, while "admob" uses AdmobManager's dedicated
     * reward-interstitial loader.
     */
    fun loadRewardInterstitialAds(
        activity: Activity,
        idShowAds: String,
        callback: LoadAdsCallback? = null
    ) {
        val nameAd = "RewardInterstitial"
        if (checkConditionAds(activity)) {
            val adStore = adsStore
            if (adStore == null) {
                logd(TAG, "$nameAd onLoadFailed: ${"adsStore null"}")
                callback?.onLoadFailed("adsStore null")
                return
            }
            val findRewardAd = adStore.rewardInterstitials.run {
                when {
                    !adStore.status -> ("status false")
                    !status -> ("status false")
                    else -> null
                }
            } ?: adStore.rewardInterstitials.values.filter { it.idShowAds == idShowAds }.run {
                when (this.isEmpty()) {
                    true -> ("idShowAds error")
                    else -> this.first()
                }
            }
            if (findRewardAd is String) {
                logd(TAG, "$nameAd onLoadFailed: $findRewardAd")
                callback?.onLoadFailed(findRewardAd)
                return
            }
            val rewardAd = findRewardAd as Reward
            if (!rewardAd.status) {
                logd(TAG, "$nameAd onLoadFailed: status false")
                callback?.onLoadFailed("status false")
                return
            }
            val finalUnitId =
                if (rewardAd.adsType == "admob") rewardAd.idAds.idAdmob
                else if (rewardAd.adsType == "max") rewardAd.idAds.idMax
                else null
            if (finalUnitId == null) {
                return
            }
            if (rewardAd.adsType == "admob") {
                AdmobManager.instance.loadRewardInterstitialAds(
                    activity, finalUnitId, rewardAd.adsName, callback, idShowAds
                )
            } else if (rewardAd.adsType == "max") {
                // The retry fallback comes from rewardInterstitials, not rewards, so each category
                // keeps its own default.
                MaxManager.instance.loadRewardAds(
                    activity, finalUnitId, callback,
                    rewardAd.maxRetryAttempt ?: adStore.rewardInterstitials.maxRetryAttempt,
                    "RewardInterstitial", idShowAds
                )
            }
        } else {
            logd(TAG, "$nameAd onLoadFailed: ${null}")
            callback?.onLoadFailed(null)
            return
        }
    }

    /**
     * Lifecycle-bound reward-interstitial load that returns the handle or null and only logs
     * failures; the "max" path again reuses MaxManager.loadRewardAds.
     */
    fun loadRewardInterstitialAds(
        activity: Activity,
        idShowAds: String,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit
    ): InterstitialAds<*>? {
        val nameAd = "RewardInterstitial"
        if (checkConditionAds(activity)) {
            val adStore = adsStore
            if (adStore == null) {
                logd(TAG, "$nameAd onLoadFailed: ${"adsStore null"}")
                return null
            }
            val findRewardAd = adStore.rewardInterstitials.run {
                when {
                    !adStore.status -> ("status false")
                    !status -> ("status false")
                    else -> null
                }
            } ?: adStore.rewardInterstitials.values.filter { it.idShowAds == idShowAds }.run {
                when (this.isEmpty()) {
                    true -> ("idShowAds error")
                    else -> this.first()
                }
            }
            if (findRewardAd is String) {
                logd(TAG, "$nameAd onLoadFailed: $findRewardAd")
                return null
            }
            val rewardAd = findRewardAd as Reward
            if (!rewardAd.status) {
                logd(TAG, "$nameAd onLoadFailed: status false")
                return null
            }
            val finalUnitId =
                if (rewardAd.adsType == "admob") rewardAd.idAds.idAdmob
                else if (rewardAd.adsType == "max") rewardAd.idAds.idMax
                else null
            if (finalUnitId == null) {
                return null
            }
            return when (rewardAd.adsType) {
                "admob" -> {
                    AdmobManager.instance.loadRewardInterstitialAds(
                        activity, finalUnitId, rewardAd.adsName, owner, onStateChange, idShowAds
                    )
                }

                "max" -> {
                    // Same MaxManager method as the lifecycle reward load, distinguished only by
                    // the rewardInterstitials retry default.
                    MaxManager.instance.loadRewardAds(
                        activity, finalUnitId, owner, onStateChange,
                        rewardAd.maxRetryAttempt ?: adStore.rewardInterstitials.maxRetryAttempt, idShowAds
                    )
                }

                else -> {
                    null
                }
            }
        } else {
            logd(TAG, "$nameAd onLoadFailed: ${null}")
            return null
        }
    }

    /**
     * Splash has one configuration block and no idShowAds. A non-null type overrides splash.type,
     * and "open" picks idAppOpenAds while any other value picks idInterAds. Example: type null,
     * splash.type "open" and adsType "max" resolve to splash.idAppOpenAds.idMax. Every failure is
     * logged and returns null.
     */
    fun loadSplashAds(
        activity: Activity,
        type: String?,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit
    ): InterstitialAds<*>? {
        val adValue =
            if (checkConditionAds(activity)) {
                val adStore = adsStore
                if (adStore == null) {
                    logd(TAG, "${"I_Splash"} onLoadFailed: ${"adsStore null"}")
                    return null
                }
                // Both the global flag and splash.status must be true; otherwise the else branch
                // logs "status false" and returns null.
                if (adStore.status && adStore.splash.status) {
                    // An adsType other than "admob" or "max" leaves the method at once with null,
                    // before any id check.
                    val finalUnitId = when (adStore.splash.adsType) {
                        "admob" -> {
                            if ((type ?: adStore.splash.type) == "open") {
                                adStore.splash.idAppOpenAds.idAdmob
                            } else {
                                adStore.splash.idInterAds.idAdmob
                            }
                        }

                        "max" -> {
                            if ((type ?: adStore.splash.type) == "open") {
                                adStore.splash.idAppOpenAds.idMax
                            } else {
                                adStore.splash.idInterAds.idMax
                            }
                        }

                        else -> {
                            return null
                        }
                    }
                    // isNullOrBlank rejects whitespace-only ids as well as null, which is stricter
                    // than the null-only checks in the placement methods.
                    if (finalUnitId.isNullOrBlank()) {
                        logd(TAG, "${"I_Splash"} onLoadFailed: ${"idAds error"}")
                        return null
                    }
                    // Both managers receive the timeout and dialogLoading from the splash block;
                    // only MaxManager also gets splash.maxRetryAttempt at load time.
                    when (adStore.splash.adsType) {
                        "admob" -> {
                            AdmobManager.instance.loadSplashAds(
                                activity,
                                type ?: adStore.splash.type,
                                finalUnitId,
                                adStore.splash.timeout,
                                owner,
                                onStateChange,
                                "I_Splash",
                                adStore.splash.dialogLoading
                            )
                        }

                        "max" -> {
                            MaxManager.instance.loadSplashAds(
                                activity,
                                type ?: adStore.splash.type,
                                finalUnitId,
                                adStore.splash.timeout,
                                owner,
                                onStateChange,
                                adStore.splash.maxRetryAttempt,
                                "I_Splash",
                                adStore.splash.dialogLoading
                            )
                        }

                        else -> {
                            null
                        }
                    }
                } else {
                    logd(TAG, "${"I_Splash"} onLoadFailed: ${"status false"}")
                    return null
                }
            } else {
                logd(TAG, "${"I_Splash"} onLoadFailed: ${null}")
                return null
            }
        return adValue
    }

    /**
     * All observers this owner registered on isReadyLoadAds are removed first, so calling again
     * for the same owner replaces the previous observer instead of adding another. The observer
     * itself comes from observeLoadAdsObserver(onSuccess).
     */
    fun observeLoadAds(owner: LifecycleOwner, onSuccess: () -> Unit) {
        isReadyLoadAds.removeObservers(owner)
        isReadyLoadAds.observe(owner, observeLoadAdsObserver(onSuccess))
    }

    /**
     * Drops every isReadyLoadAds observer registered by this owner, including ones added through
     * observeLoadAds.
     */
    fun removeObserversLoadAds(owner: LifecycleOwner) {
        isReadyLoadAds.removeObservers(owner)
    }

    /**
     * Resolves the unit id without checking any status flag, so observers can still be removed
     * after an entry has been disabled. The manager receives the unit id and owner.
     */
    fun removeObserversLoadInterstitialAds(idShowAds: String, owner: LifecycleOwner) {
        val adStore = adsStore ?: return
        // run is inline, so the return inside its lambda leaves the whole function when no entry
        // matches idShowAds.
        val findInterstitialAd = adStore.interstitials.values.filter { it.idShowAds == idShowAds }
            .run { if (this.isEmpty()) return else this.first() }
        val finalUnitId =
            if (findInterstitialAd.adsType == "admob") findInterstitialAd.idAds.idAdmob
            else if (findInterstitialAd.adsType == "max") findInterstitialAd.idAds.idMax
            else null
        if (finalUnitId == null) {
            return
        }
        if (findInterstitialAd.adsType == "admob") {
            AdmobManager.instance.removeObserversLoadAds(finalUnitId, owner)
        } else if (findInterstitialAd.adsType == "max") {
            MaxManager.instance.removeObserversLoadAds(finalUnitId, owner)
        }
    }

    /**
     * Same resolution as removeObserversLoadInterstitialAds, applied to the rewards category.
     */
    fun removeObserversLoadRewardAds(idShowAds: String, owner: LifecycleOwner) {
        val adStore = adsStore ?: return
        val findRewardAd = adStore.rewards.values.filter { it.idShowAds == idShowAds }
            .run { if (this.isEmpty()) return else this.first() }
        val finalUnitId =
            if (findRewardAd.adsType == "admob") findRewardAd.idAds.idAdmob
            else if (findRewardAd.adsType == "max") findRewardAd.idAds.idMax
            else null
        if (finalUnitId == null) {
            return
        }
        if (findRewardAd.adsType == "admob") {
            AdmobManager.instance.removeObserversLoadAds(finalUnitId, owner)
        } else if (findRewardAd.adsType == "max") {
            MaxManager.instance.removeObserversLoadAds(finalUnitId, owner)
        }
    }

    /**
     * Same resolution applied to rewardInterstitials; the unit id is what distinguishes it from a
     * plain reward placement in the manager.
     */
    fun removeObserversLoadRewardInterstitialAds(idShowAds: String, owner: LifecycleOwner) {
        val adStore = adsStore ?: return
        val findRewardAd = adStore.rewardInterstitials.values.filter { it.idShowAds == idShowAds }
            .run { if (this.isEmpty()) return else this.first() }
        val finalUnitId =
            if (findRewardAd.adsType == "admob") findRewardAd.idAds.idAdmob
            else if (findRewardAd.adsType == "max") findRewardAd.idAds.idMax
            else null
        if (finalUnitId == null) {
            return
        }
        if (findRewardAd.adsType == "admob") {
            AdmobManager.instance.removeObserversLoadAds(finalUnitId, owner)
        } else if (findRewardAd.adsType == "max") {
            MaxManager.instance.removeObserversLoadAds(finalUnitId, owner)
        }
    }

    /**
     * Records the ads type and initialises AdmobManager on every call. MaxManager is initialised
     * only when keyMAX is non-empty, which is not the case with the default argument.
     */
    fun setAdsType(context: Context, @AdsType adsType: String, keyMAX: String = "") {
        isAdsType = adsType
        AdmobManager.instance.init(context)
        keyMAX.run {
            if (this.isNotEmpty()) {
                MaxManager.instance.init(context, this)
            }
        }
    }


    /**
     * The value is compared against System.currentTimeMillis() in showInterstitialAds, so callers
     * must pass a time on the same epoch-millisecond base.
     */
    fun setLastInterstitialTimeClick(timeMillis: Long) {
        lastInterstitialTimeClick = timeMillis
    }

    /**
     * Replaces timeDelayLoadData; values already read elsewhere are not affected.
     */
    fun setTimeoutLoadData(timeoutMillis: Long) {
        timeDelayLoadData = timeoutMillis
    }

    /**
     * Beyond the usual lookup, this method throttles interstitials by click count and by time
     * since lastInterstitialTimeClick before handing off to a manager. Every blocked click is
     * reported through callback.onShowFailed with a message explaining why.
     */
    fun showInterstitialAds(
        activity: Activity,
        idShowAds: String,
        callback: ShowAdsCallback
    ) {
        val nameAd = "Interstitial"
        if (checkConditionAds(activity)) {
            val adStore = adsStore
            if (adStore == null) {
                logd(TAG, "$nameAd onShowFailed: ${"adsStore null"}")
                callback.onShowFailed("adsStore null")
                return
            }
            val findInterstitialAd = adStore.interstitials.run {
                when {
                    !adStore.status -> ("status false")
                    !status -> ("status false")
                    else -> null
                }
            } ?: adStore.interstitials.values.filter { it.idShowAds == idShowAds }.run {
                when (this.isEmpty()) {
                    true -> ("idShowAds error")
                    else -> this.first()
                }
            }
            if (findInterstitialAd is String) {
                logd(TAG, "$nameAd onShowFailed: $findInterstitialAd")
                callback.onShowFailed(findInterstitialAd)
                return
            }
            val interstitialAd = findInterstitialAd as Interstitial
            if (!interstitialAd.status) {
                logd(TAG, "$nameAd onShowFailed: status false")
                callback.onShowFailed("status false")
                return
            }
            val finalUnitId =
                if (interstitialAd.adsType == "admob") interstitialAd.idAds.idAdmob
                else if (interstitialAd.adsType == "max") interstitialAd.idAds.idMax
                else null
            if (finalUnitId == null) {
                return
            }

            // Delay show ad
            val countClick = interstitialAd.countClick ?: adStore.interstitials.countClick
            val timeoutClick = interstitialAd.timeoutClick ?: adStore.interstitials.timeoutClick
            // Entries with neither countClick nor timeoutClick of their own share one counter
            // across all such placements; an entry overriding either value gets a counter keyed by
            // its idShowAds. For example, placements "a" and "b" without overrides count clicks
            // together.
            val keyClick =
                if (interstitialAd.countClick == null && interstitialAd.timeoutClick == null) {
                    "ID_COUNT_CLICK_ALL_INTERSTITIALS"
                } else {
                    // When an entry has its own overrides but a null idShowAds, the method returns
                    // without calling the callback.
                    interstitialAd.idShowAds ?: return
                }
            // Initialised only the first time a key is seen, to minus delayCountClick, for example
            // -2 for a delay of 2. Later configuration changes do not reset an existing counter.
            if (numberClick[keyClick] == null) {
                numberClick[keyClick] =
                    0 - (interstitialAd.delayCountClick ?: adStore.interstitials.delayCountClick)
            }
            // Handles every rejected click: it advances the counter by one, logs the message and
            // reports it as the show failure.
            val handler: (String) -> Unit = { message ->
                numberClick[keyClick] = numberClick[keyClick]!! + 1
                Log.d(
                    TAG,
                    "$nameAd ${
                        message
                    }"
                )
                callback.onShowFailed(message)
            }
            when {
                // Worked example with a delay of 2 and countClick 3. Clicks 1 and 2 are rejected
                // while the counter goes -2 to -1 to 0. Click 3 shows the ad because 0 % 3 == 0,
                // and a successful show makes the counter 1. Clicks 4 and 5 are rejected (1, then
                // 2), and click 6 shows again at 3.
                numberClick[keyClick]!! >= 0 -> {
                    if (numberClick[keyClick]!! % countClick == 0) {
                        // The elapsed time is negative when lastInterstitialTimeClick lies ahead
                        // of the clock; that case passes the >= 0 test below and is not blocked.
                        val timeCount = System.currentTimeMillis() - lastInterstitialTimeClick
                        // A timeout rejection also goes through handler, so it increments the
                        // counter. With countClick 3, the next attempt then waits until the
                        // counter reaches the following multiple of 3.
                        if (timeCount < timeoutClick && timeCount >= 0) {
                            handler("Don't show ads because time between last 2 clicks is $timeCount ($timeoutClick)")
                        } else {
                            // The Boolean returned by the manager decides whether the counter
                            // advances. On false the counter stays on the multiple, so the very
                            // next click tries to show again.
                            val shouldContinue = when (interstitialAd.adsType) {
                                "admob" -> {
                                    AdmobManager.instance.showInterstitialAds(
                                        activity,
                                        finalUnitId,
                                        interstitialAd.adsName,
                                        callback,
                                        interstitialAd.autoReload ?: adStore.interstitials.autoReload,
                                        interstitialAd.dialogLoading ?: adStore.interstitials.dialogLoading,
                                        "Interstitial",
                                        idShowAds
                                    )
                                }

                                "max" -> {
                                    // The event name is built from the placement id and is logged
                                    // only for the "max" provider, before the show call.
                                    logFirebaseEvent("MAX_Interstitial_${idShowAds}_Show")
                                    MaxManager.instance.showInterstitialAds(
                                        activity,
                                        finalUnitId,
                                        callback,
                                        interstitialAd.autoReload ?: adStore.interstitials.autoReload,
                                        interstitialAd.dialogLoading ?: adStore.interstitials.dialogLoading,
                                        "Interstitial",
                                        idShowAds
                                    )
                                }

                                else -> return
                            }
                            // Incrementing only after an accepted show keeps the count aligned
                            // with displayed ads rather than attempts.
                            if (shouldContinue) numberClick[keyClick] = numberClick[keyClick]!! + 1
                        }
                    } else {
                        handler("Don't show ads because the number of clicks is ${numberClick[keyClick]} ($countClick)")
                    }
                }

                // Delay phase: each click moves the counter one step towards 0, and the message
                // reports how many delay clicks remain.
                numberClick[keyClick]!! < 0 -> {
                    handler("Don't show ads because the delay clicks is ${0 - numberClick[keyClick]!!} ($countClick)")
                }
            }
            // End delay show ad
        } else {
            logd(TAG, "$nameAd onShowFailed: ${null}")
            callback.onShowFailed(null)
            return
        }
    }

    /**
     * Displays a native ad previously loaded for the same idShowAds and slot; postion is that slot
     * index. No unit id is resolved, and every failure is only logged. An unknown adsType does
     * nothing.
     */
    fun showNativeAds(activity: Activity, layout: FrameLayout, idShowAds: String, postion: Int) {
        val nameAd = "Native $idShowAds-$postion"
        if (checkConditionAds(activity)) {
            val adStore = adsStore
            if (adStore == null) {
                logd(TAG, "$nameAd onLoadFailed: ${"adsStore null"}")
                return
            }
            val findNativeAd = adStore.natives.run {
                when {
                    !adStore.status -> ("status false")
                    !status -> ("status false")
                    else -> null
                }
            } ?: adStore.natives.values.filter { it.idShowAds == idShowAds }.run {
                when (this.isEmpty()) {
                    true -> ("idShowAds error")
                    else -> this.first()
                }
            }
            if (findNativeAd is String) {
                logd(TAG, "$nameAd onLoadFailed: $findNativeAd")
                return
            }
            val nativeAd = findNativeAd as Native
            if (!nativeAd.status) {
                logd(TAG, "$nameAd onLoadFailed: status false")
                return
            }
            // Only the provider choice matters here, because the managers locate the ad by layout,
            // idShowAds and position.
            when (nativeAd.adsType) {
                "admob" -> {
                    AdmobManager.instance.showNativeAds(layout, idShowAds, postion)
                }

                "max" -> {
                    MaxManager.instance.showNativeAds(layout, idShowAds, postion)
                }

                else -> {

                }
            }
        } else {
            logd(TAG, "$nameAd onShowFailed: ${null}")
            return
        }
    }

    /**
     * Shows a rewarded ad. autoReload, maxRetryAttempt and dialogLoading each use the entry value
     * when it is non-null, otherwise the rewards category value. AdmobManager additionally
     * receives the entry's adsName.
     */
    fun showRewardAds(
        activity: Activity,
        idShowAds: String,
        callback: ShowAdsCallback
    ) {
        val nameAd = "Reward"
        if (checkConditionAds(activity)) {
            val adStore = adsStore
            if (adStore == null) {
                logd(TAG, "$nameAd onShowFailed: ${"adsStore null"}")
                callback.onShowFailed("adsStore null")
                return
            }
            val findRewardAd = adStore.rewards.run {
                when {
                    !adStore.status -> ("status false")
                    !status -> ("status false")
                    else -> null
                }
            } ?: adStore.rewards.values.filter { it.idShowAds == idShowAds }.run {
                when (this.isEmpty()) {
                    true -> ("idShowAds error")
                    else -> this.first()
                }
            }
            if (findRewardAd is String) {
                logd(TAG, "$nameAd onShowFailed: $findRewardAd")
                callback.onShowFailed(findRewardAd)
                return
            }
            val rewardAd = findRewardAd as Reward
            if (!rewardAd.status) {
                logd(TAG, "$nameAd onShowFailed: status false")
                callback.onShowFailed("status false")
                return
            }
            val finalUnitId =
                if (rewardAd.adsType == "admob") rewardAd.idAds.idAdmob
                else if (rewardAd.adsType == "max") rewardAd.idAds.idMax
                else null
            if (finalUnitId == null) {
                return
            }
            // Both managers get the same resolved fallbacks and the tag "Reward", so behaviour
            // differs only by provider.
            if (rewardAd.adsType == "admob") {
                AdmobManager.instance.showRewardAds(
                    activity,
                    finalUnitId,
                    callback,
                    rewardAd.autoReload ?: adStore.rewards.autoReload,
                    rewardAd.maxRetryAttempt ?: adStore.rewards.maxRetryAttempt,
                    rewardAd.dialogLoading ?: adStore.rewards.dialogLoading,
                    "Reward",
                    idShowAds,
                    rewardAd.adsName
                )
            } else if (rewardAd.adsType == "max") {
                MaxManager.instance.showRewardAds(
                    activity,
                    finalUnitId,
                    callback,
                    rewardAd.autoReload ?: adStore.rewards.autoReload,
                    rewardAd.maxRetryAttempt ?: adStore.rewards.maxRetryAttempt,
                    rewardAd.dialogLoading ?: adStore.rewards.dialogLoading,
                    "Reward",
                    idShowAds
                )
            }
        } else {
            logd(TAG, "$nameAd onShowFailed: ${null}")
            callback.onShowFailed(null)
            return
        }
    }

    /**
     * delayShowInterstitialMs is passed only to AdmobManager; the "max" branch ignores it and
     * shows through MaxManager.showRewardAds. AdmobManager gets no dialogLoading value, while
     * MaxManager gets the entry's dialogLoading or the rewardInterstitials one.
     */
    fun showRewardInterstitialAds(
        activity: Activity,
        idShowAds: String,
        delayShowInterstitialMs: Long,
        callback: ShowAdsCallback
    ) {
        val nameAd = "RewardInterstitial"
        if (checkConditionAds(activity)) {
            val adStore = adsStore
            if (adStore == null) {
                logd(TAG, "$nameAd onShowFailed: ${"adsStore null"}")
                callback.onShowFailed("adsStore null")
                return
            }
            val findRewardAd = adStore.rewardInterstitials.run {
                when {
                    !adStore.status -> ("status false")
                    !status -> ("status false")
                    else -> null
                }
            } ?: adStore.rewardInterstitials.values.filter { it.idShowAds == idShowAds }.run {
                when (this.isEmpty()) {
                    true -> ("idShowAds error")
                    else -> this.first()
                }
            }
            if (findRewardAd is String) {
                logd(TAG, "$nameAd onShowFailed: $findRewardAd")
                callback.onShowFailed(findRewardAd)
                return
            }
            val rewardAd = findRewardAd as Reward
            if (!rewardAd.status) {
                logd(TAG, "$nameAd onShowFailed: status false")
                callback.onShowFailed("status false")
                return
            }
            val finalUnitId =
                if (rewardAd.adsType == "admob") rewardAd.idAds.idAdmob
                else if (rewardAd.adsType == "max") rewardAd.idAds.idMax
                else null
            if (finalUnitId == null) {
                return
            }
            // Fallbacks are taken from rewardInterstitials, keeping this category independent of
            // the plain reward defaults.
            if (rewardAd.adsType == "admob") {
                AdmobManager.instance.showRewardInterstitialAds(
                    activity,
                    finalUnitId,
                    rewardAd.adsName,
                    delayShowInterstitialMs,
                    callback,
                    rewardAd.autoReload ?: adStore.rewardInterstitials.autoReload,
                    rewardAd.maxRetryAttempt ?: adStore.rewardInterstitials.maxRetryAttempt,
                    "RewardInterstitial",
                    idShowAds
                )
            } else if (rewardAd.adsType == "max") {
                MaxManager.instance.showRewardAds(
                    activity,
                    finalUnitId,
                    callback,
                    rewardAd.autoReload ?: adStore.rewardInterstitials.autoReload,
                    rewardAd.maxRetryAttempt ?: adStore.rewardInterstitials.maxRetryAttempt,
                    rewardAd.dialogLoading ?: adStore.rewardInterstitials.dialogLoading,
                    "RewardInterstitial",
                    idShowAds
                )
            }
        } else {
            logd(TAG, "$nameAd onShowFailed: ${null}")
            callback.onShowFailed(null)
            return
        }
    }

    /**
     * Splash counterpart of loadSplashAds with a callback. Failures call onShowFailed with null,
     * "adsStore null", "status false" or "idAds error", and the unit id is chosen from type or
     * splash.type in the same way.
     */
    fun showSplashAds(
        activity: Activity,
        type: String?,
        callback: ShowAdsCallback
    ) {
        val nameAd = "I_Splash"
        if (checkConditionAds(activity)) {
            val adStore = adsStore
            if (adStore == null) {
                logd(TAG, "$nameAd onShowFailed: ${"adsStore null"}")
                callback.onShowFailed("adsStore null")
                return
            }
            // The true branch is empty on purpose: the if only guards the failure path, and with
            // both flags on, execution continues to the id selection below.
            if (adStore.status && adStore.splash.status) {

            } else {
                logd(TAG, "$nameAd onShowFailed: ${"status false"}")
                callback.onShowFailed("status false")
                return
            }
            // An adsType other than "admob" or "max" returns here without calling the callback.
            val finalUnitId = when (adStore.splash.adsType) {
                "admob" -> {
                    if ((type ?: adStore.splash.type) == "open") {
                        adStore.splash.idAppOpenAds.idAdmob
                    } else {
                        adStore.splash.idInterAds.idAdmob
                    }
                }

                "max" -> {
                    if ((type ?: adStore.splash.type) == "open") {
                        adStore.splash.idAppOpenAds.idMax
                    } else {
                        adStore.splash.idInterAds.idMax
                    }
                }

                else -> {
                    return
                }
            }
            // Rejects null or blank ids with "idAds error", so the managers are only called with a
            // usable unit id.
            if (finalUnitId.isNullOrBlank()) {
                logd(TAG, "$nameAd onShowFailed: ${"idAds error"}")
                callback.onShowFailed("idAds error")
                return
            }
            // The time is captured before the show starts and, together with the caller's
            // callback, given to showAdsCallback. The managers receive that wrapper, not the
            // original callback.
            val currentState = System.currentTimeMillis()
            val currentCallback: ShowAdsCallback = showAdsCallback(currentState, callback)
            when (adStore.splash.adsType) {
                "admob" -> {
                    // Named arguments pass splash.maxRetryAttempt, the dialogLoading flag and the
                    // "I_Splash" tag to both managers in the same way.
                    AdmobManager.instance.showSplashAds(
                        activity,
                        type ?: adStore.splash.type,
                        finalUnitId,
                        adStore.splash.timeout,
                        currentCallback,
                        maxRetryAttempt = adStore.splash.maxRetryAttempt,
                        showDialogLoading = adStore.splash.dialogLoading,
                        tag = "I_Splash"
                    )
                }

                "max" -> {
                    MaxManager.instance.showSplashAds(
                        activity,
                        type ?: adStore.splash.type,
                        finalUnitId,
                        adStore.splash.timeout,
                        currentCallback,
                        maxRetryAttempt = adStore.splash.maxRetryAttempt,
                        showDialogLoading = adStore.splash.dialogLoading,
                        tag = "I_Splash"
                    )
                }

                else -> {

                }
            }
        } else {
            logd(TAG, "$nameAd onShowFailed: ${null}")
            callback.onShowFailed(null)
            return
        }
    }

    fun checkDataAds(config: Ads) {
    }
}
