/*
 * Feeds a pager of home banners from a list of BannerHomeModel, choosing a layout for each item
 * from its type number. Item types are compared with Type ordinals. ADS gets an ad layout filled
 * with a native ad taken from TrendingFragment.nativesHashMap. IAP gets a premium layout whose
 * click opens the subscription screen. Every other value gets the same premium layout, whose click
 * starts RecordActivity. Holder creation and binding both follow the item's type, and onBindView
 * dispatches on the holder class.
 */
package com.example.chatgpt.ui.component.trendinghome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.chatgpt.databinding.ItemBannerAdsBinding
import com.example.chatgpt.databinding.ItemBannerPremiumBinding
import com.example.chatgpt.ui.base.BaseAdapter
import com.example.chatgpt.ui.base.BaseViewHolder
import com.example.chatgpt.ui.component.recordvideo.RecordActivity
import com.example.chatgpt.ui.component.trendinghome.TrendingFragment
import com.example.chatgpt.ui.component.trendinghome.model.BannerHomeModel
import com.example.chatgpt.ui.component.trendinghome.model.Type
import com.example.chatgpt.utils.SubUtils
import com.example.chatgpt.utils.performClick
import com.google.ads.pro.base.NativeAds

class BannerViewPagerAdapter(
    mList: List<BannerHomeModel>,
    context: Context,
) :
    BaseAdapter<BannerHomeModel>(mList, context) {

    override fun getItemViewType(position: Int): Int {
        // The raw type Int is the view type, so it must equal a Type ordinal for viewHolder to
        // pick the intended layout.
        return mList[position].type
    }

    override fun onBindView(holder: RecyclerView.ViewHolder?, position: Int) {
        when (holder) {
            is AdsHolder -> {
                holder.loadData(mList[position])
            }

            is IapHolder -> {
                holder.loadData(mList[position])
            }

            is BannerHolder -> {
                holder.loadData(mList[position])
            }
        }
    }

    override fun viewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            Type.ADS.ordinal -> {
                val binding =
                    ItemBannerAdsBinding.inflate(LayoutInflater.from(context), parent, false)
                return AdsHolder(binding)
            }

            Type.IAP.ordinal -> {
                val binding =
                    ItemBannerPremiumBinding.inflate(LayoutInflater.from(context), parent, false)
                return IapHolder(binding)
            }

            else -> {
                // Any other view type, such as BARBIE or LEGO, falls here and gets a BannerHolder
                // over the premium layout.
                val binding =
                    ItemBannerPremiumBinding.inflate(LayoutInflater.from(context), parent, false)
                return BannerHolder(binding)
            }
        }

    }

    inner class IapHolder(binding: ItemBannerPremiumBinding) :
        BaseViewHolder<ItemBannerPremiumBinding>(binding) {
        override fun loadData(data: Any) {
            // The cast throws if loadData receives anything other than a BannerHomeModel.
            data as BannerHomeModel
            // The image name is treated as a path inside the app's assets folder and loaded by
            // Glide as a file URL.
            Glide.with(context).load("file:///android_asset/${data.image}").into(binding.ivBanner)
            binding.root.performClick {
                SubUtils.showSub(context)
            }
        }
    }

    inner class BannerHolder(binding: ItemBannerPremiumBinding) :
        BaseViewHolder<ItemBannerPremiumBinding>(binding) {
        override fun loadData(data: Any) {
            data as BannerHomeModel
            Glide.with(context).load("file:///android_asset/${data.image}").into(binding.ivBanner)
            binding.root.performClick {
                // LEGO starts RecordActivity with 1; any other type reaching this holder, for
                // example BARBIE, starts it with 2.
                if (data.type == Type.LEGO.ordinal) {
                    RecordActivity.start(context, 1)
                } else {
                    RecordActivity.start(context, 2)
                }
            }
            Glide.with(context).load(data.background).into(binding.ivBG)
        }
    }

    inner class AdsHolder(binding: ItemBannerAdsBinding) :
        BaseViewHolder<ItemBannerAdsBinding>(binding) {
        override fun loadData(data: Any) {
            data as BannerHomeModel
            // No ad is created here: the native ad is looked up in the fragment's shared map by
            // idShowAds, and if nothing is stored under that key, frAd stays empty.
            val native = TrendingFragment.nativesHashMap[data.idShowAds] as NativeAds?
            native?.showAds(binding.frAd)
            Glide.with(context).load(data.background).into(binding.ivBG)
        }
    }
}
