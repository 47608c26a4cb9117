/*
 * Builds ViewPager2 pages from a list of videos, where a null entry becomes a PageADFragment and
 * any other entry becomes a PageVideoFragment given its position and model. Item clicks go through
 * a listener set on the PageVideoFragment class, not on single pages.
 */
package com.example.chatgpt.ui.component.playtrending.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.ui.component.playtrending.page.PageADFragment
import com.example.chatgpt.ui.component.playtrending.page.PageVideoFragment

class FragmentVideoAdapter(
    fm: FragmentManager, lifecycle: Lifecycle,
    private var list: List<VideoModel?> = emptyList()
) :
    FragmentStateAdapter(
        fm, lifecycle
    ) {


    override fun createFragment(position: Int): Fragment {
        val item = list[position]
        if (item == null) {
            return PageADFragment()
        }
        return PageVideoFragment.newInstance(position, list[position]!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Passes null to drop the listener registered by setOnClickItemListener.
     */
    fun removeListener() {
        PageVideoFragment.setOnClickItemListener(null)
    }

    fun setOnClickItemListener(listener: (VideoModel) -> Unit) {
        PageVideoFragment.setOnClickItemListener(listener)
    }

}
