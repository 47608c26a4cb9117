/*
 * Picks an upsell dialog when free uses run low, and keeps the free-use count in Hawk under
 * "reward_model", checked against the "config_limit" maximum. showRewardDialog chooses one of
 * three dialogs from total minus use. Their upgrade buttons run the caller's showIAP hook and then
 * open SubAllActivity. Their watch-ad buttons show a reward ad, and a granted reward runs
 * onRewarded. When that ad fails to show, showDialogCMP may put up a consent dialog behind a
 * stored flag, and a toast follows. The other public methods read, spend and refill the stored
 * count.
 */
package com.example.chatgpt.utils

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.chatgpt.data.dto.config.CMPModel
import com.example.chatgpt.data.dto.config.ConfigLimit
import com.example.chatgpt.data.dto.reward.Reward
import com.example.chatgpt.ui.component.sub.SubAllActivity
import com.example.chatgpt.ui.component.sub.dialog.AdsCMPDialog
import com.example.chatgpt.ui.component.sub.dialog.GetUsesMoreDialog
import com.example.chatgpt.ui.component.sub.dialog.LimitedUsesDialog
import com.example.chatgpt.ui.component.sub.dialog.MaxUsesDialog
import com.example.chatgpt.ui.component.sub.dialog.RemoveWatermarkDialog
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.utils.logFirebaseEvent
import com.orhanobut.hawk.Hawk
import com.proxglobal.ads.AdsUtils
import com.proxglobal.purchase.PurchaseUtils

object SubUtils {
    private const val TYPE_SUB_ALL = 1
    private const val TYPE_SUB_WEEK = 2

    private fun showFreeUseDialog(
        activity: AppCompatActivity,
        showIAP: () -> Unit,
        onRewarded: () -> Unit
    ) {
        // This dialog offers both an upgrade and a reward ad, for a user who still has some uses
        // left.
        val dialog = GetUsesMoreDialog(activity, object : GetUsesMoreDialog.FreeUsesDialogListener {
            override fun onUpgrade() {
                logFirebaseEvent("Uses_Click_Premium")
                showIAP.invoke()
                // The caller's hook runs first, then the subscription screen opens with both flags
                // false.
                SubUtils.showIAP(activity)
            }

            override fun onWatchAd() {
                logFirebaseEvent("Uses_Click_Watch_Ads")
                AdsUtils.showRewardAds(
                    activity,
                    "R_CameraResult",
                    object : ShowAdsCallback() {
                        override fun onGetReward(amount: Int, type: String) {
                            // Only a granted reward runs onRewarded; adding the uses is left to
                            // the caller.
                            onRewarded.invoke()
                        }

                        override fun onShowFailed(message: String?) {
                            // A failed ad may bring up the consent dialog before the toast is
                            // shown.
                            showDialogCMP(activity, showIAP)
                            val text =
                                "Reward ad show fail!, please check your internet and try later."
                            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
                        }
                    })
            }
        })
        dialog.show()
    }

    private fun showFreeUseDialogIfMax(
        activity: AppCompatActivity,
        showIAP: () -> Unit,
        onRewarded: () -> Unit
    ) {
        // Here the only choice is to upgrade; no ad is offered.
        val dialog = MaxUsesDialog(activity, object : MaxUsesDialog.FreeUsesDialogListener {
            override fun onUpgrade() {
                logFirebaseEvent("Uses_Click_Premium")
                showIAP.invoke()
                SubUtils.showIAP(activity)
            }
        })
        dialog.show()
    }

    private fun showLimitedDialog(
        activity: AppCompatActivity,
        showIAP: () -> Unit,
        onRewarded: () -> Unit
    ) {
        // Same two actions as the free-uses dialog, but these clicks log no events.
        val dialog = LimitedUsesDialog(activity, object : LimitedUsesDialog.RunOutOfUseDialogListener {
            override fun onUpgrade() {
                showIAP.invoke()
                SubUtils.showIAP(activity)
            }

            override fun onWatchAd() {
                AdsUtils.showRewardAds(
                    activity,
                    "R_CameraResult",
                    object : ShowAdsCallback() {
                        override fun onGetReward(amount: Int, type: String) {
                            onRewarded.invoke()
                        }

                        override fun onShowFailed(message: String?) {
                            showDialogCMP(activity, showIAP)
                            val text =
                                "Reward ad show fail!, please check your internet and try later."
                            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
                        }
                    })
            }
        })
        dialog.show()
    }

    fun showSub(context: Context, showAll: Boolean = false, showWeek: Boolean = false){
        // The flags pass straight through to SubAllActivity.start.
        SubAllActivity.start(context,showAll,showWeek)
    }

    fun showRemoveWatermarkDialog(
        activity: AppCompatActivity,
        showIAP: () -> Unit,
        onRewarded: () -> Unit
    ) {
        val dialog = RemoveWatermarkDialog(activity, object : RemoveWatermarkDialog.RemoveWatermarkListener {
            override fun onUpgrade() {
                showIAP.invoke()
                SubUtils.showIAP(activity)
                logFirebaseEvent("Uses_Click_Premium")
            }

            override fun onWatchAd() {
                logFirebaseEvent("Uses_Click_Watch_Ads")
                AdsUtils.showRewardAds(
                    activity,
                    "R_CameraResult",
                    object : ShowAdsCallback() {
                        override fun onGetReward(amount: Int, type: String) {
                            onRewarded.invoke()
                        }

                        override fun onShowFailed(message: String?) {
                            showDialogCMP(activity, showIAP)
                            val text =
                                "Reward ad show fail!, please check your internet and try later."
                            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
                        }
                    })
            }
        })
        dialog.show()
    }

    fun showRewardDialog(
        activity: AppCompatActivity,
        showIAP: () -> Unit,
        onRewarded: () -> Unit
    ) {
        // Example with max 5 and a stored total of 5: use 0 leaves 5 and shows the max-uses
        // dialog, use 3 leaves 2 and shows the free-uses dialog, and use 5 leaves 0 and shows the
        // limited dialog.
        val remoteConfigLimit = Hawk.get("config_limit", ConfigLimit())
        val reward = Hawk.get("reward_model", Reward(total = remoteConfigLimit.max))
        val remaining = reward.total - reward.use
        when {
            // The configured maximum or more remaining is checked first and shows the max-uses
            // dialog, which offers only an upgrade and no ad.
            remaining >= remoteConfigLimit.max -> {
                logFirebaseEvent("Uses_Show_Pop_Limit")
                showFreeUseDialogIfMax(activity, showIAP, onRewarded)
            }
            // No uses left (a count below zero included) shows the limited-uses dialog.
            remaining <= 0 -> {
                logFirebaseEvent("Uses_Show_Pop_No_Uses")
                showLimitedDialog(activity, showIAP, onRewarded)
            }
            else -> {
                logFirebaseEvent("Uses_Show_Pop_Free_Uses")
                showFreeUseDialog(activity, showIAP, onRewarded)
            }
        }
    }

    internal fun showDialogCMP(activity: AppCompatActivity, showIAP: () -> Unit) {
        val cmp = Hawk.get("CMP", CMPModel())
        // Both the feature flag and the dialog flag from the stored CMP model must be on.
        if (cmp.status && cmp.status_dialog) {
            val showDialogCMP: Boolean = Hawk.get("SHOW_DIALOG_CMP", true)
            if (showDialogCMP) {
                AdsUtils.disableOpenAds()
                // The flag is cleared before showing, so later ad failures skip this dialog until
                // something sets it true again.
                Hawk.put("SHOW_DIALOG_CMP", false)
                val dialog = AdsCMPDialog(activity, object : AdsCMPDialog.ADSCMPListener {
                    override fun onExit() {
                    }

                    override fun onClickOK() {
                    }

                    override fun onUpgrade() {
                        SubUtils.showIAP(activity)
                    }
                })
                // Back presses and outside taps do not close it.
                dialog.setCancelable(false)
                dialog.show()
            }
        }
    }

    /** Whether the user has a subscription. */
    val isPremium: Boolean
        get() {
            var premium = false
            // premium turns true only if setActionPurchase runs the first lambda before it
            // returns, since the value is read right after.
            PurchaseUtils.setActionPurchase({ premium = true }, {})
            return premium
        }

    /**
     * Same default as showRewardDialog: a missing model starts with total equal to the configured
     * max.
     */
    private fun reward(): Reward = Hawk.get("reward_model", Reward(total = Hawk.get("config_limit", ConfigLimit()).max))

    /** The free uses left: those of the total not spent yet (0 or less when none are). */
    fun remainingUses(): Int = reward().let { it.total - it.use }

    /** What the uses chips show: the uses left, at most the configured maximum, or "+" when none are. */
    fun usesLabel(): String {
        val remaining = remainingUses()
        // Example with max 5: 7 left shows "5", 2 left shows "2", and 0 or below shows "+".
        return if (remaining > 0) minOf(remaining, Hawk.get("config_limit", ConfigLimit()).max).toString() else "+"
    }

    /** Spends one free use. */
    fun spendUse() = Hawk.put("reward_model", reward().let { it.copy(use = it.use + 1) })

    /** A watched reward ad gives three uses more. */
    fun rewardUses() {
        val reward = reward()
        // Use drops by 3 but not below minus the max, so remaining tops out at total plus max;
        // with max 5 and total 5, use 4 becomes 1 (4 left) and use -4 becomes -5 (10 left).
        Hawk.put("reward_model", Reward(maxOf(reward.use - 3, -Hawk.get("config_limit", ConfigLimit()).max), reward.total))
    }

    internal fun showIAP(activity: AppCompatActivity) {
        // Opens the subscription screen with showAll and showWeek both false.
        showSub(activity)
    }
}
