/*
 * Holds a screen's view binding, at most one connectivity receiver, and shortcuts to the ad
 * library. Subclasses supply the binding through getDataBinding; the base installs it as the
 * fragment's view and runs the setup hooks. The receiver set up through registerNetworkReceiver is
 * unregistered in onDestroyView. Each ad helper does nothing, or runs its continuation at once,
 * when the fragment has no activity.
 */
package com.example.chatgpt.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.example.chatgpt.utils.AppUtils
import com.google.ads.pro.callback.ShowAdsCallback
import com.proxglobal.ads.AdsUtils

/**
 * A screen over its view binding: once the view exists, initView, addEvent and addObservers run
 * in that order.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    val binding: VB
        get() = _binding!!

    private var networkReceiver: BroadcastReceiver? = null

    abstract fun getDataBinding(): VB

    open fun initView() {}

    open fun addEvent() {}

    open fun addObservers() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getDataBinding runs on every onCreateView, so a recreated view gets a fresh binding
        // instead of reusing the old one.
        _binding = getDataBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addEvent()
        addObservers()
    }

    override fun onDestroyView() {
        // Unregistering here stops onChange from being called once the view is gone; if the
        // fragment has no context by then, the unregister step is skipped.
        networkReceiver?.let { context?.unregisterReceiver(it) }
        networkReceiver = null
        super.onDestroyView()
    }

    /** Calls [onChange] each time the device's connectivity changes while the view exists. */
    fun registerNetworkReceiver(onChange: () -> Unit) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = onChange()
        }
        // A second call unregisters the first receiver before storing the new one, so at most one
        // is registered at a time.
        networkReceiver?.let { requireContext().unregisterReceiver(it) }
        networkReceiver = receiver
        // CONNECTIVITY_ACTION is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        AppUtils.registerReceiverNotExported(requireContext(), receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    fun loadInter(id: String) {
        activity?.let { AdsUtils.loadInterAds(it, id) }
    }

    /** Shows interstitial [id] if one is ready; [next] runs when it closes or when none shows. */
    fun showInter(id: String, next: () -> Unit) {
        // Without an activity no ad can show, so next runs at once and the caller still moves on.
        val act = activity ?: return next()
        AdsUtils.showInterAds(act, id, object : ShowAdsCallback() {
            // Both a failed show and a closed ad run next, so the caller's flow continues in
            // either case.
            override fun onShowFailed(error: String?) = next()
            override fun onAdClosed() = next()
        })
    }

    fun loadBanner(id: String, container: FrameLayout) {
        activity?.let { AdsUtils.loadBanner(it, id, container) }
    }

    fun loadNative(id: String, container: FrameLayout) {
        activity?.let { AdsUtils.loadNativeAds(it, container, id) }
    }
}
