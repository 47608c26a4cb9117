/*
 * Shows a two-tab screen, top trending and gallery, in which each tab puts its own fragment into
 * R.id.content through replaceFragment. addEvent opens on the top trending tab. After that, each
 * tab click marks its own layout selected, clears the other and swaps in that tab's fragment
 * without adding to the back stack. Both listeners are passed on to the child fragments. They must
 * come from instance() or from the host in onAttach before addEvent runs, because addEvent reads
 * them with !!.
 */
package com.example.chatgpt.ui.component.toptrending

import android.content.Context
import com.example.chatgpt.R
import com.example.chatgpt.databinding.FragmentToptrendingBinding
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.gallery.GalleryFragment
import com.example.chatgpt.ui.component.trendinghome.TrendingFragment
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.replaceFragment

class TopTrendingFragment : BaseFragment<FragmentToptrendingBinding>() {

    /**
     * Belongs to each object and starts null, so instance() called on a freshly built fragment
     * always makes another one; only repeated calls on the same object reuse it.
     */
    private var instance: TopTrendingFragment? = null

    var listener: GalleryFragment.OnClickListener ?= null
    var trendingListener: TrendingFragment.OnClickListener?=null
    override fun initView() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Recreated by the system through the no-argument constructor, the fragment takes both
        // listeners from its host.
        if (listener == null) listener = context as? GalleryFragment.OnClickListener
        if (trendingListener == null) trendingListener = context as? TrendingFragment.OnClickListener
    }

    override fun addEvent() {
        // Opens on the top trending tab; llGallery keeps whatever selected state the layout gives
        // it until a tab is clicked.
        binding.llTopTrend.isSelected = true
        replaceFragment(
            requireActivity(), R.id.content,
            TopTrendingDetailFragment().instance(trendingListener!!),
            addToBackStack = false
        )

        // The two handlers set isSelected in opposite ways, so one tab is highlighted at a time;
        // with addToBackStack false, tab switches are not kept as back-stack entries.
        binding.llTopTrend.performClick(){
            binding.llTopTrend.isSelected = true
            binding.llGallery.isSelected = false
            replaceFragment(
                requireActivity(), R.id.content,
                TopTrendingDetailFragment().instance(trendingListener!!),
                addToBackStack = false
            )
        }
        binding.llGallery.performClick(){
            binding.llGallery.isSelected = true
            binding.llTopTrend.isSelected = false
            replaceFragment(
                requireActivity(), R.id.content,
                GalleryFragment().instance(listener!!),
                addToBackStack = false
            )
        }
    }


    override fun getDataBinding(): FragmentToptrendingBinding {
        return FragmentToptrendingBinding.inflate(layoutInflater)
    }

    /**
     * Sets both listeners on the returned fragment; a fragment recreated without them takes its
     * host's, since addEvent reads them with !!.
     */
    fun instance(listener: GalleryFragment.OnClickListener,trendingListener: TrendingFragment.OnClickListener): TopTrendingFragment {
        if (instance == null) {
            instance = TopTrendingFragment()
        }
        instance!!.listener = listener
        instance!!.trendingListener = trendingListener
        return instance!!
    }
}
