package com.example.chatgpt.utils

import android.graphics.Bitmap
import com.example.chatgpt.App
import java.io.File
import java.io.FileOutputStream

/** Writes the bitmap as a PNG into the app's cache and returns the file. */
fun Bitmap.toFile(): File {
    // The nanoTime suffix keeps each file distinct; App.instance must be set, or !! throws.
    val file = File(App.instance!!.cacheDir, "bitmap_${System.nanoTime()}.png")
    // use closes the stream even when compress throws.
    FileOutputStream(file).use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
