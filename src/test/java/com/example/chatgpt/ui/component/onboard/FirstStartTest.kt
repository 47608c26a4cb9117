/*
 * Robolectric tests of the first-start flow: the splash screen on a first start, the four-page
 * guide with its next and skip buttons, and a later start that goes straight home. Each test
 * builds an activity, drives its views, then reads the activity it started from the Robolectric
 * shadow. The idle helper moves the main looper forward so posted page changes run before the
 * checks. The next helper polls until a start has been recorded and then takes it from the
 * shadow's queue.
 */
package com.example.chatgpt.ui.component.onboard

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.example.chatgpt.R
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.splash.SplashActivity
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FirstStartTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper clock by 300 ms, running the tasks posted within that window, such
     * as pager scrolls and delayed handlers.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** The screen that [from] went on to. */
    private fun next(from: Activity): Class<*> {
        // The start can come after asynchronous work, so this polls first; peeking leaves the
        // intent queued, and nextStartedActivity then removes it, so a second call would see the
        // start after it.
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        return Class.forName(shadowOf(from).nextStartedActivity.component!!.className)
    }

    /**
     * Idles after setup so the pager's page fragments exist before a test reads them.
     */
    private fun guide(): OnboardActivity = Robolectric.buildActivity(OnboardActivity::class.java).setup().get().also { idle() }

    @Test
    fun aFirstStartWaitsForGetStartedWhichLeadsToTheGuide() {
        // No start flags are set here, so the splash sees a first start.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val getStarted = splash.findViewById<View>(R.id.ll_get_started)
        // The button shows only after the splash's loading step, and by then the progress bar must
        // be gone.
        waitFor { getStarted.visibility == View.VISIBLE }
        assertEquals(View.GONE, splash.findViewById<View>(R.id.progress_bar).visibility)
        getStarted.performClick()
        assertEquals(OnboardActivity::class.java, next(splash))
        // The splash finishes itself, so going back from the guide does not return to it.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun nextWalksTheGuideAndTheLastPageLeadsHome() {
        val guide = guide()
        val pager = guide.findViewById<ViewPager2>(R.id.view_pager)
        val indicators = listOf(R.id.ivIndicator1, R.id.ivIndicator2, R.id.ivIndicator3, R.id.ivIndicator4).map { guide.findViewById<View>(it) }
        // For each page, checks the pager position, that only the matching indicator is selected
        // (page 2 expects false, false, true, false), and that the title equals
        // guide_titles[page].
        for (page in 0..3) {
            assertEquals(page, pager.currentItem)
            assertEquals(listOf(0, 1, 2, 3).map { it == page }, indicators.map { it.isSelected })
            // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which
            // here is the position, so "f2" is page 2.
            val title = guide.supportFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById<TextView>(R.id.tv_title11)
            assertEquals(app.resources.getStringArray(R.array.guide_titles)[page], title.text.toString())
            // The click on the last page does not advance; it leads home, which is checked after
            // the loop.
            guide.findViewById<View>(R.id.llNext).performClick()
            idle()
        }
        assertEquals(MainActivity::class.java, next(guide))
        // Finishing the guide clears the first-open flag.
        assertTrue(!AppUtils.isFirstOpenApp(app))
    }

    @Test
    fun skipLeadsHome() {
        val guide = guide()
        guide.findViewById<View>(R.id.tvSkip).performClick()
        assertEquals(MainActivity::class.java, next(guide))
    }

    @Test
    fun aLaterStartGoesFromTheSplashStraightHome() {
        // Stores both flags, so the splash treats this as a later start.
        AppUtils.setFirstClickGetStarted(app)
        AppUtils.setFirstOpenApp(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java, next(splash))
        assertEquals(View.GONE, splash.findViewById<View>(R.id.ll_get_started).visibility)
    }
}
