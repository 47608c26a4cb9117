package com.example.chatgpt.ui.component.result.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.example.chatgpt.utils.performClick

class FragmentResultAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private var listFragment: List<Fragment> = emptyList()
) : FragmentStateAdapter(fm, lifecycle) {

    private var onClickItemListener: ((Int) -> Unit)? = null

    fun setOnClickItemListener(listener: (Int) -> Unit) {
        onClickItemListener = listener
    }

    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself, so each position always maps to the same fragment
        // object.
        return listFragment[position]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newList: ArrayList<Fragment>) {
        // The list is replaced, not copied, and the whole pager is rebound.
        listFragment = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // Captures the bind-time position, so the listener receives the index from the last bind
        // of this holder.
        holder.itemView.performClick {
            onClickItemListener?.invoke(position)
        }
    }
}
