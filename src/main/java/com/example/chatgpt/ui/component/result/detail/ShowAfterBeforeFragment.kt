/*
 * Shows two saved images on a before/after slider and lets the user share a snapshot of it.
 * newInstance packs both paths into the arguments, and initView reads them back before filling the
 * slider: path2 becomes the before image and the decoded path1 bitmap becomes the after image.
 * Sharing renders the slider through getBitmapFromView on the main thread, writes the result to a
 * file off the main thread, and hands the file path to ShareFileActivity. A failure in setup or in
 * saving closes the host activity.
 */
package com.example.chatgpt.ui.component.result.detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.chatgpt.databinding.FragmentShowAfterBeforeBinding
import com.example.chatgpt.ui.component.share.ShareFileActivity
import com.example.chatgpt.utils.UtilsJava
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.performClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.example.chatgpt.ui.base.BaseFragment

@AndroidEntryPoint
class ShowAfterBeforeFragment: BaseFragment<FragmentShowAfterBeforeBinding>() {

    /**
     * Renders the view at its current laid-out size onto an ARGB_8888 bitmap, filling it first
     * with the view's background or with plain white so transparent areas are not left empty. A
     * view that has not been measured yet has zero width or height, which makes createBitmap
     * throw.
     */
    fun getBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val backgroundDrawable = view.background
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return bitmap
    }
    companion object {
        fun newInstance(path1: String?, path2: String?): ShowAfterBeforeFragment {
            val args = Bundle()
            args.putString("path1", path1)
            args.putString("path2", path2)
            val fragment = ShowAfterBeforeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var pathImage1: String? = null
    private var pathImage2: String? = null

    private fun setImagePath(path1: String?, path2: String?){
        this.pathImage1 = path1
        this.pathImage2 = path2
    }

    override fun getDataBinding(): FragmentShowAfterBeforeBinding = FragmentShowAfterBeforeBinding.inflate(layoutInflater)
    override fun initView() {
        super.initView()
        pathImage1 = arguments?.getString("path1")
        pathImage2 = arguments?.getString("path2")
        // decodeFile returns null when path1 is null or cannot be decoded, so the after drawable
        // may then hold no bitmap.
        val bitmap = BitmapFactory.decodeFile(pathImage1)
        val drawableBitmap = BitmapDrawable(resources, bitmap)
        try {
            // When path2 is null the slider is left unset, and any exception from the slider setup
            // closes the host activity.
            pathImage2?.let {
                binding.mySlider.setBeforeImage(it)
                    .setAfterImage(drawableBitmap, true)
            }
        }
        catch (e: Exception) {
            activity?.finish()
        }

        binding.ivBack performClick {
            logFirebaseEvent("Detail_Result_Back")
            activity?.finish()
        }
        binding.llShare performClick {
            logFirebaseEvent("Result_Detail_Click_Share")

            // The slider is drawn on Main, the file is written on the IO dispatcher, and the share
            // starts back on Main.
            lifecycleScope.launch(Dispatchers.IO) {
                var path: String? = null
                try {
                    val bitmap = withContext(Dispatchers.Main) { getBitmapFromView(binding.mySlider) }
                    path = UtilsJava.bitmapToFile(activity, bitmap, 5000, false).path
                }
                catch (e: Exception) {

                }

                // path stays null when rendering or saving threw, and then the screen is closed
                // instead of shared.
                if(path == null) {
                    activity?.finish()
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    context?.let {
                        // The share is skipped when the fragment no longer has a context by the
                        // time the file is written.
                        ShareFileActivity.start(it, path, false)
                    }
                }
            }
        }
    }
}
