/*
 * Records a view to an MPEG-4 file through a ViewRecorder, with each frame drawn by
 * ScaleFrameVideoDrawer from a bitmap supplied by the producer callback. initRecorder must run
 * first to create the background HandlerThread. startRecord then configures, prepares and starts
 * the recorder on that thread, while stopRecord stops and releases it on the caller's thread and
 * hands back the output path. The isRecording flag is shared between those two threads. The
 * producer and start callbacks are held through soft references, and destroy clears them and quits
 * the worker looper.
 */
package com.example.chatgpt.ui.recorder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.View
import java.io.File
import java.io.IOException
import java.lang.ref.SoftReference

class Recorder(
    context: Context,
    videoFrameProducer: () -> Bitmap?,
    onStart: () -> Unit
) {
    var context: Context = context
    private val TAG = "recorder"
    private lateinit var mWorkerHandler: Handler
    private lateinit var mViewRecorder: ViewRecorder
    /**
     * Written by startRecord and stopRecord on the caller's thread and read on the worker thread,
     * so the flag is volatile.
     */
    @Volatile
    private var isRecording = false
    private var outputPath = ""
    /**
     * If the garbage collector clears either reference, frames are skipped or the start callback
     * is not invoked.
     */
    private val softFrameProducer = SoftReference(videoFrameProducer)
    private val softOnStart = SoftReference(onStart)

    fun startRecord(
        recordedView: View,
        hasAudio: Boolean = false
    ) {
        isRecording = true
        // All setup runs on the worker thread. Because mWorkerHandler is lateinit, calling this
        // before initRecorder throws.
        mWorkerHandler.post {
            val errorListener =
                MediaRecorder.OnErrorListener { mr: MediaRecorder, what: Int, extra: Int ->
                    Log.e(TAG, "MediaRecorder error: type = $what, code = $extra")
                    mViewRecorder.reset()
                    mViewRecorder.release()
                }

            val dir = File(context.filesDir, "video")
            if (!dir.exists()) {
                dir.mkdirs()
            }

            mViewRecorder = ViewRecorder()
            mViewRecorder.apply {
                if (hasAudio) {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                }
                setVideoSource(MediaRecorder.VideoSource.SURFACE)

                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setVideoFrameRate(30)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                if (hasAudio) {
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                }

                // The output is two-thirds of the view size, rounded down to even values; for
                // example, a 1085-pixel width gives 723, then 722.
                val width = (recordedView.width / 1.5f).toInt()
                val height = (recordedView.height / 1.5f).toInt()
                val desiredWidth = width / 2 * 2
                val desiredHeight = height / 2 * 2
                setVideoSize(desiredWidth, desiredHeight)
                setVideoEncodingBitRate(2 * 1000 * 1000)
                // The timestamp name gives each recording a new file under filesDir/video.
                outputPath = "$dir/${System.currentTimeMillis()}.mp4"
                setOutputFile(outputPath)
                setOnErrorListener(errorListener)
                setRecordedView(recordedView)

                // custom draw
                setVideoFrameDrawer(ScaleFrameVideoDrawer(desiredWidth, desiredHeight))
                setOnFirstFrameRequest {
                    softOnStart.get()?.invoke()
                }


                setWorkerLooper(mWorkerHandler.looper)
            }

            try {
                mViewRecorder.prepare()
                // stopRecord may have run while this task waited in the queue; isRecording false
                // then releases the prepared recorder instead of starting it.
                if (isRecording) {
                    mViewRecorder.start()
                } else {
                    mViewRecorder.release()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    fun initRecorder() {
        val thread = HandlerThread("bg_view_recorder")
        thread.start()
        mWorkerHandler = Handler(thread.looper)
    }

    inner class ScaleFrameVideoDrawer(
        private val videoWidth: Int,
        private val videoHeight: Int
    ) : SurfaceMediaRecorder.VideoFrameDrawer {
        private var drawBefore = false

        /**
         * Fits the source inside the destination by using the smaller scale factor, then centres
         * it. For example, a 1000x500 bitmap into 720x720 gives factors 0.72 and 1.44, so 0.72 is
         * used, with dx 0 and dy (720-360)/2 = 180.
         */
        private fun getMatrix(srcW: Int, srcH: Int, dstW: Int, dstH: Int): Matrix {
            val matrix = Matrix()
            val scaleX = dstW.toFloat() / srcW.toFloat()
            val scaleY = dstH.toFloat() / srcH.toFloat()
            val finalFactor = if (scaleX < scaleY) scaleX else scaleY
            val dx = (dstW - srcW * finalFactor) / 2
            val dy = (dstH - srcH * finalFactor) / 2
            matrix.postScale(finalFactor, finalFactor)
            matrix.postTranslate(dx, dy)
            return matrix
        }

        override fun onDraw(canvas: Canvas) {
            // A frame is skipped when the producer has been collected or returns null.
            val bitmap = softFrameProducer.get()?.invoke() ?: return
            val matrix = getMatrix(
                bitmap.width, bitmap.height,
                videoWidth, videoHeight
            )
            // Clearing the whole canvas first keeps the uncovered bands from holding pixels of
            // earlier frames.
            canvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR)
            // draw the produced frame, scaled to fit, into the video surface
            canvas.drawBitmap(bitmap, matrix, null)
            // The start callback fires once, from the first-frame request hook; the first drawn
            // frame is only logged.
            if (!drawBefore) {
                Log.e(TAG, "onDraw: $drawBefore")
                drawBefore = true
            }
        }
    }

    fun onPause() {
        mViewRecorder.pause()
    }

    fun onResume() {
        mViewRecorder.resume()
    }

    fun stopRecord(
        output: (String) -> Unit
    ) {
        isRecording = false
        // Any exception from the stop, reset and release sequence is printed, and output still
        // receives outputPath.
        try {
            mViewRecorder.stop()
            mViewRecorder.reset()
            mViewRecorder.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        output.invoke(outputPath)
    }
    fun destroy() {
        // Quitting the looper discards queued tasks, so a startRecord task still waiting never
        // runs. A later initRecorder call creates a fresh thread.
        mWorkerHandler.looper.quit()
        softFrameProducer.clear()
        softOnStart.clear()
    }
}
