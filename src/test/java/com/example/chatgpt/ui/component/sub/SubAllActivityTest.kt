/*
 * Robolectric tests of the subscription screen. Each test opens it through SubAllActivity.start
 * from a host screen, then builds a second screen from the intent that start produced. The tests
 * check which layout and preselected plan each flag pair gives, and that continuing without a
 * completed purchase shows a toast and keeps the screen open.
 */
package com.example.chatgpt.ui.component.sub

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.chatgpt.R
import com.proxglobal.purchase.PurchaseUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubAllActivityTest {
    private fun open(showAll: Boolean, showWeek: Boolean): SubAllActivity {
        // The host only exists so start has a screen to launch from.
        val host = Robolectric.buildActivity(SubAllActivity::class.java).setup().get()
        SubAllActivity.start(host, showAll, showWeek)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(SubAllActivity::class.java, intent).setup().get()
    }

    @Test
    fun opensInItsTwoForms() {
        val all = open(showAll = true, showWeek = false)
        // showAll gives a layout whose continue button is a TextView, with the yearly plan
        // preselected; showWeek gives an ImageView button with the weekly plan preselected.
        assertTrue(all.findViewById<View>(R.id.bt_Continue) is TextView)
        assertTrue(all.findViewById<View>(R.id.bt_yearly).isSelected)
        val week = open(showAll = false, showWeek = true)
        assertTrue(week.findViewById<View>(R.id.bt_Continue) is ImageView)
        assertTrue(week.findViewById<View>(R.id.bt_week).isSelected)
    }

    @Test
    fun continueLeavesTheUserUnpaid() {
        val screen = open(showAll = false, showWeek = false)
        screen.findViewById<View>(R.id.bt_month).performClick()
        screen.findViewById<View>(R.id.bt_Continue).performClick()
        // Runs the posted work, including the toast the failed purchase shows.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.purchase_not_completed), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        // paid starts true, so only the second callback can make it false; the check shows that
        // callback ran during the call.
        var paid = true
        PurchaseUtils.setActionPurchase({ paid = true }, { paid = false })
        assertFalse(paid)
    }
}
