/*
 * JUnit builds a new instance for each test, so every test gets its own server on a free port and
 * a repository pointed at it, and the server is stopped after each test. The tests go through
 * DataRepository's flows and check both what they emit and what the server recorded in received.
 */
package com.example.chatgpt.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.example.chatgpt.data.dto.response.ResponseUploadFile
import com.example.chatgpt.data.error.SERVER_ERROR
import com.example.chatgpt.data.local.LocalData
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer(Paths.get("stubs/backend"), 0).start()
    private val repository = DataRepository(LocalData(app).apply { backendUrl = server.url() })

    @After
    fun stopServer() = server.stop()

    /**
     * An 8x8 solid PNG, written to the same cache name on each call.
     */
    private fun imageFile(color: Int): File {
        val file = File(app.cacheDir, "photo.png")
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    @Test
    fun uploadedPhotoComesBackProcessed() = runBlocking {
        // toList collects the flow until it completes: the first item must be Loading, the last
        // the result.
        val results = repository.uploadFile("api/upload", "my-photo.png", imageFile(Color.RED), "Bearer t1").toList()
        assertTrue(results.first() is Resource.Loading)
        val uploaded = results.last().data as ResponseUploadFile
        assertTrue(uploaded.url.startsWith(server.url() + "results/"))
        val bytes = OkHttpClient().newCall(Request.Builder().url(uploaded.url).build()).execute().body!!.bytes()
        // A pixel in the middle of the 8x8 image is checked.
        val pixel = BitmapFactory.decodeByteArray(bytes, 0, bytes.size).getPixel(4, 4)
        // Equal red, green and blue mean the returned image is grey, though it was sent red.
        assertEquals(Color.red(pixel), Color.green(pixel))
        assertEquals(Color.green(pixel), Color.blue(pixel))
        // single fails unless exactly one request was recorded, and its id must equal the one
        // returned.
        assertEquals(mapOf("endpoint" to "upload", "path" to "my-photo.png", "authorization" to "Bearer t1", "id" to uploaded.id), server.received.single())
    }

    @Test
    fun uploadTheBackendRefusesIsAServerError() = runBlocking {
        val notAnImage = File(app.cacheDir, "notes.txt").apply { writeText("hello") }
        val last = repository.uploadFile("api/upload", "notes.txt", notAnImage).toList().last()
        assertEquals(SERVER_ERROR, last.errorCode)
    }

    @Test
    fun reportsReachTheBackend() = runBlocking {
        repository.postSubmit(true, "clip.mp4").toList()
        repository.trackingError(1, 500, 2, "clip.mp4").toList()
        // The list order shows the two reports reached the server in call order; recorded values
        // are strings, such as true and 500.
        assertEquals(
            listOf(
                mapOf("endpoint" to "submit", "isVisible" to "true", "filename" to "clip.mp4"),
                mapOf("endpoint" to "tracking", "error_type" to "1", "error_code" to "500", "template_type" to "2", "filename" to "clip.mp4")
            ),
            server.received
        )
    }
}
