/*
 * Every generated binding class is found by listing the classpath folder holding
 * ActivityMainBinding.class, and each is inflated through its static inflate(LayoutInflater) with
 * the app theme. The layout test then measures each root at 360x640 dp and checks the views whose
 * resource names mark them as tapped or read. Problems are gathered into a list compared with an
 * empty one, so a single run names every failing layout.
 */
package com.example.chatgpt.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import com.example.chatgpt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {
    /**
     * Wrapping the application in AppTheme lets theme attributes in the layouts resolve.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private companion object {
        val TAPPED = Regex("(bt|btn|ll)[A-Z_].*|iv(Back|Close|Delete|More|CloseSelect|Flip|Record|Gallery|Home|Menu|_like|_dislike)|tvSkip|tvAdd|tv_policy|submit")
        val READ = Regex("tv_?[Tt]itle|tv_?[Mm]essage")
        val CONTAINERS = setOf("llIndicator", "llContent", "llAction", "llCategory", "llFavorite", "llEmpty", "llBottomBar",
            "llDesUpdate1", "llDesUpdate2", "ll_content_feedback", "ll_switch", "layoutAds", "llOption")
    }

    private fun bindingClasses(): List<Class<*>> {
        // This needs the classes as files in a folder; it does not list a jar.
        val dir = File(javaClass.classLoader!!.getResource("com/example/chatgpt/databinding/ActivityMainBinding.class")!!.toURI()).parentFile
        return dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("com.example.chatgpt.databinding." + it.removeSuffix(".class")) }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val classes = bindingClasses()
        // A low count means the folder lookup went wrong, which would let the tests pass with
        // nothing checked.
        assertTrue("found only ${classes.size} binding classes", classes.size >= 72)
        val failures = classes.mapNotNull { cls ->
            try {
                val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                // Inflated without a parent, the root must be the top of its own tree.
                assertSame(binding.root, binding.root.rootView)
                null
            } catch (e: Exception) {
                "${cls.simpleName}: ${(e.cause ?: e)}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    /**
     * Laid out at a phone's size, each control that a user taps (bt*, btn*, ll* rows, buttons,
     * the toolbar's icons) or reads (titles, messages) shows inside the root with a word or a
     * picture, and what is tapped is at least 48 dp tall.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun everyLayoutShowsItsControlsWithWordsOrPictures() {
        val density = inflater.context.resources.displayMetrics.density
        val (width, height) = (360 * density).toInt() to (640 * density).toInt()
        val failures = bindingClasses().flatMap { cls ->
            val root = (cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding).root
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, width, height)
            // Only ids of the app's own resources (package 0x7f) count: framework ids start with
            // 0x01, and a view without an id (-1) gives 0xff.
            shown(root).filter { it.id ushr 24 == 0x7f }.mapNotNull { view ->
                val name = view.resources.getResourceEntryName(view.id)
                // For example, btContinue is tapped, while llContent matches the pattern but is a
                // container and is skipped.
                val tapped = TAPPED.matches(name) && name !in CONTAINERS
                if (!tapped && !READ.matches(name)) return@mapNotNull null
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                val problem = when {
                    view.width == 0 || view.height == 0 -> "has no size"
                    at[0] < 0 || at[1] < 0 || at[0] + view.width > width || at[1] + view.height > height -> "lies outside"
                    // One pixel is allowed for rounding: at density 2 the limit is 95 px, so a 94
                    // px view is reported as 47.0 dp tall.
                    tapped && view.height < 48 * density - 1 -> "is ${view.height / density} dp tall"
                    !hasWordOrPicture(view) -> "shows nothing"
                    else -> null
                }
                problem?.let { "${cls.simpleName}.$name $it" }
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    /**
     * GONE and INVISIBLE views are skipped with all their children.
     */
    private fun shown(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOf(view)
    }

    private fun hasWordOrPicture(view: View): Boolean = shown(view).any {
        (it is TextView && it.text.isNotBlank()) || (it is ImageView && it.drawable != null)
    }

    @Test
    fun dataBindingLayoutsInflateToTheirImplementations() {
        val photo = ActivityPhotoBinding.inflate(inflater)
        assertTrue(photo is ActivityPhotoBindingImpl)
        // DataBindingUtil finds the same binding object from its root view.
        assertSame(photo, DataBindingUtil.getBinding<ActivityPhotoBinding>(photo.root))
        val folder = ItemFolderImageBinding.inflate(inflater)
        assertTrue(folder is ItemFolderImageBindingImpl)
        assertSame(folder.ivThumb, folder.root.findViewById(R.id.iv_thumb))
    }
}
