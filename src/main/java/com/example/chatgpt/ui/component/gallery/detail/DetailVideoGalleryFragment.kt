/*
 * Plays one video file in a looping ExoPlayer, with a seek bar that both follows and controls the
 * playback position. initView first rebuilds the file from the arguments if needed, then builds
 * the player, then wires the seek bar. The player listener starts a handler loop that copies the
 * position into the seek bar every 30 ms. Lifecycle callbacks pause the player in onPause, restart
 * it from the start in onResume, and release it in onDestroy.
 */
package com.example.chatgpt.ui.component.gallery.detail

import android.os.Handler
import android.view.View
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.example.chatgpt.data.dto.file.MyFile
import com.example.chatgpt.databinding.FragmentDetailVideoGalleryBinding
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.example.chatgpt.ui.base.BaseFragment

@AndroidEntryPoint
class DetailVideoGalleryFragment : BaseFragment<FragmentDetailVideoGalleryBinding>() {
    /**
     * Replaced on every initializePlayer call and null before initView runs; the lifecycle methods
     * catch the exception that `!!` throws in that case.
     */
    private var exoPlayer: ExoPlayer? = null
    private var dataFile: MyFile? = null
    private var handler: Handler? = null
    private var instance: DetailVideoGalleryFragment? = null
    /**
     * Reposts itself every 30 ms until onDestroy clears the handler. Progress is in milliseconds,
     * which matches the max of duration in milliseconds set by the listener.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            binding.sbPlay.progress = exoPlayer?.currentPosition?.toInt()!!
            handler?.postDelayed(this, 30)
        }
    }

    private fun initializePlayer() {
        try {
            // Stops any earlier player before a new one is built; on the first call exoPlayer is
            // null, and the catch swallows the exception.
            exoPlayer!!.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        // The listener, media item and view binding are set inside a coroutine on the main
        // dispatcher, while the click listener below is attached directly.
        lifecycleScope.launch(Dispatchers.Main) {
            exoPlayer!!.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // The seek bar max is reset on each transition into playing, because the
                    // duration is read from the player at that moment.
                    if (isPlaying) {
                        binding.sbPlay.max = exoPlayer?.duration?.toInt()!!
                        updateProgress()
                        binding.ivPlay.visibility = View.GONE
                    } else {
                        // The icon is shown only when playback is wanted but not happening, and
                        // hidden once playWhenReady is false.
                        if (exoPlayer!!.playWhenReady) {
                            binding.ivPlay.visibility = View.VISIBLE
                        } else {
                            binding.ivPlay.visibility = View.GONE
                        }

                    }
                }

            })
            val media = MediaItem.fromUri(dataFile?.data!!)
            exoPlayer!!.setMediaItem(media)
            // REPEAT_MODE_ALL loops the single item without end.
            exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
            exoPlayer?.playWhenReady=true
            binding.videoView.player = exoPlayer
            exoPlayer!!.prepare()
        }
        binding.videoView.setOnClickListener {
            if (exoPlayer!!.isPlaying) {
                exoPlayer?.pause()
                binding.ivPlay.toVisible()
            } else {
                exoPlayer?.play()
                binding.ivPlay.toGone()
            }
        }
    }

    private fun setPath(dataFile: MyFile) {
        this.dataFile = dataFile
        // Kept in the arguments too, which a fragment that the system recreates is given.
        arguments = bundleOf(KEY_PATH to dataFile.data)
    }

    private fun updateProgress() {
        // Only one progress loop ever starts. The handler stays non-null afterwards, so later play
        // transitions keep using the running loop.
        if (handler != null) return
        handler = Handler()
        handler?.postDelayed(progressRunnable, 0)
    }


    override fun initView() {
        super.initView()
        // When the fragment is recreated, dataFile is null, so the path is read back from the
        // arguments that setPath stored.
        if (dataFile == null) dataFile = MyFile(data = arguments?.getString(KEY_PATH))
        initializePlayer()
        binding.sbPlay.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek the player. Updates from progressRunnable have fromUser
                // false, so they do not seek back into the player.
                if (fromUser) {
                    exoPlayer?.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
    }

    /**
     * Creates a fragment on the first call and stores it in this object's instance field, then
     * hands it the file on every call.
     */
    fun instance(file: MyFile): DetailVideoGalleryFragment {
        if (instance == null) {
            instance = DetailVideoGalleryFragment()
        }
        instance!!.setPath(file)
        return instance!!
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The progress loop's callbacks are removed first, so it stops posting before the
            // player is released.
            handler?.removeCallbacksAndMessages(null)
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
            // Every resume restarts the video from position 0 of window 0.
            exoPlayer!!.seekTo(0, 0)
            exoPlayer!!.playWhenReady = true
            exoPlayer!!.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getDataBinding(): FragmentDetailVideoGalleryBinding =
        FragmentDetailVideoGalleryBinding.inflate(layoutInflater)

    companion object {
        private const val KEY_PATH = "path"
    }

}
