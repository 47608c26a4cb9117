package com.example.chatgpt.ui.recorder

import android.graphics.Canvas
import android.view.View

/**
 * Records a view into a video: unless another drawer is set after it, each frame draws the
 * recorded view, scaled to the video size.
 */
class ViewRecorder : SurfaceMediaRecorder() {
    /**
     * Stay 0 until setVideoSize is called; a scale of 0 then draws nothing visible.
     */
    private var videoWidth = 0
    private var videoHeight = 0

    override fun setVideoSize(width: Int, height: Int) {
        super.setVideoSize(width, height)
        videoWidth = width
        videoHeight = height
    }

    fun setRecordedView(view: View) {
        setVideoFrameDrawer(object : VideoFrameDrawer {
            override fun onDraw(canvas: Canvas) {
                // A view not yet laid out has a zero size; skipping it avoids dividing by zero in
                // the scale.
                if (view.width == 0 || view.height == 0) return
                canvas.save()
                // Scales each axis on its own, e.g. a 540x960 view into a 1080x1920 video by 2 on
                // both.
                canvas.scale(videoWidth.toFloat() / view.width, videoHeight.toFloat() / view.height)
                view.draw(canvas)
                canvas.restore()
            }
        })
    }
}
