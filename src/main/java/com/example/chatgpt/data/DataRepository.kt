/*
 * Serves the app's data as coroutine flows or plain values. Network calls share one OkHttp client
 * and one Moshi instance; favourites and device images go through LocalData. Each network call
 * builds its request inside a flow that first emits Loading and runs on the IO dispatcher. execute
 * then sends the request and turns the outcome into Success or a DataError holding NETWORK_ERROR
 * or SERVER_ERROR. JSON answers are parsed into the named class, while submit and tracking keep
 * the raw body.
 */
package com.example.chatgpt.data

import com.example.chatgpt.data.dto.pawpatrol.TokenResponse
import com.example.chatgpt.data.dto.response.ResponseMusic
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.response.ResponseUploadFile
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.data.error.NETWORK_ERROR
import com.example.chatgpt.data.error.SERVER_ERROR
import com.example.chatgpt.data.local.LocalData
import com.example.chatgpt.utils.AppUtils
import com.example.image.FolderImage
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.File
import java.io.IOException

/**
 * The app's data: lists, uploads and reports go to the backend over HTTP (JSON), favourites and
 * the template cache stay on the device. Relative URLs are resolved against the backend setting.
 */
class DataRepository(private val localData: LocalData) : DataRepositorySource {
    private val client = OkHttpClient()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Uses normal relative resolution: "api/music" lands under v1 when the base ends in "v1/", but
     * replaces that segment when the base ends in "v1". An absolute URL is used as it is, and a
     * base that is not a URL throws from toHttpUrl.
     */
    private fun url(path: String): HttpUrl = localData.backendUrl.toHttpUrl().resolve(path)
        ?: throw IllegalArgumentException("not a URL: $path")

    /** Sends [request] and reads the answer with [read]; failures become the error codes. */
    private fun <T> execute(request: Request, read: (ResponseBody) -> T?): Resource<T> {
        // Only an I/O failure while sending counts as NETWORK_ERROR; an HTTP error status is
        // treated as a server error below.
        val response = try {
            client.newCall(request).execute()
        } catch (e: IOException) {
            return Resource.DataError(NETWORK_ERROR)
        }
        return response.use {
            // A non-2xx status, a missing body, a body that fails to read or parse, or a null
            // result all become SERVER_ERROR. use closes the response in every case.
            val value = try {
                if (it.isSuccessful) it.body?.let(read) else null
            } catch (e: Exception) {
                null
            }
            if (value != null) Resource.Success(value) else Resource.DataError(SERVER_ERROR)
        }
    }

    private fun <T> json(type: Class<T>): (ResponseBody) -> T? = { moshi.adapter(type).fromJson(it.source()) }

    /**
     * The request is built inside the flow, when it is collected. An invalid backend setting
     * therefore surfaces as the IllegalArgumentException caught here and is reported as
     * NETWORK_ERROR.
     */
    private fun <T> call(type: Class<T>, request: () -> Request): Flow<Resource<T>> = flow {
        emit(Resource.Loading())
        emit(try {
            execute(request(), json(type))
        } catch (e: IllegalArgumentException) { // the backend setting is not a URL
            Resource.DataError(NETWORK_ERROR)
        })
    }.flowOn(Dispatchers.IO)

    private fun raw(request: () -> Request): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        emit(try {
            // Copies the body into memory because execute closes the response once read returns;
            // the copy stays readable after that.
            execute(request()) { body -> body.bytes().toResponseBody(body.contentType()) }
        } catch (e: IllegalArgumentException) {
            Resource.DataError(NETWORK_ERROR)
        })
    }.flowOn(Dispatchers.IO)

    override suspend fun loadCategoryImage(): Flow<MutableList<FolderImage>> =
        flow { emit(localData.loadCategoryImage()) }.flowOn(Dispatchers.IO)

    override suspend fun addToFavourite(value: String): Flow<Resource<Boolean>> {
        // The preference is written when this function is called, before anything collects the
        // flow, and the result is always Success(true).
        localData.setFavourite(value, true)
        return flowOf(Resource.Success(true))
    }

    override suspend fun removeFromFavourite(value: String): Flow<Resource<Boolean>> {
        localData.setFavourite(value, false)
        return flowOf(Resource.Success(true))
    }

    /**
     * Checks membership when called, not when the flow is collected.
     */
    override suspend fun isFavourite(value: String): Flow<Resource<Boolean>> =
        flowOf(Resource.Success(value in localData.getFavourites()))

    override suspend fun uploadFile(urlUploadFile: String, path: String, inputFile: File, header: String) =
        upload(urlUploadFile, path, inputFile, header)

    override suspend fun uploadFile(urlUploadFile: String, path: String, inputFile: File) =
        upload(urlUploadFile, path, inputFile, null)

    /** Sends [inputFile] as the multipart part "file", with the server-side name [path]. */
    private fun upload(urlUploadFile: String, path: String, inputFile: File, header: String?) =
        call(ResponseUploadFile::class.java) {
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("path", path)
                .addFormDataPart("file", inputFile.name, inputFile.asRequestBody("application/octet-stream".toMediaType()))
                .build()
            // Authorization is set only when a header was given.
            Request.Builder().url(url(urlUploadFile)).post(body)
                .apply { if (header != null) header("Authorization", header) }.build()
        }

    override suspend fun fetchStyle(url: String): Flow<Resource<ResponseStyle>> =
        call(ResponseStyle::class.java) { Request.Builder().url(url(url)).build() }

    override suspend fun fetchVideo(msisdn: String): Flow<Resource<ResponseVideo?>> =
        call(ResponseVideo::class.java) {
            // msisdn is sent as a query parameter. The result is re-emitted unchanged, only
            // widened to a nullable payload type.
            Request.Builder().url(url("api/videos").newBuilder().addQueryParameter("msisdn", msisdn).build()).build()
        }.let { flow -> flow { flow.collect { emit(it as Resource<ResponseVideo?>) } } }

    override suspend fun fetchVideoLocal(inputFile: File): Resource<ResponseVideo> {
        // Unlike the flow calls, this reads on the caller's dispatcher and emits no Loading.
        val text = if (inputFile.exists()) AppUtils.readFileFromStorage(inputFile) else ""
        val video = try {
            moshi.adapter(ResponseVideo::class.java).fromJson(text)
        } catch (e: IOException) {
            null
        }
        // A null parse result, or an IOException while parsing, becomes SERVER_ERROR.
        return if (video != null) Resource.Success(video) else Resource.DataError(SERVER_ERROR)
    }

    override suspend fun fetchMusic(): Flow<Resource<ResponseMusic>> =
        call(ResponseMusic::class.java) { Request.Builder().url(url("api/music")).build() }

    override suspend fun postSubmit(isVisible: Boolean, filename: String): Flow<Resource<ResponseBody>> = raw {
        // Values are sent as text, so the Boolean true is sent as "true".
        val form = FormBody.Builder().add("isVisible", isVisible.toString()).add("filename", filename).build()
        Request.Builder().url(url("api/submit")).post(form).build()
    }

    override suspend fun trackingError(
        error_type: Int,
        error_code: Int,
        template_type: Int,
        filename: String
    ): Flow<Resource<ResponseBody>> = raw {
        val form = FormBody.Builder()
            .add("error_type", error_type.toString())
            .add("error_code", error_code.toString())
            .add("template_type", template_type.toString())
            .add("filename", filename).build()
        Request.Builder().url(url("api/tracking")).post(form).build()
    }

    override suspend fun genToken(body: RequestBody): Flow<Resource<TokenResponse>> =
        call(TokenResponse::class.java) { Request.Builder().url(url("api/token")).post(body).build() }

    override fun writeTemplateCache(file: File, data: String?) = AppUtils.writeStringToStorage(file, data)
}
