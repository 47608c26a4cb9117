/*
 * Shows one trending video: its thumbnail, name, description, like count, category label and icon,
 * and a premium badge with a matching label color. instance() sets the model on the field and also
 * stores it in the arguments. initView binds from the field when it is set and otherwise from the
 * bundle, which is the case after the fragment is made again. onResume writes the category label
 * again each time the fragment resumes.
 */
package com.example.chatgpt.ui.component.trendinghome

import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.example.chatgpt.R
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.databinding.FragmentTrendingOption2Binding
import com.example.chatgpt.utils.formatSize
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random

@AndroidEntryPoint
class TrendingOption2Fragment :
    Hilt_TrendingOption2Fragment<FragmentTrendingOption2Binding>() {
    /**
     * Null until instance() sets it or initView reads it back from the arguments; when both are
     * missing, initView binds nothing and the layout keeps its defaults.
     */
    private var trendingModel: VideoModel? = null
    private var instance: TrendingOption2Fragment? = null

    override fun initView() {
        super.initView()
        // Reads the arguments only when the field is empty; BundleCompat.getParcelable takes the
        // class so the typed lookup works across API levels.
        if (trendingModel == null) trendingModel = arguments?.let { BundleCompat.getParcelable(it, KEY_MODEL, VideoModel::class.java) }
        if (trendingModel != null) {
            Glide.with(this.requireContext()).load(trendingModel!!.thumb)
                .placeholder(R.drawable.bg_item_trending)
                .error(R.drawable.bg_item_trending)
                .into(binding.ivTrending)
            binding.tvNameTrending.text = trendingModel!!.name
            binding.tvDescriptionTrending.text = trendingModel!!.description
            if (trendingModel!!.like != null) {
                binding.tvFavorite.text = formatSize(trendingModel!!.like!!.toInt())
            } else {
                // Without a like count, a random value from 100000 up to but not including 5000000
                // is shown, drawn again each time initView runs, so the figure can change when the
                // view is rebuilt.
                binding.tvFavorite.text =
                    formatSize(Random.nextLong(100000, 5000000))
            }
            binding.tvNameCategory.text =
                String.format(getString(R.string.effect_s), trendingModel!!.videoType.name)


            Glide.with(this)
                .load(trendingModel!!.videoType.url)
                .placeholder(R.drawable.ic_logo_splash)
                .error(R.drawable.ic_logo_splash)
                .into(binding.ivCategory)
            // Premium categories show the badge and the premium text color; others hide the badge
            // and use the non-premium color.
            if (trendingModel!!.videoType.premium) {
                binding.ivPremium.toVisible()
                binding.tvNameCategory.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_premium_true
                    )
                )
            } else {
                binding.ivPremium.toGone()
                binding.tvNameCategory.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_premium_false
                    )
                )
            }
        }
    }

    override fun getDataBinding(): FragmentTrendingOption2Binding {
        return FragmentTrendingOption2Binding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // If the model never arrived, the !! throws a NullPointerException, which the catch
        // prints, and the label stays as it was.
        try {
            binding.tvNameCategory.text =
                String.format(getString(R.string.effect_s), trendingModel!!.videoType.name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The instance field starts null on each new fragment, so this always builds a new fragment
     * holding the given model, also in its arguments, which a fragment that the system or the
     * pager makes again is given.
     */
    fun instance(trendingModel: VideoModel): TrendingOption2Fragment {
        if (instance == null) {
            instance = TrendingOption2Fragment()
        }
        instance!!.trendingModel = trendingModel
        instance!!.arguments = bundleOf(KEY_MODEL to trendingModel)
        return instance!!
    }

    companion object {
        /**
         * instance() stores the model under this key and initView reads it back with the same key,
         * so both must use the same value.
         */
        private const val KEY_MODEL = "trending_model"
    }
}
