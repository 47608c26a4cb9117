/*
 * Robolectric tests of the record screen and the helpers it uses: reaching it from the home list
 * and from the gallery, the style and music sheets, the camera permission overlay, sending a photo
 * to a stub backend and counting uses, the FFmpeg helpers for muxing, looping and watermarks, and
 * the discard dialog. JUnit builds a new instance for each test, so each test gets its own
 * BackendServer that serves stubs/backend. Its URL goes into LocalData before any activity is
 * built, and it is stopped after the test. The FFmpeg tests run the ffmpeg and ffprobe programs
 * found on the path and check stream types, durations and pixel values.
 */
package com.example.chatgpt.ui.component.recordvideo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.chatgpt.R
import com.example.chatgpt.data.dto.reward.Reward
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.data.local.LocalData
import com.example.chatgpt.ui.component.choose_music.BottomFragmentChooseMusic
import com.example.chatgpt.ui.component.choose_style.BottomFragmentChooseStyle
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.playtrending.PlayTrendingFragment
import com.example.chatgpt.ui.component.recordvideo.sheet.ReferTrendingBottomSheet
import com.example.chatgpt.ui.component.sub.dialog.BuyStyleVideoDialog
import com.example.chatgpt.ui.component.sub.dialog.LimitedUsesDialog
import com.example.chatgpt.ui.component.sub.dialog.SeverErrorDialog
import com.example.chatgpt.utils.SubUtils
import com.example.chatgpt.utils.addAudioShort
import com.example.chatgpt.utils.mergeWatermark
import com.example.chatgpt.utils.muxing
import com.example.chatgpt.openGallery
import com.example.chatgpt.tap
import com.example.chatgpt.waitFor
import com.example.chatgpt.writeImage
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
import java.awt.Color
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class RecordActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port; url() reports the one chosen.
     */
    private val server = BackendServer(Paths.get("stubs/backend"), 0).start()

    init {
        // Runs after the property initializers, so the server is already up; any activity built
        // later sends its requests to it.
        LocalData(app).backendUrl = server.url()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * The default 300 ms lets posted click work run; callers pass more to get past time guards.
     */
    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun record(intent: Intent = Intent(app, RecordActivity::class.java)): RecordActivity =
        Robolectric.buildActivity(RecordActivity::class.java, intent).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Idles after the click so handlers and fragment transactions the click posted run before the
     * next check.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** The record screen that [from] started last. */
    private fun startedRecord(from: Activity): RecordActivity {
        // Takes the last start off the shadow's queue, checks that it is the record screen, and
        // builds that screen from the same intent so its extras reach it.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(RecordActivity::class.java.name, intent.component!!.className)
        return record(intent)
    }

    /**
     * Sheets are added with their class's full name as the tag; the cast fails if the fragment is
     * missing.
     */
    private fun sheet(activity: RecordActivity, tag: Class<*>): View =
        (activity.supportFragmentManager.findFragmentByTag(tag.name) as DialogFragment).requireView()

    /** Scrolls to [position] each frame: a refetch may set a new adapter, which starts at the top. */
    private fun RecyclerView.row(position: Int): View {
        // Each poll ends when the row is bound; if the adapter already holds enough items it
        // scrolls and returns false so the next poll sees the laid-out row; with too few items
        // (position 2, count 1) it only waits.
        waitFor {
            findViewHolderForAdapterPosition(position) != null ||
                ((adapter?.itemCount ?: 0) > position && run { scrollToPosition(position); false })
        }
        // Reached only after the condition above has held, so the holder is bound.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun photo(): File = writeImage(File(app.cacheDir, "photo.png"))

    @Test
    fun createOnAHomeVideoOpensTheRecordScreenWithItsStyleAndMusic() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.rcvTrending)
        // Row 1 of the trending list opens the player fragment on the home screen.
        list.row(1).performClick()
        idle()
        val player = home.supportFragmentManager.findFragmentByTag(PlayTrendingFragment::class.java.name)!!
        val pager = player.requireView().findViewById<ViewPager2>(R.id.viewPager)
        // The player's page fragments follow the pager's "f" plus item tag, so this reaches the
        // page now shown.
        player.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
            .findViewById<View>(R.id.llCreateYours).performClick()
        val activity = startedRecord(home)
        // The stub backend's data for that video gives the style Anime and the track Bright day.
        waitFor { activity.text(R.id.tvStyle) == "Anime" && activity.text(R.id.tvNameMusic) == "Bright day" }
        // The track is downloaded into filesDir under this name, which can finish after the labels
        // are set.
        waitFor { File(app.filesDir, "r_m-bright-day.mp3").exists() }
    }

    @Test
    fun galleryCreateOpensTheReferSheetAndThePickedVideoOpensTheRecordScreen() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.openGallery().requireView().findViewById<View>(R.id.llCreateYours).performClick()
        idle()
        val refer = home.supportFragmentManager.findFragmentByTag(ReferTrendingBottomSheet::class.java.name)!!
        val list = refer.requireView().findViewById<RecyclerView>(R.id.rcvTrending)
        // The stub serves seven trending items; row 2 is one whose style is Sketch.
        waitFor { list.adapter?.itemCount == 7 }
        list.row(2).performClick()
        val activity = startedRecord(home)
        waitFor { activity.text(R.id.tvStyle) == "Sketch" }
    }

    @Test
    fun aStylePickedInTheSheetShowsAndAPremiumOneOffersToBuyIt() {
        val activity = record()
        activity.click(R.id.llStyle)
        val style = sheet(activity, BottomFragmentChooseStyle::class.java)
        val list = style.findViewById<RecyclerView>(R.id.rcvStyle)
        // The stub lists four styles; row 1 is Anime, which is applied, and row 2 is Sketch, which
        // is premium.
        waitFor { list.adapter?.itemCount == 4 }
        list.row(1).performClick()
        style.findViewById<View>(R.id.tvAdd).performClick()
        idle()
        assertEquals("Anime", activity.text(R.id.tvStyle))

        idle(700) // past the button's repeat-tap guard
        activity.click(R.id.llStyle)
        val again = sheet(activity, BottomFragmentChooseStyle::class.java)
        again.findViewById<RecyclerView>(R.id.rcvStyle).row(2).performClick() // Sketch, premium
        again.findViewById<View>(R.id.tvAdd).performClick()
        idle()
        // A premium pick opens the buy dialog and leaves the shown style at the earlier pick.
        assertTrue(ShadowDialog.getLatestDialog() is BuyStyleVideoDialog)
        assertEquals("Anime", activity.text(R.id.tvStyle))
    }

    @Test
    fun aTrackPickedInTheMusicSheetShowsAndMinusRemovesIt() {
        val activity = record()
        activity.click(R.id.llActionMusic)
        val music = sheet(activity, BottomFragmentChooseMusic::class.java)
        val list = music.findViewById<RecyclerView>(R.id.rcvMusic)
        // Three tracks from the stub; row 2 is Night drive.
        waitFor { list.adapter?.itemCount == 3 }
        list.row(2).performClick()
        music.findViewById<View>(R.id.tvAdd).performClick()
        idle()
        assertEquals("Night drive", activity.text(R.id.tvNameMusic))
        activity.click(R.id.ivMinusMusic)
        // The minus button sets the label back to the add_music string and hides itself.
        assertEquals(activity.getString(R.string.add_music), activity.text(R.id.tvNameMusic))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ivMinusMusic).visibility)
    }

    @Test
    fun thePermissionOverlayShowsUntilTheCameraIsAllowed() {
        // The controller is kept so the test can drive pause and resume later.
        val controller = Robolectric.buildActivity(RecordActivity::class.java).setup()
        val overlay = controller.get().findViewById<View>(R.id.layoutPermission)
        assertEquals(View.VISIBLE, overlay.visibility)
        controller.get().click(R.id.llAllowAccess)
        val request = shadowOf(controller.get()).lastRequestedPermission
        // Allow access asks for the camera permission and nothing else.
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The granted permission is noticed only after a pause and resume, which is what hides the
        // overlay.
        controller.pause().resume()
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun thePermissionOverlayTakesTheTapsMeantForTheButtonsUnderIt() {
        // The camera is not granted here, so the overlay is up over the buttons.
        val activity = record()
        activity.findViewById<View>(R.id.ivGallery).tap()
        activity.findViewById<View>(R.id.ivRecord).tap()
        // Neither tap got through: the gallery opened nothing and the record countdown stayed
        // hidden.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rlCountDown).visibility)
    }

    @Test
    fun theBuyDialogNamesTheStyle() {
        val style = VideoType(id = "s", name = "Sketch", premium = true)
        val dialog = BuyStyleVideoDialog(record(), style, object : BuyStyleVideoDialog.BuyStyleVideoDialogListener {
            override fun onUpgrade() {}

            override fun onChooseOther() {}
        }).apply { show() }
        assertTrue(dialog.findViewById<TextView>(R.id.tv_title).text.contains("Sketch"))
    }

    @Test
    fun aPhotoComesBackFromTheBackendProcessedAndSpendsAUse() {
        // Style 2 comes in the intent, and the upload path the server records is that id, a slash,
        // then the file name.
        val activity = record(Intent(app, RecordActivity::class.java).putExtra("style", 2))
        val before = SubUtils.remainingUses()
        activity.usePhoto(photo().path)
        waitFor { activity.findViewById<View>(R.id.rlImage).visibility == View.VISIBLE }
        // single fails if the server saw no upload or more than one.
        assertEquals("2/photo.png", server.received.single { it["endpoint"] == "upload" }["path"])
        // The processed image is saved in filesDir with the r_result_ prefix.
        val processed = ImageIO.read(app.filesDir.listFiles()!!.single { it.name.startsWith("r_result_") })
        val rgb = processed.getRGB(0, 0)
        // rgb and 0xFF is blue, and rgb shr 16 and 0xFF is red; for 0xFF808080 both are 0x80.
        assertEquals(rgb and 0xFF, rgb shr 16 and 0xFF) // grey: red and blue are equal
        // A successful result spends exactly one use.
        assertEquals(before - 1, SubUtils.remainingUses())
    }

    @Test
    fun withNoUsesLeftThePhotoOpensTheUsesDialogInsteadOfUploading() {
        // Stores Reward(10, 10) in Hawk under reward_model, the state this test takes as no uses
        // left.
        Hawk.put("reward_model", Reward(10, 10))
        val activity = record()
        activity.usePhoto(photo().path)
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is LimitedUsesDialog)
        // The dialog stops the flow before any upload reaches the server.
        assertTrue(server.received.none { it["endpoint"] == "upload" })
    }

    @Test
    fun aStoppedBackendShowsTheServerErrorDialog() {
        // Stopped before the screen is built, so the upload cannot connect.
        server.stop()
        val activity = record()
        activity.usePhoto(photo().path)
        waitFor { ShadowDialog.getLatestDialog() is SeverErrorDialog }
        // After the error the progress bar is hidden again.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
    }

    /** A test-pattern clip of [seconds], made with ffmpeg. */
    private fun clip(name: String, seconds: Int): File {
        val video = File(app.cacheDir, name)
        // Uses the lavfi testsrc pattern at 64x64 and 10 frames per second for the given seconds;
        // -y overwrites an older file of the same name.
        val make = ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=64x64:rate=10", "-t", "$seconds", video.path)
            .redirectErrorStream(true).start()
        // Stderr is merged into stdout and read to the end, so the process cannot stall on a full
        // pipe before waitFor.
        make.inputStream.readAllBytes()
        assertEquals(0, make.waitFor())
        return video
    }

    /** Runs an FFmpeg helper and returns whether it reported success, within 30 s. */
    private fun finished(helper: ((Boolean) -> Unit) -> Unit): Boolean {
        // The callback stores the flag and then counts down; await gives the test thread a view of
        // that write, and the test fails if 30 s pass first.
        val done = CountDownLatch(1)
        var success = false
        helper {
            success = it
            done.countDown()
        }
        assertTrue(done.await(30, TimeUnit.SECONDS))
        return success
    }

    private fun ffprobe(entries: String, file: File): String {
        // csv=p=0 prints only the values, one per line, so stream=codec_type gives video and audio
        // on separate lines.
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", file.path).start()
        return String(probe.inputStream.readAllBytes()).trim()
    }

    /**
     * Resolved against the working directory, so the tests must run from the folder that holds
     * stubs.
     */
    private val tone = File("stubs/backend/media/tone_a.mp3").absolutePath

    @Test
    fun muxingPutsTheMusicUnderTheVideo() {
        val video = clip("clip.mp4", 1)
        val output = File(app.cacheDir, "with_music.mp4")
        assertTrue(finished { muxing(tone, video.path, output.path, it) })
        // The output has the video stream first and one audio stream after it.
        assertEquals(listOf("video", "audio"), ffprobe("stream=codec_type", output).lines())
    }

    @Test
    fun muxingKeepsTheVideosLengthUnderAShorterTrack() {
        val video = clip("long.mp4", 3)
        val output = File(app.cacheDir, "long_with_music.mp4")
        // Success is not checked here; the duration must be within 0.2 s of 3.0, so from 2.8 to
        // 3.2.
        finished { muxing(tone, video.path, output.path, it) }
        assertEquals(3.0, ffprobe("format=duration", output).toDouble(), 0.2)
    }

    @Test
    fun aShortTrackAddedLoopsUnderTheWholeVideo() {
        val video = clip("long.mp4", 3)
        val output = File(app.cacheDir, "looped.mp4")
        // Unlike muxing, this helper must fill the whole 3 s with the track, and it still reports
        // success.
        assertTrue(finished { addAudioShort(tone, video.path, output.path, it) })
        assertEquals(listOf("video", "audio"), ffprobe("stream=codec_type", output).lines())
        assertEquals(3.0, ffprobe("format=duration", output).toDouble(), 0.2)
    }

    @Test
    fun aMergedWatermarkCoversTheTopLeftOfTheVideo() {
        val video = clip("clip.mp4", 1)
        val output = File(app.cacheDir, "marked.mp4")
        val mark = writeImage(File(app.cacheDir, "mark.png"), Color.WHITE)
        assertTrue(finished { mergeWatermark(video.path, mark.path, output.path, 3000, it) })
        fun corner(file: File): ByteArray {
            // crop=40:30:25:25 takes a 40 by 30 block at x 25 and y 25 of the first frame, as raw
            // grey bytes, one per pixel, 1200 in all.
            val frame = ProcessBuilder("ffmpeg", "-v", "error", "-i", file.path, "-frames:v", "1", "-vf", "crop=40:30:25:25",
                "-f", "rawvideo", "-pix_fmt", "gray", "-").start()
            return frame.inputStream.readAllBytes()
        }
        // Bytes are signed, so and 0xFF maps them to 0..255 before comparing them with 230.
        assertTrue(corner(output).all { (it.toInt() and 0xFF) > 230 })
        // The source clip is not near white there, so the white comes from the mark.
        assertFalse(corner(video).all { (it.toInt() and 0xFF) > 230 })
    }

    @Test
    fun theRecorderStopsWhenTheScreenIsDeletedWhileRecording() {
        // The recorder runs on a thread named bg_view_recorder; the snapshot before the test keeps
        // out threads left from earlier tests in the same JVM.
        fun recorderThreads() = Thread.getAllStackTraces().keys.filter { it.name == "bg_view_recorder" && it.isAlive }
        val before = recorderThreads()
        val controller = Robolectric.buildActivity(RecordActivity::class.java).setup()
        controller.get().usePhoto(photo().path)
        waitFor { (recorderThreads() - before).isNotEmpty() }
        // single checks that this screen started exactly one recorder thread.
        val thread = (recorderThreads() - before).single()
        controller.get().click(R.id.ivClose)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDelete).performClick()
        // Drives the screen all the way to destroy, then allows the thread up to 5 s to end.
        controller.pause().stop().destroy()
        thread.join(5000)
        assertFalse(thread.isAlive)
    }

    @Test
    fun discardDialogDeleteClosesTheScreenAndCancelStays() {
        val activity = record()
        activity.click(R.id.ivClose)
        val cancel = ShadowDialog.getLatestDialog()
        assertTrue(cancel is DialogDiscardVideo)
        cancel.findViewById<View>(R.id.tvCancel).performClick()
        // Cancel only closes the dialog; the screen stays open.
        assertFalse(cancel.isShowing)
        assertFalse(activity.isFinishing)
        // Back opens a fresh discard dialog, not the cancelled one.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val delete = ShadowDialog.getLatestDialog()
        assertTrue(delete !== cancel && delete.isShowing)
        delete.findViewById<View>(R.id.tvDelete).performClick()
        assertTrue(activity.isFinishing)
    }
}
