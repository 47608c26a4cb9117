/*
 * Sends taps on the video result to ResultImageFragment's shared listener, if one is set.
 */
package com.example.chatgpt.ui.component.result.tabs

class VideoClickAction : () -> Unit {
    override fun invoke() {
        ResultImageFragment.listener?.onClickVideo()
    }

    companion object {
        val instance = VideoClickAction()
    }
}
