/*
 * Tests the home screen end to end under Robolectric against a stub backend that serves seven
 * trending videos. It covers list and slider modes, the offline panel and retry, the player pager
 * and its swipe dialogs, the gallery tab's top-trend list, and the uses chip. server is a var
 * because two tests stop it and start a new one, whose URL is written back through localData.
 * trendingList blocks until all seven rows exist and row 0 is laid out, and openPlayer taps a row
 * and returns the PlayTrendingFragment found by tag. connectionChanged sends the platform's
 * connectivity broadcast to this package and idles so receivers run.
 */
package com.example.chatgpt.ui.component.main

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.ViewModelProvider
import com.example.chatgpt.R
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.reward.Reward
import com.example.chatgpt.data.local.LocalData
import com.example.chatgpt.ui.component.playtrending.PlayTrendingFragment
import com.example.chatgpt.ui.component.playtrending.dialog.EnjoyDialog
import com.example.chatgpt.ui.component.recordvideo.RecordActivity
import com.example.chatgpt.ui.component.sub.dialog.GetUsesMoreDialog
import com.example.chatgpt.ui.component.sub.dialog.LimitedUsesDialog
import com.example.chatgpt.ui.component.sub.dialog.MaxUsesDialog
import com.example.chatgpt.ui.component.sub.dialog.SuggestNewFilterDialog
import com.example.chatgpt.ui.component.trendinghome.TrendingFragment
import com.example.chatgpt.waitFor
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * A var because restarted servers replace it, and the After hook stops whichever server is
     * current.
     */
    private var server = BackendServer(Paths.get("stubs/backend"), 0).start()
    /**
     * One LocalData for the whole test, so a restarted server's URL goes into the same store the
     * app reads.
     */
    private val localData = LocalData(RuntimeEnvironment.getApplication())

    init {
        localData.backendUrl = server.url()
    }

    @After
    fun stopServer() = server.stop()

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.trendingList(): RecyclerView = findViewById<RecyclerView>(R.id.rcvTrending).also { list ->
        waitFor { list.adapter?.itemCount == 7 && list.findViewHolderForAdapterPosition(0) != null }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.openPlayer(position: Int): PlayTrendingFragment {
        val list = trendingList()
        // Rows off screen have no view holder until scrolled to, so the list scrolls first and
        // then waits.
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // 200 ms of fake time lets the click's fragment transaction run before the player is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return supportFragmentManager.findFragmentByTag(PlayTrendingFragment::class.java.name) as PlayTrendingFragment
    }

    private fun PlayTrendingFragment.currentPage(): Fragment {
        val pager = requireView().findViewById<ViewPager2>(R.id.viewPager)
        // Page fragments are tagged "f" followed by their item id, and this lookup takes that id
        // to equal the page position.
        return childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
    }

    @Test
    fun launcherListsTheBackendsTrendingVideos() {
        val list = launch().trendingList()
        assertEquals("Dancing cat", list.findViewHolderForAdapterPosition(0)!!.itemView.text(R.id.tvNameTrending))
    }

    @Test
    fun sliderModeShowsTheVideosAsCards() {
        val activity = launch()
        activity.trendingList()
        // ivSlider switches the trending tab from the list to a pager of cards.
        activity.findViewById<View>(R.id.ivSlider).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPagerTrending2)
        waitFor { (pager.adapter?.itemCount ?: 0) == 7 }
        assertEquals(View.VISIBLE, pager.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rcvTrending).visibility)
        // Looked up with getItemId(0) rather than position 0, since the card pages are tagged by
        // item id.
        val card = activity.supportFragmentManager.findFragmentByTag(TrendingFragment::class.java.name)!!
            .childFragmentManager.findFragmentByTag("f${pager.adapter!!.getItemId(0)}")!!
        assertEquals("Dancing cat", card.requireView().text(R.id.tvNameTrending))

        // The network coming back fetches the list again: the pages are replaced, not added to.
        val videos = ViewModelProvider(activity)[MainViewModel::class.java].dataVideoLiveData
        // The current value is kept by identity so the wait below needs a new Success, not the old
        // one.
        val first = videos.value
        activity.connectionChanged()
        waitFor { videos.value is Resource.Success && videos.value !== first }
        assertEquals(7, pager.adapter!!.itemCount)
    }

    @Test
    fun offlinePanelShowsWhenTheBackendIsDownAndRetryBringsTheListBack() {
        // Stopped before launch so the first fetch fails and the offline panel shows.
        server.stop()
        val activity = launch()
        val panel = activity.findViewById<View>(R.id.ll_no_internet)
        waitFor { panel.visibility == View.VISIBLE }
        server = BackendServer(Paths.get("stubs/backend"), 0).start()
        localData.backendUrl = server.url()
        // Retry must fetch again from the URL now in LocalData, which points at the new server.
        activity.findViewById<View>(R.id.bt_retry).performClick()
        activity.trendingList()
        assertEquals(View.GONE, panel.visibility)
    }

    @Test
    fun tappingAVideoOpensThePlayerOnItAndASwipeMovesOn() {
        // In the stub list, position 2 is City lights and position 3 is Beach day, as the
        // assertions check.
        val player = launch().openPlayer(2)
        assertEquals("City lights", player.currentPage().requireView().text(R.id.tvNameTrending))
        // Passing false for smoothScroll jumps straight to page 3, so one idle settles the swipe.
        player.requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(3, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Beach day", player.currentPage().requireView().text(R.id.tvNameTrending))
    }

    @Test
    fun backFromThePlayerSuggestsANewStyle() {
        val activity = launch()
        activity.openPlayer(0)
        // Back goes through the dispatcher as a system back would, leaving the player and
        // returning to the list.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.trendingList()
        // Waited for rather than checked at once, since the dialog may appear after the list has
        // come back.
        waitFor { ShadowDialog.getLatestDialog() is SuggestNewFilterDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    private fun MainActivity.connectionChanged() {
        @Suppress("DEPRECATION")
        sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).setPackage(packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun galleryTabShowsSixOfTheTrendingVideosAsTopTrend() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.trendingList()
        // findViewById returns the first match, which after this click must be the top-trend list
        // that shares the rcvTrending id.
        activity.findViewById<View>(R.id.llGallery).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val topTrend = activity.findViewById<RecyclerView>(R.id.rcvTrending)
        // Six of the stub's seven videos, as the test name states.
        waitFor { topTrend.adapter?.itemCount == 6 }
        assertTrue(activity.findViewById<View>(R.id.llTopTrend).isSelected)

        // Recreated by the system (a rotation), the home comes back.
        controller.recreate().get().trendingList()
    }

    @Test
    fun topTrendFetchesAgainWhenTheConnectionComesBack() {
        server.stop()
        val activity = launch()
        activity.findViewById<View>(R.id.llGallery).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = activity.findViewById<View>(R.id.ll_no_internet)
        waitFor { panel.visibility == View.VISIBLE }
        server = BackendServer(Paths.get("stubs/backend"), 0).start()
        localData.backendUrl = server.url()
        // No retry button is pressed here; the broadcast alone has to trigger the new fetch.
        activity.connectionChanged()
        val topTrend = activity.findViewById<RecyclerView>(R.id.rcvTrending)
        waitFor { topTrend.adapter?.itemCount == 6 }
        assertEquals(View.GONE, panel.visibility)
    }

    @Test
    fun thirdSwipeOffersTheEffectWhoseCreateOpensTheRecordScreen() {
        val activity = launch()
        val player = activity.openPlayer(0)
        // Lets timed work on the first player page run before any swipe.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val pager = player.requireView().findViewById<ViewPager2>(R.id.viewPager)
        // Steps through pages 1, 2 and 3 in turn, so the third page change is the one expected to
        // show EnjoyDialog.
        for (page in 1..3) pager.setCurrentItem(page, false)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is EnjoyDialog && dialog.isShowing)
        dialog.findViewById<View>(R.id.llCreateYours2).performClick()
        assertEquals(RecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Create both starts RecordActivity and dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun usesChipOpensTheDialogItsCountCallsFor() {
        // Keys are uses left, and Reward(10 - remaining, 10) is stored for each: 10 left is
        // Reward(0, 10) and -2 left is Reward(12, 10). Ten left maps to MaxUsesDialog, four to
        // GetUsesMoreDialog, and zero or below to LimitedUsesDialog.
        val expected = mapOf(10 to MaxUsesDialog::class.java, 4 to GetUsesMoreDialog::class.java, 0 to LimitedUsesDialog::class.java, -2 to LimitedUsesDialog::class.java)
        val activity = launch()
        expected.forEach { (remaining, dialog) ->
            Hawk.put("reward_model", Reward(10 - remaining, 10))
            activity.findViewById<View>(R.id.llLimit).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The count left is the failure message, so a failing case names itself.
            assertEquals("$remaining left", dialog, ShadowDialog.getLatestDialog().javaClass)
            // Dismissed before the next case so dialogs do not pile up.
            ShadowDialog.getLatestDialog().dismiss()
        }
    }
}
