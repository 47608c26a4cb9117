package com.example.chatgpt.ui.component.recordvideo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.chatgpt.data.DataRepositorySource
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.response.ResponseMusic
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.ui.base.BaseViewModel
import com.example.chatgpt.ui.component.main.MainViewModel
import kotlinx.coroutines.launch

/** The record screen's data: the styles and the music tracks to choose from. */
class RecordViewModel(private val dataRepositoryRepository: DataRepositorySource) : BaseViewModel() {
    val dataStyleLiveData = MutableLiveData<Resource<ResponseStyle>>()
    val dataMusicLiveData = MutableLiveData<Resource<ResponseMusic>>()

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
}
