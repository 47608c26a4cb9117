/*
 * Shows gallery images and videos in a RecyclerView and tracks selection on the MyFile objects
 * themselves through their selected flag. With multiSelect off, a tap goes to the click listener.
 * With it on, a tap flips that file's flag and redraws just its row, and getSelectedList later
 * collects the flagged files in list order. clearAllSelect resets every flag, and updateData
 * replaces the list contents in place.
 */
package com.example.chatgpt.ui.component.gallery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.chatgpt.R
import com.example.chatgpt.data.dto.file.MyFile
import com.example.chatgpt.databinding.ItemGalleryBinding
import com.example.chatgpt.databinding.ItemNativeAdsBinding
import com.example.chatgpt.utils.UtilsKotlin
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible

class GalleryAdapter(
    val context: Context,
    var list: MutableList<MyFile> = ArrayList(),
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onClickItemListener: ((Int, MyFile) -> Unit)? = null
    private var onLoadAdsListener: ((FrameLayout) -> Unit)? = null

    /**
     * Read on every bind and on every tap. Rows already drawn keep their select button until they
     * are rebound, but taps follow the new value at once.
     */
    var multiSelect = false

    override fun getItemCount(): Int {
        return list.size
    }

    fun clearAllSelect(){
        list.forEach {
            it.selected = false
        }
        notifyDataSetChanged()
    }

    fun getAllList(): List<MyFile>{
        // Returns the adapter's own list, not a copy, so changes made through it skip the
        // adapter's notifications.
        return list
    }

    fun getSelectedList(): List<MyFile>{
        val selectedList = mutableListOf<MyFile>()
        list.forEach {
            if (it.selected)
                selectedList.add(it)
        }
        return selectedList
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        if (holder is ItemGalleryViewHolder) {
            holder.bind(item, position)
        }
    }

    /**
     * Only the gallery card is ever inflated, whatever the viewType is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemGalleryBinding.inflate(inflater, parent, false)
        return ItemGalleryViewHolder(binding)
    }

    fun setOnClickItemListener(listener: (Int, MyFile) -> Unit) {
        onClickItemListener = listener
    }

    fun setOnLoadAdsListener(listener: (FrameLayout) -> Unit) {
        onLoadAdsListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newList: List<MyFile>){
        // Clears and refills the existing list object, so references handed out by getAllList see
        // the new contents.
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ItemGalleryViewHolder(internal val binding: ItemGalleryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MyFile, position: Int) {
            if (multiSelect)
                binding.btSelect.toVisible()
            else
                binding.btSelect.toGone()
            if (item.selected) {
                binding.viewSelect.toVisible()
                binding.ivSelect.setImageResource(R.drawable.ic_check_gal)
            } else {
                binding.viewSelect.toGone()
                binding.ivSelect.setImageResource(R.drawable.ic_uncheck_gal)
            }
            // Any exception thrown while starting the Glide load is swallowed, and the rest of the
            // row is still bound.
            try {
                Glide.with(context)
                    .load(item.data)
                    .placeholder(R.drawable.bg_item_trending)
                    .error(R.drawable.bg_item_trending)
                    .into(binding.ivGallery)
            }catch (e: Exception){}

            // Only the exact MIME type "video/mp4" counts as video; every other type is labelled
            // Image, with no play icon and no duration.
            if (item.mimeType == "video/mp4"){
                binding.ivPlay.toVisible()
                binding.tvTimeVideo.toVisible()
                binding.tvTimeVideo.text = UtilsKotlin().formatAsTime(item.duration)
                binding.tvType.text = "Video"
            }
            else {
                binding.ivPlay.toGone()
                binding.tvTimeVideo.toGone()
                binding.tvType.text = "Image"
            }

            // A null dateModified sets the text to null, which a TextView shows as empty.
            binding.tvDate.text = item.dateModified?.toLong()?.let {
                UtilsKotlin().convertLongToTimeDateMonth(
                    it
                )
            }

            binding.root.setOnClickListener {
                if (multiSelect) {
                    item.selected = !item.selected
                    // The row is found by the item's current index, not the bound position, so the
                    // redraw targets where the file now sits.
                    notifyItemChanged(list.indexOf(item))
                } else {
                    // Outside multi-select, the listener gets the item together with the position
                    // captured at bind time.
                    onClickItemListener?.invoke(position,item)
                }
            }
        }
    }

    inner class NativeAdsViewHolder(val binding: ItemNativeAdsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
