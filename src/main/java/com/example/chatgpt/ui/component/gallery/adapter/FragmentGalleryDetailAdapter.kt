/*
 * Pages through gallery files in a ViewPager2, creating a video detail fragment for "video/mp4"
 * files and an image detail fragment for anything else. Item ids come from each file's hashCode,
 * and containsItem looks those ids up in the current list. After updateData swaps the list,
 * fragments whose files are no longer present can therefore be dropped. Taps on a page are
 * forwarded as its position.
 */
package com.example.chatgpt.ui.component.gallery.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.example.chatgpt.data.dto.file.MyFile
import com.example.chatgpt.ui.component.gallery.detail.DetailImageGalleryFragment
import com.example.chatgpt.ui.component.gallery.detail.DetailVideoGalleryFragment
import com.example.chatgpt.utils.performClick

class FragmentGalleryDetailAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private var mList: List<MyFile>?,
) : FragmentStateAdapter(fm, lifecycle) {

    private var onClickItemListener: ((Int) -> Unit)? = null
    /**
     * Must agree with getItemId: an id is kept only while some file in mList hashes to it, and a
     * null list keeps none.
     */
    override fun containsItem(itemId: Long): Boolean {
        return mList?.find {
            it.hashCode().toLong() == itemId
        } != null
    }

    override fun createFragment(position: Int): Fragment {
        return if (mList?.get(position)?.mimeType == "video/mp4"){
            DetailVideoGalleryFragment().instance(mList?.get(position) ?: MyFile())
        } else {
            DetailImageGalleryFragment().instance(mList?.get(position) ?: MyFile())
        }
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // A null list or entry gives null.hashCode(), which is 0.
        return mList?.get(position).hashCode().toLong()
    }

    fun setOnClickItemListener(listener: (Int) -> Unit) {
        onClickItemListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newList: List<MyFile>){
        this.mList = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        holder.itemView.performClick {
            onClickItemListener?.invoke(position)
        }
    }
}
