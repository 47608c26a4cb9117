/*
 * A predicate for removeIf, shared as one companion instance, true when a file's path no longer
 * exists.
 */
package com.example.chatgpt.ui.component.gallery.detail

import com.example.chatgpt.data.dto.file.MyFile
import java.io.File

class MissingFileFilter : (MyFile) -> Boolean {
    companion object {
        val missingFileFilter = MissingFileFilter()
    }

    override fun invoke(file: MyFile) = !File(file.data!!).exists()
}
