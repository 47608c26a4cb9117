package com.example.chatgpt.data.dto.music

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A music track: url is the mp3 to play; an empty id marks an ad slot in a list. */
@Parcelize
data class MusicModel(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val thumb: String = "",
    val url: String = ""
) : Parcelable
