/*
 * Lets subclasses supply only row creation and binding: RecyclerView's create and bind calls pass
 * straight to viewHolder and onBindView. The item count is read from mList on every call, so
 * assigning a new list takes effect at the next notify.
 */
package com.example.chatgpt.ui.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over mList whose subclasses make and fill the rows. */
abstract class BaseAdapter<T>(var mList: List<T>, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun viewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindView(holder: RecyclerView.ViewHolder?, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        viewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindView(holder, position)

    override fun getItemCount(): Int = mList.size
}
