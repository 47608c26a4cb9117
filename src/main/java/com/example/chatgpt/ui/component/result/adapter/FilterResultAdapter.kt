/*
 * Shows a list of FilterModel items as rows with a text label and an image loaded from the app's
 * assets, and passes a tapped row to an optional callback. BaseAdapter supplies the list and
 * context. viewHolder inflates each row, and onBindView hands the model at that position to
 * FilterViewHolder.loadData, which fills the views and sets up the click.
 */
package com.example.chatgpt.ui.component.result.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.chatgpt.databinding.ItemFilterResultBinding
import com.example.chatgpt.ui.base.BaseAdapter
import com.example.chatgpt.ui.base.BaseViewHolder
import com.example.chatgpt.ui.component.filter.FilterModel
import com.example.chatgpt.utils.performClick

class FilterResultAdapter(mList: MutableList<FilterModel>, context: Context) :
    BaseAdapter<FilterModel>(mList, context) {

    interface ICallBack {
        fun onClick(model: FilterModel)
    }

    /**
     * Optional; when it is null, taps on rows do nothing.
     */
    var callback: ICallBack? = null

    /**
     * The cast relies on viewHolder, which returns only FilterViewHolder instances.
     */
    override fun onBindView(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as FilterViewHolder).loadData(mList[position])
    }

    override fun viewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFilterResultBinding.inflate(
            LayoutInflater.from(context), viewGroup, false
        )
        return FilterViewHolder(binding)
    }

    inner class FilterViewHolder(private val binding: ItemFilterResultBinding) :
        BaseViewHolder<ItemFilterResultBinding>(binding) {
        override fun loadData(data: Any) {
            val filterModel = data as FilterModel
            binding.tvFilter.text = filterModel.text
            Glide.with(context).load("file:///android_asset/${filterModel.image}").into(binding.ivFilter)
            binding.root.performClick {
                callback?.onClick(filterModel)
            }
        }
    }
}
