/*
 * Declares the contract for reading the current network state and connection status.
 */
package com.example.chatgpt.utils

import android.net.NetworkInfo

interface NetworkConnectivity {
    val networkInfo: NetworkInfo?
    val isConnected: Boolean
}
