/*
 * Shows trending videos either as a vertical list or as a tilted, swipeable pager, depending on a
 * flag set through instance() before the view is built. Video and style results arrive from the
 * activity-shared MainViewModel. Each video success refills both adapters and preloads the first
 * items. A style success may open a suggest-filter dialog, but only after a preview was opened.
 * Taps pass through an interstitial and open PlayTrendingFragment, while create requests go to the
 * externally set listener. isLoadingData ties the bind methods to the network callback so a
 * pending load is not fetched twice.
 */
package com.example.chatgpt.ui.component.trendinghome

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.example.chatgpt.R
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.cache.ExoDataSourceManager
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.databinding.FragmentTrendingBinding
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.main.MainViewModel
import com.example.chatgpt.ui.component.playtrending.PlayTrendingFragment
import com.example.chatgpt.ui.component.sub.dialog.SuggestNewFilterDialog
import com.example.chatgpt.ui.component.trendinghome.adapter.FragmentTrendingOption2Adapter
import com.example.chatgpt.ui.component.trendinghome.adapter.TrendingOption1Adapter
import com.example.chatgpt.utils.NetworkUtil
import com.example.chatgpt.utils.SubUtils
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.observe
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.replaceFragment
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.proxglobal.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import com.example.chatgpt.ui.base.BaseFragment

@AndroidEntryPoint
class TrendingFragment : BaseFragment<FragmentTrendingBinding>(){
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Read once in initView to choose between the pager and the recycler list, so it must be set
     * before the view is created.
     */
    private var checkSlider = false
    /**
     * Tilt limit in degrees for the page transformer; pages fully off-screen rest at minus or plus
     * this value.
     */
    private val mMaxRotate = 6f
    /**
     * Pager click positions index into this list, so it must keep the same order as listFragment.
     */
    private var listVideo = ArrayList<VideoModel>()
    private val listFragment = ArrayList<TrendingOption2Fragment>()
    /**
     * Holds the fragment handed out by this object's instance() calls, which is a separate
     * TrendingFragment, not this one.
     */
    private var instance :TrendingFragment ?= null
    /**
     * Set when a preview is opened; the next successful style result consumes it to show one
     * suggest dialog.
     */
    private var checkBackTrending = false
    var listener : OnClickListener ?= null

    private var trendingOption1Adapter:TrendingOption1Adapter?= null
    private var fragmentPlayerAdapter:FragmentTrendingOption2Adapter?= null

    /**
     * True between a Loading result and its Success or DataError; the network callback skips
     * refetching while it is set.
     */
    private var isLoadingData = false

    /**
     * The null-data check comes before the type checks, so a Loading or DataError result carrying
     * no data returns early and leaves isLoadingData unchanged.
     */
    fun bindDataStyle(resource: Resource<ResponseStyle>?) {
        when {
            resource == null -> return
            resource.data == null -> {
                return
            }

            resource is Resource.Loading -> {
                isLoadingData = true
            }

            resource is Resource.Success -> {
                resource.data?.let { data ->
                    bindDataStyleUI(data)
                }
            }

            resource is Resource.DataError -> {
                isLoadingData = false
            }
        }
    }

    private fun bindDataStyleUI(style:ResponseStyle){
        try{
            isLoadingData = false
            // The flag is cleared before picking a style, so later style results do not reopen the
            // dialog.
            if(checkBackTrending) {
                checkBackTrending = false
                val list = try{
                    style.data.filter {
                        it.isNew
                    }
                }catch (e:Exception){
                    emptyList()
                }

                // With no new styles, random() throws on the empty list and the outer catch
                // swallows it, so no dialog appears.
                val f = list.random()
                showDialogFilter(f)
            }
        }catch (e:Exception){

        }
    }

    /**
     * Loading shows the spinner, DataError swaps it for the offline panel, and Success hides both
     * inside bindDataView.
     */
    fun bindDataVideo(resource: Resource<ResponseVideo>?) {
        when {
            resource == null -> return
            resource is Resource.Loading -> {
                isLoadingData = true
                binding.rlLoading.toVisible()
            }
            resource is Resource.Success -> {
                resource.data?.let { data ->
                    bindDataView(data)
                }
            }
            resource is Resource.DataError -> {
                isLoadingData = false
                binding.llNoInternet.toVisible()
                binding.rlLoading.toGone()
            }
        }
    }

    private fun bindDataView(video:ResponseVideo){
        isLoadingData = false
        binding.llNoInternet.toGone()
        binding.rlLoading.toGone()
        try {
            context?.let {
                // With fewer than five videos subList throws; the catch skips only the preload,
                // and the list binding below still runs.
                ExoDataSourceManager.getInstance().preload(it, video.data.subList(0,5))
            }
        } catch (e: Exception) {
        }
        listVideo.clear()
        listVideo.addAll(video.data)
        // Expects initView to have created both adapters already.
        trendingOption1Adapter!!.updateData(listVideo)

        // Each successful video result replaces the pages, one per model.
        listFragment.clear()
        listVideo.forEach { model ->
            if (model != null) {
                val f = TrendingOption2Fragment().instance(model)
                if(f != null) {
                    listFragment.add(f)
                }
            }
        }
        fragmentPlayerAdapter!!.updateData(listFragment)
    }

    private fun setCheckSlider(t: Boolean){
        this.checkSlider = t
    }

    private fun setOnListener(l : OnClickListener){
        this.listener = l
    }

    override fun initView() {
        super.initView()
        // Refetches videos and styles when connectivity returns, but only if no load is pending,
        // which avoids a second request during the first.
        registerNetworkReceiver {
            if(context != null && NetworkUtil.isConnection(context!!) && !isLoadingData){
                binding.llNoInternet.toGone()
                mainViewModel.fetchVideo()
                mainViewModel.fetchStyle()
            }
        }
        loadInter("I_Home_Click_Video")
        loadInter("I_Home_Create")

        loadBanner("C_HomeGallery", binding.bannerContainer)

        // Only videos are requested here; the spinner stays visible until a video result hides it.
        mainViewModel.fetchVideo()
        binding.rlLoading.toVisible()

        trendingOption1Adapter = TrendingOption1Adapter(requireContext())
        binding.rcvTrending.adapter = trendingOption1Adapter
        fragmentPlayerAdapter = FragmentTrendingOption2Adapter(childFragmentManager, lifecycle)
        binding.viewPagerTrending2.apply {
            adapter = fragmentPlayerAdapter
            clipChildren = false
            clipToPadding = false
            // Keeps three pages on each side attached; the 55 px side padding exposes the
            // neighbours, and unclipped children let their rotated corners draw outside the pager.
            offscreenPageLimit = 3
            setPadding(55, 0, 55, 0)
            // Pages rotate about their bottom edge with a pivot that slides with position, e.g.
            // position -0.5 gives pivotX 0.75×width and rotation -3, 0 gives 0.5×width and 0, 0.5
            // gives 0.25×width and 3. At ±1 this matches the off-screen branches, so there is no
            // jump.
            setPageTransformer { page, position ->
                if (position < -1) { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    page.rotation = -mMaxRotate
                    page.pivotX = page.width.toFloat()
                    page.pivotY = page.height.toFloat()
                } else if (position <= 1) { // [-1,1]
                    if (position < 0) { // [-1,0)
                        page.pivotX = page.width * (0.5f + 0.5f * -position)
                        page.pivotY = page.height.toFloat()
                        page.rotation = mMaxRotate * position

                    } else { // [0,1]
                        page.pivotX = page.width * (0.5f * (1 + -position))
                        page.pivotY = page.height.toFloat()
                        page.rotation = mMaxRotate * position
                    }
                } else { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    page.rotation = mMaxRotate
                    page.pivotX = 0f
                    page.pivotY = page.height.toFloat()
                }
            }
        }
        if(checkSlider){
            binding.viewPagerTrending2.toVisible()
            binding.rcvTrending.toGone()
        }else{
            binding.viewPagerTrending2.toGone()
            binding.rcvTrending.toVisible()
        }
    }

    private fun showDialogFilter(filter : VideoType){
        // Stops with a toast when offline, and checks again on upgrade, since the connection can
        // drop while the dialog is open.
        if(!NetworkUtil.isConnection(requireContext())){
            Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            return
        }
        try{
            SuggestNewFilterDialog(requireContext(), filter,object :
                SuggestNewFilterDialog.SuggestNewFilterDialogListener {
                override fun onUpgrade(musicID: String) {
                    if(!NetworkUtil.isConnection(requireContext())){
                        Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The filter's value is passed as the style number together with the music id
                    // the dialog returns.
                    listener?.onClickCreate(filter.value,musicID)
                }
            }).show()
        }catch (e:Exception){
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding.cardPremium.performClick {
            context?.apply {
                SubUtils.showSub(this)
            }
        }

        trendingOption1Adapter!!.setOnClickItemListener { _, f ->
            showPreview(f)
        }

        // An out-of-range position falls back to the middle item, e.g. size 9 gives index 4.
        fragmentPlayerAdapter!!.setOnClickItemListener {
            val model = try{
                listVideo[it]
            }catch (e:Exception){
                val position = listVideo.size/2
                listVideo[position]
            }
            showPreview(model)
        }

        binding.llCreateYours.performClick(2000) {
            "Home_Click_Create".logFirebaseEvent()
            // The create request, with style 0 and a fixed music id, goes out only from the
            // interstitial's callback.
            showInter("I_Home_Create"){
                listener?.onClickCreate(0,"67f4072a-85a5-4bf7-b3e8-25669d04ba4e")
            }
        }

        // Hides the offline panel and refetches only when connected; otherwise it only shows a
        // toast.
        binding.btRetry.performClick {
            if(context != null && NetworkUtil.isConnection(context!!)){
                binding.llNoInternet.toGone()
                mainViewModel.fetchVideo()
            }else{
                Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
                return@performClick
            }
        }
    }

    override fun addObservers() {
        super.addObservers()
        // Both LiveData belong to the activity's view model, so a result already held is delivered
        // again when this fragment starts observing.
        observe(mainViewModel.dataVideoLiveData, ::bindDataVideo)

        observe(mainViewModel.dataStyleLiveData, ::bindDataStyle)
    }

    private fun onShowPreview(model: VideoModel?) {
        activity?.let { act ->
            replaceFragment(act, R.id.frameLayout, PlayTrendingFragment().instance(model?.id, object : PlayTrendingFragment.OnClickListener{
                override fun onClickCreate(style: Int, musicId: String) {
                    listener?.onClickCreate(style,musicId)
                }
            }), true, true)
        }
    }

    /**
     * If the activity already has a fragment tagged with PlayTrendingFragment's class name, the
     * tap is ignored and no event is logged.
     */
    private fun showPreview(f : VideoModel) {
        val frag = activity?.supportFragmentManager?.findFragmentByTag(PlayTrendingFragment::class.java.name)
        if(frag != null) return
        "Home_Click_Trending".logFirebaseEvent()
        showInter("I_Home_Click_Video") {
            listener?.onClickPreview()
            activity?.let { act ->
                checkBackTrending = true
                val playFragment = PlayTrendingFragment().instance(f.id,object  : PlayTrendingFragment.OnClickListener{
                    override fun onClickCreate(style: Int, musicId: String) {
                        listener?.onClickCreate(style,musicId)
                    }
                })
                this@TrendingFragment.replaceFragment(act,R.id.frameLayout,playFragment,true, true)
            }
        }

    }

    /**
     * Returns the cached fragment, creating it on the first call, and updates its slider flag each
     * time.
     */
    fun instance(
        checkSlider: Boolean,
    ): TrendingFragment {
        if(instance == null) {
            instance = TrendingFragment()
        }
        instance!!.setCheckSlider(checkSlider)
        return instance!!
    }

    /**
     * Same as the one-argument form, but also replaces the listener that receives create and
     * preview callbacks.
     */
    fun instance(
        checkSlider: Boolean,
        listener: OnClickListener
    ): TrendingFragment {
        if(instance == null) {
            instance = TrendingFragment()
        }
        instance!!.setCheckSlider(checkSlider)
        instance!!.setOnListener(listener)
        return instance!!
    }

    /**
     * Clearing the shared values means a later observer receives null, which both bind methods
     * ignore, instead of stale results.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainViewModel.dataVideoLiveData.value = null
        mainViewModel.dataStyleLiveData.value = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).visibleBottomBar()
        val configText = FirebaseRemoteConfig.getInstance().getString("config_text_create")
        // A value of 1 selects the create label; any other number selects the try-now label.
        if(configText.toInt() == 1){
            binding.tvCreateYour.text = getString(R.string.create_yours)
        }else{
            binding.tvCreateYour.text = getString(R.string.try_now)
        }
        binding.tvOffline.text = getString(R.string.you_re_offline)
        binding.tvContentOffline.text = getString(R.string.connect_to_the_internet_to_watch_videos_and_create_images)
        binding.tvRetry.text = getString(R.string.retry)

        // Rebinds both adapters' current items each time the fragment resumes.
        trendingOption1Adapter?.notifyDataSetChanged()
        fragmentPlayerAdapter?.notifyDataSetChanged()
        // The first callback hides the premium card and the second shows it.
        PurchaseUtils.setActionPurchase({
            binding.cardPremium.toGone()
        },{
            binding.cardPremium.toVisible()
        })
    }

    /**
     * Implemented by the host to receive a style number with a music id for creation, and a signal
     * just before a preview opens.
     */
    interface OnClickListener{
        fun onClickCreate(style : Int,musicId: String)
        fun onClickPreview()
    }

    override fun getDataBinding():FragmentTrendingBinding {
        return FragmentTrendingBinding.inflate(layoutInflater)
    }


    companion object{
        const val TYPE_CREATE = 1
    }

}
