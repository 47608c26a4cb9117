/*
 * Runs the home screen. initViewBinding inflates the layout, registers the system-delete launcher
 * and a receiver for the gallery's own deletes, watches fragments, binds clicks, shows the Home
 * tab, fetches styles and may offer an app update. Each tab swap empties the back stack and
 * replaces the fragment in R.id.frameLayout. The gallery's toolbar tools follow a
 * GalleryFragment's resume and pause. The activity also answers the screens' callbacks: a create
 * opens RecordActivity, a create without a style goes through the refer sheet first, and a preview
 * hides the bars.
 */
package com.example.chatgpt.ui.component.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.example.chatgpt.R
import androidx.core.view.GravityCompat
import com.example.chatgpt.data.dto.config.PushUpdate
import com.example.chatgpt.ui.component.language.LanguageFragment
import com.example.chatgpt.ui.component.playtrending.PlayTrendingFragment
import com.example.chatgpt.ui.component.pushupdate.BottomFragmentPushUpdateNoRequied
import com.example.chatgpt.ui.component.pushupdate.BottomFragmentPushUpdateRequired
import com.example.chatgpt.ui.component.recordvideo.RecordActivity
import com.example.chatgpt.ui.component.recordvideo.sheet.ReferTrendingBottomSheet
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.databinding.ActivityMainBinding
import com.example.chatgpt.ui.component.gallery.GalleryFragment
import com.example.chatgpt.ui.component.gallery.detail.DetailGalleryFragment
import com.example.chatgpt.ui.component.toptrending.TopTrendingFragment
import com.example.chatgpt.ui.component.trendinghome.TrendingFragment
import com.example.chatgpt.utils.PopupUtils
import com.example.chatgpt.utils.SubUtils
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import com.orhanobut.hawk.Hawk
import com.proxglobal.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home: a toolbar, the Home and Gallery tabs of the bottom bar around the container
 * R.id.frameLayout, and the host of the screens' create and preview requests.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), TrendingFragment.OnClickListener, GalleryFragment.OnClickListener,
    PlayTrendingFragment.OnClickListener, BottomFragmentPushUpdateNoRequied.OnClickUpdate, BottomFragmentPushUpdateRequired.OnClickUpdate,
    ReferTrendingBottomSheet.ICallBack {
    private lateinit var binding: ActivityMainBinding
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Toggled by ivSlider and passed to each new TrendingFragment; as a plain field it starts
     * false again whenever the activity is recreated.
     */
    private var checkSlider = false

    override fun initViewBinding() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each creation stores a new launcher in the companion, bound to this instance.
        launcher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // A cancelled or failed system request leaves the selection as it was.
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            leaveSelect()
            // setPackage limits both broadcasts to this app, telling the gallery list and the
            // detail screen to reload.
            sendBroadcast(Intent(GalleryFragment.ACTION_RELOAD_DATA).setPackage(packageName))
            sendBroadcast(Intent(DetailGalleryFragment.ACTION_UPDATE).setPackage(packageName))
        }
        // Below API 30 the gallery deletes the files itself and then says so.
        AppUtils.registerReceiverNotExported(this, deletedReceiver, IntentFilter("ACTION_DELETE_ALL"))
        // Registered before the first fragment transaction, so no GalleryFragment resume is
        // missed.
        watchGallery()
        addEvent()
        showHome()
        mainViewModel.fetchStyle()
        showPushUpdate()
    }

    override fun observeViewModel() {}

    override fun onDestroy() {
        // Pairs with the registration in initViewBinding.
        unregisterReceiver(deletedReceiver)
        super.onDestroy()
    }

    private val deletedReceiver = object : BroadcastReceiver() {
        // Any broadcast with that action leaves select mode; the intent's contents are not read.
        override fun onReceive(context: Context?, intent: Intent?) = leaveSelect()
    }

    /** The gallery, while it is the page that shows. */
    private var gallery: GalleryFragment? = null

    /** Shows the gallery's tools in the toolbar while the gallery is the page that shows. */
    private fun watchGallery() = supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        // The true passed with these callbacks makes them recursive, so a GalleryFragment is seen
        // wherever it sits among the child fragments.
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (f is GalleryFragment) gallery = f.also { binding.ivMore.toVisible() }
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            if (f !is GalleryFragment) return
            // leaveSelect runs before gallery is cleared so that onClose still reaches the
            // fragment that is leaving; swapping these lines would skip it.
            leaveSelect()
            gallery = null
            binding.ivMore.toGone()
        }
    }, true)

    /** Leaves the gallery's multi-select, nothing selected. */
    private fun leaveSelect() {
        gallery?.onClose()
        binding.llOption.toGone()
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so a count changed elsewhere shows on return; for example,
        // RecordActivity spending a use.
        updateLimit()
    }

    private fun addEvent() {
        addDrawerEvent()
        binding.llHome.performClick { showHome() }
        binding.llGallery.performClick { showGallery() }
        binding.ivSlider.performClick {
            // Re-shows home, which builds a new TrendingFragment with the flipped flag.
            checkSlider = !checkSlider
            showHome()
        }
        binding.ivMore.performClick {
            // Select shows the llOption bar for the delete and close tools; clear hands off to the
            // gallery. Both reach the gallery only while it is resumed.
            PopupUtils.showPopupMore(this, binding.ivMore, onSelect = {
                gallery?.onSelect()
                binding.llOption.toVisible()
            }, onClear = { gallery?.onDeleteAll() })
        }
        binding.ivDelete.performClick { gallery?.onDelete() }
        binding.ivCloseSelect.performClick { leaveSelect() }
        binding.llLimit.performClick {
            // The trailing callback adds uses and refreshes the label at once rather than waiting
            // for onResume.
            SubUtils.showRewardDialog(this, {}) {
                SubUtils.rewardUses()
                updateLimit()
            }
        }
    }

    private fun addDrawerEvent() = with(binding.layoutMenuLeft) {
        binding.ivMenu.performClick { binding.drawerLayout.openDrawer(GravityCompat.START) }
        ivMenuLeft.performClick { closeDrawer() }
        ivPremium.performClick {
            closeDrawer()
            SubUtils.showSub(this@MainActivity)
        }
        llLanguage.performClick {
            closeDrawer()
            // The language screen goes into the same container on the back stack, so Back returns
            // to the tab. Bars hidden here come back only through visibleBottomBar, which this
            // class never calls itself.
            hideBottomBar()
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, LanguageFragment(), LanguageFragment::class.java.name)
                .addToBackStack(null)
                .commit()
        }
        llRateApp.performClick {
            closeDrawer()
            AppUtils.rateApp(this@MainActivity)
        }
        llShareApp.performClick {
            closeDrawer()
            AppUtils.shareApp(this@MainActivity)
        }
        llPolicy.performClick {
            closeDrawer()
            AppUtils.showPolicy(this@MainActivity, getString(R.string.policy_url))
        }
    }

    private fun closeDrawer() = binding.drawerLayout.closeDrawer(GravityCompat.START)

    /** Offers the update that remote config announces when it is newer than this app. */
    private fun showPushUpdate() {
        // An empty PushUpdate is the default when nothing is stored.
        val update = Hawk.get("PUSH_UPDATE", PushUpdate())
        // A null versionName becomes "", which isNewer reads as version 0.
        val installed = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        // An update without a versionName, or any update once showPopupUpdate is true, offers
        // nothing. Stored "2.0" against installed "1.9" passes; equal versions do not.
        if (showPopupUpdate || !isNewer(update.versionName ?: return, installed)) return
        // The required flag alone picks which sheet class is shown.
        val sheet = if (update.required) BottomFragmentPushUpdateRequired(this) else BottomFragmentPushUpdateNoRequied(this)
        // A sheet that the system restored (after a rotation) shows already.
        if (supportFragmentManager.findFragmentByTag(sheet.javaClass.name) == null) sheet.show(supportFragmentManager, sheet.javaClass.name)
    }

    private fun showHome() {
        binding.llHome.isSelected = true
        binding.llGallery.isSelected = false
        binding.ivSlider.isSelected = checkSlider
        binding.tvTitle.text = getString(R.string.app_name)
        // Each call builds a new TrendingFragment, so the slider flag in effect is the current
        // one.
        show(TrendingFragment().instance(checkSlider, this))
    }

    private fun showGallery() {
        binding.llHome.isSelected = false
        binding.llGallery.isSelected = true
        binding.tvTitle.text = getString(R.string.gallery)
        show(TopTrendingFragment().instance(this, this))
    }

    private fun show(fragment: Fragment) {
        // Pops every back-stack entry (the language screen, for one) before the swap. The pop is
        // queued ahead of the replace, so Back never returns to a screen left over from another
        // tab.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, fragment, fragment.javaClass.name)
            .commit()
    }

    /** Shows the free uses left, "+" when none are. */
    private fun updateLimit() {
        binding.tvLimit.text = SubUtils.usesLabel()
        // PurchaseUtils decides which of the two callbacks runs: one hides the limit badge and the
        // other shows it.
        PurchaseUtils.setActionPurchase({ binding.llLimit.toGone() }, { binding.llLimit.toVisible() })
    }

    fun visibleBottomBar() {
        // The toolbar and the bottom bar always change together.
        binding.rlToolbar.toVisible()
        binding.llBottomBar.toVisible()
    }

    fun hideBottomBar() {
        binding.rlToolbar.toGone()
        binding.llBottomBar.toGone()
    }

    /** The update sheet's Update opens the app's page in the store. */
    override fun onClickUpdate() = AppUtils.openStore(this, packageName)

    /** A screen asks to create a video in [style] with the music [musicId]. */
    override fun onClickCreate(style: Int, musicId: String) = RecordActivity.start(this, style, musicId)

    /** Create with no style: the user picks a trending video, whose style and music are used. */
    override fun onClickCreate() {
        ReferTrendingBottomSheet.newInstance(this).show(supportFragmentManager, ReferTrendingBottomSheet::class.java.name)
    }

    /** The trending video picked in the refer sheet: its style and music are used. */
    override fun onClickItem(id: String) {
        // Looks the id up in the list the view model holds now; no loaded list, or no video with
        // that id, means nothing happens.
        val video = mainViewModel.dataVideoLiveData.value?.data?.data?.firstOrNull { it.id == id } ?: return
        // The video's style value and music id go to the same path as a direct create, which opens
        // RecordActivity.
        onClickCreate(video.videoType.value, video.music.id)
    }

    /** The full-screen player opens over the home. */
    override fun onClickPreview() {
        // Only the bars change here; the player itself is the caller's.
        hideBottomBar()
    }

    companion object {
        /** Hands the gallery's delete requests (API 30+) to the system. */
        lateinit var launcher: ActivityResultLauncher<IntentSenderRequest>

        /**
         * A companion field, so it outlives this activity's recreation within the process; once
         * true, showPushUpdate returns early.
         */
        private var showPopupUpdate = false

        fun setShowPopupUpdate(show: Boolean) {
            showPopupUpdate = show
        }

        /** Whether dotted version [version] is above [than], part by part (1.10 > 1.9). */
        fun isNewer(version: String, than: String): Boolean {
            // Parts that are not numbers count as 0, so "1.2-beta" compares as [1, 0].
            val a = version.split('.').map { it.toIntOrNull() ?: 0 }
            val b = than.split('.').map { it.toIntOrNull() ?: 0 }
            // Missing parts count as 0: "2" against "2.0" gives no difference. "1.2.1" against
            // "1.2" differs at the third part, 1 - 0, so it is newer.
            for (i in 0 until maxOf(a.size, b.size)) {
                val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
                if (diff != 0) return diff > 0
            }
            // Equal versions are not newer.
            return false
        }
    }
}
