/*
 * Exercises the tools on the home's gallery page: multi-select, delete, clear gallery, closing a
 * selection, and sharing from a detail view. Each test fills the folder named by FileUtilsEditor
 * with one PNG and a one-second MP4 made by ffmpeg, registers that folder with DeviceMedia, and
 * points LocalData at a stub backend; cleanUp stops the server and deletes the folder. gallery
 * opens a fresh MainActivity on its gallery page and waits for the rows, and menu drives the more
 * popup. confirmDelete answers both the app's own dialog and the system delete request, and a
 * delete takes effect only after DeviceMedia approves it and the result is dispatched.
 */
package com.example.chatgpt.ui.component.gallery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.chatgpt.DeviceMedia
import com.example.chatgpt.R
import com.example.chatgpt.data.local.LocalData
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.share.ShareFileActivity
import com.example.chatgpt.ui.component.toptrending.TopTrendingFragment
import com.example.chatgpt.utils.FileUtilsEditor
import com.example.chatgpt.utils.PopupUtils
import com.example.chatgpt.openGallery
import com.example.chatgpt.waitFor
import com.example.chatgpt.writeImage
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
import java.io.File
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GalleryToolsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer(Paths.get("stubs/backend"), 0).start()
    /**
     * Taken from FileUtilsEditor so the test files land where the gallery page lists them.
     */
    private val folder = File(FileUtilsEditor(app).pathFolder)
    /**
     * Tests never assume which row holds which file: the share test finds the video by its play
     * icon, and the delete test checks only that exactly one file remains.
     */
    private val image = writeImage(File(folder, "a_image.png"))
    private val video = File(folder, "b_video.mp4")

    init {
        LocalData(app).backendUrl = server.url()
        // Needs an ffmpeg binary on the PATH; it writes a 64x64 red clip at 10 fps lasting 1
        // second, and -y overwrites a file left by an earlier run.
        val make = ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=red:size=64x64:rate=10", "-t", "1", video.path).start()
        // A non-zero exit fails setup before any test body runs.
        assertEquals(0, make.waitFor())
        DeviceMedia.install(folders = listOf(folder))
    }

    @After
    fun cleanUp() {
        server.stop()
        folder.deleteRecursively()
    }

    /**
     * 700 ms of fake time lets delayed main-looper work, such as popup and dialog handling, run
     * before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

    /**
     * Set by gallery; menu and confirmDelete use it, so they must be called after gallery.
     */
    private lateinit var home: MainActivity

    /** Opens the gallery page of the home and waits for its [count] files. */
    private fun gallery(count: Int): RecyclerView {
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = home.openGallery().requireView().findViewById<RecyclerView>(R.id.rcvTrending)
        // Waiting for the last row to be laid out lets tests click any row; count must be at least
        // 1, or position -1 is asked for.
        waitFor { list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(count - 1) != null }
        // The more button must be visible on the gallery page, since menu clicks it.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ivMore).visibility)
        return list
    }

    private fun menu(item: Int) {
        home.findViewById<View>(R.id.ivMore).performClick()
        // popupMore holds the popup that ivMore just opened; the !! fails the test if no popup was
        // shown.
        PopupUtils.popupMore!!.contentView.findViewById<View>(item).performClick()
        idle()
    }

    /** Confirms the delete dialog, and the user allows the system's delete request. */
    private fun confirmDelete() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDelete).performClick()
        // The app asks the system for delete permission through an IntentSender, and its request
        // code is needed to send back the answer.
        val request = shadowOf(home).lastIntentSenderRequest
        // Approval comes before the result is dispatched, so the deletion is already in effect
        // when the app handles RESULT_OK.
        DeviceMedia.approveDelete()
        home.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, Intent())
    }

    @Test
    fun selectOneThenDeleteLeavesTheOther() {
        val list = gallery(2)
        menu(R.id.llSelect)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ll_option).visibility)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        home.findViewById<View>(R.id.ivDelete).performClick()
        idle()
        confirmDelete()
        waitFor { list.adapter?.itemCount == 1 }
        // Exactly one of the two files is gone; which one depends on the row clicked, and that row
        // is not tied to a file type.
        assertTrue(image.exists() != video.exists())
        assertEquals(View.GONE, home.findViewById<View>(R.id.ll_option).visibility)
    }

    @Test
    fun clearGalleryLeavesTheEmptyState() {
        gallery(2)
        menu(R.id.llClearGallery)
        confirmDelete()
        // The gallery page lives in TopTrendingFragment's child fragment manager, so its empty
        // view is reached through both tags.
        val topTrend = home.supportFragmentManager.findFragmentByTag(TopTrendingFragment::class.java.name)!!
        val empty = topTrend.childFragmentManager.findFragmentByTag(GalleryFragment::class.java.name)!!.requireView().findViewById<View>(R.id.llEmpty)
        waitFor { empty.visibility == View.VISIBLE }
        assertFalse(image.exists() || video.exists())
    }

    @Test
    fun closeLeavesMultiSelectWithNothingSelected() {
        val list = gallery(2)
        menu(R.id.llSelect)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        home.findViewById<View>(R.id.ivCloseSelect).performClick()
        idle()
        val select = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btSelect)
        assertEquals(View.GONE, select.visibility)
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.viewSelect).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.ll_option).visibility)
    }

    @Test
    fun aVideoSharedFromItsDetailIsSharedAsAVideo() {
        val list = gallery(2)
        // Finds the video row by its visible play icon instead of relying on the sort order.
        val row = (0..1).first { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.ivPlay).visibility == View.VISIBLE }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idle()
        // llShare is looked up inside frameLayout, where the detail view is shown, so a view with
        // the same id elsewhere is not clicked.
        home.findViewById<View>(R.id.frameLayout).findViewById<View>(R.id.llShare).performClick()
        val share = shadowOf(home).nextStartedActivity
        assertEquals(ShareFileActivity::class.java.name, share.component!!.className)
        assertEquals(video.path, share.getStringExtra("path"))
        // The share screen receives the file path plus an is_video flag, which must be true for
        // the MP4.
        assertTrue(share.getBooleanExtra("is_video", false))
    }
}
