/*
 * Lists survey answers as rows the user can toggle, and after each tap tells an optional callback
 * whether two or more answers are now selected. Selection is kept in each SurveyModel.selected
 * flag in the shared list. The row views are redrawn from those flags and hold no state of their
 * own.
 */
package com.example.chatgpt.ui.component.survey.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.chatgpt.databinding.ItemSurveyBinding
import com.example.chatgpt.ui.base.BaseAdapter
import com.example.chatgpt.ui.base.BaseViewHolder
import com.example.chatgpt.ui.component.survey.SurveyModel
import com.example.chatgpt.utils.performClick

class SurveyAdapter(mList: MutableList<SurveyModel>, context: Context) :
    BaseAdapter<SurveyModel>(mList, context) {

    interface ICallBack {
        fun onClick(selected: Boolean)
    }

    /**
     * When it is null, taps still toggle selection but no one is notified.
     */
    var callback: ICallBack? = null

    override fun onBindView(holder: RecyclerView.ViewHolder?, position: Int) {
        val model = mList[position]
        (holder as SurveyViewHolder).loadData(model)
    }

    override fun viewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSurveyBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return SurveyViewHolder(binding)
    }

    inner class SurveyViewHolder(private val binding: ItemSurveyBinding) :
        BaseViewHolder<ItemSurveyBinding>(binding) {
        override fun loadData(data: Any) {
            val model = data as SurveyModel
            binding.tvSurvey.text = model.text
            // This is set on every bind, so a recycled row never keeps the previous model's
            // selection.
            binding.root.isSelected = model.selected
            binding.root.performClick {
                model.selected = !model.selected
                // Rebinds every row so that each row's selected state matches its model after the
                // toggle.
                notifyDataSetChanged()
                callback?.onClick(hasAtLeastTwoSelected())
            }
        }

        /**
         * Counts across the whole list after the toggle. With three answers and two selected, it
         * returns true. Deselecting one of them leaves one selected, so it returns false.
         */
        private fun hasAtLeastTwoSelected(): Boolean {
            var selectedCount = 0
            mList.forEach { if (it.selected) selectedCount++ }
            return selectedCount >= 2
        }
    }
}
