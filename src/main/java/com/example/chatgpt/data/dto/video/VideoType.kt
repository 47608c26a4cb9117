package com.example.chatgpt.data.dto.video

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A style (effect). value is the style number handed to the record screen; an empty id marks an
 * ad slot in a list; musicIds are the tracks that suit the style.
 */
@Parcelize
data class VideoType(
    val id: String = "",
    val value: Int = 0,
    val name: String = "",
    val url: String = "",
    val banner: String = "",
    val premium: Boolean = false,
    val isNew: Boolean = false,
    val musicIds: List<String> = emptyList()
) : Parcelable
