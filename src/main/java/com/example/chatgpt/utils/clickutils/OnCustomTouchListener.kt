/*
 * Callbacks for the down, up, move-out and other phases of a touch, each given the possibly null
 * view and motion event.
 */
package com.example.chatgpt.utils.clickutils

import android.view.MotionEvent
import android.view.View

interface OnCustomTouchListener{
    fun onCustomTouchDown(v : View?, event: MotionEvent?)
    fun onCustomTouchUp(v : View?, event: MotionEvent?)
    fun onCustomTouchMoveOut(v : View?, event: MotionEvent?)
    fun onCustomTouchOther(v : View?, event: MotionEvent?)
}
