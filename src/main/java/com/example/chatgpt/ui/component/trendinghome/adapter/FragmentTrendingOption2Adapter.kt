package com.example.chatgpt.ui.component.trendinghome.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.example.chatgpt.ui.component.trendinghome.TrendingOption2Fragment
import com.example.chatgpt.utils.performClick

class FragmentTrendingOption2Adapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private var listFragment: List<TrendingOption2Fragment> = emptyList()
) :
    FragmentStateAdapter(fm, lifecycle) {

    private var onClickItemListener: ((Int) -> Unit)? = null

    override fun createFragment(position: Int): Fragment {
        // Any position at or past the list size falls back to the first fragment, so an empty list
        // throws here. The pager gets a new fragment with that page's model each time, as it may
        // add a page again after removing it.
        val page = if (position < listFragment.size)
            listFragment[position]
        else
            listFragment[0]
        return TrendingOption2Fragment().apply { arguments = page.arguments }
    }

    // Ids follow the held pages, so a new result's pages replace the fragments shown.
    override fun getItemId(position: Int) = listFragment[position].hashCode().toLong()

    override fun containsItem(itemId: Long) = listFragment.any { it.hashCode().toLong() == itemId }

    override fun getItemCount(): Int {
        return listFragment.size
    }

    fun setOnClickItemListener(listener: (Int) -> Unit) {
        onClickItemListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newList: ArrayList<TrendingOption2Fragment>) {
        // The reference is replaced, not copied, so later changes to newList show up in this
        // adapter.
        listFragment = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // The click handler is set again on every bind and reports the position it was bound with.
        holder.itemView.performClick {
            onClickItemListener?.invoke(position)
        }
    }

}
