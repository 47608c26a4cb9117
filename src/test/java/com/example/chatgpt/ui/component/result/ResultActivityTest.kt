/*
 * Robolectric tests of the result screen: reaching it from the record screen, opening a page's
 * detail, sharing with and without a watermark, the before-and-after snapshot, saving to the
 * gallery, the subscribe prompt for best quality, delete, and dislike feedback that survives a
 * rotation. Each test instance starts its own stub backend, and writes a photo, a grey result
 * image and a one-second blue 120 by 160 clip made with ffmpeg into filesDir. resultController
 * puts the clip in ResultActivity's static videoPath and the photo and image in intent extras
 * before it builds the screen. Watermarks are detected by comparing the raw RGB bytes of the first
 * frame's top-right corner.
 */
package com.example.chatgpt.ui.component.result

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.chatgpt.DeviceMedia
import com.example.chatgpt.R
import com.example.chatgpt.data.local.LocalData
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.recordvideo.RecordActivity
import com.example.chatgpt.ui.component.result.detail.PlayVideoResultFragment
import com.example.chatgpt.ui.component.result.dialog.BottomFragmentRateOut
import com.example.chatgpt.ui.component.result.sheet.ChooseQualityBottomSheetFragment
import com.example.chatgpt.ui.component.share.ShareFileActivity
import com.example.chatgpt.ui.component.sub.SubAllActivity
import com.example.chatgpt.utils.FileUtilsEditor
import com.example.chatgpt.openGallery
import com.example.chatgpt.tap
import com.example.chatgpt.waitFor
import com.example.chatgpt.writeImage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.awt.Color
import java.io.File
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ResultActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer(Paths.get("stubs/backend"), 0).start()
    /**
     * These files are written when the instance is built, before init runs; the clip's folder is
     * made in init.
     */
    private val photo = writeImage(File(app.filesDir, "photo.png"))
    private val image = writeImage(File(app.filesDir, "r_result.png"), Color.GRAY)
    private val video = File(app.filesDir, "video/clip.mp4")

    init {
        LocalData(app).backendUrl = server.url()
        video.parentFile!!.mkdirs()
        // A solid blue source, 1 s at 10 frames per second, in yuv420p.
        ffmpeg("-f", "lavfi", "-i", "color=c=blue:size=120x160:rate=10", "-t", "1", "-pix_fmt", "yuv420p", video.path)
    }

    @After
    fun stopServer() = server.stop()

    private fun ffmpeg(vararg args: String): ByteArray {
        // -v error keeps the log quiet and -y overwrites; stdout is read fully before waitFor so
        // large frame output cannot block the process.
        val process = ProcessBuilder(listOf("ffmpeg", "-v", "error", "-y") + args).start()
        val out = process.inputStream.readAllBytes()
        assertEquals(0, process.waitFor())
        return out
    }

    /** The first frame's top-right corner, where the watermark goes. */
    private fun corner(file: String) = ffmpeg("-i", file, "-frames:v", "1", "-vf", "crop=40:40:iw-40:0", "-f", "rawvideo", "-pix_fmt", "rgb24", "-")

    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun resultController(): ActivityController<ResultActivity> {
        // The video path goes through the static field before the build, since the intent carries
        // only the photo and the image.
        ResultActivity.videoPath = video.path
        val intent = Intent(app, ResultActivity::class.java)
            .putExtra(ResultActivity.EXTRA_PHOTO, photo.path).putExtra(ResultActivity.EXTRA_IMAGE, image.path)
        // Idles after setup so the pages and their fragments are in place.
        return Robolectric.buildActivity(ResultActivity::class.java, intent).setup().also { idle() }
    }

    private fun result(): ResultActivity = resultController().get()

    private fun ResultActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun ResultActivity.page(position: Int) {
        // false jumps straight to the page without a smooth scroll.
        findViewById<ViewPager2>(R.id.viewPagerTrending2).setCurrentItem(position, false)
        idle()
    }

    /** The share screen that [activity] opened, once it has. */
    private fun shared(activity: ResultActivity): Intent {
        // The share starts only after its file is ready, which can take asynchronous work, so this
        // polls.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ShareFileActivity::class.java.name, intent.component!!.className)
        return intent
    }

    @Test
    fun theRecordScreensEndOpensTheResultWithItsPages() {
        val record = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        record.usePhoto(photo.path)
        waitFor { record.findViewById<View>(R.id.rlImage).visibility == View.VISIBLE }
        // Waits past the recording length plus a second, so the recording ends and the screen
        // moves on.
        idle(RecordActivity.VIDEO_MS + 1000)
        waitFor { shadowOf(record).peekNextStartedActivity() != null }
        val intent = shadowOf(record).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, intent.component!!.className)
        assertEquals(photo.path, intent.getStringExtra(ResultActivity.EXTRA_PHOTO))
        // The clip the record screen made is saved under filesDir/video.
        assertTrue(ResultActivity.videoPath.startsWith(File(app.filesDir, "video").path))
        assertTrue(record.isFinishing)
        val result = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        // The result pager has three pages.
        assertEquals(3, result.findViewById<ViewPager2>(R.id.viewPagerTrending2).adapter!!.itemCount)
    }

    /** Taps the video page, which opens its detail, and returns the detail's intent. */
    private fun openVideoDetail(activity: ResultActivity): Intent {
        val pages = activity.findViewById<ViewPager2>(R.id.viewPagerTrending2).adapter!!
        // The fragment tag uses the adapter's item id for the page, which need not equal the
        // position, so it is asked for; the detail is started for a result, which the watermark
        // test later answers.
        activity.supportFragmentManager.findFragmentByTag("f${pages.getItemId(ResultActivity.PAGE_VIDEO)}")!!.requireView().tap()
        return shadowOf(activity).peekNextStartedActivityForResult().intent
    }

    @Test
    fun aTapOnAPageOpensItsDetail() {
        val intent = openVideoDetail(result())
        // The default of -1 makes a missing extra fail the check.
        assertEquals(ResultActivity.PAGE_VIDEO, intent.getIntExtra(ResultDetailActivity.EXTRA_PAGE, -1))
        val detail = Robolectric.buildActivity(ResultDetailActivity::class.java, intent).setup().get()
        assertTrue(detail.supportFragmentManager.findFragmentById(R.id.frameLayout) is PlayVideoResultFragment)
    }

    @Test
    fun anImageDetailWithoutTheProcessedImageSharesThePhotoItShows() {
        val intent = Intent(app, ResultDetailActivity::class.java).putExtra(ResultDetailActivity.EXTRA_PAGE, ResultActivity.PAGE_IMAGE)
            .putExtra(ResultActivity.EXTRA_IMAGE, "").putExtra(ResultActivity.EXTRA_PHOTO, photo.path)
        val detail = Robolectric.buildActivity(ResultDetailActivity::class.java, intent).setup().get()
        idle()
        detail.findViewById<View>(R.id.llShare).performClick()
        // The share intent's path extra holds the photo's path.
        assertEquals(photo.path, shadowOf(detail).nextStartedActivity.getStringExtra("path"))
    }

    @Test
    fun theVideoIsSharedWatermarkedUntilTheWatermarkIsRemoved() {
        val activity = result()
        activity.click(R.id.llShare)
        val watermarked = shared(activity).getStringExtra("path")!!
        // The watermarked copy is written under the editor's folder, and its corner differs from
        // the source clip's.
        assertTrue(watermarked.startsWith(FileUtilsEditor(app).pathFolder))
        assertFalse(corner(watermarked).contentEquals(corner(video.path)))

        val detail = openVideoDetail(activity)
        // Answers the detail with RESULT_OK and EXTRA_NO_WATERMARK set to true, as the detail does
        // when the watermark is dropped.
        shadowOf(activity).receiveResult(detail, Activity.RESULT_OK, Intent().putExtra(ResultDetailActivity.EXTRA_NO_WATERMARK, true))
        idle(700) // past the button's repeat-tap guard
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rlWaterMark).visibility)
        activity.click(R.id.llShare)
        // With no watermark, the share sends the original clip's path.
        assertEquals(video.path, shared(activity).getStringExtra("path"))
    }

    @Test
    fun theBeforeAfterPageSharesASnapshotOfTheSlider() {
        val activity = result()
        activity.page(ResultActivity.PAGE_AFTER_BEFORE)
        activity.click(R.id.llShare)
        val path = shared(activity).getStringExtra("path")!!
        // The snapshot is a file that is not empty and is not the clip.
        assertTrue(File(path).length() > 0)
        assertNotEquals(video.path, path)
    }

    @Test
    fun standardSaveGoesToTheGalleryAndBestAsksAnUnpaidUserToSubscribe() {
        val folder = File(FileUtilsEditor(app).pathFolder)
        // Registers the save folder with DeviceMedia, so the home gallery opened later can list
        // what is saved there.
        DeviceMedia.install(folders = listOf(folder))
        val activity = result()
        activity.click(R.id.llAddToGallery)
        val sheet = (activity.supportFragmentManager.findFragmentByTag(ChooseQualityBottomSheetFragment::class.java.name) as DialogFragment)
        sheet.requireView().findViewById<View>(R.id.llStandard).performClick()
        waitFor { folder.listFiles()!!.any { it.extension == "mp4" } }
        val saved = folder.listFiles()!!.single { it.extension == "mp4" }
        waitFor { activity.findViewById<View>(R.id.rlLoading).visibility == View.GONE }
        // The saved file is at least 1 byte and under four times the source's size.
        assertTrue(saved.length() in 1 until video.length() * 4)

        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = home.openGallery().requireView().findViewById<RecyclerView>(R.id.rcvTrending)
        // The home gallery now lists the one saved video.
        waitFor { list.adapter?.itemCount == 1 }

        idle(700) // past the button's repeat-tap guard
        activity.click(R.id.llAddToGallery)
        (activity.supportFragmentManager.findFragmentByTag(ChooseQualityBottomSheetFragment::class.java.name) as DialogFragment)
            .requireView().findViewById<View>(R.id.llBestQuality).performClick()
        idle()
        // For an unpaid user, best quality opens the subscription screen instead of saving.
        assertEquals(SubAllActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun deleteConfirmedRemovesTheMadeFilesAndGoesHome() {
        val activity = result()
        activity.click(R.id.ivDelete)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvDelete).performClick()
        assertFalse(dialog.isShowing)
        // Delete removes the clip, the image and the photo.
        assertFalse(video.exists() || image.exists() || photo.exists())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDislikesReasonsAreReportedOnSubmitAlsoAfterARotation() {
        val controller = resultController()
        controller.get().click(R.id.iv_dislike)
        // recreate() stands in for a rotation; the sheet must come back through the fragment
        // manager under the same tag.
        val activity = controller.recreate().get().also { idle() }
        val sheet = (activity.supportFragmentManager.findFragmentByTag(BottomFragmentRateOut::class.java.name) as DialogFragment).requireView()
        val reasons = sheet.findViewById<RecyclerView>(R.id.rvFeedback)
        waitFor { reasons.findViewHolderForAdapterPosition(1) != null }
        reasons.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.findViewById<View>(R.id.bt_submit).performClick()
        waitFor { server.received.any { it["endpoint"] == "tracking" } }
        // The filename field holds each picked reason followed by a comma, so one pick gives the
        // low_quality text and one comma.
        assertEquals(activity.getString(R.string.low_quality) + ",", server.received.single { it["endpoint"] == "tracking" }["filename"])
        // The dislike icon stays selected after the submit.
        assertTrue(activity.findViewById<View>(R.id.iv_dislike).isSelected)
    }
}
