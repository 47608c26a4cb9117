package com.example.chatgpt.data.dto.config

/** An app update announced by remote config: its version name and two lines describing it. */
data class PushUpdate(
    val versionName: String? = null,
    val des1: String? = null,
    val des2: String? = null
)
