package com.example.chatgpt.utils

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UtilsKotlin {
    /** A countdown's remaining milliseconds as mm:ss. */
    fun formatTime(millis: Long, context: Context): String = formatAsTime(millis)

    /** A duration in milliseconds as m:ss, or h:mm:ss from an hour on. */
    fun formatAsTime(millis: Long): String {
        // Integer division drops the milliseconds, e.g. 3_725_999 gives 1:02:05 and 65_000 gives
        // 01:05.
        val seconds = millis / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        // Locale.US keeps ASCII digits whatever the device locale.
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }

    /** A time in milliseconds as its day and month, e.g. 05 Mar 2026. */
    fun convertLongToTimeDateMonth(time: Long): String =
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(time))
}
