package com.example.chatgpt.data.cache

import android.content.Context
import android.net.Uri
import com.example.chatgpt.App
import com.example.chatgpt.data.dto.video.VideoModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.util.concurrent.Executors

/**
 * The trending videos' media, through ExoPlayer's disk cache: the first part of each video is
 * fetched ahead so that playback starts at once, and players read through the same cache.
 */
class ExoDataSourceManager private constructor(context: Context) {
    /**
     * SimpleCache allows one instance per directory, which is why this class is built only through
     * getInstance.
     */
    private val cache = SimpleCache(
        File(context.cacheDir, "video_cache"),
        LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
        StandaloneDatabaseProvider(context)
    )
    private val dataSourceFactory = CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    /**
     * One thread, so preloads run one at a time in the order they were asked for.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /** Fetches ahead the first part of each of [videos]. */
    fun preload(context: Context, videos: List<VideoModel>) {
        videos.forEach { cache(it, PRELOAD_KB) }
    }

    /** Fetches ahead, in the background, the first [sizeKb] KB of [video]. */
    fun cache(video: VideoModel, sizeKb: Int) {
        // Ad slots have an empty URL and are never fetched.
        if (video.url.isEmpty()) return
        // For example, 512 KB gives 524288 bytes. The Long multiply cannot overflow Int.
        val spec = DataSpec.Builder().setUri(Uri.parse(video.url)).setLength(sizeKb * 1024L).build()
        executor.execute {
            try {
                CacheWriter(dataSourceFactory.createDataSource(), spec, null, null).cache()
            } catch (e: Exception) {
                // the player fetches what is missing itself
            }
        }
    }

    /** What a player plays [video] from: its URL, read through the cache. */
    fun toMediaSource(video: VideoModel): MediaSource =
        ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(video.url))

    companion object {
        // 100 MiB, i.e. 104857600 bytes. Past this, the least recently used data is evicted.
        private const val MAX_CACHE_BYTES = 100L * 1024 * 1024
        private const val PRELOAD_KB = 512

        @Volatile
        private var instance: ExoDataSourceManager? = null

        // Double-checked locking on the @Volatile field builds one instance. It needs App.instance
        // to be set already, or !! throws.
        fun getInstance(): ExoDataSourceManager = instance ?: synchronized(this) {
            instance ?: ExoDataSourceManager(App.instance!!).also { instance = it }
        }
    }
}
