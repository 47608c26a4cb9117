/*
 * Shows Feedback entries as selectable rows, each marked selected from its own flag. Tapping a row
 * flips that entry's flag in the shared list, redraws every row, then notifies the optional
 * callback.
 */
package com.example.chatgpt.ui.component.result.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.chatgpt.data.dto.feedback.Feedback
import com.example.chatgpt.databinding.ItemFeedbackBinding
import com.example.chatgpt.ui.base.BaseAdapter
import com.example.chatgpt.ui.base.BaseViewHolder
import com.example.chatgpt.utils.performClick

class FeedbackAdapter(mList: MutableList<Feedback>, context: Context) :

    BaseAdapter<Feedback>(mList, context) {

    /**
     * When null, taps still toggle selection but nothing is notified.
     */
    var callback: ICallBack? = null

    /**
     * The cast holds because viewHolder only creates FeedbackViewHolder instances.
     */
    override fun onBindView(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as FeedbackViewHolder).loadData(mList[position])
    }

    override fun viewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val itemFeedbackBinding =
            ItemFeedbackBinding.inflate(LayoutInflater.from(context), parent, false)
        return FeedbackViewHolder(itemFeedbackBinding)
    }


    inner class FeedbackViewHolder(binding: ItemFeedbackBinding) : BaseViewHolder<ItemFeedbackBinding>(binding) {

        @SuppressLint("NotifyDataSetChanged")
        override fun loadData(data: Any) {
            // data must be a Feedback or the cast throws.
            val feedback = data as Feedback
            binding.tvFeedback.text = feedback.content
            itemView.isSelected = feedback.selected
            // Toggle the selection and refresh the whole list
            itemView.performClick {
                feedback.selected = !feedback.selected
                notifyDataSetChanged()
                // Runs after the flag flips, so a listener reading mList sees the new selection.
                callback?.onClickFeedback()
            }
        }
    }


    /**
     * The call carries no item or position, so a listener must inspect the list itself.
     */
    interface ICallBack {
        fun onClickFeedback()
    }
}
