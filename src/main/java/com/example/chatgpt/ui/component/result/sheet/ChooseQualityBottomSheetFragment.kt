/*
 * Offers three save-quality choices in a bottom sheet and reports the pick through a listener kept
 * in the companion object. That listener is shared by every instance and must be assigned before
 * the sheet is used. Each choice calls its listener method and then dismisses; the close icon only
 * dismisses. onDestroy clears the shared listener.
 */
package com.example.chatgpt.ui.component.result.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.chatgpt.databinding.LayoutBottomQualityBinding
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.proxglobal.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseQualityBottomSheetFragment : BottomSheetDialogFragment() {
    private var binding: LayoutBottomQualityBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBottomQualityBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the reference so the caller is not held after the sheet goes away.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // On each resume, this registers with PurchaseUtils a block that hides iv1 and iv2, plus
        // an empty second block.
        PurchaseUtils.setActionPurchase({
            binding!!.iv1.toGone()
            binding!!.iv2.toGone()
        }, {})
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.ivClose.performClick {
            dismiss()
        }
        binding!!.llBestQuality.performClick {
            // If listener is null, tapping any option just closes the sheet.
            listener?.saveAsBestQuality()
            dismiss()
        }
        binding!!.llHighQuality.performClick {
            listener?.saveAsHighQuality()
            dismiss()
        }
        binding!!.llStandard.performClick {
            listener?.saveAsNormalQuality()
            dismiss()
        }
    }

    companion object {
        var listener: ICallBack? = null
    }

    interface ICallBack {
        fun saveAsBestQuality()
        fun saveAsHighQuality()
        fun saveAsNormalQuality()
    }
}
