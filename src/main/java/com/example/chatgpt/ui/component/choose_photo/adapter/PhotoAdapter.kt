/*
 * Shows photos from a media list as thumbnails, each with a selected overlay. After any tap,
 * exactly one photo is selected. A tap clears the flag on every item, marks the tapped photo,
 * reports it to the callback, and redraws all rows so the overlay moves to the new photo.
 */
package com.example.chatgpt.ui.component.choose_photo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.chatgpt.databinding.ItemPhotoBinding
import com.example.chatgpt.ui.base.BaseAdapter
import com.example.chatgpt.ui.base.BaseViewHolder
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import com.example.image.Media
import com.example.image.Photo

class PhotoAdapter(list: MutableList<Media>, context: Context) : BaseAdapter<Media>(list, context) {

    interface ICallBack {
        fun onClickItem(photo: Photo)
    }

    /**
     * While this is null, taps still change the selection but report it to no one.
     */
    var callback: ICallBack? = null

    override fun viewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return PhotoViewHolder(ItemPhotoBinding.inflate(LayoutInflater.from(context), group, false))
    }


    override fun onBindView(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as PhotoViewHolder).loadData(mList[position] as Photo)
    }

    inner class PhotoViewHolder(binding: ItemPhotoBinding) : BaseViewHolder<ItemPhotoBinding>(binding) {
        override fun loadData(data: Any) {
            data as Photo
            Glide.with(context).load(data.path).into(binding.ivThumb)
            // Both branches are needed because recycled holders may still show the overlay from
            // another photo.
            if (data.isSelected) binding.rlSelected.toVisible() else binding.rlSelected.toGone()
            itemView.setOnClickListener {
                onItemClick(this@PhotoAdapter, data, it)
            }
        }

        // Only the tapped photo stays selected
        private fun onItemClick(adapter: PhotoAdapter, item: Photo, view: View) {
            adapter.mList.forEach {
                it.isSelected = false
            }
            item.isSelected = true
            // The callback runs before the redraw, so it already sees the list with only the
            // tapped photo selected.
            adapter.callback?.onClickItem(item)
            adapter.notifyDataSetChanged()
        }
    }
}
