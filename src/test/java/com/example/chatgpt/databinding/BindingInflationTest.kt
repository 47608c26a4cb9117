package com.example.chatgpt.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private fun bindingClasses(): List<Class<*>> {
        val dir = File(javaClass.classLoader!!.getResource("com/example/chatgpt/databinding/ActivityMainBinding.class")!!.toURI()).parentFile
        return dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("com.example.chatgpt.databinding." + it.removeSuffix(".class")) }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val classes = bindingClasses()
        assertTrue("found only ${classes.size} binding classes", classes.size >= 72)
        val failures = classes.mapNotNull { cls ->
            try {
                val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                assertSame(binding.root, binding.root.rootView)
                null
            } catch (e: Exception) {
                "${cls.simpleName}: ${(e.cause ?: e)}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun dataBindingLayoutsInflateToTheirImplementations() {
        val photo = ActivityPhotoBinding.inflate(inflater)
        assertTrue(photo is ActivityPhotoBindingImpl)
        assertSame(photo, DataBindingUtil.getBinding<ActivityPhotoBinding>(photo.root))
        val folder = ItemFolderImageBinding.inflate(inflater)
        assertTrue(folder is ItemFolderImageBindingImpl)
        assertSame(folder.ivThumb, folder.root.findViewById(R.id.iv_thumb))
    }
}
