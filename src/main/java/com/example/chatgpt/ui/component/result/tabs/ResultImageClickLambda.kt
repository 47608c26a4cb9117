/*
 * A reusable callback that forwards a click to ResultImageFragment's static listener.
 */
package com.example.chatgpt.ui.component.result.tabs

class ResultImageClickLambda : () -> Unit {
    companion object {
        val instance = ResultImageClickLambda()
    }

    override fun invoke() {
        ResultImageFragment.listener?.onClickImage()
    }
}
