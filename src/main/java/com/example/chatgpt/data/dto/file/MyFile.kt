package com.example.chatgpt.data.dto.file

/** A file the app saved, as MediaStore lists it; duration is set for videos. */
data class MyFile(
    val id: Long = 0,
    val title: String? = null,
    val displayName: String? = null,
    val mimeType: String? = null,
    val size: Long = 0,
    val dateAdded: Long = 0,
    val dateModified: Long? = null,
    val data: String? = null
) {
    /**
     * These sit outside the constructor, so equals, hashCode, toString and copy ignore them.
     */
    var duration: Long = 0
    var selected: Boolean = false
}
