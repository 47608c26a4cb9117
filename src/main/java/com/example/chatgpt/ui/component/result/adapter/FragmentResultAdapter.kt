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
        // A new fragment of the stored page's class with its arguments, as the pager may add a
        // page again after removing it.
        val page = listFragment[position]
        return page.javaClass.getDeclaredConstructor().newInstance().apply { arguments = page.arguments }
    }

    // Ids follow the stored pages, so a list of other pages replaces the fragments shown.
    override fun getItemId(position: Int) = listFragment[position].hashCode().toLong()

    override fun containsItem(itemId: Long) = listFragment.any { it.hashCode().toLong() == itemId }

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
