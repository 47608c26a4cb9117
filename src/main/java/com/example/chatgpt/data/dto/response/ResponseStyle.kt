/*
 * JSON body of the style list; data defaults to empty.
 */
package com.example.chatgpt.data.dto.response

import com.example.chatgpt.data.dto.video.VideoType

data class ResponseStyle(val data: List<VideoType> = emptyList())
