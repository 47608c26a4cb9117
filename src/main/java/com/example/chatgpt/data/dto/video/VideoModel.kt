package com.example.chatgpt.data.dto.video

import android.os.Parcelable
import com.example.chatgpt.data.dto.music.MusicModel
import kotlinx.android.parcel.Parcelize

/** A trending video: url is the video to play, thumb its picture; an empty id marks an ad slot. */
@Parcelize
data class VideoModel(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val thumb: String = "",
    val url: String = "",
    val like: Long? = null,
    val videoType: VideoType = VideoType(),
    val music: MusicModel = MusicModel()
) : Parcelable
