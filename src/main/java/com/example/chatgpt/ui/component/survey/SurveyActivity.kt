/*
 * Shows twelve fixed topic chips in a RecyclerView and moves on to MainActivity once the user has
 * picked enough of them. SurveyAdapter reports selection changes through its callback, which sets
 * the continue button's selected state. The click handler reads only that state, so the button is
 * the single flag shared between the adapter and the navigation step. On continue, MainActivity
 * starts and this activity finishes.
 */
package com.example.chatgpt.ui.component.survey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.dboy.chips.ChipsLayoutManager
import com.example.chatgpt.ui.base.BaseActivity
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.R
import com.example.chatgpt.utils.performClick
import decoration.SpacingItemDecoration
import com.example.chatgpt.databinding.ActivitySurveyBinding
import com.example.chatgpt.ui.component.survey.SurveyModel as ChipItem
import com.example.chatgpt.ui.component.survey.adapter.SurveyAdapter

class SurveyActivity : BaseActivity() {
    /**
     * onCreate uses binding right after super.onCreate, so BaseActivity must have called
     * initViewBinding by then, or the lateinit access throws.
     */
    private lateinit var binding: ActivitySurveyBinding
    override fun initViewBinding() {
        binding = ActivitySurveyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Nothing is observed, so the screen's state lives only in the adapter's items and the
     * button's selected flag.
     */
    override fun observeViewModel() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order of the adds is the order the chips appear in. Labels are read with getString
        // here, so they use the locale active when the activity is created.
        val listSurvey = ArrayList<ChipItem>()
        listSurvey.add(ChipItem(getString(R.string.pet_fashion)))
        listSurvey.add(ChipItem(getString(R.string.pet_fitness)))
        listSurvey.add(ChipItem(getString(R.string.celebrity_pets)))
        listSurvey.add(ChipItem(getString(R.string.influences)))
        listSurvey.add(ChipItem(getString(R.string.pet_products)))
        listSurvey.add(ChipItem(getString(R.string.travelling)))
        listSurvey.add(ChipItem(getString(R.string.tv_shows)))
        listSurvey.add(ChipItem(getString(R.string.pet_podcasts)))
        listSurvey.add(ChipItem(getString(R.string.pet_games)))
        listSurvey.add(ChipItem(getString(R.string.pet_training)))
        listSurvey.add(ChipItem(getString(R.string.movies)))
        listSurvey.add(ChipItem(getString(R.string.pet_friendly_places)))

        val adapter = SurveyAdapter(listSurvey, this)
        adapter.callback = (object : SurveyAdapter.ICallBack {
            override fun onClick(hasSelection: Boolean) {
                // The button's selected state is the only gate for continuing, so it must track
                // whether enough chips are selected.
                binding.btChecked.isSelected = hasSelection
            }

        })


        val layoutManager: ChipsLayoutManager = ChipsLayoutManager.J(this).b(Gravity.CENTER).g(true)
            .d(2)
            .c { Gravity.CENTER }
            .e(ChipsLayoutManager.HORIZONTAL)
            .f(5 + 1)
            .h(true)
            .a()

        // getDimensionPixelOffset truncates each dimension to whole pixels.
        binding.rvSurvey.addItemDecoration(SpacingItemDecoration(
            resources.getDimensionPixelOffset(R.dimen._12sdp),
            resources.getDimensionPixelOffset(R.dimen._20sdp)))

        binding.rvSurvey.layoutManager = layoutManager
        binding.rvSurvey.adapter = adapter

        loadNative("N_Survey1", binding.frAd)
        // Continue only once enough chips have been selected
        binding.btChecked.performClick(
            action = {
                if (!binding.btChecked.isSelected) return@performClick
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        )
    }
    companion object {
        /**
         * No flags or extras are added, so the survey opens on the caller's task.
         */
        fun start(context: Context) {
            val intent = Intent(context, SurveyActivity::class.java)
            context.startActivity(intent)
        }
    }
}
