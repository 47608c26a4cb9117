/*
 * Drives the photo chooser screen under Robolectric against a fake device media store and a stub
 * backend. The fields write three images into a Camera folder and one blue image into a Pets
 * folder under the app's files dir, and init grants READ_MEDIA_IMAGES and points LocalData at the
 * server. Each test installs the media rows it wants through DeviceMedia, builds the activity, and
 * waits with photos(count) until the list shows that many rows. The hand-off tests go through
 * RecordActivity's gallery button, so the chooser runs on the record screen's own intent and its
 * result is fed back to that screen.
 */
package com.example.chatgpt.ui.component.choose_photo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.chatgpt.DeviceMedia
import com.example.chatgpt.R
import com.example.chatgpt.data.local.LocalData
import com.example.chatgpt.ui.component.recordvideo.RecordActivity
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
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.awt.Color
import java.io.File
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhotoActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer(Paths.get("stubs/backend"), 0).start()
    /**
     * Files c1 to c3 in list order; camera[1] is c2.png, the row picked in the hand-off test.
     */
    private val camera = (1..3).map { writeImage(File(app.filesDir, "DCIM/Camera/c$it.png")) }
    private val pets = listOf(writeImage(File(app.filesDir, "Pictures/Pets/p1.png"), Color.BLUE))

    init {
        LocalData(app).backendUrl = server.url()
        // Done in init so the permission holds before any activity in the test is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Each pair is a file and the folder name it is listed under; calling with no pairs installs
     * an empty store.
     */
    private fun mediaStore(vararg files: Pair<File, String>) = DeviceMedia.install(images = files.toList())

    /**
     * Camera entries are installed before Pets, and the tests expect the chooser to open on Camera
     * and to list Pets second among the folders.
     */
    private fun devicePhotos() = mediaStore(*(camera.map { it to "Camera" } + pets.map { it to "Pets" }).toTypedArray())

    /**
     * Runs main-looper work due within 300 ms of fake time, so delayed posts such as showing or
     * hiding the folder panel finish before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun chooser(intent: Intent = Intent(app, PhotoActivity::class.java)): PhotoActivity =
        Robolectric.buildActivity(PhotoActivity::class.java, intent).setup().get()

    private fun Activity.photos(count: Int): RecyclerView = findViewById<RecyclerView>(R.id.rv_media).also { list ->
        waitFor { list.adapter?.itemCount == count && (count == 0 || list.findViewHolderForAdapterPosition(0) != null) }
    }

    private fun Activity.title() = findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun theRecordScreensGalleryButtonOpensTheChooserOnTheFirstFolder() {
        devicePhotos()
        val record = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        record.findViewById<View>(R.id.ivGallery).performClick()
        // The record screen starts the chooser for a result; the intent is captured instead of
        // launched, and the chooser is then built with it.
        val intent = shadowOf(record).nextStartedActivityForResult.intent
        val chooser = chooser(intent)
        chooser.photos(3)
        assertEquals("Camera", chooser.title())
    }

    @Test
    fun aFolderPickedInTheListShowsItsPhotos() {
        devicePhotos()
        val chooser = chooser()
        chooser.photos(3)
        chooser.findViewById<View>(R.id.bt_pick_folder).performClick()
        idle()
        assertEquals(View.VISIBLE, chooser.findViewById<View>(R.id.fr_folder).visibility)
        val folders = chooser.findViewById<RecyclerView>(R.id.rv_folder)
        // Position 1 is expected to be the Pets folder, as the title check below confirms.
        waitFor { folders.findViewHolderForAdapterPosition(1) != null }
        folders.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        chooser.photos(1)
        assertEquals("Pets", chooser.title())
        assertEquals(View.GONE, chooser.findViewById<View>(R.id.fr_folder).visibility)
    }

    @Test
    fun nextHandsThePickedPhotoToTheRecordScreenWhichUploadsIt() {
        devicePhotos()
        val record = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        record.findViewById<View>(R.id.ivGallery).performClick()
        val request = shadowOf(record).nextStartedActivityForResult
        val chooser = chooser(request.intent)
        // Row 1 is c2.png, the second camera image.
        chooser.photos(3).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        chooser.findViewById<View>(R.id.llNext).performClick()
        assertTrue(chooser.isFinishing)
        val result = shadowOf(chooser)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(camera[1].path, result.resultIntent.getStringExtra(PhotoActivity.EXTRA_PATH))
        // Feeding the chooser's result back into the record screen starts its upload, which the
        // server logs in received.
        shadowOf(record).receiveResult(request.intent, result.resultCode, result.resultIntent)
        waitFor { server.received.any { it["endpoint"] == "upload" } }
        // The server must see the picked file's name, c2.png, in the upload path.
        assertEquals("0/c2.png", server.received.single { it["endpoint"] == "upload" }["path"])
    }

    @Test
    fun nextWithNoPhotoPickedSaysSoAndStays() {
        devicePhotos()
        val chooser = chooser()
        chooser.photos(3)
        chooser.findViewById<View>(R.id.llNext).performClick()
        // With nothing picked, Next keeps the activity open and shows only the msg_choose_photo
        // toast.
        assertFalse(chooser.isFinishing)
        assertEquals(chooser.getString(R.string.msg_choose_photo), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noPhotosOnTheDeviceShowsTheEmptyView() {
        mediaStore()
        val chooser = chooser()
        chooser.photos(0)
        // Waited for rather than asserted at once, since the empty view can change after the list
        // has settled at zero rows.
        waitFor { chooser.findViewById<View>(R.id.view_empty).visibility == View.VISIBLE }
    }
}
