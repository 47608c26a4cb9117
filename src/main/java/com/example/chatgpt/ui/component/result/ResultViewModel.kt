package com.example.chatgpt.ui.component.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.chatgpt.data.DataRepositorySource
import com.example.chatgpt.ui.base.BaseViewModel
import kotlinx.coroutines.launch

/** The result screen's state: whether the user has had the watermark removed; and the user's rating. */
class ResultViewModel(private val dataRepositoryRepository: DataRepositorySource) : BaseViewModel() {
    val isRemoveWatermark = MutableLiveData(false)

    fun setRemoveWatermark() {
        isRemoveWatermark.value = true
    }

    /** Tells the backend that the user liked the result [filename]. */
    fun like(filename: String) {
        viewModelScope.launch { dataRepositoryRepository.postSubmit(true, filename).collect {} }
    }

    /** Reports the user's [feedback] on a result they disliked. */
    fun dislike(feedback: String) {
        viewModelScope.launch { dataRepositoryRepository.trackingError(ERROR_DISLIKE, 0, 0, feedback).collect {} }
    }

    companion object {
        /** The error type of a result the user disliked. */
        const val ERROR_DISLIKE = 2
    }
}
