package com.example.chatgpt.ui.component.recordvideo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.chatgpt.data.DataRepositorySource
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.response.ResponseMusic
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.response.ResponseUploadFile
import com.example.chatgpt.ui.base.BaseViewModel
import com.example.chatgpt.ui.component.main.MainViewModel
import com.example.image.FolderImage
import kotlinx.coroutines.launch
import java.io.File

/**
 * The record screen's data: the styles and music tracks to choose from, the device's photos to
 * choose from, and the photo's upload.
 */
class RecordViewModel(private val dataRepositoryRepository: DataRepositorySource) : BaseViewModel() {
    val dataStyleLiveData = MutableLiveData<Resource<ResponseStyle>>()
    val dataMusicLiveData = MutableLiveData<Resource<ResponseMusic>>()
    val uploadLiveData = MutableLiveData<Resource<ResponseUploadFile>>()
    val folderLiveData = MutableLiveData<MutableList<FolderImage>>()

    /** The device's image folders, for the photo chooser. */
    fun loadCategoryImage() {
        viewModelScope.launch {
            dataRepositoryRepository.loadCategoryImage().collect { folderLiveData.value = it }
        }
    }

    fun fetchStyle() {
        viewModelScope.launch {
            dataRepositoryRepository.fetchStyle(MainViewModel.STYLE_PATH).collect { dataStyleLiveData.value = it }
        }
    }

    fun fetchMusic() {
        viewModelScope.launch {
            dataRepositoryRepository.fetchMusic().collect { dataMusicLiveData.value = it }
        }
    }

    /** Uploads [photo] for the effect of [style]: the backend keeps it as "<style>/<file name>". */
    fun uploadFile(photo: File, style: Int) {
        viewModelScope.launch {
            dataRepositoryRepository.uploadFile(UPLOAD_PATH, "$style/${photo.name}", photo).collect { uploadLiveData.value = it }
        }
    }

    /** Reports that the effect of [style] failed on [filename] with [errorCode]. */
    fun trackingError(errorCode: Int, style: Int, filename: String) {
        viewModelScope.launch {
            dataRepositoryRepository.trackingError(ERROR_UPLOAD, errorCode, style, filename).collect {}
        }
    }

    companion object {
        const val UPLOAD_PATH = "api/upload"

        /** The error type of a failed upload. */
        const val ERROR_UPLOAD = 1
    }
}
