/*
 * Shows a selectable list of MusicModel rows in a RecyclerView, with any entry whose id is empty
 * drawn as a native ad slot instead. Tapping a row or its play icon logs an event, calls the item
 * listener, marks that row as chosen, rebinds every row and then calls the play listener. The
 * play/pause icon is driven separately by positionChoosePlay, which the caller sets through
 * setPlayingItem. All ad rows share one lazily loaded NativeAds instance.
 */
package com.example.chatgpt.ui.component.choose_music.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.chatgpt.R
import com.example.chatgpt.data.dto.music.MusicModel
import com.example.chatgpt.databinding.ItemMusicBinding
import com.example.chatgpt.databinding.ItemNativeAdsBinding
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.proxglobal.ads.AdsUtils

@SuppressLint("NotifyDataSetChanged")
class MusicAdapter(val context: Context, var list: ArrayList<MusicModel> = arrayListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onClickPlayListener: ((Int, MusicModel) -> Unit)? = null
    private var onClickItemListener: ((Int, MusicModel) -> Unit)? = null
    /**
     * Index of the row showing the pause icon; -1 means none, and it changes only through
     * setPlayingItem.
     */
    private var positionChoosePlay = -1
    /**
     * Index of the checked row; -1 means none, and since it is public, outside changes show only
     * after a rebind.
     */
    var positionChoose = -1

    fun setOnClickItemListener(listener: (Int, MusicModel) -> Unit) {
        onClickItemListener = listener
    }

    fun setOnClickPlayListener(listener: (Int, MusicModel) -> Unit) {
        onClickPlayListener = listener
    }

    override fun getItemCount() = list.size

    // Items with an empty id are placeholders for native ads
    override fun getItemViewType(position: Int): Int {
        // For example, an id of "" gives ADS (100) and any other id gives NORMAL (0).
        return if (list[position].id.isNotEmpty()) {
            NORMAL
        } else {
            ADS
        }
    }

    fun setPlayingItem(position: Int) {
        positionChoosePlay = position
        // A full rebind is used because both the previously playing row and the new one must swap
        // icons.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val childData = list[position]
        if (holder is ItemMusicViewHolder) {
            holder.bind(childData, position)
        } else if (holder is NativeAdsViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than NORMAL gets the ad layout.
        return if (viewType == NORMAL) {
            val binding = ItemMusicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ItemMusicViewHolder(binding)
        } else {
            val binding = ItemNativeAdsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            NativeAdsViewHolder(binding)
        }
    }

    /**
     * Shared by every ad holder, so the ad is loaded on the first ad bind and then reused for
     * later binds.
     */
    private var nativeAd: NativeAds<*>? = null

    inner class NativeAdsViewHolder(val binding: ItemNativeAdsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            if (nativeAd == null) {
                // The adapter must be built with an Activity context, or this cast throws.
                nativeAd = AdsUtils.loadNativeAds(
                    context as Activity,
                    binding.adContainer,
                    "N_Sounds",
                    object : LoadAdsCallback() {
                        override fun onLoadFailed(message: String?) {
                            super.onLoadFailed(message)
                            isLoading = false
                        }

                        override fun onLoadSuccess() {
                            super.onLoadSuccess()
                            isLoading = false
                        }
                    })
            }
            // A recycled container may still hold a previous ad view, so it is emptied before
            // showing.
            binding.adContainer.removeAllViews()
            nativeAd?.showAds(binding.adContainer)

        }

    }

    inner class ItemMusicViewHolder(internal val binding: ItemMusicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MusicModel, position: Int) {
            Glide.with(context).load(item.thumb)
                .placeholder(R.drawable.bg_item_trending)
                .error(R.drawable.bg_item_trending)
                .into(binding.ivMusic)


            binding.tvNameMusic.text = item.name
            binding.tvInfoMusic.text = item.description

            // The item listener runs before positionChoose is updated, so it can still read the
            // previous selection, while the play listener runs after the rebind is requested.
            binding.root.performClick {
                logFirebaseEvent("Sound_Click_Choose")
                onClickItemListener?.invoke(position, item)
                // The position is captured at bind time, which stays correct because every
                // selection change rebinds all rows.
                positionChoose = position
                notifyDataSetChanged()
                onClickPlayListener?.invoke(position, item)
            }
            binding.ivPlay.performClick {
                logFirebaseEvent("Sound_Click_Play")
                onClickItemListener?.invoke(position, item)
                positionChoose = position
                notifyDataSetChanged()
                onClickPlayListener?.invoke(position, item)
            }
            // Both branches set the icon because holders are recycled and would otherwise keep
            // another row's state.
            if (position == positionChoosePlay) {
                binding.ivPlay.setImageResource(R.drawable.ic_pause_circle)
            } else {
                binding.ivPlay.setImageResource(R.drawable.ic_play_circle)
            }
            if (position == positionChoose) {
                binding.ivChecked.toVisible()
                itemView.isSelected = true
            } else {
                binding.ivChecked.toGone()
                itemView.isSelected = false
            }

        }
    }

    private var isLoading = true

    fun updateData(newList: ArrayList<MusicModel>) {
        // The contents are replaced in place, so a caller holding the constructor's list sees the
        // new items, while positionChoose and positionChoosePlay keep their old indices.
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()

    }

    companion object {
        const val ADS = 100
        const val NORMAL = 0
    }
}
