/*
 * Shows trending videos in a vertical ViewPager2, fed by the activity-scoped MainViewModel video
 * LiveData; each successful load replaces the list and builds a new adapter. Swipes count only
 * after a two-second settle delay, and the third and eighth counted swipes lock paging and open
 * EnjoyDialog. Closing or clicking in that dialog unlocks paging, and the click may forward a
 * create request to the host listener. A usage counter kept in Hawk under "reward_model" is capped
 * by "config_limit" and redrawn on every resume and after the reward dialog grants uses.
 */
package com.example.chatgpt.ui.component.playtrending

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.config.ConfigLimit
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.data.dto.reward.Reward
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.databinding.FragmentPlayTrendingBinding
import com.example.chatgpt.ui.component.main.MainViewModel
import com.example.chatgpt.ui.component.playtrending.adapter.FragmentVideoAdapter
import com.example.chatgpt.ui.component.playtrending.dialog.EnjoyDialog
import com.example.chatgpt.utils.SubUtils
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.observe
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import com.orhanobut.hawk.Hawk
import com.proxglobal.ads.AdsUtils
import com.proxglobal.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import com.example.chatgpt.ui.base.BaseFragment

@AndroidEntryPoint
class PlayTrendingFragment : BaseFragment<FragmentPlayTrendingBinding>() {

    private var videoList: MutableList<VideoModel> = mutableListOf()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Cache used by instance(); it lives on this object, so repeated instance() calls on the same
     * fragment hand back one shared child and only update its video id and listener.
     */
    private var instance: PlayTrendingFragment? = null
    private var videoID: String? = null
    private var adapter: FragmentVideoAdapter? = null
    private var nextScreen = false
    private var rewardMessage: Reward? = null
    /**
     * Counts swipes since the settle delay ended; the dialog fires only when it is exactly 3 or 8.
     */
    private var count = 0
    /**
     * Stays false for two seconds after initScrollView, so the programmatic jump to the requested
     * video is not counted as a swipe.
     */
    private var canShowDialog = false

    override fun initView() {
        super.initView()
        loadBanner("C_Trending_Detail", binding.bannerContainer)
        activity?.let {
            AdsUtils.loadRewardAds(it, "R_CameraResult")
        }
        loadInter("I_Home_Create_Detail")
        observe(mainViewModel.dataVideoLiveData) {
            bindDataVideo(it)
        }

        binding.llLimit.performClick {
            logFirebaseEvent("Trending_Click_Uses")
            showRewardDialog()
        }

        binding.ivPremium.performClick {
            nextScreen = true
            logFirebaseEvent("Trending_Click_Premium")

            context?.let {
                SubUtils.showSub(it)
            }
        }

        binding.ivBack.performClick {
            logFirebaseEvent("Trending_Click_Back")
            activity?.onBackPressed()
        }

        // Value 0 means the swipe guide has never been shown: it is shown once for three seconds
        // and 1 is stored, so every later open hides it.
        val isShowSwipeUp: Int? = Hawk.get("SwipeUp", 0)
        if (isShowSwipeUp == null || isShowSwipeUp != 0) {
            binding.rlSwipeGuide.toGone()
        } else {
            Hawk.put("SwipeUp", 1)
            binding.rlSwipeGuide.toVisible()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.rlSwipeGuide.toGone()
            }, 3000)
        }
    }

    private fun bindDataVideo(resource: Resource<ResponseVideo>?) {
        // Loading and DataError leave the current pager untouched; only Success rebuilds it.
        when (resource) {
            is Resource.Loading -> {

            }
            is Resource.Success -> {
                resource.data?.let {
                    bindDataView(it)
                }
            }
            is Resource.DataError -> {

            }

            null -> return
        }
    }

    private fun bindDataView(video: ResponseVideo) {
        videoList.clear()
        videoList.addAll(video.data)
        initScrollView()
    }

    private fun checkRewardModel() {
        val limit: ConfigLimit =
            Hawk.get("config_limit", ConfigLimit())
        // With nothing stored yet, the counter starts as the full allowance, so the badge first
        // shows limit.max.
        rewardMessage = Hawk.get("reward_model", Reward(total = limit.max))
        if (!limit.status) {
            binding.llLimit.toGone()
        }
        if (!limit.status_text) {
            binding.tvLimit.toGone()
        }
        // Example with max 5: stored total 10 and use 2 give 8, which is capped to 5 and written
        // back as Reward(0, 5); a result of 0 or below shows "+" instead.
        var remaining = rewardMessage!!.total - rewardMessage!!.use
        if (remaining > 0) {
            if (remaining > limit.max) {
                remaining = limit.max
                Hawk.put("reward_model", Reward(0, remaining))
            }
            binding.tvLimit.text = remaining.toString()
        } else {
            binding.tvLimit.text = "+"
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initScrollView() {
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        adapter = FragmentVideoAdapter(childFragmentManager, lifecycle, videoList)
        // An item click first goes through the interstitial, then reports the item's video type
        // and music id to the host.
        adapter!!.setOnClickItemListener { data ->
            showInter("I_Home_Create_Detail") {
                listener?.onClickCreate(
                    data.videoType!!.value, data.music.id
                )
            }
        }
        // Keeps one neighbouring page on each side alive.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter
        count = 0
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // currentIndex is in the companion object, so every instance of this fragment
                // shares it.
                currentIndex = position
                if (canShowDialog) {
                    logFirebaseEvent("Trending_Swipe")
                    count++
                    if (count == 3 || count == 8) {
                        // Paging stays off until EnjoyDialog reports onClose or onClickItem.
                        binding.viewPager.isUserInputEnabled = false
                        tryEffectDialog(videoList[position])
                    }
                }
            }
        })
        // Resetting count here discards anything counted during the first two seconds.
        Handler().postDelayed({
            count = 0
            canShowDialog = true
        }, 2000)

        // Jump to the requested video once the pager has its items
        Handler().postDelayed({
            // If no video has that id, model is null, indexOf gives -1 and the pager stays on the
            // first page.
            val model = videoList.lastOrNull { it.id == videoID }
            currentIndex = videoList.indexOf(model)
            if (currentIndex != -1) {
                binding.viewPager.setCurrentItem(currentIndex, false)
            }
        }, 100)
    }

    interface OnClickListener {
        fun onClickCreate(videoType: Int, musicID: String)
    }

    var listener: OnClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Recreated by the system through the no-argument constructor, the player reports to its host.
        if (listener == null) listener = context as? OnClickListener
    }

    private fun setOnListener(listener: OnClickListener) {
        this.listener = listener
    }

    private fun setVideoID(videoID: String?) {
        this.videoID = videoID
    }

    /**
     * Sets the video to open and the click receiver on the cached fragment before returning it.
     */
    fun instance(videoID: String?, listener: OnClickListener): PlayTrendingFragment {
        if (instance == null) {
            instance = PlayTrendingFragment()
        }
        instance!!.setVideoID(videoID)
        instance!!.setOnListener(listener)
        return instance!!
    }

    companion object {
        var currentIndex = 0
    }

    private fun showRewardDialog() {
        SubUtils.showRewardDialog(activity as AppCompatActivity, {}) {
            val limit: ConfigLimit =
                Hawk.get("config_limit", ConfigLimit())
            // Each grant lowers use by 3, floored at -max: with max 5, use 1 becomes -2 and use -4
            // becomes -5. rewardMessage must already be set, which onResume's checkRewardModel
            // does.
            val rewardedUse = rewardMessage!!.use - 3
            val use = if (rewardedUse < -limit.max) {
                -limit.max
            } else {
                rewardedUse
            }
            // Keeps the total, so checkRewardModel then recomputes remaining and caps it at max
            // again.
            Hawk.put("reward_model", Reward(use, rewardMessage!!.total))
            checkRewardModel()
        }
    }

    override fun getDataBinding() = FragmentPlayTrendingBinding.inflate(layoutInflater)
    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter's listener when the fragment is destroyed.
        adapter?.removeListener()
    }

    private fun tryEffectDialog(videoModel: VideoModel) {
        val dialog = context?.let { EnjoyDialog(it) }
        dialog?.callback = object : EnjoyDialog.ICallBack {
            override fun onClose() {
                binding.viewPager.isUserInputEnabled = true
            }

            override fun onClickItem() {
                logFirebaseEvent("Trending_Click_Create_Enjoy")
                binding.viewPager.isUserInputEnabled = true

                // Reads the page currently shown; if that lookup throws, it falls back to the
                // video that triggered the dialog.
                val video = try {
                    videoList[binding.viewPager.currentItem]
                } catch (e: Exception) {
                    videoModel
                }
                // Nothing is forwarded when the video has no type value.
                video.videoType?.value?.let { listener!!.onClickCreate(it, video.music.id) }
            }

        }
        dialog?.show()
    }

    override fun onResume() {
        super.onResume()
        // The first action hides the premium button, the counter and the banner; the second shows
        // only the premium button and the counter again.
        PurchaseUtils.setActionPurchase({
            binding.ivPremium.toGone()
            binding.llLimit.toGone()
            binding.bannerContainer.toGone()
        }, {
            binding.ivPremium.toVisible()
            binding.llLimit.toVisible()
        })
        // Redraws the counter on each resume so stored changes show up when the screen returns.
        checkRewardModel()
    }

}
