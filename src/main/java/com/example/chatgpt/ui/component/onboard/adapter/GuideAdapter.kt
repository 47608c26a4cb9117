/*
 * Feeds a ViewPager2 with one SlideFragment per Guide, creating each page on demand from the Guide
 * at its position, and the page count is the size of the list.
 */
package com.example.chatgpt.ui.component.onboard.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.chatgpt.data.dto.guide.Guide
import com.example.chatgpt.ui.component.onboard.SlideFragment

class GuideAdapter(fm: FragmentManager, var list: List<Guide> = ArrayList(), lifecycle: Lifecycle) :
    FragmentStateAdapter(
        fm, lifecycle
    ) {

    override fun createFragment(position: Int): Fragment {
        return SlideFragment.newInstance(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
