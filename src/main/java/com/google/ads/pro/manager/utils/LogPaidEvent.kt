/*
 * Reports the revenue of each paid ad impression to Firebase Analytics and AppsFlyer ad revenue.
 * AdMob impressions arrive as an AdValue and are also tracked through the MBridge revenue manager;
 * AppLovin MAX impressions arrive as a MaxAd. Both log overloads send per-placement events and a
 * shared Ad_Impression_Revenue event. They then add the revenue to one float kept under
 * TaichiTroasCache in the "prox" shared preferences. Because that running total is shared, AdMob
 * and MAX impressions add to the same sum, and it is sent as one Total_Ads_Revenue_001 event once
 * it reaches 0.01.
 */
package com.google.ads.pro.manager.utils

import android.content.Context
import android.os.Bundle
import com.applovin.mediation.MaxAd
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import com.mbridge.msdk.out.reveue.MBridgeRevenueManager
import com.mbridge.msdk.out.reveue.MBridgeRevenueParamsEntityForAdmob
import java.util.Currency
import java.util.HashMap
import java.util.Locale

/**
 * Doanh thu tu quang cao
 */

object LogPaidEvent {
    /**
     * Sends the running total as a USD value; it is called only once the cache reaches 0.01, and
     * the callers reset the cache to 0 right after.
     */
    private fun logTaichiTroasFirebaseAdRevenueEvent(taichiTroas: Float) {
        val params = Bundle()
        val value = taichiTroas.toDouble()
        val currency = "USD"
        params.putDouble(FirebaseAnalytics.Param.VALUE, value)
        params.putString("currency", currency)
        logFirebaseEvent("Total_Ads_Revenue_001", params)
    }

    /**
     * tinh doanh thu
     * @param context
     * @param adValue
     * @param responseInfo
     * @param adUnitId
     */
    fun log(
        context: Context,
        adValue: AdValue,
        responseInfo: String,
        adUnitId: String?,
        placementId: String?,
        ad_name_type: String?
    ) {
        val params = Bundle()
        // valueMicros is in millionths of the currency unit, so 2500 micros becomes 0.0025.
        val revenue = adValue.valueMicros.toDouble() / 1000000.0
        params.putDouble(FirebaseAnalytics.Param.VALUE, revenue)
        params.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        params.putString("precisionType", adValue.precisionType.toString())
        // The same bundle goes to the per-placement event and to the shared event; a null
        // placementId gives the name admob_ad_imp_null.
        logFirebaseEvent("admob_ad_imp_$placementId", params)
        logFirebaseEvent("Ad_Impression_Revenue", params)
        // Impressions worth 0.0001 or less, zero included, also raise a per-placement NoValue
        // event.
        if (revenue <= 0.0001) {
            logFirebaseEvent("AM_" + placementId + "_NoValue", params)
        }

        // Accumulated revenue is reported once it reaches 0.01
        val pref = context.getSharedPreferences("prox", Context.MODE_PRIVATE)
        // The stored float plus the double revenue gives a double, narrowed back to float for
        // storage. Example: cached 0.006 plus 0.005 gives 0.011, which is sent and the cache reset
        // to 0; cached 0.004 plus 0.005 gives 0.009, which is stored until more arrives.
        val taichiTroas = (pref.getFloat("TaichiTroasCache", 0f) + revenue).toFloat()
        if (taichiTroas >= 0.01) {
            logTaichiTroasFirebaseAdRevenueEvent(taichiTroas)
            pref.edit().putFloat("TaichiTroasCache", 0f).apply()
        } else {
            pref.edit().putFloat("TaichiTroasCache", taichiTroas).apply()
        }

        // The AppsFlyer report is skipped when no ad unit id is given; country is always sent as
        // US and the precision type is sent as the ad type.
        if (adUnitId != null) {
            val lagerDetailsValue: MutableMap<String, String?> = HashMap()
            lagerDetailsValue["country"] = "US"
            lagerDetailsValue["ad_unit"] = adUnitId
            lagerDetailsValue["ad_type"] = adValue.precisionType.toString()
            AppsFlyerAdRevenue.logAdRevenue(
                "googleadmob",
                MediationNetwork.googleadmob,
                Currency.getInstance(Locale.US),
                revenue,
                lagerDetailsValue
            )
        }
        // mbridge
        val afUid = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
        // The MBridge record is tagged with AppsFlyer and its UID, and gets the raw micros and
        // currency code rather than the converted revenue used above.
        val paramsMbridge = MBridgeRevenueParamsEntityForAdmob("AppsFlyer", afUid)
        paramsMbridge.setAdmobRevenueInfo(
            adValue.precisionType,
            adValue.valueMicros,
            adValue.currencyCode
        )
        paramsMbridge.setAdmobResponseInfo(responseInfo)
        MBridgeRevenueManager.track(context, paramsMbridge)
    }

    /**
     * Tinh doanh thu applovin
     * @param context
     * @param ad
     */
    fun log(context: Context, ad: MaxAd?, idPlacement: String?, ad_name_type: String?) {
        StringBuilder().append(("log: idPlacement " + idPlacement));
        // AppsFlyer and the standard ad_impression event are sent only when ad is non-null.
        if (ad != null) {
            val lagerDetailsValue: MutableMap<String, String?> = HashMap()
            lagerDetailsValue["country"] = "US"
            lagerDetailsValue["ad_unit"] = ad.adUnitId
            lagerDetailsValue["ad_type"] = ad.format.label
            AppsFlyerAdRevenue.logAdRevenue(
                "applovinmax",
                MediationNetwork.applovinmax,
                Currency.getInstance(Locale.US),
                ad.revenue,
                lagerDetailsValue
            )

            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.AD_PLATFORM, "appLovin")
            params.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, ad.adUnitId)
            params.putString(FirebaseAnalytics.Param.AD_FORMAT, ad.format.label)
            params.putString(FirebaseAnalytics.Param.AD_SOURCE, ad.networkName)
            params.putDouble(FirebaseAnalytics.Param.VALUE, ad.revenue)
            params.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
            // Uses Firebase's predefined ad impression parameters, with the unit id as the unit
            // name and the network name as the source.
            logFirebaseEvent(FirebaseAnalytics.Event.AD_IMPRESSION, params)
        }
        // Firebase
        val revenueParams = Bundle()

        val currency = "USD"
        val revenue = ad?.revenue!!
        val adNetwork = ad.networkName
        // format.toString() is used here, while the events above use format.label.
        val adFormat = ad.format.toString()
        revenueParams.putDouble(FirebaseAnalytics.Param.VALUE, revenue)
        revenueParams.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        revenueParams.putString("adNetwork", adNetwork)
        revenueParams.putString("adFormat", adFormat)
        logFirebaseEvent("max_ad_imp_$idPlacement", revenueParams)
        logFirebaseEvent("Ad_Impression_Revenue", revenueParams)

        val pref = context.getSharedPreferences("prox", Context.MODE_PRIVATE)
        // Same running total, threshold and reset as the AdMob overload, sharing the one stored
        // value.
        val taichiTroas = (pref.getFloat("TaichiTroasCache", 0f) + ad.revenue).toFloat()
        if (taichiTroas >= 0.01) {
            logTaichiTroasFirebaseAdRevenueEvent(taichiTroas)
            pref.edit().putFloat("TaichiTroasCache", 0f).apply()
        } else {
            pref.edit().putFloat("TaichiTroasCache", taichiTroas).apply()
        }

        // Unlike the AdMob path, this NoValue check runs after the running total is updated, and
        // the event name uses the MAX_ prefix.
        if (ad.revenue <= 0.0001) {
            logFirebaseEvent("MAX_" + idPlacement + "_NoValue", revenueParams)
        }
    }

}
