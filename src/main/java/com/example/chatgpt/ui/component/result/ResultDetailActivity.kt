package com.example.chatgpt.ui.component.result

import android.content.Intent
import androidx.activity.viewModels
import com.example.chatgpt.R
import com.example.chatgpt.databinding.ActivityResultDetailBinding
import com.example.chatgpt.ui.component.result.detail.PlayVideoResultFragment
import com.example.chatgpt.ui.component.result.detail.ShowAfterBeforeFragment
import com.example.chatgpt.ui.component.result.detail.ShowImageResultFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * One page of the result screen in full screen: the video, the image or the before/after slider.
 * A watermark removed here is handed back to the result screen ([EXTRA_NO_WATERMARK]).
 */
@AndroidEntryPoint
class ResultDetailActivity : Hilt_ResultDetailActivity() {
    private lateinit var binding: ActivityResultDetailBinding
    private val resultViewModel: ResultViewModel by viewModels()

    override fun initViewBinding() {
        binding = ActivityResultDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.getBooleanExtra(EXTRA_NO_WATERMARK, false)) resultViewModel.setRemoveWatermark()
        val photo = intent.getStringExtra(ResultActivity.EXTRA_PHOTO)
        val image = intent.getStringExtra(ResultActivity.EXTRA_IMAGE)
        val page = when (intent.getIntExtra(EXTRA_PAGE, ResultActivity.PAGE_VIDEO)) {
            ResultActivity.PAGE_IMAGE -> ShowImageResultFragment.newInstance(image, photo)
            ResultActivity.PAGE_AFTER_BEFORE -> ShowAfterBeforeFragment.newInstance(image, photo)
            else -> PlayVideoResultFragment.newInstance()
        }
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.frameLayout, page).commit()
        }
    }

    override fun observeViewModel() {
        resultViewModel.isRemoveWatermark.observe(this) { removed ->
            setResult(RESULT_OK, Intent().putExtra(EXTRA_NO_WATERMARK, removed))
        }
    }

    companion object {
        const val EXTRA_PAGE = "page"
        const val EXTRA_NO_WATERMARK = "no_watermark"
    }
}
