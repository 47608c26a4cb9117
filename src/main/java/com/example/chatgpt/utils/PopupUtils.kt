/*
 * Shows a small dropdown menu under a view, with a select entry and a clear-gallery entry. The
 * window is kept in popupMore, so a call while it is showing does nothing. Otherwise a new window
 * is inflated and replaces the stored one. Each entry runs its callback and then dismisses the
 * window.
 */
package com.example.chatgpt.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.LinearLayoutCompat
import com.example.chatgpt.R

object PopupUtils {
    var popupMore: PopupWindow? = null

    fun showPopupMore(
        context: Context?,
        view: View?,
        onSelect: () -> Unit,
        onClear: () -> Unit
    ) {
        if (popupMore != null && popupMore!!.isShowing) {
            // The popup is already showing
        } else {
            // Menu list in popup
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The layout is inflated with a null parent, so its root layout params are not
            // applied. The size comes from the PopupWindow constructor instead.
            val popupView = inflater.inflate(R.layout.layout_popup_gallery, null)
            val llClearGallery = popupView.findViewById<LinearLayoutCompat>(R.id.llClearGallery)
            val llSelect = popupView.findViewById<LinearLayoutCompat>(R.id.llSelect)

            // Popup size
            val height =
                context?.resources?.getDimension(R.dimen._90sdp)?.toInt() ?: 0

            // Focus on popup
            val focusable = true

            // Show popup
            popupMore =
                PopupWindow(
                    popupView,
                    context?.resources?.getDimension(R.dimen._150sdp)?.toInt() ?: 0,
                    height,
                    focusable
                )

            llClearGallery.performClick(throttleTime = 0L) {
                onClear()
                popupMore?.dismiss()
            }

            llSelect.performClick(throttleTime = 0L) {
                onSelect()
                popupMore?.dismiss()
            }
            // An x offset of -200 shifts the popup 200 pixels left of the anchor's left edge.
            popupMore?.showAsDropDown(view, -200, 0)
        }
    }
}
