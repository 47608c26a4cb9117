/*
 * Shows a list of video models as rows in a RecyclerView, where some rows are native ad slots
 * instead of videos. getItemViewType decides each row's kind from its model, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder either fills a video row or hands the ad
 * row's container to the ad listener. The click and ad listeners are set from outside. updateData
 * replaces the shown contents of the adapter's own list.
 */
package com.example.chatgpt.ui.component.trendinghome.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.chatgpt.R
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.databinding.ItemNativeAdsBinding
import com.example.chatgpt.databinding.ItemTrendingOption1Binding
import com.example.chatgpt.utils.formatSize
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import kotlin.random.Random

class TrendingOption1Adapter(
    val context: Context,
    var list: ArrayList<VideoModel> = ArrayList()
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns only these two values, and onCreateViewHolder builds an ad holder
     * for any type other than NORMAL.
     */
    companion object {
        const val NORMAL = 0
        const val ADS = 100
    }

    private var onClickItemListener: ((Int, VideoModel) -> Unit)? = null

    /**
     * This listener receives the ad row's container on every bind of that row, so the ad loading
     * itself happens outside the adapter.
     */
    private var onLoadAdsListener: ((FrameLayout) -> Unit)? = null

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A model whose id equals the empty string marks an ad slot. Any other id, including a null
     * one, gives a normal video row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position]?.id == "")
            ADS
        else
            NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = list[position]
        when (holder) {
            is ItemTrendingViewHolder -> holder.bind(model, position)
            is NativeAdsViewHolder -> {
                // An ad row shows no model data. Only its container is passed on, and nothing
                // happens if no listener is set.
                onLoadAdsListener?.invoke(holder.binding.adContainer)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NORMAL -> {

                val binding = ItemTrendingOption1Binding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                return ItemTrendingViewHolder(binding)
            }
            else ->
                NativeAdsViewHolder(
                    ItemNativeAdsBinding
                        .inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                )
        }
    }

    fun setOnClickItemListener(listener: (Int, VideoModel) -> Unit) {
        onClickItemListener = listener
    }

    /**
     * The incoming items are copied into the adapter's existing list rather than the adapter
     * keeping newList, and then every row is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newList: ArrayList<VideoModel>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ItemTrendingViewHolder(internal val binding: ItemTrendingOption1Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: VideoModel?, position: Int) {

            Glide.with(context)
                .load(model?.thumb)
                .placeholder(R.drawable.bg_item_trending)
                .error(R.drawable.bg_item_trending)
                .into(binding.ivTrending)

            binding.tvNameTrending.text = model?.name

            binding.tvDescriptionTrending.text = model?.description

            if (model?.like != null)
                binding.tvFavorite.text = formatSize(model.like.toInt())
            else {

                // With no like count, a number from 100000 up to but not including 5000000 is
                // drawn again on each bind. The shown count can therefore change when a row is
                // rebound.
                val random = Random.nextLong(100000, 5000000)

                binding.tvFavorite.text = formatSize(random)

            }

            binding.tvNameCategory.text = String.format(
                context.getString(R.string.effect_s),
                model?.videoType?.name
            )

            Glide.with(context)
                .load(model?.videoType?.url)
                .placeholder(R.drawable.ic_logo_splash)
                .error(R.drawable.ic_logo_splash)
                .into(binding.ivCategory)

            // A row counts as premium only when premium is exactly true. Null or false takes the
            // else branch, which also resets the icon and text color a recycled row may still
            // carry.
            if (model?.videoType?.premium == true) {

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

            binding.root.performClick {

                // The click does nothing until a listener is set or when the row has no model. The
                // position passed on is the one captured at the last bind.
                if (onClickItemListener == null || model == null)
                    return@performClick

                onClickItemListener?.invoke(position, model)

            }

        }
    }

    inner class NativeAdsViewHolder(val binding: ItemNativeAdsBinding) :
        RecyclerView.ViewHolder(binding.root)

}
