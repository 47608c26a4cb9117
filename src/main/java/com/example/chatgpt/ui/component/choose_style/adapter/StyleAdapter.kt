/*
 * Feeds a RecyclerView of video styles, where each entry shows as a style card or, when its id is
 * empty, as a native-ad slot whose container is handed to a listener. One chosen position is kept
 * in positionChoose. Tapping a card reports the tap, moves the choice to that card and redraws
 * every row, so only that row shows the check mark and stroke. Premium styles show a price unless
 * isPurchase is set or the style's id is stored in the Hawk "BUY_STYLE" list.
 */
package com.example.chatgpt.ui.component.choose_style.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.chatgpt.R
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.databinding.ItemNativeAdsBinding
import com.example.chatgpt.databinding.ItemStyleBinding
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toInvisible
import com.example.chatgpt.utils.toVisible
import com.orhanobut.hawk.Hawk
import com.proxglobal.purchase.PurchaseUtils

class StyleAdapter(
    val context: Context,
    var isPurchase: Boolean,
    var list: ArrayList<VideoType> = ArrayList(),
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the chosen row. No position equals -1, so nothing is marked until setPositionChoose
     * or a tap changes it.
     */
    private var positionChoose = -1

    private var onClickItemListener: ((Int, VideoType) -> Unit)? = null
    /**
     * Receives the FrameLayout of each ad row as it is bound; while this is null, ad rows stay
     * empty.
     */
    private var onLoadAdsListener: ((FrameLayout) -> Unit)? = null

    override fun getItemCount(): Int {
        return list.size
    }

    companion object {
        const val NORMAL = 0
        const val ADS = 100
    }

    // An item with an empty id marks a slot for a native ad
    override fun getItemViewType(position: Int): Int {
        return if (list[position].id == "")
            ADS
        else
            NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        if (holder is ItemStyleViewHolder) {
            holder.bind(item, position)
        } else if (holder is NativeAdsViewHolder) {
            onLoadAdsListener?.invoke(holder.binding.adContainer)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // getItemViewType returns only NORMAL or ADS, so every other view type gets the native-ad
        // layout.
        return if (viewType == NORMAL) {
            val binding = ItemStyleBinding.inflate(inflater, parent, false)
            ItemStyleViewHolder(binding)
        } else {
            val binding = ItemNativeAdsBinding.inflate(inflater, parent, false)
            NativeAdsViewHolder(binding)
        }
    }

    fun setOnClickItemListener(listener: (Int, VideoType) -> Unit) {
        onClickItemListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPositionChoose(positionChoose: Int) {
        this.positionChoose = positionChoose
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newList: ArrayList<VideoType>){
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ItemStyleViewHolder(internal val binding: ItemStyleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: VideoType, position: Int) {

            Glide.with(context)
                .load(item.url)
                .placeholder(R.drawable.bg_item_trending)
                .error(R.drawable.bg_item_trending)
                .into(binding.ivStyle)
            binding.tvStyle.text = item.name

            // The listener sees the tap before positionChoose moves. The full refresh then rebinds
            // both the old and the new chosen rows.
            binding.root.performClick {
                onClickItemListener?.invoke(position, item)
                positionChoose = position
                notifyDataSetChanged()
            }

            // The price needs all three conditions: a premium style, its id absent from the saved
            // BUY_STYLE list, and isPurchase false. For example, a premium style whose id is
            // already in that list shows no price.
            if (item.premium && !Hawk.get("BUY_STYLE", ArrayList<String>()).contains(item.id)
                && !isPurchase
            ) {
                binding.tvPrice.text = PurchaseUtils.getPrice("theme_ai")
                binding.tvPrice.toVisible()
            } else {
                binding.tvPrice.toInvisible()
            }

            if (position == positionChoose) {
                binding.ivChecked.toVisible()
                binding.ivStroke.toVisible()
            } else {
                binding.ivChecked.toInvisible()
                binding.ivStroke.toInvisible()
            }


        }
    }

    inner class NativeAdsViewHolder(val binding: ItemNativeAdsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
