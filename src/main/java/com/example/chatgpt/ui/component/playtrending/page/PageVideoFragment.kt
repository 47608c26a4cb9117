/*
 * Shows one trending video page. It reads a position and a VideoModel from its arguments, fills in
 * the name, description, like count, style image and premium badge, and builds an ExoPlayer that
 * loops the video. The media source is built on the IO dispatcher and handed back to the main
 * thread to prepare. Playback follows the lifecycle: onResume plays only when
 * PlayTrendingFragment.currentIndex equals this page's position, onPause freezes a thumbnail and
 * pauses, and onDestroy releases the player. The style and create buttons pass the model to a
 * listener that every page shares through the companion object.
 */
package com.example.chatgpt.ui.component.playtrending.page

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.TextureView
import com.bumptech.glide.Glide
import com.example.chatgpt.R
import com.example.chatgpt.data.cache.ExoDataSourceManager
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.databinding.LayoutPlayVideoBinding
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.playtrending.PlayTrendingFragment
import com.example.chatgpt.utils.formatSize
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toInvisible
import com.example.chatgpt.utils.toVisible
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.lifecycle.lifecycleScope
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PageVideoFragment : BaseFragment<LayoutPlayVideoBinding>() {

    companion object {
        /**
         * Arguments go in a Bundle so they survive fragment recreation; initView reads them back
         * under the same "pos" and "model" keys.
         */
        fun newInstance(pos: Int, trendingModel: VideoModel) =
            PageVideoFragment().apply {
                arguments = Bundle().apply {
                    putInt("pos", pos)
                    putParcelable("model", trendingModel)
                }
            }

        /**
         * Lives in the companion, so one listener serves every page instance and stays set until
         * it is replaced or cleared with null.
         */
        private var onClickItemListener: ((VideoModel) -> Unit)? = null

        fun getOnClickItemListener(): ((VideoModel) -> Unit)? = onClickItemListener

        fun setOnClickItemListener(event: ((VideoModel) -> (Unit))?) {
            onClickItemListener = event
        }

    }

    override fun addEvent() {
        super.addEvent()
        // The like button only logs an event; the shown count is not changed.
        binding.llFavorite.performClick {
            logFirebaseEvent("Trending_Click_Like")
        }
        binding.llStyle.performClick {
            logFirebaseEvent("Trending_Click_Filter")
            trendingModel?.let { onClickItemListener?.invoke(it) }
        }
        binding.llCreateYours.performClick {
            logFirebaseEvent("Trending_Click_Create")
            trendingModel?.let { onClickItemListener?.invoke(it) }
        }
        binding.llTryNow.performClick {
            logFirebaseEvent("Trending_Click_Create")
            trendingModel?.let { onClickItemListener?.invoke(it) }
        }
        // Tapping anywhere on the page pauses and shows the play icon while playing; otherwise it
        // resumes and hides the icon.
        binding.root.setOnClickListener {
            if (videoPlayer?.isPlaying == true) {
                videoPlayer?.playWhenReady = false
                videoPlayer?.pause()
                binding.ivPlay.toVisible()
            } else {
                videoPlayer?.playWhenReady = true
                videoPlayer?.play()
                binding.ivPlay.toGone()
            }
        }
    }

    private var position = 0
    private var trendingModel: VideoModel? = null
    private var videoPlayer: SimpleExoPlayer? = null
    private var listener: Player.Listener? = null

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun initView() {
        super.initView()
        position = arguments?.getInt("pos") ?: 0
        trendingModel = arguments?.getParcelable<VideoModel>("model")
        trendingModel?.let {
            binding.tvNameTrending.text = it.name
            binding.tvDescriptionTrending.text = it.description
            // With no like count, a random value from 100,000 up to 4,999,999 is shown (the upper
            // bound is exclusive), so it changes each time the view is created.
            if (it.like != null) {
                binding.tvFavorite.text = formatSize(it.like!!)
            } else {
                binding.tvFavorite.text = formatSize(Random.nextLong(100000, 5000000))
            }
            context?.let { context ->
                Glide.with(context).load(trendingModel!!.videoType.url)
                    .placeholder(R.drawable.ic_logo_splash)
                    .error(R.drawable.ic_logo_splash)
                    .into(binding.ivStyle)
            }
            binding.tvStyle.text = trendingModel!!.videoType.name
            if (trendingModel!!.videoType.premium) {
                binding.ivPremium.toVisible()
            } else {
                binding.ivPremium.toGone()
            }
            // Remote config chooses which call-to-action button is shown
            val config = FirebaseRemoteConfig.getInstance()
            // A value of 1 shows Create Yours and any other number shows Try Now. Invisible rather
            // than gone keeps the layout space of the hidden button.
            when (config.getString("config_text_create").toInt()) {
                1 -> {
                    binding.llTryNow.toInvisible()
                    binding.llCreateYours.toVisible()
                }
                else -> {
                    binding.llTryNow.toVisible()
                    binding.llCreateYours.toInvisible()
                }
            }

            videoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
            // The loading animation is shown while buffering and hidden once ready or ended; on
            // end the player seeks back to the start.
            listener = object : Player.Listener {
                @Deprecated("Deprecated in Java")
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)
                    if (playbackState == Player.STATE_READY) {
                        binding.lottieLoading.toGone()
                    } 
                    if (playbackState == Player.STATE_ENDED) {
                        binding.lottieLoading.toGone()
                        videoPlayer!!.seekTo(0L)
                    } 
                    if (playbackState == Player.STATE_BUFFERING) {
                        binding.lottieLoading.toVisible()
                    }
                }
            }
            videoPlayer?.addListener(listener!!)
            videoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
            binding.playerView.player = videoPlayer
            // Prepares without auto-play, leaving onResume to decide whether this page starts.
            playVideo(false)
        }
    }

    override fun getDataBinding(): LayoutPlayVideoBinding =
        LayoutPlayVideoBinding.inflate(layoutInflater)

    private fun playVideo(isAutoPlay: Boolean = false) {
        // Caching is requested for the same model before its media source is built.
        ExoDataSourceManager.getInstance().cache(trendingModel!!, 30)
        videoPlayer?.playWhenReady = isAutoPlay
        // The source is built off the main thread, but the player is only touched on Main because
        // ExoPlayer must be used from its application thread; passing true resets the playback
        // position.
        lifecycleScope.launch(Dispatchers.IO) {
            val videoSource = ExoDataSourceManager.getInstance().toMediaSource(trendingModel!!)
            withContext(Dispatchers.Main) {
                videoPlayer?.setMediaSource(videoSource, true)
                videoPlayer?.prepare()
            }
        }
    }

    private fun setVideoThumbnail() {
        // The cast expects the player view to render into a TextureView, whose bitmap captures the
        // current frame so the page can show a still image.
        binding.ivThumb.setImageBitmap((binding.playerView.videoSurfaceView as TextureView).bitmap)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The listener is removed before release so no state callbacks reach the binding; any
            // exception during teardown is ignored.
            videoPlayer?.removeListener(listener!!)
            videoPlayer?.stop()
            videoPlayer?.release()
            videoPlayer = null
        } catch (_: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        binding.lottieLoading.toVisible()
        // The frame is captured before pausing, while the surface still holds the last rendered
        // image.
        setVideoThumbnail()
        videoPlayer?.playWhenReady = false
        videoPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.ivPlay.toGone()
        binding.lottieLoading.toGone()
        binding.ivThumb.toGone()
        // Only the page at the pager's current index plays, so neighbouring pages stay paused.
        // Past 1000 ms, seeking to 0 with playWhenReady already true restarts from the beginning;
        // otherwise play resumes where it was.
        if (PlayTrendingFragment.currentIndex == position) {
            videoPlayer?.playWhenReady = true
            if ((videoPlayer?.currentPosition ?: 0L) > 1000L) {
                videoPlayer?.seekTo(0L)
            } else {
                videoPlayer?.play()
            }
        } else {
            videoPlayer?.playWhenReady = false
            videoPlayer?.pause()
        }
    }
}
