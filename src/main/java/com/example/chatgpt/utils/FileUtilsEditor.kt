package com.example.chatgpt.utils

import android.content.Context
import android.os.Environment
import com.example.chatgpt.R
import java.io.File

/** Where the app saves the videos and images it makes: a folder of its own under Movies. */
class FileUtilsEditor(context: Context) {
    /**
     * Spaces are dropped from the app name. mkdirs' result is not checked, so an existing folder
     * is fine.
     */
    val pathFolder: String = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
        context.getString(R.string.app_name).replace(" ", "")
    ).apply { mkdirs() }.absolutePath
}
