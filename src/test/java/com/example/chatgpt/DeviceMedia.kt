package com.example.chatgpt

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * The device's media provider in tests: it lists the [images] put in (with their folder names) and
 * every image or video file that lies in [folders], as the system's indexer would.
 */
class DeviceMedia : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)).apply {
                images.forEach { (file, folder) -> addRow(arrayOf(file.path, folder)) }
            }
        } else {
            val files = folders.flatMap { it.listFiles()?.toList() ?: emptyList() }.filter { it.extension in TYPES }
            MatrixCursor(projection).apply {
                files.forEachIndexed { id, file -> addRow(projection!!.map { column(it, id, file) }) }
            }
        }

    private fun column(name: String, id: Int, file: File): Any = when (name) {
        MediaStore.Files.FileColumns._ID -> id + 1L
        MediaStore.Files.FileColumns.TITLE -> file.nameWithoutExtension
        MediaStore.Files.FileColumns.DISPLAY_NAME -> file.name
        MediaStore.Files.FileColumns.MIME_TYPE -> TYPES.getValue(file.extension)
        MediaStore.Files.FileColumns.SIZE -> file.length()
        MediaStore.Files.FileColumns.DATA -> file.path
        else -> file.lastModified() / 1000
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private val TYPES = mapOf("png" to "image/png", "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "mp4" to "video/mp4")
        var images = listOf<Pair<File, String>>()
        var folders = listOf<File>()

        /** Installs the provider with these [images] and [folders]. */
        fun install(images: List<Pair<File, String>> = emptyList(), folders: List<File> = emptyList()) {
            this.images = images
            this.folders = folders
            Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY)
        }
    }
}
