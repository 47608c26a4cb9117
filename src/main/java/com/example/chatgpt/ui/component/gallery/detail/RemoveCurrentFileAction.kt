/*
 * Removes the fragment's currentFile from its shared list, then refreshes the pager adapter so the
 * page disappears.
 */
package com.example.chatgpt.ui.component.gallery.detail

class RemoveCurrentFileAction(private val fragment: DetailGalleryFragment) : () -> Unit {
    override fun invoke() {
        fragment.mList?.removeAt(fragment.mList!!.indexOf(fragment.currentFile!!))
        fragment.fragmentGalleryDetailAdapter?.notifyDataSetChanged()
    }
}
