/*
 * A bottom sheet that lists video styles from the RecordViewModel it shares with the host
 * activity. It preselects the style whose value matches the "pos" argument, and on done it reports
 * the style the user tapped. newInstance stores the callback in a static field and passes the
 * purchase flag and position as arguments, which onViewCreated reads before it builds the adapter.
 * Style data reaches bindData only through the observed LiveData. Only the close and done buttons
 * can dismiss the sheet.
 */
package com.example.chatgpt.ui.component.choose_style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.databinding.LayoutBottomStyleBinding
import com.example.chatgpt.ui.component.choose_style.adapter.StyleAdapter
import com.example.chatgpt.ui.component.recordvideo.RecordViewModel
import com.google.ads.pro.utils.logFirebaseEvent
import com.example.chatgpt.utils.observe
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import com.google.ads.pro.base.NativeAds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomFragmentChooseStyle : BottomSheetDialogFragment() {

    private var adapterStyle: StyleAdapter? = null
    private var styleModel: VideoType? = null
    private var nativeAds: NativeAds<*>? = null

    private var binding: LayoutBottomStyleBinding? = null

    /**
     * This is compared with each style's value, not its index in the list, to find the preselected
     * row.
     */
    var position = 0
    private var isPurchase = false

    interface OnClickStyle {
        fun onClickStyle(data: VideoType)
    }

    /**
     * This is scoped to the host activity, so the style list comes from the same view model
     * instance the activity uses.
     */
    private val recordViewModel: RecordViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutBottomStyleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    private fun bindData(data: ResponseStyle) {
        binding!!.lottieLoading.toGone()

        // With position 3 and style values [1, 3, 5], this calls setPositionChoose(1). If several
        // styles share the value, each match is passed in order, so the last match is passed last.
        for (index in data.data.indices) {
            if (data.data[index].value == position) adapterStyle!!.setPositionChoose(index)
        }

        // The list must be an ArrayList at runtime, or this cast throws.
        adapterStyle!!.updateData(data.data as ArrayList<VideoType>)
    }

    override fun onDestroy() {
        nativeAds?.destroyAds()
        // The listener is static, so clearing it here stops the companion from holding the
        // callback after this sheet is destroyed.
        listener = null
        super.onDestroy()
    }

    internal fun bindDataStyle(styleRes: Resource<ResponseStyle>?) {
        styleRes ?: return

        // Loading and DataError change nothing, so the loading animation stays visible until a
        // Success with data arrives.
        when (styleRes) {
            is Resource.Loading -> {

            }
            is Resource.Success -> {
                styleRes.data?.let { bindData(it) }
            }
            is Resource.DataError -> {
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPurchase = arguments?.getBoolean("isPurchase") ?: false
        position = arguments?.getInt("pos") ?: 0

        // With this off, back presses and taps outside the sheet don't dismiss it.
        isCancelable = false
        observe(recordViewModel.dataStyleLiveData, ::bindDataStyle)
        adapterStyle = StyleAdapter(requireContext(), isPurchase)
        binding!!.rcvStyle.adapter = adapterStyle
        // A tap here only logs an event and remembers the style. Nothing is reported until done is
        // pressed.
        adapterStyle!!.setOnClickItemListener { _, data ->
            if (data.premium) logFirebaseEvent("Filter_Click_Premium_Theme")
            else logFirebaseEvent("Filter_Click_Normal_Theme")
            styleModel = data
        }
        binding!!.ivClose.performClick() {
            dismiss()
        }

        binding!!.tvAdd.performClick() {
            logFirebaseEvent("Filter_Click_Done")
            // If no style was tapped, done just dismisses without calling back, even when a pos
            // was preselected. A sheet whose listener was cleared reports to its host.
            if (styleModel != null) {
                (listener ?: activity as? OnClickStyle)?.onClickStyle(styleModel!!)
            }
                dismiss()

        }

    }

    companion object {
        /**
         * All instances share this field, and each call to newInstance replaces it.
         */
        var listener: OnClickStyle? = null

        fun newInstance(isPurchase: Boolean, pos: Int, callback: OnClickStyle): BottomFragmentChooseStyle {
            // Kept outside the Bundle, so a sheet recreated by the system after process death has
            // no listener and done reports to the host.
            listener = callback
            val bundle = Bundle()
            bundle.putBoolean("isPurchase", isPurchase)
            bundle.putInt("pos", pos)
            val fragment = BottomFragmentChooseStyle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
