/*
 * Shows a video result as a muted, looping ExoPlayer playback over a still preview, with a
 * watermark overlay that a purchase or the remove-watermark dialog can hide. The player is built
 * in onResume through playVideo, paused in onPause and released in onDestroy. A player listener
 * hides the preview while frames play. Watermark state is shared through the activity-scoped
 * ResultViewModel, and showIAP carries a pending purchase check from the dialog to the next
 * onResume.
 */
package com.example.chatgpt.ui.component.result.tabs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.example.chatgpt.databinding.FragmentResultVideoBinding
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.result.ResultActivity
import com.example.chatgpt.ui.component.result.ResultViewModel
import com.example.chatgpt.utils.SubUtils
import com.example.chatgpt.utils.UtilsJava
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.proxglobal.purchase.PurchaseUtils
import java.io.File

class ResultVideoFragment : BaseFragment<FragmentResultVideoBinding>() {
    private var exoPlayer: ExoPlayer? = null
    /**
     * Set by the dialog's first callback. The next onResume clears it and registers the purchase
     * actions again.
     */
    var showIAP = false

    companion object {
        fun newInstance(path: String?): ResultVideoFragment {
            val args = Bundle()
            args.putString("path1", path)
            val fragment = ResultVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the activity, so a watermark removal recorded here is seen by the activity and by
     * other fragments that share it.
     */
    val resultViewModel: ResultViewModel by activityViewModels()


    private fun playVideo() {
        // Recorded first so that onResume can later check whether a player was built for this
        // path. The !! throws if ResultActivity.videoPath is null.
        currentVideo = ResultActivity.videoPath!!
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        exoPlayer!!.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer!!.playWhenReady = true
        if (exoPlayer != null && !UtilsJava.isNullOrEmpty(ResultActivity.videoPath)) {
            val mediaItem = MediaItem.fromUri(ResultActivity.videoPath!!)
            exoPlayer!!.setMediaItem(mediaItem)
            exoPlayer!!.prepare()
            exoPlayer!!.volume = 0f
        }
        try {
            exoPlayer?.addListener(object :Player.Listener{
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    // Hides the still preview while frames are playing, and shows it again
                    // whenever playback pauses, stops or buffers.
                    if (isPlaying) binding.ivResult.toGone()
                    else binding.ivResult.toVisible()

                }
            })
            binding.videoView.player = exoPlayer
            binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        } catch (e: Exception) {
        }
    }

    /**
     * Starts empty, and File("") does not exist, so the first onResume builds the player.
     */
    private var currentVideo: String = ""
    override fun initView() {
        super.initView()
        PurchaseUtils.setActionPurchase({
            binding.rlWaterMark.toGone()
        }, {
            binding.rlWaterMark.toVisible()
        })
        // Glide decodes a still frame from the video file, which serves as the preview before
        // playback starts.
        context?.let { Glide.with(it).load(ResultActivity.videoPath).into(binding.ivResult) }
        binding.root.performClick(action = VideoClickAction.instance)
        // Hides the watermark as soon as any screen sharing this view model has removed it.
        resultViewModel.isRemoveWatermark.observe(viewLifecycleOwner) { if (it) binding.rlWaterMark.toGone() }
        binding.ivCloseWatermark.performClick {
            logFirebaseEvent("Watermark_Click_Remove")
            SubUtils.showRemoveWatermarkDialog(requireActivity() as AppCompatActivity, {
                showIAP = true
            }, {
                binding.rlWaterMark.toGone()
                resultViewModel.setRemoveWatermark()

            })
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // If the player is null, this throws and the exception is caught below, so videoView
            // is left untouched.
            exoPlayer!!.stop()
            exoPlayer!!.release()
            binding.videoView.player = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            binding.ivResult.toVisible()
            exoPlayer!!.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // If the file exists, the current player is rewound and restarted. Otherwise a new player
        // is built.
        if (!File(currentVideo).exists()) {
            playVideo()
        } else {
            exoPlayer?.seekTo(0)
            exoPlayer?.play()
        }
        if (showIAP){
            showIAP = false
            PurchaseUtils.setActionPurchase({
                binding.rlWaterMark.toGone()
                resultViewModel.setRemoveWatermark()
            }, {
                binding.rlWaterMark.toVisible()
            })

        }
    }


    override fun getDataBinding(): FragmentResultVideoBinding {
        return FragmentResultVideoBinding.inflate(layoutInflater)
    }
}
