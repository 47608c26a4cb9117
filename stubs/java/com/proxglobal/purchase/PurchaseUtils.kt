// Stand-in for the maker's billing library (com.proxglobal.purchase, not served; a billing service):
// the user is never subscribed and no product has a store price. Only a test's own call to
// setPurchasedForTest changes that.
package com.proxglobal.purchase

import android.app.Activity
import androidx.annotation.VisibleForTesting

object PurchaseUtils {
    private var purchased = false

    @VisibleForTesting
    fun setPurchasedForTest(value: Boolean) {
        purchased = value
    }

    /** Runs [action] for a subscribed user, [elseAction] for everyone else. */
    fun setActionPurchase(action: () -> Unit, elseAction: () -> Unit) {
        if (purchased) action() else elseAction()
    }

    /** Starts buying [productId]; with no store here, the purchase never completes. */
    fun subscribe(activity: Activity, productId: String, onResult: (purchased: Boolean) -> Unit) = onResult(purchased)

    /** Restores earlier purchases; with no store here, there are none. */
    fun restore(onResult: (purchased: Boolean) -> Unit) = onResult(purchased)

    /** The store price of [productId]; there is no store here, so there is none. */
    fun getPrice(productId: String): String = ""
}
