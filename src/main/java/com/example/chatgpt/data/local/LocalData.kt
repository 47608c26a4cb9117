package com.example.chatgpt.data.local

import android.content.Context
import android.provider.MediaStore
import com.example.chatgpt.R
import com.example.image.FolderImage
import com.example.image.Media
import com.example.image.Photo
import java.io.File

/** What the app keeps on the device: its settings, the favourite ids, and the device's images. */
class LocalData(private val context: Context) {
    private val prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE)

    /** Where the backend is: a setting, by default the one in resources. */
    var backendUrl: String
        get() = prefs.getString(KEY_BACKEND_URL, null) ?: context.getString(R.string.backend_url)
        set(value) = prefs.edit().putString(KEY_BACKEND_URL, value).apply()

    /** The file the last trending list is kept in, for reading it back without the network. */
    val templateCacheFile: File
        get() = File(context.filesDir, "template_cache.json")

    /**
     * The set from getStringSet must not be changed, so setFavourite edits a copy.
     */
    fun getFavourites(): Set<String> = prefs.getStringSet(KEY_FAVOURITES, emptySet()) ?: emptySet()

    fun setFavourite(value: String, favourite: Boolean) {
        // A new set is stored, not the one that was read, so the edit is saved as a change.
        val ids = getFavourites().toMutableSet()
        if (favourite) ids.add(value) else ids.remove(value)
        prefs.edit().putStringSet(KEY_FAVOURITES, ids).apply()
    }

    /** The device's images grouped by folder, newest first, as MediaStore lists them. */
    fun loadCategoryImage(): MutableList<FolderImage> {
        // Insertion order keeps folders ordered by their newest image, since rows come newest
        // first.
        val folders = LinkedHashMap<String, MutableList<Media>>()
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val bucketColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                // Rows without a path are skipped. A missing bucket name falls back to the parent
                // folder's name, then to "".
                val path = cursor.getString(dataColumn) ?: continue
                val folder = cursor.getString(bucketColumn) ?: File(path).parentFile?.name ?: ""
                folders.getOrPut(folder) { mutableListOf() }.add(Photo(path))
            }
        }
        return folders.map { (name, media) -> FolderImage(name, media) }.toMutableList()
    }

    private companion object {
        const val KEY_BACKEND_URL = "backend_url"
        const val KEY_FAVOURITES = "favourites"
    }
}
