/*
 * install keeps the lists in the companion and registers the provider under MediaStore's
 * authority, so the app's media queries and delete requests reach it. The images collection
 * answers with path and folder pairs. Any other URI lists the files in folders, numbered from 1 in
 * sorted order, with values chosen per requested column. A delete request only records which files
 * the given ids name, and approveDelete removes them. All state is in the companion, shared by
 * every instance, so each test installs its own lists.
 */
package com.example.chatgpt

import android.content.ContentProvider
import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * The device's media provider in tests: it lists the [images] put in (with their folder names) and
 * every image or video file that lies in [folders], as the system's indexer would; a delete
 * request (API 30+) waits for the user, whom [approveDelete] plays.
 */
class DeviceMedia : ContentProvider() {
    override fun onCreate() = true

    /**
     * Selection, arguments and sort order are ignored.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)).apply {
                images.forEach { (file, folder) -> addRow(arrayOf(file.path, folder)) }
            }
        } else {
            MatrixCursor(projection).apply {
                // The ids come from each file's place in the sorted list, so they stay the same
                // while the folders do not change.
                files().forEachIndexed { id, file -> addRow(projection!!.map { column(it, id, file) }) }
            }
        }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        check(method == "create_delete_request") { method }
        val files = files()
        val uris = extras!!.getParcelable("clip_data", ClipData::class.java)!!
        // Each URI's last segment is a 1-based id, so id 3 names files[2] of the list as read now.
        toDelete = (0 until uris.itemCount).map { files[uris.getItemAt(it).uri.lastPathSegment!!.toInt() - 1] }
        val request = PendingIntent.getActivity(context, 0, Intent("delete_request"), PendingIntent.FLAG_IMMUTABLE)
        return Bundle().apply { putParcelable("result", request) }
    }

    /**
     * Any column not named here, such as a date column, gets the last-modified time in seconds:
     * 90,500 ms gives 90.
     */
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
        private var toDelete = listOf<File>()
        /**
         * A missing folder lists as null and adds nothing; only extensions in TYPES are kept,
         * compared case-sensitively, so TYPES.getValue never misses.
         */
        private fun files() = folders.flatMap { it.listFiles()?.toList() ?: emptyList() }.filter { it.extension in TYPES }.sorted()

        /** The user allows the last delete request: its files go. */
        fun approveDelete() = toDelete.forEach { it.delete() }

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
