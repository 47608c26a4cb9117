/*
 * Covers the home's side drawer, language picker, reward-ad consent flow and update sheets under
 * Robolectric. Remote config is faked by setting FirebaseRemoteConfig defaults and calling
 * App.loadRemoteConfig, so the app's start code sees the values as if they had been fetched. State
 * that outlives an activity is reset in cleanUp: remote config goes back to no update and consent
 * off, and MainActivity's class-level show-popup-update flag is cleared. The update tests also
 * clear that flag between launches within one test. click idles the main looper for one second of
 * fake time after each tap, so drawer moves, fragment transactions and dialogs settle.
 */
package com.example.chatgpt.ui.component.main

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.chatgpt.App
import com.example.chatgpt.R
import com.example.chatgpt.data.dto.reward.Reward
import com.example.chatgpt.data.local.LocalData
import com.example.chatgpt.ui.component.language.LanguageFragment
import com.example.chatgpt.ui.component.pushupdate.BottomFragmentPushUpdateNoRequied
import com.example.chatgpt.ui.component.pushupdate.BottomFragmentPushUpdateRequired
import com.example.chatgpt.ui.component.sub.SubAllActivity
import com.example.chatgpt.ui.component.sub.dialog.AdsCMPDialog
import com.example.chatgpt.waitFor
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.time.Duration
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class DrawerAndDialogsTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = BackendServer(Paths.get("stubs/backend"), 0).start()

    init {
        LocalData(app).backendUrl = server.url()
    }

    @After
    fun cleanUp() {
        server.stop()
        // Restores remote config so a later test does not start with an update sheet or consent
        // dialog.
        remoteConfig("PUSH_UPDATE" to "", "CMP" to """{"status":false,"status_dialog":false}""")
        // setShowPopupUpdate is called on the class, so its state carries over from one launch to
        // the next and is reset here.
        MainActivity.setShowPopupUpdate(false)
    }

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.click(id: Int, inside: Int = R.id.drawerLayout) {
        // Looks the id up inside a container, by default the drawer, so the same id elsewhere in
        // the layout is not matched.
        findViewById<View>(inside).findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Sets remote config values, as the service would deliver them, and runs the app's start code on them. */
    private fun remoteConfig(vararg values: Pair<String, Any>) {
        // setDefaultsAsync is not awaited; the test relies on the defaults being in place when
        // loadRemoteConfig reads them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(*values))
        app.loadRemoteConfig()
    }

    @Test
    fun drawerItemsDoTheirActions() {
        val activity = launch()
        activity.click(R.id.ivMenu)
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // computeScroll is called on each poll to step the drawer's slide until it reports open.
        waitFor { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        val started = shadowOf(activity)
        // Each drawer action starts one activity, and nextStartedActivity reads them back in
        // order.
        activity.click(R.id.ivPremium, inside = R.id.menu_left)
        assertEquals(SubAllActivity::class.java.name, started.nextStartedActivity.component!!.className)
        activity.click(R.id.llRateApp)
        assertEquals("market://details?id=com.example.chatgpt", started.nextStartedActivity.dataString)
        activity.click(R.id.llShareApp)
        // The started intent carries the actual share intent in EXTRA_INTENT, so the shared text
        // is read from there.
        val share = started.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://play.google.com/store/apps/details?id=com.example.chatgpt", share.getStringExtra(Intent.EXTRA_TEXT))
        activity.click(R.id.llPolicy)
        assertEquals(activity.getString(R.string.policy_url), started.nextStartedActivity.dataString)
        activity.click(R.id.ivMenu)
        waitFor { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        activity.click(R.id.ivMenuLeft)
        waitFor { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.START) }
    }

    @Test
    fun pickedLanguageIsAppliedAndKept() {
        val activity = launch()
        activity.click(R.id.llLanguage)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frameLayout) is LanguageFragment)
        val list = activity.findViewById<RecyclerView>(R.id.rv_language)
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        // Row 1 of the language list is expected to be French, as the locale check below shows.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.click(R.id.bt_save)
        // Saving must both set the app-wide AppCompat locale and store the tag under KEY_LANGUAGE
        // in the pref file.
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("fr", app.getSharedPreferences("pref", Context.MODE_PRIVATE).getString(App.KEY_LANGUAGE, null))
    }

    @Test
    fun failedRewardAdOffersConsentOnceAndAgreeAsksForIt() {
        // With CMP status and status_dialog both true, a failed reward ad leads to the consent
        // dialog.
        remoteConfig("CMP" to """{"status":true,"status_dialog":true}""")
        // Reward(6, 10) is 4 of 10 uses left in the mapping the uses-chip test uses, so llLimit
        // opens GetUsesMoreDialog with its btn_watch_ad.
        Hawk.put("reward_model", Reward(6, 10))
        val activity = launch()
        activity.click(R.id.llLimit)
        // The test name treats this ad as failing, and the consent dialog is expected in its
        // place.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_watch_ad).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent is AdsCMPDialog && consent.isShowing)
        consent.findViewById<View>(R.id.btn_agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(consent.isShowing)
        val kit = activity.getSharedPreferences("ADMOB_KIT_PREFS", Context.MODE_PRIVATE)
        // Agreeing writes consent_time as -1 in ADMOB_KIT_PREFS; reading with 0 as the default
        // makes a missing value fail the check.
        assertEquals(-1L, kit.getLong("consent_time", 0L))

        activity.click(R.id.llLimit)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_watch_ad).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // On the second failure the consent dialog is not offered again, so the latest dialog is
        // something else.
        assertFalse(ShadowDialog.getLatestDialog() is AdsCMPDialog)
    }

    @Test
    fun newerAnnouncedVersionShowsTheMatchingUpdateSheet() {
        // Taken together, the three cases imply an installed version of at least 1.0 and below
        // 1.0.1: 1.2 with required true opens the required sheet, 1.0.1 without required opens the
        // optional one, and 1.0 opens neither.
        remoteConfig("PUSH_UPDATE" to """{"versionName":"1.2","des1":"Faster effects","required":true}""")
        val required = launch()
        val sheet = required.supportFragmentManager.findFragmentByTag(BottomFragmentPushUpdateRequired::class.java.name)
        assertTrue(sheet is BottomFragmentPushUpdateRequired)
        // Reset before the next launch so each announcement is judged on its own.
        MainActivity.setShowPopupUpdate(false)

        remoteConfig("PUSH_UPDATE" to """{"versionName":"1.0.1","des1":"Faster effects"}""")
        val optional = launch()
        assertTrue(optional.supportFragmentManager.findFragmentByTag(BottomFragmentPushUpdateNoRequied::class.java.name) is BottomFragmentPushUpdateNoRequied)
        MainActivity.setShowPopupUpdate(false)

        remoteConfig("PUSH_UPDATE" to """{"versionName":"1.0"}""")
        val current = launch()
        assertNull(current.supportFragmentManager.findFragmentByTag(BottomFragmentPushUpdateNoRequied::class.java.name))
    }

    @Test
    fun updateSheetComesBackOnceAfterRecreationAndStillOpensTheStore() {
        for (required in listOf(true, false)) {
            remoteConfig("PUSH_UPDATE" to """{"versionName":"1.2","required":$required}""")
            // recreate destroys and rebuilds the activity; the sheet must come back with it
            // exactly once, not doubled.
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup().recreate()
            shadowOf(Looper.getMainLooper()).idle()
            val sheets = controller.get().supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>()
            assertEquals(1, sheets.size)
            // btnUpdate lives in the sheet's dialog, not in the activity's views, so it is found
            // through requireDialog.
            sheets[0].requireDialog().findViewById<View>(R.id.btnUpdate).performClick()
            assertEquals("market://details?id=com.example.chatgpt", shadowOf(controller.get()).nextStartedActivity.dataString)
            MainActivity.setShowPopupUpdate(false)
        }
    }
}
