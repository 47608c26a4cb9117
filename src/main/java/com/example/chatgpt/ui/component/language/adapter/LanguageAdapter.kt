/*
 * Lists languages as rows, each drawn by LanguageViewHolder from a Language's icon, name and
 * status flag. A row whose status is true gets the enabled icon, a bold font and a selected item
 * view, while other rows get the disabled icon and the regular font. Tapping a row clears status
 * on every item in mList, sets it on the tapped one, rebinds the whole list and then hands the
 * choice to callback, so after any tap only one item is marked.
 */
package com.example.chatgpt.ui.component.language.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.chatgpt.R
import com.example.chatgpt.data.dto.language.Language
import com.example.chatgpt.databinding.ItemLanguageBinding
import com.example.chatgpt.ui.base.BaseAdapter
import com.example.chatgpt.ui.base.BaseViewHolder
import com.example.chatgpt.utils.performClick

class LanguageAdapter(mList: MutableList<Language>, context: Context) :
    BaseAdapter<Language>(mList, context) {
    /**
     * Loaded on first use and then reused for every bind; getFont returns a nullable Typeface.
     */
    private val fontBold: Typeface? by lazy {
        ResourcesCompat.getFont(
            context,
            R.font.jost_bold
        )
    }
    private val fontNormal: Typeface? by lazy {
        ResourcesCompat.getFont(
            context,
            R.font.jost_regular
        )
    }
    /**
     * When null, a tap still updates the selection but the choice is not reported.
     */
    var callback: ICallBack? = null

    override fun onBindView(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as LanguageViewHolder).loadData(mList[position])
    }


    override fun viewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLanguageBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return LanguageViewHolder(binding)
    }

    interface ICallBack {
        fun onPickLanguage(language: Language)
    }

    inner class LanguageViewHolder(binding: ItemLanguageBinding) :
        BaseViewHolder<ItemLanguageBinding>(binding) {
        override fun loadData(data: Any) {
            (data as Language).let {
                binding.icFlag.setImageResource(it.icon)
                if (it.status) {
                    binding.icStatus.setImageResource(R.drawable.ic_enable)
                    itemView.isSelected = true
                    binding.tvNameFlag.typeface = fontBold
                } else {
                    binding.icStatus.setImageResource(R.drawable.ic_disable)
                    itemView.isSelected = false
                    binding.tvNameFlag.typeface = fontNormal
                }
                binding.tvNameFlag.text = it.langName
                // notifyDataSetChanged must come after the status loop so every row rebinds with
                // the new flags before the callback runs.
                itemView.performClick {
                    mList.forEach { item ->
                        item.status = false
                    }
                    it.status = true
                    notifyDataSetChanged()
                    callback?.onPickLanguage(it)
                }

            }
        }
    }
}
