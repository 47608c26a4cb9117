/*
 * JSON body of the music list; data defaults to empty.
 */
package com.example.chatgpt.data.dto.response

import com.example.chatgpt.data.dto.music.MusicModel

data class ResponseMusic(val data: List<MusicModel> = emptyList())
