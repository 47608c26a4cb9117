/*
 * Callback for a custom click, given the view and motion event, either possibly null.
 */
package com.example.chatgpt.utils.clickutils

import android.view.MotionEvent
import android.view.View

interface OnCustomClickListener{
    fun onCustomClick(v : View?,event: MotionEvent?)
}
