/*
 * Shows trending videos in a horizontal list inside a bottom sheet, with the list loaded through
 * the activity-scoped MainViewModel. Tapping a video reports its id to a callback and closes the
 * sheet. onViewCreated subscribes bindDataVideo to the video LiveData and then calls fetchVideo,
 * so each state it emits drives either the loading view or a rebuild of the list. The callback
 * lives in companion state, which newInstance sets and onDestroy clears.
 */
package com.example.chatgpt.ui.component.recordvideo.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.databinding.LayoutBottomReferTrendingBinding
import com.example.chatgpt.ui.component.main.MainViewModel
import com.example.chatgpt.ui.component.recordvideo.adapter.TrendingReferAdapter
import com.example.chatgpt.utils.observe
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferTrendingBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and read with !! everywhere else, so no method touching it may run
     * before the view exists.
     */
    private var binding: LayoutBottomReferTrendingBinding? = null
    /**
     * Scoped to the host activity, so this sheet shares its video LiveData and fetch state with
     * other users of MainViewModel there.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private var listVideo: ArrayList<VideoModel?> = arrayListOf()
    interface ICallBack {
        fun onClickItem(id: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBottomReferTrendingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(mainViewModel.dataVideoLiveData, ::bindDataVideo)
        // Results arrive through the observer registered just above.
        mainViewModel.fetchVideo(true)
    }

    /**
     * Loading shows the spinner and DataError hides it; Success hides it inside bindDataView.
     */
    private fun bindDataVideo(resource: Resource<ResponseVideo>?) {
        if (resource != null) {
            when (resource) {
                is Resource.Loading -> {
                    binding!!.rlLoading.toVisible()
                }

                is Resource.Success -> {
                    resource.data?.let(::bindDataView)
                }

                is Resource.DataError -> {
                    binding!!.rlLoading.toGone()
                }
            }
        }
    }
    private fun bindDataView(video: ResponseVideo) {
        binding!!.rlLoading.toGone()
        // Clearing first means a repeated Success replaces the items instead of appending to them.
        listVideo.clear()
        listVideo.addAll(video.data)
        // This is null when the fragment has no context, and the RecyclerView then gets a null
        // adapter.
        val trendingReferAdapter = context?.let { TrendingReferAdapter(it, listVideo) }
        trendingReferAdapter?.setOnClickItemListener { _, videoModel ->
            // A sheet whose listener was cleared (a recreated one) reports to its host.
            (listener ?: activity as? ICallBack)?.onClickItem(videoModel.id)
            dismiss()
        }
        binding!!.rcvTrending.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding!!.rcvTrending.adapter = trendingReferAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    companion object {
        /**
         * Held statically rather than in the fragment, so it is shared by every instance; the
         * latest newInstance call replaces it and any sheet's onDestroy clears it for all, after
         * which a sheet reports to its host.
         */
        var listener: ICallBack? = null

        fun newInstance(callback: ICallBack): ReferTrendingBottomSheet {
            // The callback is stored before the fragment exists, and the argument bundle stays
            // empty.
            listener = callback
            val args = Bundle()
            val fragment = ReferTrendingBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

}
