package com.example.chatgpt.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    /** Whether the device is connected to a network. */
    @Suppress("DEPRECATION")
    fun isConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // False when there is no active network; a connected network need not reach the internet.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
