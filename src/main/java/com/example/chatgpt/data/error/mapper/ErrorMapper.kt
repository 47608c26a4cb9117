/*
 * Maps the repository's NETWORK_ERROR and SERVER_ERROR codes to messages from the app's string
 * resources. getErrorsMap looks them up again on each call, and other codes have no entry.
 */
package com.example.chatgpt.data.error.mapper

import android.content.Context
import com.example.chatgpt.R
import com.example.chatgpt.data.error.NETWORK_ERROR
import com.example.chatgpt.data.error.SERVER_ERROR
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The message shown for each error code the repository reports. */
class ErrorMapper @Inject constructor(@ApplicationContext private val context: Context) {
    fun getErrorsMap(): Map<Int, String> = mapOf(
        NETWORK_ERROR to context.getString(R.string.no_internet),
        SERVER_ERROR to context.getString(R.string.server_error)
    )
}
