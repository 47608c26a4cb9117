/*
 * Shows a short random pick of trending videos fetched through the activity-scoped MainViewModel,
 * with loading and offline panels, and opens a player screen when one is tapped. initView starts
 * the fetch and creates the adapter. addObservers routes each Resource from dataVideoLiveData into
 * bindDataVideo, which switches the panels and, on success, fills the adapter with up to six
 * distinct videos. isLoadingData is shared by that observer and the network receiver. addEvent
 * dereferences the adapter with !!, so it relies on initView having run first.
 */
package com.example.chatgpt.ui.component.toptrending

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.example.chatgpt.R
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.databinding.FragmentTopTrendingDetailBinding
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.main.MainViewModel
import com.example.chatgpt.ui.component.playtrending.PlayTrendingFragment
import com.example.chatgpt.ui.component.trendinghome.TrendingFragment
import com.example.chatgpt.ui.component.trendinghome.adapter.TrendingOption1Adapter
import com.example.chatgpt.utils.NetworkUtil
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.observe
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.replaceFragment
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import dagger.hilt.android.AndroidEntryPoint
import com.example.chatgpt.ui.base.BaseFragment

@AndroidEntryPoint
class TopTrendingDetailFragment : BaseFragment<FragmentTopTrendingDetailBinding>() {

    /**
     * Scoped to the activity, so the fetched data and its LiveData are shared with other fragments
     * of the same activity and outlive this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Holds the current pick; it is cleared and refilled on every successful result, and the
     * adapter receives this same list.
     */
    private var listVideo: ArrayList<VideoModel> = arrayListOf()

    private var trendingOption1Adapter: TrendingOption1Adapter? = null

    /**
     * True from a Loading result until a Success or DataError result is bound.
     */
    private var isLoadingData = false

    private var checkBackTrending = false

    private var instance: TopTrendingDetailFragment? = null

    var listener: TrendingFragment.OnClickListener? = null

    /**
     * On each resume the offline panel texts are read again from resources and every list row is
     * redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).visibleBottomBar()
        binding.apply {

            tvOffline.text = getString(R.string.you_re_offline)
            tvContentOffline.text =
                getString(R.string.connect_to_the_internet_to_watch_videos_and_create_images)
            tvRetry.text = getString(R.string.retry)
        }

        trendingOption1Adapter?.notifyDataSetChanged()
    }

    override fun addObservers() {
        super.addObservers()
        observe(mainViewModel.dataVideoLiveData, ::bindDataVideo)
    }

    override fun initView() {
        super.initView()

        registerNetworkReceiver {
            // On reconnection the offline panel is hidden and the list fetched again, only when no
            // fetch is in progress, so a running load keeps control of the panels.
            if (context?.let { NetworkUtil.isConnection(it) } == true && !isLoadingData) {
                binding.llNoInternet.toGone()
                mainViewModel.fetchVideo()
            }
        }

        // The loading panel is shown at once, before the first Loading result reaches the
        // observer.
        mainViewModel.fetchVideo()

        binding.rlLoading.toVisible()

        trendingOption1Adapter = TrendingOption1Adapter(requireContext())
        binding.rcvTrending.adapter = trendingOption1Adapter

    }


    /**
     * A null value returns early, which is what the observer receives after onDestroy clears the
     * LiveData. A Success result with null data leaves the loading panel visible and isLoadingData
     * still true.
     */
    fun bindDataVideo(resource: Resource<ResponseVideo>?) {

        if (resource == null) return
        when (resource) {
            is Resource.Loading -> {
                isLoadingData = true
                binding.rlLoading.toVisible()
            }

            is Resource.Success -> {
                resource.data?.let { bindDataView(it) }
            }

            is Resource.DataError -> {
                isLoadingData = false
                binding.llNoInternet.toVisible()
                binding.rlLoading.toGone()
            }
        }
    }

    private fun bindDataView(video: ResponseVideo) {
        isLoadingData = false
        binding.llNoInternet.toGone()

        binding.rlLoading.toGone()

        val data = video.data
        listVideo.clear()
        // Pick up to 6 distinct random videos
        val uniqueCount = data.distinct().size
        var k = 0
        while (k < 6 && k < uniqueCount) {

            try {
                val f = data.random()
                if (!checkExists(f)) {
                    listVideo.add(f)
                    k++
                }
            } catch (e: Exception) {
                e.printStackTrace()
                break
            }
        }

        // The native ad is loaded only when at least one video was picked.
        if (listVideo.isNotEmpty()) {
            loadNative("N_TopTrend", binding.frAds)
        }

        trendingOption1Adapter!!.updateData(listVideo)
    }


    /**
     * Compares with ==, so duplicates are judged by VideoModel equality. The scan is over at most
     * six entries.
     */
    private fun checkExists(f: VideoModel): Boolean {
        for (i in listVideo) {
            if (i == f) return true
        }
        return false
    }


    override fun addEvent() {
        super.addEvent()

        trendingOption1Adapter!!.setOnClickItemListener { _, trendingModel ->

            showPreview(trendingModel)

        }

        // Retry hides the offline panel and fetches again only when a connection exists; otherwise
        // it shows a toast and leaves the panel up.
        binding.btRetry.performClick {
            if (context?.let { NetworkUtil.isConnection(it) } == true) {
                binding.llNoInternet.toGone()
                mainViewModel.fetchVideo()
            } else {
                Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun showPreview(f: VideoModel) {
        val fm = activity?.supportFragmentManager
        // If a fragment tagged with PlayTrendingFragment's class name is already in the activity's
        // manager, the tap is ignored, which stops a second player from opening.
        val fragment = fm?.findFragmentByTag(
            PlayTrendingFragment::class.java.name
        )
        if (fragment != null) return

        logFirebaseEvent("TopTrend_Click_Video")

        // The listener call and the fragment replacement run only inside the showInter callback.
        showInter("I_Home_Click_Video") {
            listener?.onClickPreview()

            activity?.let {
                checkBackTrending = true
                replaceFragment(
                    it,
                    R.id.frameLayout,
                    PlayTrendingFragment().instance(f.id, object : PlayTrendingFragment.OnClickListener {
                        override fun onClickCreate(id: Int, musicId: String) {
                            listener?.onClickCreate( id, musicId)
                        }

                    }),
                    addToBackStack = true,
                    isReplace = true
                )
            }
        }

    }


    /**
     * Returns the fragment cached in this object's field, creating it on the first call, and sets
     * the given listener on that returned fragment.
     */
    fun instance(listener: TrendingFragment.OnClickListener): TopTrendingDetailFragment {
        if (instance == null) {
            instance = TopTrendingDetailFragment()
        }
        instance?.setOnListener(listener)
        return instance!!
    }

    private fun setOnListener(listener: TrendingFragment.OnClickListener) {
        this.listener = listener
    }

    fun instance(): TopTrendingDetailFragment {
        if (instance == null) {
            instance = TopTrendingDetailFragment()
        }
        return instance!!
    }

    /**
     * Both activity-scoped values are set to null, so an observer attached later receives null
     * instead of the old results.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainViewModel.dataVideoLiveData.value = null
        mainViewModel.dataStyleLiveData.value = null
    }

    override fun getDataBinding(): FragmentTopTrendingDetailBinding {
        return FragmentTopTrendingDetailBinding.inflate(layoutInflater)
    }

}
