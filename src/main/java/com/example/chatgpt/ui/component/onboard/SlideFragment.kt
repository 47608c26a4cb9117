/*
 * Shows one onboarding slide, made of an image from the app's assets plus a subtitle and a title,
 * all taken from a Guide passed in the fragment arguments.
 */
package com.example.chatgpt.ui.component.onboard

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.example.chatgpt.data.dto.guide.Guide
import com.example.chatgpt.databinding.FragmentSlideBinding
import com.example.chatgpt.ui.base.BaseFragment

class SlideFragment : BaseFragment<FragmentSlideBinding>() {
    companion object {
        fun newInstance(guide: Guide): Fragment {
            val bundle = Bundle()
            bundle.putSerializable("data", guide)
            val fragment = SlideFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getDataBinding(): FragmentSlideBinding {
        return FragmentSlideBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Reads back the Guide stored under "data" by newInstance; if the fragment was built
        // without those arguments, the cast gets null and throws.
        val guide = arguments?.getSerializable("data") as Guide
        // Glide is tied to this fragment and loads the file from the assets slide folder, named by
        // guide.image.
        Glide.with(this).load("file:///android_asset/slide/" + guide.image)
            .into(binding.ivThumb)
        binding.tvSub1.text = guide.sub
        binding.tvTitle11.text = guide.title
    }

    override fun addEvent() {

    }

    override fun addObservers() {

    }
}
