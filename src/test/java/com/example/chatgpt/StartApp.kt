/*
 * The backend address is stored in LocalData before the launcher activity is built, so the app's
 * first requests go to the local server. The launcher class is found through the package manager
 * and loaded by name, and Robolectric's setup runs it through create, start, resume and display.
 * After the get-started view appears, the visible texts are printed depth-first and the decor view
 * is drawn into a bitmap written under target.
 */
package com.example.chatgpt

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.chatgpt.data.local.LocalData
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Paths

/**
 * Starts the app (README: mvn -q test -Dtest=StartApp): the backend stand-in on loopback, then the
 * launcher activity as on a first start; prints the texts of the first screen and saves a
 * screenshot of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // Port 0 lets the system choose a free port; url() reports the one taken.
        val server = BackendServer(Paths.get("stubs/backend"), 0).start()
        println("Backend stand-in at ${server.url()}")
        LocalData(RuntimeEnvironment.getApplication()).backendUrl = server.url()
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Activity::class.java.classLoader!!
            .loadClass(launcher.component!!.className).asSubclass(Activity::class.java), launcher).setup().get()
        waitFor { activity.findViewById<View>(R.id.ll_get_started).visibility == View.VISIBLE }
        val root = activity.window.decorView
        println("The first screen shows:")
        texts(root).forEach { println("  $it") }
        // At 360x640 dp on xhdpi (density 2) the bitmap is 720x1280 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        server.stop()
    }

    /**
     * A hidden view drops its whole subtree; buttons count as TextViews, and blank texts are left
     * out.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
