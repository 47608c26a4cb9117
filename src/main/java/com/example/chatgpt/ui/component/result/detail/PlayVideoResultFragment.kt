/*
 * Plays the result video in a looping ExoPlayer and offers back, share, delete and
 * watermark-removal actions. initView wires the click handlers, builds the player, and sets the
 * watermark overlay's visibility from purchase state and a flag in the activity-scoped
 * ResultViewModel. The player is built in initializePlayer, restarted from the beginning in
 * onResume, paused in onPause and released in onDestroy, all through the one exoPlayer field.
 * Sharing either opens ShareFileActivity on ResultActivity.videoPath directly or first writes a
 * watermarked copy, whose callback ends in handleWatermarkedVideo.
 */
package com.example.chatgpt.ui.component.result.detail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.example.chatgpt.databinding.FragmentPlayVideoResultBinding
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.gallery.dialog.DialogDeleteVideo
import com.example.chatgpt.ui.component.result.ResultActivity
import com.example.chatgpt.ui.component.result.ResultViewModel
import com.example.chatgpt.ui.component.share.ShareFileActivity
import com.example.chatgpt.utils.FileUtilsEditor
import com.example.chatgpt.utils.SubUtils
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import com.example.chatgpt.utils.watermark
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.ntduc.fileutils.deleteFiles
import com.proxglobal.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class PlayVideoResultFragment :
    BaseFragment<FragmentPlayVideoResultBinding>() {

    private var exoPlayer: ExoPlayer? = null
    /**
     * Scoped to the hosting activity, so the watermark-removed flag set here outlives this
     * fragment while that activity lives.
     */
    private val resultViewModel: ResultViewModel by activityViewModels()
    companion object {
        // The arguments Bundle stays empty; the video path is read from ResultActivity.videoPath
        // instead.
        fun newInstance(): PlayVideoResultFragment {
            val args = Bundle()
            val fragment = PlayVideoResultFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getDataBinding(): FragmentPlayVideoResultBinding =
        FragmentPlayVideoResultBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Stops and releases the player before leaving; the later stop and release in onDestroy
        // run inside a try, so a failure there is caught.
        binding.ivBack.performClick(action = {
            logFirebaseEvent("Detail_Result_Back")
            exoPlayer!!.stop()
            exoPlayer!!.release()
            binding.videoView.player = null
            activity?.onBackPressed()
        })
        binding.llShare.performClick(action = {
            logFirebaseEvent("Result_Detail_Click_Share")
            PurchaseUtils.setActionPurchase({
                // The action branch shares the original file unchanged; it returns without sharing
                // if the fragment has no context.
                ShareFileActivity.start(context ?: return@setActionPurchase, path = ResultActivity.videoPath, isVideo = true)
            }, {
                // A watermark removed with a reward ad stays off what is shared.
                if (resultViewModel.isRemoveWatermark.value == true) return@setActionPurchase ShareFileActivity.start(requireContext(), path = ResultActivity.videoPath, isVideo = true)
                binding.rlLoading.toVisible()
                // The copy is named from the editor folder plus the current millisecond time, e.g.
                // <folder>/PAW_APP_<millis>.mp4, so repeated shares get distinct files.
                val fileName =
                    context?.let { FileUtilsEditor(it).pathFolder } + "/PAW_APP_" +  System.currentTimeMillis() + ".mp4"
                val filePath = File(fileName).absolutePath
                // Both callback outcomes go through runOnUiThread before touching views; on
                // failure only the loading overlay is hidden and nothing is shared.
                watermark(
                    ResultActivity.videoPath,
                    filePath,
                    { ok -> if (ok) handleWatermarkedVideo(filePath) else activity?.runOnUiThread { binding.rlLoading.toGone() } }
                )
            })
        })
        initializePlayer()
        binding.ivDelete.performClick(action = {
            DialogDeleteVideo(requireContext(),object : DialogDeleteVideo.OnClickListener {
                override fun clickDelete() {
                    // After deletion, navigation back waits one second; activity?. skips it if the
                    // fragment was detached meanwhile.
                    requireContext().deleteFiles(
                        listOf(
                            File(ResultActivity.videoPath)
                        )
                    ) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            activity?.onBackPressed()
                        }, 1000)
                    }
                }

                override fun clickCancel() {

                }

            }).apply { setOnDismissListener { } }.show()
        })
        // A granted reward hides the overlay and records the removal in the ViewModel, which the
        // share path and the check below read.
        binding.ivCloseWatermark.performClick(action = {
            logFirebaseEvent("Watermark_Click_Remove")
            SubUtils.showRemoveWatermarkDialog(activity = requireActivity() as AppCompatActivity, showIAP = {}, onRewarded = {
                binding.rlWaterMark.toGone()
                resultViewModel.setRemoveWatermark()
            })
        })
        // The action branch hides the overlay and elseAction shows it; the reward check on the
        // next statement must come after this so elseAction cannot re-show a removed watermark.
        PurchaseUtils.setActionPurchase(
            action = {
                binding.rlWaterMark.toGone()
            },
            elseAction = {
                binding.rlWaterMark.toVisible()
            }
        )
        if (resultViewModel.isRemoveWatermark.value == true) binding.rlWaterMark.toGone()
    }


    /**
     * On the first call exoPlayer is still null, so the !! throws and the catch absorbs it before
     * a player is built.
     */
    private fun initializePlayer() {
        try {
            exoPlayer!!.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        // REPEAT_MODE_ALL loops the video and RESIZE_MODE_FILL stretches it to the view; playback
        // itself starts in onResume.
        lifecycleScope.launch(Dispatchers.Main) {
            exoPlayer!!.repeatMode = Player.REPEAT_MODE_ALL
            val mediaItem = MediaItem.fromUri(ResultActivity.videoPath)
            exoPlayer!!.setMediaItem(mediaItem)
            exoPlayer!!.prepare()
            binding.videoView.player = exoPlayer
            binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        try {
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
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Seeks to position 0 of the first item, so each return to this screen restarts the
            // video.
            exoPlayer!!.seekTo(0, 0L)
            exoPlayer!!.playWhenReady = true
            exoPlayer!!.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the loading overlay, opens sharing for the watermarked file, then finishes the hosting
     * activity.
     */
    private fun handleWatermarkedVideo(path: String) {
        activity?.runOnUiThread {
            binding.rlLoading.toGone()
            context?.let { ShareFileActivity.start(it, path = path, isVideo = true) }
            activity?.finish()
        }
    }
}
