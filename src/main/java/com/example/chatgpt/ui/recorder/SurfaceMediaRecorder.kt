/*
 * Pushes frames into the recorder's input surface from a self-reposting Runnable on the worker
 * looper's Handler. start and resume begin the loop after the recorder itself has started or
 * resumed, while pause and stop end it before the recorder pauses or stops. Each pass locks the
 * surface canvas, lets the frame drawer paint, posts the canvas and reschedules itself after 1000
 * / frameRate ms. setWorkerLooper must come before start, or no frame is scheduled. The
 * first-frame callback runs once per instance, just before the first frame, since firstFrame is
 * never set back.
 */
package com.example.chatgpt.ui.recorder

import android.graphics.Canvas
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * A MediaRecorder with surface input (VideoSource.SURFACE): while it records, a frame is drawn onto
 * its input surface by the [VideoFrameDrawer] at the video frame rate, on the worker looper.
 */
open class SurfaceMediaRecorder : MediaRecorder() {
    interface VideoFrameDrawer {
        fun onDraw(canvas: Canvas)
    }

    private var frameDrawer: VideoFrameDrawer? = null
    private var onFirstFrameRequest: (() -> Unit)? = null
    private var handler: Handler? = null
    /**
     * With the default 30 the delay is 1000 / 30 = 33 ms by integer division.
     */
    private var frameRate = 30
    private var drawing = false
    private var firstFrame = true

    private val drawFrame = object : Runnable {
        override fun run() {
            if (!drawing) return
            if (firstFrame) {
                firstFrame = false
                onFirstFrameRequest?.invoke()
            }
            try {
                val canvas = surface.lockCanvas(null)
                try {
                    frameDrawer?.onDraw(canvas)
                } finally {
                    surface.unlockCanvasAndPost(canvas)
                }
            } catch (e: RuntimeException) {
                Log.e("SurfaceMediaRecorder", "frame not drawn", e)
            }
            handler?.postDelayed(this, 1000L / frameRate)
        }
    }

    fun setVideoFrameDrawer(drawer: VideoFrameDrawer) {
        frameDrawer = drawer
    }

    fun setOnFirstFrameRequest(request: () -> Unit) {
        onFirstFrameRequest = request
    }

    fun setWorkerLooper(looper: Looper) {
        handler = Handler(looper)
    }

    override fun setVideoFrameRate(rate: Int) {
        super.setVideoFrameRate(rate)
        frameRate = rate
    }

    override fun start() {
        super.start()
        startDrawing()
    }

    override fun resume() {
        super.resume()
        startDrawing()
    }

    override fun pause() {
        stopDrawing()
        super.pause()
    }

    override fun stop() {
        stopDrawing()
        super.stop()
    }

    private fun startDrawing() {
        drawing = true
        handler?.post(drawFrame)
    }

    private fun stopDrawing() {
        drawing = false
        handler?.removeCallbacks(drawFrame)
    }
}
