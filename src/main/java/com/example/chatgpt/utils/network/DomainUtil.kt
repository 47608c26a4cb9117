/*
 * Keeps the API base address in Hawk storage under "current_domain", letting callers flip between
 * a primary and a secondary host and read the active one.
 */
package com.example.chatgpt.utils.network

import com.google.ads.pro.utils.logFirebaseEvent
import com.orhanobut.hawk.Hawk

object DomainUtil {
    fun switchDomain() {
        logFirebaseEvent("switch_domain")
        val defaultDomain = "https://api.primary.example/"
        val alternateDomain = "https://api.secondary.example/"

        val currentDomain = try {
            Hawk.get("current_domain", defaultDomain)
        } catch (e: Exception) {
            defaultDomain
        }

        // Any stored value other than the primary address flips back to the primary, not only the
        // secondary address.
        val newDomain = if (currentDomain == defaultDomain) {
            alternateDomain
        } else {
            defaultDomain
        }

        Hawk.put("current_domain", newDomain)
    }

    fun getCurrentDomain(): String {
        return try {
            val domain: String = Hawk.get("current_domain", "https://api.primary.example/")
            if (domain.startsWith("http://", ignoreCase = true)) {
                "https://" + domain.substring("http://".length)
            } else {
                domain
            }
        } catch (e: Exception) {
            "https://api.primary.example/"
        }
    }
}
