/*
 * Loads image folders through RecordViewModel once the read permission is granted, and shows one
 * folder's photos at a time in rvMedia. Tapping a folder in the drop-down hides the drop-down and
 * switches the grid. Tapping a photo only records it in selected, which every folder switch
 * clears. Each folderLiveData update refills the folder list and opens the first folder.
 */
package com.example.chatgpt.ui.component.choose_photo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.example.chatgpt.R
import com.example.chatgpt.databinding.ActivityPhotoBinding
import com.example.chatgpt.ui.component.choose_photo.adapter.FolderImageAdapter
import com.example.chatgpt.ui.component.choose_photo.adapter.PhotoAdapter
import com.example.chatgpt.ui.component.recordvideo.RecordViewModel
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.observe
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import com.example.image.FolderImage
import com.example.image.Photo
import com.proxglobal.ads.AdsUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks one photo from the device's image folders; Next hands its path back to the caller
 * ([EXTRA_PATH] in the result).
 */
@AndroidEntryPoint
class PhotoActivity : Hilt_PhotoActivity() {
    private lateinit var binding: ActivityPhotoBinding
    /**
     * viewModels() uses this activity's default factory, which Hilt_PhotoActivity overrides.
     */
    private val recordViewModel: RecordViewModel by viewModels()
    private lateinit var photoAdapter: PhotoAdapter
    private lateinit var folderAdapter: FolderImageAdapter
    private var selected: Photo? = null

    /**
     * API 33 (TIRAMISU) and later ask for READ_MEDIA_IMAGES; older devices ask for
     * READ_EXTERNAL_STORAGE.
     */
    private val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    override fun initViewBinding() {
        binding = ActivityPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        photoAdapter = PhotoAdapter(mutableListOf(), this)
        photoAdapter.callback = object : PhotoAdapter.ICallBack {
            override fun onClickItem(photo: Photo) {
                selected = photo
            }
        }
        binding.rvMedia.adapter = photoAdapter
        folderAdapter = FolderImageAdapter(mutableListOf(), this)
        folderAdapter.callback = object : FolderImageAdapter.ICallBack {
            override fun onClickItem(folderImage: FolderImage) {
                // The drop-down is hidden first, then the grid switches to the tapped folder.
                binding.frFolder.toGone()
                showFolder(folderImage)
            }
        }
        binding.rvFolder.adapter = folderAdapter
        binding.btPickFolder.performClick { toggleFolders() }
        binding.ivPop.performClick { toggleFolders() }
        binding.btBack.performClick { finish() }
        binding.llNext.performClick {
            val photo = selected
            // Next with nothing picked shows a toast and keeps the screen open.
            if (photo == null) {
                Toast.makeText(this, R.string.msg_choose_photo, Toast.LENGTH_SHORT).show()
                return@performClick
            }
            setResult(RESULT_OK, Intent().putExtra(EXTRA_PATH, photo.path))
            finish()
        }
        AdsUtils.loadNativeAds(this, binding.frAd, "N_Photo")
        // When the permission is already granted, folders load now; otherwise loading waits for
        // onRequestPermissionsResult.
        if (AppUtils.permissionGranted(this, permission)) recordViewModel.loadCategoryImage()
        else AppUtils.requestPermission(this, permission)
    }

    override fun observeViewModel() {
        observe(recordViewModel.folderLiveData) { folders ->
            folderAdapter.mList = folders
            folderAdapter.notifyDataSetChanged()
            // Opens the first folder; an empty folder list gives showFolder(null), which shows the
            // empty view.
            showFolder(folders.firstOrNull())
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as when the request is cancelled, makes firstOrNull null, which
        // is not PERMISSION_GRANTED, so the empty gallery shows. The request code is not checked.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) recordViewModel.loadCategoryImage()
        else showFolder(null)
    }

    private fun toggleFolders() {
        if (binding.frFolder.visibility == View.VISIBLE) binding.frFolder.toGone() else binding.frFolder.toVisible()
    }

    /** Shows the photos of [folder], none selected; the empty view when there are none. */
    private fun showFolder(folder: FolderImage?) {
        selected = null
        // Clearing the flags keeps the grid in step with selected being reset, so a photo tapped
        // earlier does not look chosen after switching back.
        folder?.mediaList?.forEach { it.isSelected = false }
        binding.tvTitle.text = folder?.folderName ?: getString(R.string.gallery)
        // Example: showFolder(null) sets the title to the gallery string and an empty list, so
        // viewEmpty becomes visible.
        photoAdapter.mList = folder?.mediaList ?: mutableListOf()
        photoAdapter.notifyDataSetChanged()
        if (photoAdapter.mList.isEmpty()) binding.viewEmpty.toVisible() else binding.viewEmpty.toGone()
    }

    companion object {
        /** The picked photo's file path, in the result. */
        const val EXTRA_PATH = "path"
    }
}
