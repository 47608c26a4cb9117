package com.example.chatgpt.utils

import Jni.VideoUitls
import VideoHandle.CmdList
import VideoHandle.EpEditor
import VideoHandle.EpEditor.OutputOption
import VideoHandle.EpVideo
import VideoHandle.OnEditorListener
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.example.chatgpt.App
import com.example.chatgpt.R

/**
 * Body is empty, so onFinish is never invoked and callers waiting on it will not be notified.
 */
fun animationImage(
    pathImage1: String,
    pathImage2: String,
    outputVideoPath: String,
    onFinish: (Boolean) -> Unit
) {
}

fun addAudioShort(audioPath: String, inputVideoPath: String, outputVideoPath: String, onFinish: (Boolean) -> Unit) {
    try {
        // The -1 for -stream_loop repeats the audio input indefinitely, and -shortest ends the
        // output with the video; the input video's duration is passed so the editor can measure
        // progress against it.
        EpEditor.execCmd(
            "-i $inputVideoPath -stream_loop -1 -i $audioPath -map 0:v -map 1:a -c:v copy -shortest -movflags +faststart $outputVideoPath",
            VideoUitls.getDuration(inputVideoPath),
            object :
                OnEditorListener {
                override fun onSuccess() {
                    onFinish(true)
                }

                override fun onFailure() {
                    onFinish(false)
                }

                override fun onProgress(progress: Float) {
                }
            })
    } catch (e: Exception) {
        // Only exceptions thrown while starting the command land here; onFinish is not called for
        // them, so the caller gets no result.
        e.printStackTrace()
    }
}

fun mergeWatermark(
    inputVideoPath: String,
    pathImage: String,
    outputVideoPath: String,
    durationMillis: Long,
    onFinish: (Boolean) -> Unit
) {
    try {
        // The overlay is enabled from 0 to durationMillis/1000 seconds; for example 3000 shows the
        // image for the first 3 seconds at offset 25,25. The graph is one word of the command, its
        // commas quoted.
        EpEditor.execCmd(
            "-i $inputVideoPath -i $pathImage -filter_complex [0:v][1:v]overlay=25:25:enable='between(t,0,${durationMillis / 1000f})' -pix_fmt yuv420p -c:a copy $outputVideoPath",
            VideoUitls.getDuration(inputVideoPath),
            object : OnEditorListener {
                override fun onSuccess() {
                    onFinish(true)
                }

                override fun onFailure() {
                    onFinish(false)
                }

                override fun onProgress(progress: Float) {
                }
            }
        )
    } catch (e: Exception) {
        // As with the other commands, an exception here skips onFinish entirely.
        e.printStackTrace()
    }
}

/**
 * Two-clip variant; clips are joined in argument order.
 */
fun merge(video1: String, video2: String, outVideo: String, onFinish: (Boolean) -> Unit) {

// 1. First, initialize the video file list
    val epVideos: MutableList<EpVideo> = ArrayList()
    epVideos.add(EpVideo(video1))
    epVideos.add(EpVideo(video2))
// 2. Output option: OutputOption(String outputpath)
    val outputOption = OutputOption(outVideo)
    // Every merged clip is rendered at 720x1440 and 30 fps whatever the source sizes are.
    outputOption.setWidth(720) //  Setting the video width
    outputOption.setHeight(1440) //  Setting the video height
    outputOption.frameRate = 30 //  Setting the video framerate
    outputOption.bitRate = 10 //  Setting the video bitrate
//  3. Merge multiple videos
    try {
        EpEditor.merge(epVideos, outputOption, object : OnEditorListener {

            override fun onSuccess() {
                //  Merge successfully
                onFinish(true)
            }

            override fun onFailure() {
                //  Merge failed
                onFinish(false)
            }

            override fun onProgress(progress: Float) {
            }
        })
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Three-clip variant with the same output settings as the two-clip merge.
 */
fun merge(video1: String, video2: String, video3: String, outVideo: String, onFinish: (Boolean) -> Unit) {

// 1. First, initialize the video file list
    val epVideos: MutableList<EpVideo> = ArrayList()
    epVideos.add(EpVideo(video1))
    epVideos.add(EpVideo(video2))
    epVideos.add(EpVideo(video3))
// 2. Output option: OutputOption(String outputpath)
    val outputOption = OutputOption(outVideo)
    outputOption.setWidth(720) //  Setting the video width
    outputOption.setHeight(1440) //  Setting the video height
    outputOption.frameRate = 30 //  Setting the video framerate
    outputOption.bitRate = 10 //  Setting the video bitrate
//  3. Merge multiple videos
    try {
        EpEditor.merge(epVideos, outputOption, object : OnEditorListener {

            override fun onSuccess() {
                //  Merge successfully
                onFinish(true)
            }

            override fun onFailure() {
                //  Merge failed
                onFinish(false)
            }

            override fun onProgress(progress: Float) {
            }
        })
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


fun muxing(
    audioPath: String,
    inputVideoPath: String,
    outputVideoPath: String,
    onFinish: (Boolean) -> Unit
) {
    try {
        // The two floats are the volumes passed to EpEditor.music for the original track and the
        // added audio, in that order: 1 and 0.5.
        EpEditor.music(
            inputVideoPath,
            audioPath,
            outputVideoPath,
            1F,
            0.5F,
            object : OnEditorListener {
                override fun onSuccess() {
                    onFinish(true)
                }

                override fun onFailure() {
                    onFinish(false)
                }

                override fun onProgress(progress: Float) {
                }
            })
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun watermark(input: String, output: String, onFinish: (Boolean) -> Unit) {
    // Without an application instance there are no resources to load the watermark from, so this
    // returns without ever calling onFinish.
    val app = App.instance ?: return
    val watermark by lazy {
        val bitmap = BitmapFactory.decodeResource(
            app.resources,
            R.drawable.ic_watermark
        )
        // Scaled to 50dp by 100dp in pixels for the current screen density; false turns off
        // filtering.
        Bitmap.createScaledBitmap(
            bitmap, UtilsJava.dpToPx(50f, app),
            UtilsJava.dpToPx(100f, app), false
        )
    }
    // The bitmap is written to a file because the command can only take the overlay as a file
    // input.
    val iconFile = watermark.toFile()

    val wmCommand = CmdList()
    wmCommand.append("-i")
        .append(input)
        .append("-i").append(iconFile.absolutePath)
        .append("-filter_complex").append("[0:v][1:v]overlay=main_w-overlay_w-5:5")
        .append("-preset").append("ultrafast")
        .append("-c:v").append("libx264")
        .append("-c:a").append("aac")
        .append("-max_muxing_queue_size 9999")
        .append(output)

    // Unlike the other helpers, this call is not wrapped in try/catch, so an exception reaches the
    // caller.
    EpEditor.execCmd(wmCommand.toString().trim(), VideoUitls.getDuration(input),
        object : OnEditorListener {
            override fun onSuccess() {
                onFinish(true)
            }

            override fun onFailure() {
                onFinish(false)
            }

            override fun onProgress(v: Float) {
            }
        })
}
