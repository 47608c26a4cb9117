/*
 * Shows the PNG, JPG, JPEG and MP4 files found in MediaStore under the folder FileUtilsEditor
 * reports, in a grid where a tap opens a detail screen and items can be deleted singly or all at
 * once. initView builds the adapter, wires taps and the create button, loads once and registers a
 * receiver. loadFiles runs getFiles on the IO dispatcher, keeps only entries whose file still
 * exists and hands them to the adapter on the main thread, switching the empty-state views. The
 * hosting screen drives selection mode and deletion through the public on* methods, which all act
 * on the adapter's list and then redraw it.
 */
package com.example.chatgpt.ui.component.gallery

import Jni.VideoUitls
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.example.chatgpt.R
import com.example.chatgpt.data.dto.file.MyFile
import com.example.chatgpt.databinding.FragmentGalleryBinding
import com.example.chatgpt.ui.component.gallery.adapter.GalleryAdapter
import com.example.chatgpt.ui.component.gallery.detail.DetailGalleryFragment
import com.example.chatgpt.ui.component.gallery.dialog.DialogDeleteVideo
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.FileUtilsEditor
import com.example.chatgpt.utils.UtilsJava
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.replaceFragment
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment<FragmentGalleryBinding>() {
    /**
     * Held per fragment object rather than in the companion, so instance() caches one new
     * GalleryFragment per caller fragment, and the returned fragment is never the caller itself.
     */
    private var instance: GalleryFragment? = null
    private var job: Job? = null
    var listener: OnClickListener? = null
    private var adapterGallery: GalleryAdapter? = null

    /**
     * Creates the cached fragment on first call and returns it on later calls, without setting a
     * listener.
     */
    fun instance(): GalleryFragment {
        if (instance == null) {
            instance = GalleryFragment()
        }
        return instance!!
    }

    /**
     * Same caching as instance(), but sets the listener on the returned fragment on every call,
     * replacing any earlier one.
     */
    fun instance(listener: OnClickListener): GalleryFragment {
        if (instance == null) {
            instance = GalleryFragment()
        }
        return instance!!.apply {
            setOnListener(listener)
        }
    }

    private fun setOnListener(listener: OnClickListener?) {
        this.listener = listener
    }

    companion object {
        const val ACTION_RELOAD_DATA = "action_reload_data"
    }

    /**
     * Returns 0 until initView has created the adapter.
     */
    fun getListSize(): Int {
        return adapterGallery?.list?.size ?: 0
    }

    /**
     * Before initView this returns a new empty list, so anything added to it is not shown.
     */
    fun getList(): MutableList<MyFile> {
        return adapterGallery?.list ?: arrayListOf()
    }

    /**
     * Any broadcast matching the filter registered in initView triggers a full reload from
     * MediaStore; the intent's contents are not read.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            loadFiles()
        }
    }

    override fun getDataBinding(): FragmentGalleryBinding =
        FragmentGalleryBinding.inflate(layoutInflater)

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun initView() {
        super.initView()
        loadInter("I_Gallery_Create")
        loadBanner("C_HomeGallery", binding.bannerContainer)
        // The adapter exists only from here on, which is why the getters and on* methods use safe
        // calls on it.
        adapterGallery = GalleryAdapter(requireContext())
        binding.rcvTrending.adapter = adapterGallery
        // Both branches open the same detail fragment with the whole list and the tapped item's
        // indexOf position, or 0 when the list is null; only the logged event differs by MIME
        // type.
        adapterGallery!!.setOnClickItemListener { position, baseFile ->
            logFirebaseEvent("Gallery_Click_Select_Detail")
            if (baseFile.mimeType == "video/mp4") {
                logFirebaseEvent("Gallery_Click_Video")
                this@GalleryFragment.replaceFragment(
                    requireActivity(),
                    R.id.frameLayout,
                    DetailGalleryFragment().instance(
                        adapterGallery?.list,
                        adapterGallery?.list?.indexOf(baseFile) ?: 0
                    ),
                    addToBackStack = true, isReplace = true
                )
                (activity as MainActivity).hideBottomBar()
            } else {
                logFirebaseEvent("Gallery_Click_Photo")
                this@GalleryFragment.replaceFragment(
                    requireActivity(),
                    R.id.frameLayout,
                    DetailGalleryFragment().instance(
                        adapterGallery?.list,
                        adapterGallery?.list?.indexOf(baseFile) ?: 0
                    ),
                    addToBackStack = true, isReplace = true
                )
                (activity as MainActivity).hideBottomBar()
            }
        }
        // With no item animator, the full notifyDataSetChanged redraws used below change rows
        // without animation.
        binding.rcvTrending.itemAnimator = null

        binding.llCreateYours.performClick(3000L) {
            logFirebaseEvent("Empty_Click_Createyours")
            // The create action runs in showInter's callback and forwards to the listener, so
            // nothing happens when no listener was set through instance(listener).
            showInter("I_Gallery_Create") {
                listener?.onClickCreate()
            }
        }

        // The first fill is done directly, so it does not depend on a reload broadcast.
        loadFiles()
        context?.let {
            // Registration is skipped when there is no context; onDestroy tolerates that case when
            // unregistering.
            AppUtils.registerReceiverNotExported(
                it,
                receiver, IntentFilter(
                    ACTION_RELOAD_DATA
                )
            )
        }
    }

    private fun loadFiles() {
        binding.rlLoading.toVisible()
        // Reloads the gallery on a background thread and posts the result to the main thread. Each
        // call replaces the stored job without cancelling the earlier one, so only the latest can
        // be cancelled in onDestroy.
        job = lifecycleScope.launch(Dispatchers.IO) {
            // Any exception from the query gives an empty list, so the screen falls back to the
            // empty state.
            val dataList = try {
                getFiles(
                    FileUtilsEditor(requireContext()).pathFolder,
                    listOf("png", "jpg", "jpeg", "mp4")
                )
            } catch (e: Exception) {
                arrayListOf()
            }
            val listLinks = arrayListOf<MyFile>()
            // Rows with a null path or a path no longer on disk are dropped, since MediaStore can
            // keep rows for files already removed.
            dataList.forEach { myFile ->
                myFile.data?.let { path ->
                    if (File(path).exists()) {
                        listLinks.add(myFile)
                    }
                }
            }
            // Adapter and view changes must run on the main thread, so the filtered list is handed
            // back here.
            withContext(Dispatchers.Main) {
                adapterGallery!!.updateData(listLinks)
                if (listLinks.isEmpty()) {
                    logFirebaseEvent("Gallery_no_file")
                    binding.llCreateYours.toVisible()
                    binding.llEmpty.toVisible()
                    hideBanner()
                } else {
                    binding.llCreateYours.toGone()
                    binding.llEmpty.toGone()
                }
                binding.rlLoading.toGone()
            }
        }
    }

    /**
     * Builds one LIKE clause per extension joined with OR; for extensions png and jpg and folder F
     * the selection becomes "_data LIKE 'F/%.png' OR _data LIKE 'F/%.jpg'".
     */
    private fun getFiles(folder: String = "", extensions: List<String>): List<MyFile> {
        val files = mutableListOf<MyFile>()

        val collection = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DATA,
        )
        // Matches files directly under the folder with any of the given extensions
        var selection = ""
        for (i in extensions.indices) {
            selection = if (i == 0) {
                "${MediaStore.Files.FileColumns.DATA} LIKE '$folder/%.${extensions[i]}'"
            } else {
                "$selection OR ${MediaStore.Files.FileColumns.DATA} LIKE '$folder/%.${extensions[i]}'"
            }
        }
        // Results come newest first by DATE_ADDED; a null context, resolver or cursor leaves the
        // list empty, and use closes the cursor.
        context?.contentResolver?.query(
            collection,
            projection,
            selection,
            null,
            "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
            // Each index is looked up once before the loop, and every column looked up here is in
            // the projection.
            val titleColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
            val displayNameColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
            val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
            val dateAddedColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
            val dateModifiedColumn =
                cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val dataColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val title = cursor.getString(titleColumn)
                val displayName = cursor.getString(displayNameColumn)
                val mimeType = cursor.getString(mimeTypeColumn)
                val size = cursor.getLong(sizeColumn)
                val dateAdded = cursor.getLong(dateAddedColumn)
                val dateModified = cursor.getLong(dateModifiedColumn)
                val data = cursor.getString(dataColumn)
                // MediaStore keeps DATE_ADDED and DATE_MODIFIED in seconds, so both are scaled by
                // 1000; 1700000000 becomes 1700000000000.
                val item = MyFile(
                    id = id,
                    title = title,
                    displayName = displayName,
                    mimeType = mimeType,
                    size = size,
                    dateAdded = dateAdded * 1000,
                    dateModified = dateModified * 1000,
                    data = data,
                )
                if (item.mimeType == "video/mp4") {
                    // The duration is fetched only for MP4 rows, once per row, and the value from
                    // VideoUitls is divided by 1000 before it is stored.
                    item.duration = VideoUitls.getDuration(item.data) / 1000
                }
                files.add(item)
            }
        }
        return files
    }


    @SuppressLint("NotifyDataSetChanged")
    fun onSelect() {
        // Every row must rebind to show the selection UI, hence the full notify.
        adapterGallery?.multiSelect = true
        adapterGallery?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onClose() {
        // Selections are cleared before leaving multi-select so no item stays marked once the mode
        // is off.
        adapterGallery?.clearAllSelect()
        adapterGallery?.multiSelect = false
        adapterGallery?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onCancelDelete() {
        // Unlike onClose, this unmarks every item but leaves multi-select on.
        adapterGallery?.list?.forEach { baseFile ->
            baseFile.selected = false
        }
        adapterGallery?.notifyDataSetChanged()
    }

    fun onDeleteAll() {
        DialogDeleteVideo(requireContext(), object : DialogDeleteVideo.OnClickListener {
            override fun clickDelete() {
                // Marking every item after the user confirms makes getSelectedList return the
                // whole list, so the rest of the path matches onDelete.
                adapterGallery?.list?.forEach { baseFile ->
                    baseFile.selected = true
                }
                val listOutput = adapterGallery?.getSelectedList() ?: arrayListOf()
                if (listOutput.isEmpty()) return
                // On Android 11 and later the deletion is handed to UtilsJava with MainActivity's
                // launcher, and the local list is left unchanged here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    UtilsJava.deleteFileAndroid11(
                        activity as AppCompatActivity?,
                        listOutput, MainActivity.launcher
                    )
                    return
                }
                try {
                    // A null path throws inside the try; files deleted before it stay deleted
                    // while the list and views are not updated, and delete's result is not
                    // checked.
                    listOutput.map { File(it.data!!) }.forEach {
                        it.delete()
                    }
                    // The adapter is emptied directly instead of re-querying; ACTION_DELETE_ALL is
                    // a different action from ACTION_RELOAD_DATA, so this fragment's receiver does
                    // not react to it.
                    adapterGallery?.updateData(arrayListOf())
                    binding.llEmpty.toVisible()
                    binding.llCreateYours.toVisible()
                    context?.sendBroadcast(Intent("ACTION_DELETE_ALL"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun clickCancel() {

            }
        }).apply {
            setOnDismissListener {
            }
            show()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onUpdateList() {
        // This runs after an outside deletion finishes and drops the selected items locally. When
        // the list ends up empty, the empty views are shown as well.
        adapterGallery?.list?.removeIf { it.selected }
        adapterGallery?.notifyDataSetChanged()
        if (adapterGallery?.list?.isEmpty() == true) {
            binding.llCreateYours.toVisible()
            binding.llEmpty.toVisible()
            hideBanner()
        }
    }

    fun onDelete() {
        // Without a selection no dialog opens; the selection is read again on confirm because it
        // can change while the dialog is open.
        val listOutput = adapterGallery?.getSelectedList() ?: arrayListOf()
        if (listOutput.isEmpty()) return
        DialogDeleteVideo(requireContext(), object : DialogDeleteVideo.OnClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun clickDelete() {
                val selectedList = adapterGallery?.getSelectedList() ?: arrayListOf()
                if (selectedList.isEmpty()) return
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    UtilsJava.deleteFileAndroid11(
                        activity as AppCompatActivity?,
                        selectedList, MainActivity.launcher
                    )
                    return
                }
                try {
                    selectedList.map { File(it.data!!) }.forEach {
                        it.delete()
                    }
                    // The new list keeps every item whose file still exists, so any other item
                    // whose file has gone is dropped along with the deleted ones.
                    val listFile = adapterGallery?.list
                        ?.filter { file -> file.data?.let { path -> File(path).exists() } == true }
                            as MutableList<MyFile>
                    hideBanner()
                    adapterGallery?.updateData(listFile)
                    if (listFile.isEmpty()) {
                        binding.llEmpty.toVisible()
                        binding.llCreateYours.toVisible()
                        // The delete-all broadcast is sent only when nothing is left.
                        context?.sendBroadcast(Intent("ACTION_DELETE_ALL"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun clickCancel() {

            }
        }).apply {
            setOnDismissListener { }
            show()
        }
    }

    private fun hideBanner() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws when the receiver is not registered, such as when initView had
        // no context, and that exception is ignored here.
        try {
            context?.unregisterReceiver(receiver)
        } catch (e: Exception) {

        }
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // These texts are set on every resume, so a changed remote value shows the next time the
        // screen comes back.
        binding.tvContentEmpty.text = getString(R.string.msg_empty_gallery)
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configText = mFirebaseRemoteConfig.getString("config_text_create")
        // A value of 1 selects the create_yours label and any other integer selects try_now.
        if (configText.toInt() == 1) {
            binding.tvCreateYour.text = getString(R.string.create_yours)
        } else {
            binding.tvCreateYour.text = getString(R.string.try_now)
        }
    }


    /**
     * Implemented by the host and called from the create button once the interstitial step has
     * finished.
     */
    interface OnClickListener {
        fun onClickCreate()
    }
}
