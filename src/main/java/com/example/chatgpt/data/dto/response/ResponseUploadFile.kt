package com.example.chatgpt.data.dto.response

/** The backend's answer to an upload: url is where the processed copy of the file can be fetched. */
data class ResponseUploadFile(val id: String = "", val url: String = "")
