/*
 * A shared callback that does nothing, passed to the watermark removal dialog.
 */
package com.example.chatgpt.ui.component.result.tabs

class WatermarkDismissLambda : () -> Unit {
    companion object {
        val instance = WatermarkDismissLambda()
    }

    override fun invoke() {
    }
}
