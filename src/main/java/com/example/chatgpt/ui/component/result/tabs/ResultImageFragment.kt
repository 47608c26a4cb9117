/*
 * Shows one result image loaded from one of two file paths passed as arguments, and wires up click
 * and watermark handling. Root clicks go through ResultImageClickLambda to the static listener,
 * which also receives events from AfterBeforeFragment. The watermark overlay is hidden when the
 * view is set up. Its close button opens the removal dialog, and the callback given to that dialog
 * hides the overlay and updates the ViewModel.
 */
package com.example.chatgpt.ui.component.result.tabs

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.example.chatgpt.databinding.FragmentResultBinding
import com.example.chatgpt.ui.component.result.ResultViewModel
import com.example.chatgpt.utils.SubUtils
import com.example.chatgpt.utils.UtilsJava
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import com.example.chatgpt.ui.base.BaseFragment

@AndroidEntryPoint
class ResultImageFragment : BaseFragment<FragmentResultBinding>() {
    private var pathImage1: String? = null
    private var pathImage2: String? = null

    /**
     * Scoped to the activity, so the watermark removal is seen by other fragments of the same
     * activity.
     */
    private val resultViewModel by activityViewModels<ResultViewModel>()

    companion object {
        fun newInstance(path1: String?, path2: String?): ResultImageFragment {
            return ResultImageFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("path1", path1)
                        putString("path2", path2)
                    }
                }
        }

        // Static, so a single listener serves every instance and outlives any one fragment; every
        // call site uses ?. and does nothing while it is unset.
        var listener: OnClickListener? = null
    }

    override fun getDataBinding(): FragmentResultBinding {
        return FragmentResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Missing arguments become "" so that File never receives null.
        pathImage1 = arguments?.getString("path1") ?: ""
        pathImage2 = arguments?.getString("path2") ?: ""
        // For example, newInstance(null, "/a.jpg") gives pathImage1 "" and loads /a.jpg with the
        // default scale type, while a non-empty path1 is loaded with CENTER_CROP.
        if (UtilsJava.isNullOrEmpty(pathImage1)) {
            Glide.with(this)
                .load(File(pathImage2)).into(binding.ivResult)
        } else {
            binding.ivResult.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(this)
                .load(File(pathImage1)).into(binding.ivResult)
        }
        binding.root.performClick(2000, ResultImageClickLambda.instance)
        binding.rlWaterMark.toGone()
        binding.ivCloseWatermark.performClick {
            logFirebaseEvent("Watermark_Click_Remove")
            SubUtils.showRemoveWatermarkDialog(
                (requireActivity() as AppCompatActivity),
                WatermarkDismissLambda.instance
            ) {
                binding.rlWaterMark.toGone()
                resultViewModel.setRemoveWatermark()
            }
        }
    }

    /**
     * onClickImage is called from ResultImageClickLambda; onClickAfterBefore and
     * onShareAfterBefore are called from AfterBeforeFragment.
     */
    interface OnClickListener {
        fun onClickImage()
        fun onClickAfterBefore()
        fun onShareAfterBefore(path: String)
        fun onClickVideo()
    }
}
