/*
 * Fetches the device's advertising ID from Google Play services on a background AsyncTask, so
 * loadAdID returns at once. Lookup errors are printed and leave the result null.
 */
package com.example.chatgpt.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

class PackageUtils {

    /**
     * The anonymous task holds onto context until the background work ends.
     */
    @SuppressLint("StaticFieldLeak")
    fun loadAdID(context: Context) {
        object : AsyncTask<Void, Void, String>() {
            override fun doInBackground(vararg voids: Void): String? {
                var adInfo: AdvertisingIdClient.Info? = null
                try {
                    // getAdvertisingIdInfo blocks, so it is called in doInBackground and not on
                    // the main thread.
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                var id: String? = null
                try {
                    // If the lookup above failed, adInfo is still null and the thrown
                    // NullPointerException is caught, so the task returns null.
                    id = adInfo!!.id
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }

                return id
            }

            override fun onPostExecute(id: String?) {
            }
        }.execute()
    }
}
