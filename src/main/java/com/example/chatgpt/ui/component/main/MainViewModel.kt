/*
 * Holds the home's data in LiveData. fetchVideo and fetchStyle each launch a coroutine in
 * viewModelScope that collects a repository flow into their LiveData. With fromCache, fetchVideo
 * first posts the list read from template_cache.json in filesDir, then writes every successful
 * fetch back to that file. No fetch starts until a caller asks.
 */
package com.example.chatgpt.ui.component.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.chatgpt.App
import com.example.chatgpt.data.DataRepositorySource
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.ui.base.BaseViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** The home's data: the trending videos and the styles, from the backend. */
class MainViewModel(private val dataRepositoryRepository: DataRepositorySource) : BaseViewModel() {
    val dataVideoLiveData = MutableLiveData<Resource<ResponseVideo>?>()
    val dataStyleLiveData = MutableLiveData<Resource<ResponseStyle>?>()

    /**
     * Null while App.instance is null; caching is then skipped for both reading and writing.
     */
    private val templateCache: File?
        get() = App.instance?.let { File(it.filesDir, "template_cache.json") }

    /**
     * Fetches the trending videos; with [fromCache], the list kept from the last fetch is shown
     * first. Each list fetched is kept for that.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchVideo(fromCache: Boolean = false) {
        viewModelScope.launch {
            val cache = templateCache
            if (fromCache && cache != null) {
                // Read on Dispatchers.IO; a result that is not Success is dropped and the fetch
                // goes on.
                val cached = withContext(Dispatchers.IO) { dataRepositoryRepository.fetchVideoLocal(cache) }
                if (cached is Resource.Success) dataVideoLiveData.value = cached
            }
            // Every state the repository emits is posted, Loading and errors included, so a failed
            // fetch replaces a cached list on screen.
            dataRepositoryRepository.fetchVideo("").collect { resource ->
                val data = resource.data
                if (resource is Resource.Success && data != null && cache != null) {
                    // The cache is written on IO before the value is set, and setting resumes on
                    // viewModelScope's main dispatcher, where setting a LiveData value is allowed.
                    withContext(Dispatchers.IO) { dataRepositoryRepository.writeTemplateCache(cache, Gson().toJson(data)) }
                }
                dataVideoLiveData.value = resource as Resource<ResponseVideo>
            }
        }
    }

    fun fetchStyle() {
        viewModelScope.launch {
            // Each emission replaces the previous value, so observers see Loading before the final
            // result.
            dataRepositoryRepository.fetchStyle(STYLE_PATH).collect { dataStyleLiveData.value = it }
        }
    }

    companion object {
        /** The styles' path on the backend. */
        const val STYLE_PATH = "api/styles"
    }
}
