/*
 * Shows the subscription offer in one of two layouts picked from the launch extras, then runs both
 * through the same helpers, which store the plan rows and trial views in shared fields. setUp has
 * to run before bindActions and select, since both read the lateinit plans map. Tapping a row
 * records its product id in selected and marks only that row. Continue subscribes to that id, and
 * the purchase or restore result either closes the screen or shows a failure toast.
 */
package com.example.chatgpt.ui.component.sub

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.example.chatgpt.R
import com.example.chatgpt.databinding.ActivitySubAllBinding
import com.example.chatgpt.databinding.ActivitySubWeekBinding
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import com.proxglobal.purchase.PurchaseUtils

/**
 * The subscription screen: weekly, monthly and yearly plans, a free-trial switch, Continue,
 * Restore, Terms and Close. It comes in two layouts, the weekly offer and all plans.
 */
class SubAllActivity : AppCompatActivity() {
    private lateinit var plans: Map<String, View>
    private lateinit var trialSwitch: SwitchCompat
    private lateinit var trialText: TextView
    private var selected = PRODUCT_YEAR

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The weekly layout wins whenever show_week is set, whatever show_all says; a missing
        // extra reads as false, so the all-plans layout is the default.
        if (intent.getBooleanExtra(EXTRA_SHOW_WEEK, false)) {
            val binding = ActivitySubWeekBinding.inflate(layoutInflater)
            setUp(binding.root, binding.btWeek, binding.btMonth, binding.btYearly, binding.swEnable, binding.tvEnableTrial)
            bindPrices(binding.tvPriceWeek, binding.tvPriceMonth, binding.tvYearCurrent)
            bindActions(binding.btClose, binding.btContinue, binding.btRestore, binding.btTerm)
            select(PRODUCT_WEEK)
        } else {
            val binding = ActivitySubAllBinding.inflate(layoutInflater)
            setUp(binding.root, binding.btWeek, binding.btMonth, binding.btYearly, binding.swEnable, binding.tvEnableTrial)
            bindPrices(binding.tvPriceWeek, binding.tvPriceMonth, binding.tvYearCurrent)
            bindActions(binding.btClose, binding.btContinue, binding.btRestore, binding.btTerm)
            // Hiding the month row leaves it in plans, so code can still select it but a user
            // cannot tap it.
            if (!intent.getBooleanExtra(EXTRA_SHOW_ALL, false)) binding.btMonth.toGone()
            select(PRODUCT_YEAR)
        }
        // The listener only fires on a change, so showTrial is also called once to label the
        // switch's starting state.
        trialSwitch.setOnCheckedChangeListener { _, _ -> showTrial() }
        showTrial()
    }

    private fun setUp(root: View, week: View, month: View, year: View, trial: SwitchCompat, trialLabel: TextView) {
        setContentView(root)
        plans = mapOf(PRODUCT_WEEK to week, PRODUCT_MONTH to month, PRODUCT_YEAR to year)
        trialSwitch = trial
        trialText = trialLabel
    }

    private fun bindPrices(week: TextView, month: TextView, year: TextView) {
        week.text = PurchaseUtils.getPrice(PRODUCT_WEEK)
        month.text = PurchaseUtils.getPrice(PRODUCT_MONTH)
        year.text = PurchaseUtils.getPrice(PRODUCT_YEAR)
    }

    private fun bindActions(close: View, continueButton: View, restore: View, terms: View) {
        // Each row's click is throttled by performClick: a second tap within 600 ms of the last
        // handled one is dropped.
        plans.forEach { (product, view) -> view.performClick { select(product) } }
        close.performClick { finish() }
        continueButton.performClick {
            // The id is read at tap time, so sub_year with the switch on becomes sub_year_trial.
            val product = if (trialSwitch.isChecked) "$selected$TRIAL" else selected
            PurchaseUtils.subscribe(this, product) { purchased -> onPurchase(purchased, R.string.purchase_not_completed) }
        }
        restore.performClick {
            PurchaseUtils.restore { purchased -> onPurchase(purchased, R.string.nothing_to_restore) }
        }
        terms.performClick { AppUtils.openWeb(this, getString(R.string.terms_url)) }
    }

    private fun onPurchase(purchased: Boolean, failure: Int) {
        // failure is a string resource id, which this makeText overload resolves.
        if (purchased) finish() else Toast.makeText(this, failure, Toast.LENGTH_SHORT).show()
    }

    private fun select(product: String) {
        selected = product
        // Every row is reset, so at most one row shows as selected.
        plans.forEach { (key, view) -> view.isSelected = key == product }
    }

    private fun showTrial() {
        trialText.setText(if (trialSwitch.isChecked) R.string.free_trial_enabled else R.string.enable_free_trial)
    }

    companion object {
        private const val EXTRA_SHOW_ALL = "show_all"
        private const val EXTRA_SHOW_WEEK = "show_week"
        const val PRODUCT_WEEK = "sub_week"
        const val PRODUCT_MONTH = "sub_month"
        const val PRODUCT_YEAR = "sub_year"
        private const val TRIAL = "_trial"

        /**
         * With showWeek true, showAll has no effect on the screen.
         */
        fun start(context: Context, showAll: Boolean, showWeek: Boolean) {
            context.startActivity(
                Intent(context, SubAllActivity::class.java)
                    .putExtra(EXTRA_SHOW_ALL, showAll)
                    .putExtra(EXTRA_SHOW_WEEK, showWeek)
            )
        }
    }
}
