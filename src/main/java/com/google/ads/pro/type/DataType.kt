/*
 * Holds string constants for where data comes from: local, remote config, cache or unknown.
 */
package com.google.ads.pro.type

@Retention(AnnotationRetention.RUNTIME)
annotation class DataType {
    companion object {
        const val LOCAL = "local"
        const val REMOTE_CONFIG = "remote_config"
        const val CACHE = "cache"
        const val UNKNOWN = "unknown"
    }
}
