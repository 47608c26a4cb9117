/*
 * Shows one result image full screen and shares that image's file. newInstance stores two optional
 * paths in the arguments, and initView reads them back. It loads path1 with Glide, or loads path2
 * with center-crop scaling when path1 is null or empty, and then hides the watermark layout. Both
 * the back button and the share button finish the host activity, and the share button does so only
 * after starting ShareFileActivity.
 */
package com.example.chatgpt.ui.component.result.detail

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.chatgpt.databinding.FragmentShowImageResultBinding
import com.example.chatgpt.ui.component.share.ShareFileActivity
import com.example.chatgpt.utils.UtilsJava
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import dagger.hilt.android.AndroidEntryPoint
import com.example.chatgpt.ui.base.BaseFragment

@AndroidEntryPoint
class ShowImageResultFragment: BaseFragment<FragmentShowImageResultBinding>() {

    companion object {
        fun newInstance(path1: String?, path2: String?): ShowImageResultFragment {
            val args = Bundle()
            args.putString("path1", path1)
            args.putString("path2", path2)
            val fragment = ShowImageResultFragment()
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

    override fun getDataBinding(): FragmentShowImageResultBinding = FragmentShowImageResultBinding.inflate(layoutInflater)
    override fun initView() {
        super.initView()
        pathImage1 = arguments?.getString("path1")
        pathImage2 = arguments?.getString("path2")

        // For example, path1 = "" and path2 = "/x/a.png" shows a.png center-cropped. When path1 is
        // set, path2 is ignored and the layout's own scale type applies.
        if(UtilsJava.isNullOrEmpty(pathImage1)){
            binding.ivResult.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(this).load(pathImage2).into(binding.ivResult)
        }
        else {
            Glide.with(this).load(pathImage1).into(binding.ivResult)
        }

        // The watermark overlay is hidden in every case on this screen.
        binding.rlWaterMark.toGone()

        binding.ivBack performClick {
            logFirebaseEvent("Detail_Result_Back")
            activity?.finish()
        }
        binding.llShare performClick {
            logFirebaseEvent("Result_Detail_Click_Share")
            // The image shown is the one shared: path1 unless it is empty, else path2; with both
            // null nothing happens.
            if (!UtilsJava.isNullOrEmpty(pathImage1)) {
                context?.let {
                    ShareFileActivity.start(it, pathImage1!!, false)
                }
                // finish runs even when context is null and no share was started.
                activity?.finish()
            } else if (pathImage2 != null) {
                context?.let {
                    ShareFileActivity.start(it, pathImage2!!, false)
                }
                // This branch checks path2 only for null, so an empty path2 is still passed to
                // ShareFileActivity.
                activity?.finish()
            }
        }
    }
}
