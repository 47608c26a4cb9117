package com.example.chatgpt.ui.component.result

import androidx.lifecycle.MutableLiveData
import com.example.chatgpt.data.DataRepositorySource
import com.example.chatgpt.ui.base.BaseViewModel

/** The result screen's state: whether the user has had the watermark removed. */
class ResultViewModel(dataRepositoryRepository: DataRepositorySource) : BaseViewModel() {
    val isRemoveWatermark = MutableLiveData(false)

    fun setRemoveWatermark() {
        isRemoveWatermark.value = true
    }
}
