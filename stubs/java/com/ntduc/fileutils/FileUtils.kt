// Stand-in for the ntduc file-utils library (not served here): deletes files and their MediaStore
// entries, then calls back on the main thread.
package com.ntduc.fileutils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import java.io.File

fun Context.deleteFiles(files: List<File>, onDone: () -> Unit) {
    files.forEach { file ->
        contentResolver.delete(MediaStore.Files.getContentUri("external"), MediaStore.MediaColumns.DATA + "=?", arrayOf(file.absolutePath))
        file.delete()
    }
    Handler(Looper.getMainLooper()).post(onDone)
}
