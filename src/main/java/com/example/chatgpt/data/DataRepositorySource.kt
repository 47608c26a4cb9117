/*
 * Declares the data operations the app depends on, with no implementation here. Most calls are
 * suspend functions that return a Flow of Resource, so callers collect results over time and tell
 * success from a coded error. There are a few exceptions: loadCategoryImage emits plain lists,
 * fetchVideoLocal returns a single Resource, and writeTemplateCache is a plain blocking call with
 * no result.
 */
package com.example.chatgpt.data

import com.example.chatgpt.data.dto.pawpatrol.TokenResponse
import com.example.chatgpt.data.dto.response.ResponseMusic
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.response.ResponseUploadFile
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.image.FolderImage
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.io.File

interface DataRepositorySource {
    suspend fun loadCategoryImage(): Flow<MutableList<FolderImage>>

    suspend fun addToFavourite(value: String): Flow<Resource<Boolean>>
    suspend fun removeFromFavourite(value: String): Flow<Resource<Boolean>>
    suspend fun isFavourite(value: String): Flow<Resource<Boolean>>

    /**
     * One of two uploadFile overloads; this one takes an extra header string and the other omits
     * it, so implementations must handle both forms.
     */
    suspend fun uploadFile(
        urlUploadFile: String,
        path: String,
        inputFile: File,
        header: String
    ): Flow<Resource<ResponseUploadFile>>

    suspend fun uploadFile(urlUploadFile: String, path: String, inputFile: File)
            : Flow<Resource<ResponseUploadFile>>

    suspend fun fetchStyle(
        url: String
    ): Flow<Resource<ResponseStyle>>

    /**
     * The payload type is nullable, so a Success may still carry null video data.
     */
    suspend fun fetchVideo(msisdn: String
    ): Flow<Resource<ResponseVideo?>>

    /**
     * Returns one Resource directly rather than a Flow, so the caller gets a single result for the
     * given file.
     */
    suspend fun fetchVideoLocal(
        inputFile: File
    ): Resource<ResponseVideo>

    suspend fun fetchMusic(
    ): Flow<Resource<ResponseMusic>>

    suspend fun postSubmit(
        isVisible: Boolean,
        filename: String
    ): Flow<Resource<ResponseBody>>

    suspend fun trackingError(
        error_type: Int,
        error_code: Int,
        template_type: Int,
        filename: String
    ): Flow<Resource<ResponseBody>>

    suspend fun genToken(
        body: RequestBody
    ): Flow<Resource<TokenResponse>>

    fun writeTemplateCache(file: File, data: String?)
}
