package com.example.chatgpt.data.dto.config

/**
 * An app update announced by remote config: its version name, two lines describing it, and
 * whether the user must update before going on.
 */
data class PushUpdate(
    val versionName: String? = null,
    val des1: String? = null,
    val des2: String? = null,
    val required: Boolean = false
)
