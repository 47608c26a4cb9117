package com.example.chatgpt.ui.component.gallery.detail

import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.example.chatgpt.R
import com.example.chatgpt.data.dto.file.MyFile
import com.example.chatgpt.databinding.FragmentDetailImageGalleryBinding
import com.example.chatgpt.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen view of one gallery image, loaded from dataFile's path.
 */
@AndroidEntryPoint
class DetailImageGalleryFragment :
    BaseFragment<FragmentDetailImageGalleryBinding>() {
    private var dataFile: MyFile? = null
    private var instance: DetailImageGalleryFragment? = null
    private fun setPath(myFile: MyFile?) {
        dataFile = myFile
        // Kept in the arguments too, which a fragment that the system recreates is given.
        arguments = bundleOf(KEY_PATH to myFile?.data)
    }

    override fun initView() {
        super.initView()
        if (dataFile == null) dataFile = MyFile(data = arguments?.getString(KEY_PATH))

        // Both the loading placeholder and the failure image are the same drawable, so a missing
        // or unreadable file looks like one still loading.
        Glide.with(requireContext()) // pass context
            .load(dataFile?.data)
            .placeholder(R.drawable.bg_item_trending)
            .error(R.drawable.bg_item_trending)
            .into(binding.ivPicture)
    }


    /**
     * Calling instance on one object always hands back the same fragment, with its file replaced
     * by file; setPath has to run before initView, which reads dataFile.
     */
    fun instance(file: MyFile): DetailImageGalleryFragment {
        if (instance == null) {
            instance = DetailImageGalleryFragment()
        }
        instance!!.setPath(file)
        return instance!!
    }

    override fun getDataBinding(): FragmentDetailImageGalleryBinding {
        return FragmentDetailImageGalleryBinding.inflate(layoutInflater)
    }

    companion object {
        private const val KEY_PATH = "path"
    }
}
