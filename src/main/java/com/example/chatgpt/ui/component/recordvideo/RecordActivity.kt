/*
 * Turns a photo into a short video. A camera snapshot after a countdown, or a photo from
 * PhotoActivity, is uploaded through RecordViewModel with the style's value. The processed image
 * from the reply is downloaded and drawn beside the photo in rlImage, and that view is recorded
 * for VIDEO_MS. The chosen music is then muxed in and ResultActivity opens. The style and music
 * start from the intent's extras, matched against the fetched lists until the user picks others. A
 * non-premium user spends a use per processed image and is offered the reward dialog at zero.
 */
package com.example.chatgpt.ui.component.recordvideo

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.CountDownTimer
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.doOnLayout
import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import com.example.chatgpt.R
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.music.MusicModel
import com.example.chatgpt.data.dto.response.ResponseUploadFile
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.databinding.ActivityRecordVideoBinding
import com.example.chatgpt.task.DownloadTask
import com.example.chatgpt.ui.component.choose_music.BottomFragmentChooseMusic
import com.example.chatgpt.ui.component.choose_photo.PhotoActivity
import com.example.chatgpt.ui.component.choose_style.BottomFragmentChooseStyle
import com.example.chatgpt.ui.component.result.ResultActivity
import com.example.chatgpt.ui.component.sub.dialog.BuyStyleVideoDialog
import com.example.chatgpt.ui.component.sub.dialog.SeverErrorDialog
import com.example.chatgpt.ui.recorder.Recorder
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.SubUtils
import com.example.chatgpt.utils.UtilsKotlin
import com.example.chatgpt.utils.muxing
import com.example.chatgpt.utils.observe
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import com.orhanobut.hawk.Hawk
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.proxglobal.ads.AdsUtils
import com.proxglobal.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * The record screen: a photo from the camera (or the device) gets the chosen style's effect from
 * the backend, and the photo and its processed copy are recorded into a video with the chosen music.
 */
@AndroidEntryPoint
class RecordActivity : Hilt_RecordActivity(), BottomFragmentChooseMusic.OnClickMusic, BottomFragmentChooseStyle.OnClickStyle {
    private lateinit var binding: ActivityRecordVideoBinding
    private val recordViewModel: RecordViewModel by viewModels()
    /**
     * Null until a fetched style matches the intent's value or the user picks one; styleValue
     * covers the gap.
     */
    private var style: VideoType? = null
    private var music: MusicModel? = null
    private var photoPath: String? = null
    /**
     * Set only once the processed image has downloaded; ResultActivity gets "" until then.
     */
    private var resultPath: String? = null
    /**
     * Shared by the countdown and the recording, so onDestroy cancels whichever ran last.
     */
    private var timer: CountDownTimer? = null
    /**
     * Non-null only while a recording runs.
     */
    private var recorder: Recorder? = null
    private val photoChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val path = result.data?.getStringExtra(PhotoActivity.EXTRA_PATH)
        // Only an OK result that carries a path starts processing.
        if (result.resultCode == RESULT_OK && path != null) usePhoto(path)
    }

    private val styleValue: Int
        get() = style?.value ?: intent.getIntExtra(EXTRA_STYLE, 0)

    override fun initViewBinding() {
        binding = ActivityRecordVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCamera()
        addEvent()
        recordViewModel.fetchStyle()
        recordViewModel.fetchMusic()
        AdsUtils.loadBanner(this, "B_Record", binding.bannerContainer)
    }

    override fun observeViewModel() {
        // The observers apply the intent's choices only while none is set, so later emissions
        // never override a pick the user made.
        val musicId = intent.getStringExtra(EXTRA_MUSIC) ?: ""
        observe(recordViewModel.dataStyleLiveData) { resource ->
            if (style == null) resource.data?.data?.firstOrNull { it.value == styleValue }?.let(::showStyle)
        }
        observe(recordViewModel.dataMusicLiveData) { resource ->
            if (music == null) resource.data?.data?.firstOrNull { it.id == musicId }?.let(::chooseMusic)
        }
        observe(recordViewModel.uploadLiveData, ::bindUpload)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so granting the permission in system settings hides the prompt
        // on return.
        if (AppUtils.permissionGranted(this, Manifest.permission.CAMERA)) binding.layoutPermission.root.toGone()
        else binding.layoutPermission.root.toVisible()
        binding.tvLimit.text = SubUtils.usesLabel()
        PurchaseUtils.setActionPurchase({
            binding.llLimit.toGone()
            binding.ivWatermark.toGone()
        }, {
            binding.llLimit.toVisible()
            binding.ivWatermark.toVisible()
        })
    }

    override fun onDestroy() {
        timer?.cancel()
        // Stopped with an empty callback, so no music step or result screen follows a destroy
        // mid-recording.
        recorder?.stopRecord {}
        recorder?.destroy()
        super.onDestroy()
    }

    private fun initCamera() = with(binding.camera) {
        // The view never asks for permission itself; the layoutPermission prompt does. The facing
        // is stored as an ordinal of Facing, so getCamFacing must return a valid index.
        setRequestPermissions(false)
        facing = Facing.values()[AppUtils.getCamFacing(this@RecordActivity)]
        setLifecycleOwner(this@RecordActivity)
        addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                // Each snapshot gets a timestamped name in filesDir; a null file, meaning the save
                // failed, is ignored.
                result.toFile(File(filesDir, "photo_${System.currentTimeMillis()}.jpg")) { file ->
                    file?.let { usePhoto(it.path) }
                }
            }
        })
    }

    private fun addEvent() {
        binding.layoutPermission.llAllowAccess.performClick {
            AppUtils.requestPermission(this, Manifest.permission.CAMERA)
        }
        binding.ivFlip.performClick {
            // toggleFacing returns the new facing, whose ordinal is stored for the next start.
            AppUtils.setCamFacing(this, binding.camera.toggleFacing().ordinal)
        }
        binding.llStyle.performClick { openStyles() }
        binding.llActionMusic.performClick {
            BottomFragmentChooseMusic(music, this).show(supportFragmentManager, BottomFragmentChooseMusic::class.java.name)
        }
        binding.ivMinusMusic.performClick { chooseMusic(null) }
        binding.ivRecord.performClick { countDown() }
        binding.ivGallery.performClick { photoChooser.launch(Intent(this, PhotoActivity::class.java)) }
        binding.llLimit.performClick { offerUses() }
        binding.ivClose.performClick { showDiscard() }
        // Back, like the close button, goes through the discard dialog rather than leaving at
        // once.
        onBackPressedDispatcher.addCallback(this) { showDiscard() }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is read, since only the camera is requested here.
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        if (granted) binding.layoutPermission.root.toGone()
        // Refused for good: only the system settings can grant it now.
        else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            AppUtils.gotoSettingDialog(this)
        }
    }

    private fun openStyles() {
        // The sheet gets the premium state and the current style value.
        BottomFragmentChooseStyle.newInstance(SubUtils.isPremium, styleValue, this).show(supportFragmentManager, BottomFragmentChooseStyle::class.java.name)
    }

    /** The music sheet's track, added. */
    override fun onClickMusic(musicModel: MusicModel) = chooseMusic(musicModel)

    /** The style sheet's choice: a premium style that is not bought asks to be bought first. */
    override fun onClickStyle(data: VideoType) {
        // Blocked only if the style is premium, the user is not, and its id is missing from the
        // bought list stored under BUY_STYLE (empty by default).
        if (data.premium && !SubUtils.isPremium && data.id !in Hawk.get("BUY_STYLE", ArrayList<String>())) {
            BuyStyleVideoDialog(this, data, object : BuyStyleVideoDialog.BuyStyleVideoDialogListener {
                override fun onUpgrade() = SubUtils.showSub(this@RecordActivity)

                override fun onChooseOther() = openStyles()
            }).show()
        } else {
            showStyle(data)
        }
    }

    private fun showStyle(data: VideoType) {
        style = data
        binding.tvStyle.text = data.name
        Glide.with(this).load(data.url).placeholder(R.drawable.bg_item_trending).into(binding.ivStyle)
    }

    /** Takes [musicModel] for the video (none when null) and fetches it into filesDir. */
    private fun chooseMusic(musicModel: MusicModel?) {
        music = musicModel
        binding.tvNameMusic.text = musicModel?.name ?: getString(R.string.add_music)
        if (musicModel == null) {
            binding.ivMinusMusic.toGone()
            return
        }
        binding.ivMinusMusic.toVisible()
        // Downloads only when absent. The name given lacks the r_ prefix that musicFile and
        // downloadResult look for.
        if (!musicFile(musicModel).exists()) DownloadTask(this, "${musicModel.id}.mp3").execute(musicModel.url)
    }

    /** Where DownloadTask leaves a complete download of [musicModel]. */
    private fun musicFile(musicModel: MusicModel) = File(filesDir, "r_${musicModel.id}.mp3")

    private fun countDown() {
        binding.rlCountDown.toVisible()
        timer = object : CountDownTimer(COUNT_DOWN_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: 3000 ms left shows 3, and 1400 shows 2, so the display runs 3, 2, 1
                // and never 0.
                binding.tvCountDown.text = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() {
                binding.rlCountDown.toGone()
                // The snapshot comes back through onPictureTaken and then usePhoto.
                binding.camera.takePictureSnapshot()
            }
        }.start()
    }

    /** The uses dialog; a watched reward ad gives uses more. */
    private fun offerUses() = SubUtils.showRewardDialog(this, {}) {
        SubUtils.rewardUses()
        binding.tvLimit.text = SubUtils.usesLabel()
    }

    /** The photo at [path] gets the style's effect; that takes a free use unless the user is premium. */
    fun usePhoto(path: String) {
        // With no uses left, nothing uploads and photoPath keeps its old value.
        if (!SubUtils.isPremium && SubUtils.remainingUses() <= 0) return offerUses()
        photoPath = path
        Glide.with(this).load(path).into(binding.ivResult)
        upload()
    }

    private fun upload() {
        showLoading(true)
        recordViewModel.uploadFile(File(photoPath ?: return), styleValue)
    }

    private fun showLoading(show: Boolean) = listOf(binding.lottieLoading, binding.progressBar).forEach {
        if (show) it.toVisible() else it.toGone()
    }

    private fun bindUpload(resource: Resource<ResponseUploadFile>) {
        // Loading needs nothing, since upload already showed the spinner; a missing error code is
        // reported as 0.
        when (resource) {
            is Resource.Loading -> {}
            is Resource.Success -> resource.data?.let(::downloadResult)
            is Resource.DataError -> showServerError(resource.errorCode ?: 0)
        }
    }

    /** Fetches the processed image the backend made, shows it beside the photo and records them. */
    private fun downloadResult(upload: ResponseUploadFile) {
        val name = "result_${upload.id}.png"
        DownloadTask(this, name).apply {
            setProgress(object : DownloadTask.IProgress {
                override fun onProgress(progress: Int) {}

                override fun completeDownload() {
                    // The use is spent only after the processed image arrives, so failed uploads
                    // and downloads cost nothing.
                    if (!SubUtils.isPremium) SubUtils.spendUse()
                    binding.tvLimit.text = SubUtils.usesLabel()
                    resultPath = File(filesDir, "r_$name").path
                    Glide.with(this@RecordActivity).load(resultPath).into(binding.ivResult2)
                    binding.rlImage.toVisible()
                    // Waits for layout, because drawToBitmap in record needs rlImage to have a
                    // size.
                    binding.rlImage.doOnLayout { record() }
                }

                // A download failure goes through the same dialog, with code 0.
                override fun error() = showServerError(0)
            })
        }.execute(upload.url)
    }

    private fun showServerError(errorCode: Int) {
        showLoading(false)
        recordViewModel.trackingError(errorCode, styleValue, File(photoPath ?: "").name)
        SeverErrorDialog(this, object : SeverErrorDialog.SeverErrorDialogListener {
            // The retry uploads the same photo with the style chosen at that moment.
            override fun onClickOK() = upload()

            override fun onExit() {}
        }).show()
    }

    /** Records the photo and its processed copy for [VIDEO_MS], counting the time in tvTimeCount. */
    private fun record() {
        val frame: Bitmap = binding.rlImage.drawToBitmap()
        // The frame lambda returns the one bitmap drawn here on every call.
        val recorder = Recorder(this, { frame }, {})
        this.recorder = recorder
        recorder.initRecorder()
        recorder.startRecord(binding.rlImage)
        binding.tvTimeCount.toVisible()
        timer = object : CountDownTimer(VIDEO_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows elapsed time: with 3000 ms left, 2000 ms have passed.
                binding.tvTimeCount.text = UtilsKotlin().formatAsTime(VIDEO_MS - millisUntilFinished)
            }

            override fun onFinish() {
                binding.tvTimeCount.toGone()
                // Cleared before stopping, so onDestroy cannot stop or destroy this recorder a
                // second time.
                this@RecordActivity.recorder = null
                // stopRecord hands the video's path to addMusic.
                recorder.stopRecord(::addMusic)
                recorder.destroy()
            }
        }.start()
    }

    /** Puts the chosen music under the recorded [video]. */
    private fun addMusic(video: String) {
        val audio = music?.let(::musicFile)
        // Music that is unset or not downloaded yet leaves the video silent.
        if (audio == null || !audio.exists()) return showVideo(video)
        val output = File(File(video).parentFile, "music_${File(video).name}").path
        // The callback is moved onto the UI thread; if muxing fails, the silent video is shown
        // instead.
        muxing(audio.path, video, output) { ok -> runOnUiThread { showVideo(if (ok) output else video) } }
    }

    private fun showVideo(video: String) {
        showLoading(false)
        ResultActivity.start(this, video, photoPath ?: "", resultPath ?: "")
        // Finishing means Back on the result screen skips this one.
        finish()
    }

    private fun showDiscard() {
        var dialog: DialogDiscardVideo? = null
        dialog = DialogDiscardVideo(this, object : DialogDiscardVideo.OnClickListener {
            override fun clickDelete() {
                // Only what this screen made: a photo from the device stays.
                listOfNotNull(photoPath, resultPath).filter { it.startsWith(filesDir.path) }.forEach { File(it).delete() }
                dialog?.dismiss()
                finish()
            }

            override fun clickCancel() {}
        })
        dialog.show()
    }

    companion object {
        private const val EXTRA_STYLE = "style"
        private const val EXTRA_MUSIC = "music_id"
        /**
         * The countdown lasts 3 s, with ticks every second.
         */
        private const val COUNT_DOWN_MS = 3000L
        const val VIDEO_MS = 5000L

        /** Opens the record screen with the style of value [style] and the music [musicId] chosen. */
        fun start(context: Context, style: Int, musicId: String = "") {
            context.startActivity(
                Intent(context, RecordActivity::class.java).putExtra(EXTRA_STYLE, style).putExtra(EXTRA_MUSIC, musicId)
            )
        }
    }
}
