/*
 * Shows gallery files in a swipeable pager, starting at a chosen index, and lets the user share or
 * delete the file on screen. instance() stores the list and start index through setData, and
 * initView reads them later, so that call must come first. currentFile follows each page
 * selection, and the share and delete actions read it. Deletion goes through a system request on
 * Android 11+ and through deleteFiles with RemoveCurrentFileAction on older versions. A receiver
 * registered in initView and unregistered in onDestroy removes files that are gone from disk when
 * ACTION_UPDATE arrives.
 */
package com.example.chatgpt.ui.component.gallery.detail

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.example.chatgpt.data.dto.file.MyFile
import com.example.chatgpt.databinding.FragmentDetailGalleryBinding
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.gallery.adapter.FragmentGalleryDetailAdapter
import com.example.chatgpt.ui.component.gallery.dialog.DialogDeleteVideo
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.share.ShareFileActivity
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.UtilsJava
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.performClick
import com.ntduc.fileutils.deleteFiles
import java.io.File

class DetailGalleryFragment :
    BaseFragment<FragmentDetailGalleryBinding>() {
    /**
     * Built from mList in initView; RemoveCurrentFileAction also calls notifyDataSetChanged on it
     * after a removal.
     */
    var fragmentGalleryDetailAdapter: FragmentGalleryDetailAdapter? = null
    private var instance: DetailGalleryFragment? = null
    /**
     * Public so that RemoveCurrentFileAction can remove entries; the receiver removes entries too.
     */
    var mList: MutableList<MyFile>? = arrayListOf()
    /**
     * The file that share and delete act on.
     */
    var currentFile: MyFile? = null
    private var currentIndex = 0
    private fun setData(mList: MutableList<MyFile>?, currentIndex: Int) {
        this.mList = mList
        this.currentIndex = currentIndex
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun initView() {
        super.initView()

        // Registered before the early return below, so onDestroy has a receiver to unregister even
        // when the pager is never set up.
        context?.let {
            AppUtils.registerReceiverNotExported(it, receiver, IntentFilter(ACTION_UPDATE))
        }

        // An out-of-range index throws here and leaves the pager without an adapter: with 3 files,
        // index 3 returns early. A null list does not throw; currentFile stays null.
        try {
            currentFile = mList?.get(currentIndex)
        } catch (e: Exception) {
            return
        }

        fragmentGalleryDetailAdapter = FragmentGalleryDetailAdapter(
            childFragmentManager,
            lifecycle,
            mList
        )
        binding.viewPager.adapter =
            fragmentGalleryDetailAdapter
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // If get fails, currentFile keeps the previous file.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    currentFile = mList?.get(position)
                } catch (_: Exception) {
                }
            }
        })
        // Jumps to the start page without an animation.
        binding.viewPager.setCurrentItem(currentIndex, false)
    }

    override fun addEvent() {
        super.addEvent()

        binding.ivBack.performClick {
            requireActivity().onBackPressed()
        }

        binding.llShare.performClick {
            logFirebaseEvent("Gallery_Click_Share")
            context?.let {
                // A null file shares an empty path; only "video/mp4" is flagged as video.
                ShareFileActivity.start(
                    it,
                    currentFile?.data ?: "",
                    currentFile?.mimeType == "video/mp4"
                )
            }
        }

        binding.ivDelete.performClick(2000) {
            logFirebaseEvent("Gallery_Click_Escape")
            val dialog =
                DialogDeleteVideo(
                    requireContext(),
                    object : DialogDeleteVideo.OnClickListener {
                        override fun clickDelete() {
                            // Android 11+ deletes through a system request; swiping is paused meanwhile
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                binding.viewPager.isUserInputEnabled = false
                                UtilsJava.deleteFileAndroid11(
                                    activity as AppCompatActivity?,
                                    arrayListOf(currentFile),
                                    MainActivity.launcher
                                )
                                // Swiping comes back after a fixed second, whatever the outcome of
                                // the system request.
                                Handler().postDelayed({
                                    binding.viewPager.isUserInputEnabled = true
                                }, 1000)

                            } else {
                                try {
                                    // A null file or path throws here, and the catch below absorbs
                                    // it.
                                    activity?.deleteFiles(
                                        listOf(File(currentFile?.data!!)),
                                        RemoveCurrentFileAction(this@DetailGalleryFragment)
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        override fun clickCancel() {
                        }
                    }
                )
            dialog.setOnDismissListener {}
            dialog.show()
        }
    }


    /**
     * Reuses the same fragment on each call from this object and replaces its list and start
     * index.
     */
    fun instance(mList: MutableList<MyFile>?, currentIndex: Int): DetailGalleryFragment {
        if (instance == null) {
            instance = DetailGalleryFragment()
        }
        instance?.setData(mList, currentIndex)
        return instance!!
    }

    private val receiver = object : BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                // Example: on page 3 of 4 files, if two files vanish, the list shrinks to 2 and
                // currentFile becomes the entry at index 1.
                mList?.removeIf(MissingFileFilter.missingFileFilter)
                // A null list throws here; the catch then leaves the screen, as an empty list
                // does.
                if (mList!!.isEmpty()) {
                    activity?.onBackPressed()
                } else {
                    fragmentGalleryDetailAdapter?.notifyDataSetChanged()
                    // After removals the pager may sit past the new end, where the last file now is.
                    currentFile = mList?.get(minOf(binding.viewPager.currentItem, mList!!.size - 1))
                }
            } catch (_: Exception) {
                activity?.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).visibleBottomBar()
        try {
            // unregisterReceiver throws if the receiver was never registered, for example when
            // context was null in initView; that exception is swallowed.
            context?.unregisterReceiver(receiver)
        } catch (_: Exception) {
        }
    }

    companion object {
        /**
         * The action that the receiver is registered for.
         */
        const val ACTION_UPDATE = "action_update_file"
    }

    override fun getDataBinding(): FragmentDetailGalleryBinding {
        return FragmentDetailGalleryBinding.inflate(layoutInflater)
    }
}
