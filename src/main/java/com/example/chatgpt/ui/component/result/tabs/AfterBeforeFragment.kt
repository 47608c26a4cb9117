/*
 * Shows a before/after comparison slider built from two image paths given as arguments. It can
 * also save a snapshot of that slider as a file and pass the path on for sharing. The paths are
 * read in onCreate, and the slider is set up in onViewCreated. The receiver is registered in
 * onViewCreated and unregistered in onDestroyView, so broadcasts are handled only while the view
 * exists. Slider clicks and saved snapshot paths go to the static listener on ResultImageFragment,
 * so they reach whichever host set that field.
 */
package com.example.chatgpt.ui.component.result.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.ba.BeforeAfterSlider
import com.example.chatgpt.R
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.UtilsJava
import com.example.chatgpt.utils.performClick

class AfterBeforeFragment : Fragment() {
    companion object {
        /**
         * Intent action the receiver filters on; broadcasting it makes this fragment snapshot the
         * current slider and hand the saved file on for sharing.
         */
        const val ACTION_GET_FILE = "action_get_file"

        /**
         * Arguments are stored in reverse order of the parameters: before goes under ARG_BEFORE
         * and after under ARG_AFTER.
         */
        fun newInstance(after: String, before: String): AfterBeforeFragment {
            return AfterBeforeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_BEFORE, before)
                    putString(ARG_AFTER, after)
                }
            }
        }
    }

    private var beforeImage: String? = null
    private var afterImage: String? = null
    /**
     * Assigned in onViewCreated; the receiver reads it with !!, so a capture before the view
     * exists throws inside its try block and nothing is shared.
     */
    private var mySlide: BeforeAfterSlider? = null

    /**
     * The view must already be laid out, because a zero width or height makes createBitmap throw.
     * The background is drawn first, or white fills the canvas, so transparent areas come out
     * white in the saved file; the view is drawn on top. A 1080x1920 view takes about 8.3 MB at 4
     * bytes per pixel.
     */
    private fun getBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            beforeImage = it.getString(ARG_BEFORE)
            afterImage = it.getString(ARG_AFTER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_after_before, container, false)
    }

    /**
     * The receiver lives as long as the view that registered it. Unregistering a receiver that was
     * never registered throws, so the exception is caught.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            context?.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mySlide = view.findViewById(R.id.mySlider)
        // decodeFile returns null when the after path is null or the file cannot be decoded.
        val afterBitmap = BitmapFactory.decodeFile(afterImage)
        val afterDrawable = BitmapDrawable(resources, afterBitmap)

        // The before image is passed as a path string while the after image is decoded first;
        // beforeImage!! throws if the fragment was created without a before path.
        mySlide?.setBeforeImage(beforeImage!!)?.setAfterImage(afterDrawable, false)
        mySlide?.performClick { ResultImageFragment.listener?.onClickAfterBefore() }

        // The receiver is registered once per view creation and unregistered with the view.
        context?.let {
            AppUtils.registerReceiverNotExported(it, receiver, IntentFilter(ACTION_GET_FILE))
        }
    }

    /**
     * Any failure while drawing or saving is swallowed, which leaves filePath null and skips the
     * listener, so a failed capture is silent.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            var filePath: String? = null
            try {
                val bitmap = getBitmapFromView(mySlide!!)
                filePath = UtilsJava.bitmapToFile(activity, bitmap, 5000, false).path
            } catch (_: Exception) {
            }
            if (filePath == null) return
            ResultImageFragment.listener?.onShareAfterBefore(filePath)
        }
    }
}

/**
 * The argument keys must match between newInstance and onCreate.
 */
private const val ARG_BEFORE = "param1"

private const val ARG_AFTER = "param2"
