/*
 * Shows the empty layout as its whole page, inflating the binding from the fragment's own layout
 * inflater.
 */
package com.example.chatgpt.ui.component.playtrending.page

import com.example.chatgpt.databinding.FragmentEmptyBinding
import com.example.chatgpt.ui.base.BaseFragment

class PageADFragment : BaseFragment<FragmentEmptyBinding>() {
    override fun getDataBinding(): FragmentEmptyBinding {
        return FragmentEmptyBinding.inflate(layoutInflater)
    }
}
