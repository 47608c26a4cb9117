/*
 * Shows the first-start guide. Titles and subtitles from string arrays become Guide pages in a
 * ViewPager2, and a page-change callback keeps the indicators and the Next label in step. Next,
 * Back and Skip move through the pages. Leaving, from the last page's Next or from Skip, marks the
 * first open as done and replaces this activity with MainActivity.
 */
package com.example.chatgpt.ui.component.onboard

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.example.chatgpt.R
import com.example.chatgpt.data.dto.guide.Guide
import com.example.chatgpt.databinding.ActivityOnboardBinding
import com.example.chatgpt.ui.base.BaseActivity
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.onboard.adapter.GuideAdapter
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.performClick
import com.proxglobal.ads.AdsUtils

/** The guide of a first start: one page per indicator; Next walks them, the last one and Skip lead home. */
class OnboardActivity : BaseActivity() {
    private lateinit var binding: ActivityOnboardBinding
    /**
     * Lazy because binding is set only in initViewBinding. There are four views, so with a fifth
     * page no indicator would be selected on it.
     */
    private val indicators by lazy { listOf(binding.ivIndicator1, binding.ivIndicator2, binding.ivIndicator3, binding.ivIndicator4) }

    override fun initViewBinding() {
        binding = ActivityOnboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val titles = resources.getStringArray(R.array.guide_titles)
        val subs = resources.getStringArray(R.array.guide_subs)
        // One page per title, with images slide_1.png upward. guide_subs needs at least as many
        // entries as guide_titles, or subs[it] throws.
        val guides = titles.indices.map { Guide(image = "slide_${it + 1}.png", title = titles[it], sub = subs[it]) }
        binding.viewPager.adapter = GuideAdapter(supportFragmentManager, guides, lifecycle)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Selects only the indicator at the current position, deselecting the rest.
                indicators.forEachIndexed { i, view -> view.isSelected = i == position }
                binding.tvNext.setText(if (position == guides.lastIndex) R.string.get_started else R.string.next)
            }
        })
        binding.llNext.performClick(0) {
            val page = binding.viewPager.currentItem
            // On the last page Next leaves; anywhere else it moves one page on.
            if (page == guides.lastIndex) home() else binding.viewPager.currentItem = page + 1
        }
        // Clamped at 0, so Back on the first page stays there.
        binding.ivBack.performClick(0) { binding.viewPager.currentItem = maxOf(binding.viewPager.currentItem - 1, 0) }
        binding.tvSkip.performClick { home() }
        AdsUtils.loadNativeAds(this, binding.frAd, "N_Onboard")
    }

    override fun observeViewModel() {}

    private fun home() {
        // Marked before MainActivity starts, so a later launch skips the guide.
        AppUtils.setFirstOpenApp(this)
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing keeps Back in MainActivity from returning to the guide.
        finish()
    }
}
