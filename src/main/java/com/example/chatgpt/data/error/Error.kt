package com.example.chatgpt.data.error

/** The backend could not be reached. */
const val NETWORK_ERROR = -1

/** The backend answered with a failure or with a body that could not be read. */
const val SERVER_ERROR = -2

/**
 * An error code paired with the text shown for it.
 */
class Error(val code: Int, val message: String)
