/*
 * Shows a bottom sheet listing music tracks from the activity-scoped record view model, previews
 * one track at a time and hands the chosen track to a listener. The list flows from
 * dataMusicLiveData through bindDataMusic into bindData, which also preselects the track passed in
 * as music. Play taps start playMusic on a new background thread, while the close and add buttons,
 * onStop and onDestroy silence it through stopPlayer. mediaPlayer and positionPlay are shared
 * between the main thread and those worker threads, and onStop and onDestroy expect onViewCreated
 * to have set adapterMusic.
 */
package com.example.chatgpt.ui.component.choose_music

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.example.chatgpt.R
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.music.MusicModel
import com.example.chatgpt.data.dto.response.ResponseMusic
import com.example.chatgpt.databinding.LayoutBottomMusicBinding
import com.example.chatgpt.ui.component.choose_music.adapter.MusicAdapter
import com.example.chatgpt.ui.component.recordvideo.RecordViewModel
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.observe
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import com.google.ads.pro.base.NativeAds
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class BottomFragmentChooseMusic(var music: MusicModel? = null, var listener: OnClickMusic? = null) :
    Hilt_BottomFragmentChooseMusic() {
    private var binding: LayoutBottomMusicBinding? = null
    /**
     * Scoped to the host activity, so the music list loaded there is observed here without another
     * request.
     */
    private val recordViewModel: RecordViewModel by activityViewModels()
    private var adapterMusic: MusicAdapter? = null

    /**
     * Volatile so that a player assigned on a worker thread is seen by stop calls on the main
     * thread.
     */
    @Volatile
    private var mediaPlayer: MediaPlayer? = null
    private var nativeAds: NativeAds<*>? = null

    /**
     * The row chosen for adding, set by item taps or by preselection in bindData; it is kept apart
     * from the row being previewed.
     */
    private var musicModel: MusicModel? = null
    /**
     * Adapter position of the previewing row, or -1 when nothing plays; each play tap compares
     * against it to toggle.
     */
    private var positionPlay: Int = -1

    interface OnClickMusic {
        fun onClickMusic(musicModel: MusicModel)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Recreated by the system through the no-argument constructor, the sheet reports to its host.
        if (listener == null) listener = context as? OnClickMusic
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBottomMusicBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroy() {
        nativeAds?.destroyAds()
        super.onDestroy()
        // Stopping before release ends playback, and release frees the player's resources once the
        // sheet is gone.
        stopPlayer()
        mediaPlayer?.release()
        adapterMusic!!.setPlayingItem(-1)
    }

    override fun onStop() {
        super.onStop()
        stopPlayer()
        adapterMusic!!.setPlayingItem(-1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches no longer dismiss the sheet, so it closes only through
        // ivClose or tvAdd, and both stop the preview first.
        this.isCancelable = false
        observe(recordViewModel.dataMusicLiveData, ::bindDataMusic)
        adapterMusic = MusicAdapter(requireContext())
        binding!!.rcvMusic.adapter = adapterMusic
        adapterMusic!!.setOnClickItemListener { position, musicModel ->
            this.musicModel = musicModel
        }
        adapterMusic!!.setOnClickPlayListener { position, musicModel ->
            if (positionPlay == position && mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    stopPlayer()
                    positionPlay = -1
                    adapterMusic!!.setPlayingItem(positionPlay)
                    return@setOnClickPlayListener
                }
            }
            positionPlay = position
            adapterMusic!!.setPlayingItem(position)
            // prepare() blocks and may stream from the network, so playback is set up off the main
            // thread.
            object : Thread() {
                override fun run() {
                    playMusic(this@BottomFragmentChooseMusic, musicModel)
                }
            }.start()
        }

        binding!!.ivClose.performClick {
            logFirebaseEvent("Sound_Click_Escape")
            stopPlayer()
            dismiss()
        }
        binding!!.tvAdd.performClick {
            logFirebaseEvent("Sound_Click_Add")
            stopPlayer()
            if (musicModel != null) {
                listener?.onClickMusic(musicModel!!)
                Toast.makeText(
                    context, getString(R.string.add_audio_successfully),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.msg_choose_music),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The sheet closes whether or not a track was chosen.
            dismiss()

        }
    }

    // Plays the downloaded copy in filesDir if present, otherwise streams the track's URL. One call
    // runs at a time, so a quick second tap waits for the first and then releases its player.
    @Synchronized
    private fun playMusic(fragment: BottomFragmentChooseMusic, musicModel: MusicModel) {
        // The old player is released, playing or not, before a new one is made.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        // A complete download carries the "r_" prefix that DownloadTask gives it.
        val musicFile = File(fragment.context?.filesDir, "r_${musicModel.id}.mp3")
        var source = musicModel.url
        // length() is 0 for a missing file as well as an empty one, so either case streams from
        // the URL.
        if (musicFile.length() > 0) {
            source = musicFile.path
        } else {
            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
        try {
            mediaPlayer!!.setDataSource(source)
            mediaPlayer!!.prepare()
            mediaPlayer!!.isLooping = true
            // A sheet that stopped while the track was prepared stays silent.
            if (fragment.isResumed) mediaPlayer!!.start()
        } catch (e: Exception) {
            e.printStackTrace()
            // A track that cannot be played: its player goes, its row shows play again and the
            // user is told.
            mediaPlayer?.release()
            mediaPlayer = null
            // Adapter updates and toasts must run on the main thread, not the worker thread that
            // failed.
            fragment.activity?.runOnUiThread {
                positionPlay = -1
                adapterMusic?.setPlayingItem(positionPlay)
                Toast.makeText(fragment.context, R.string.msg_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Stops the preview; a player that was never prepared has nothing to stop. */
    private fun stopPlayer() {
        try {
            mediaPlayer?.stop()
        } catch (e: IllegalStateException) {
        }
    }

    private fun bindDataMusic(resource: Resource<ResponseMusic>?) {
        // Loading and error states are ignored, so the loading animation stays until a Success
        // carrying data arrives.
        when (resource) {
            is Resource.Success -> {
                resource.data?.let {
                    bindData(it)
                }
            }

            else -> {}
        }


    }

    private fun bindData(music: ResponseMusic) {
        binding!!.lottieLoading.toGone()
        var mData = music.data as ArrayList<MusicModel>
        if (this.music != null) {
            // The loop does not stop at a match, so with duplicate ids the last matching model
            // becomes musicModel.
            for (model in mData) {
                if (model.id == this.music?.id) {
                    musicModel = model
                    adapterMusic?.positionChoose = mData.indexOf(model)
                }
            }
        }
        // positionChoose is set before the data arrives, so the preselected row shows as chosen
        // when rows are bound.
        adapterMusic!!.updateData(mData)
    }

}
