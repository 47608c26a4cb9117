/*
 * JSON body of the video list, from the backend or a file.
 */
package com.example.chatgpt.data.dto.response

import com.example.chatgpt.data.dto.video.VideoModel

data class ResponseVideo(val data: List<VideoModel> = emptyList())
