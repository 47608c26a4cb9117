package com.example.chatgpt

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.example.chatgpt.ui.component.gallery.GalleryFragment
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.toptrending.TopTrendingFragment
import org.robolectric.Shadows.shadowOf
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * Runs the main looper, a frame at a time, until [done] holds (work on other threads posts back to
 * it), for at most 30 s, as a slow machine may need.
 */
fun waitFor(done: () -> Boolean) {
    // The deadline is wall-clock time, not the looper's simulated clock.
    val end = System.currentTimeMillis() + 30_000
    // done is checked before each step, so a condition that already holds returns at once.
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Advances the looper clock one 16 ms frame and runs what fell due; the sleep gives other
        // threads time to post back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(5)
    }
}

/** Writes a real PNG image of one [color] into [file] (made with the JDK, so any reader takes it). */
fun writeImage(file: File, color: Color = Color.RED): File {
    file.parentFile?.mkdirs()
    // A 40x30 image filled with the one color.
    val image = BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB)
    image.graphics.apply { this.color = color; fillRect(0, 0, 40, 30) }
    ImageIO.write(image, "png", file)
    return file
}

/** Opens the home's Gallery tab, then the gallery page in it, and returns that page. */
fun MainActivity.openGallery(): GalleryFragment {
    findViewById<View>(R.id.llGallery).performClick()
    // The 300 ms lets the click's fragment transaction run before the fragment is looked up.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    // Found by its class-name tag, which replaceFragment sets.
    val topTrend = supportFragmentManager.findFragmentByTag(TopTrendingFragment::class.java.name)!!
    topTrend.requireView().findViewById<View>(R.id.llGallery).performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    // The gallery page is a child of TopTrendingFragment, because its container lies inside that
    // fragment's view.
    return topTrend.childFragmentManager.findFragmentByTag(GalleryFragment::class.java.name)
        as GalleryFragment
}

/** Taps this view as a finger would: a touch sent to its window at the view's centre, which a view above it may take. */
fun View.tap() {
    val at = IntArray(2).also { getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // Down and up share one time and point; coordinates are window-relative because the event
        // goes to the root view.
        val event = MotionEvent.obtain(time, time, action, at[0] + width / 2f, at[1] + height / 2f, 0)
        rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    // Lets the click's work and any resulting fragment transaction run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
}
