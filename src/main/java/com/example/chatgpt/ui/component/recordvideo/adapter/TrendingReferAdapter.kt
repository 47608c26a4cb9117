/*
 * Binds a list that mixes video entries and native-ad slots into a RecyclerView. getItemViewType
 * chooses the ad type for entries with an empty id, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder then either fills a video row or hands the row's ad container to the
 * ad-loading callback. Both callbacks are nullable lambdas, so rows still bind when they are
 * unset. updateData replaces the whole list in place and redraws every row.
 */
package com.example.chatgpt.ui.component.recordvideo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.example.chatgpt.R
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.databinding.ItemNativeAdsBinding
import com.example.chatgpt.databinding.ItemTrendingReferBinding
import com.example.chatgpt.utils.formatSize
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import kotlin.random.Random

class TrendingReferAdapter(
    val context: Context,
    var list: ArrayList<VideoModel?> = ArrayList()
) :
    RecyclerView.Adapter<ViewHolder>() {

    companion object {
        const val NORMAL = 0
        const val ADS = 100
    }

    private var onLoadAdsListener: ((FrameLayout) -> Unit)? = null
    private var onClickItemListener: ((Int, VideoModel) -> Unit)? = null

    override fun getItemCount(): Int = list.size

    // An item with an empty id marks a native ad slot
    override fun getItemViewType(position: Int): Int {
        // A null entry has a null id, not an empty one, so it is treated as a normal row and bound
        // with null fields.
        return if (list[position]?.id == "") ADS else NORMAL
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]

        if (holder is ItemTrendingViewHolder) {
            holder.bind(model, position)
        }

        if (holder is NativeAdsViewHolder) {
            // The container is handed over on every bind, including rebinds of recycled holders.
            // Nothing happens if no callback is set.
            onLoadAdsListener?.invoke(holder.binding.adContainer)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any view type other than NORMAL, which here can only be ADS, gets the native-ad layout.
        if (viewType == NORMAL) {
            val binding = ItemTrendingReferBinding.inflate(layoutInflater, parent, false)
            return ItemTrendingViewHolder(binding)
        } else {
            val binding = ItemNativeAdsBinding.inflate(layoutInflater, parent, false)
            return NativeAdsViewHolder(binding)
        }
    }

    fun setOnClickItemListener(listener: (Int, VideoModel) -> Unit) {
        this.onClickItemListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newList: ArrayList<VideoModel>) {
        // This clears and refills the same list instance, so a list passed to the constructor is
        // changed as well.
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ItemTrendingViewHolder(internal val binding: ItemTrendingReferBinding) :
        ViewHolder(binding.root) {

        fun bind(
            model: VideoModel?,
            position: Int
        ) {
            Glide.with(context)
                .load(model?.thumb)
                .placeholder(R.drawable.bg_item_trending)
                .error(R.drawable.bg_item_trending)
                .into(binding.ivTrending)

            binding.tvNameTrending.text = model?.name
            binding.tvDescriptionTrending.text = model?.description

            if (model?.like != null) {
                // Without a like count, a random value from 100000 up to 4999999 is shown instead,
                // so the number can change each time the row rebinds.
                binding.tvFavorite.text = model.like.toInt().formatSize()
            } else binding.tvFavorite.text =
                Random.nextLong(100000, 5000000).formatSize()

            // If the video type or its name is missing, String.format writes the text null into
            // the label.
            binding.tvNameCategory.text =
                String.format(context.getString(R.string.effect_s), model?.videoType?.name)

            Glide.with(context)
                .load(model?.videoType?.url)
                .placeholder(R.drawable.ic_logo_splash)
                .error(R.drawable.ic_logo_splash)
                .into(binding.ivCategory)

            // A missing model or video type counts as not premium.
            val isPremium = model?.videoType?.premium == true
            if (isPremium) {
                binding.ivPremium.toVisible()
                binding.tvNameCategory.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_premium_true
                    )
                )
            } else {
                binding.ivPremium.toGone()
                binding.tvNameCategory.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_premium_false
                    )
                )
            }
            // The click reports the position captured at bind time. If the model is null, the
            // click does nothing.
            binding.root.performClick {
                onClickItemListener?.invoke(
                    position,
                    model ?: return@performClick
                )
            }
        }
    }

    inner class NativeAdsViewHolder(val binding: ItemNativeAdsBinding) :
        ViewHolder(binding.root)
}
