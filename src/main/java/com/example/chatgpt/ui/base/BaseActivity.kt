package com.example.chatgpt.ui.base

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.proxglobal.ads.AdsUtils

/** An activity that sets up its views, then its observers, when it is created. */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun initViewBinding()

    abstract fun observeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding comes first because observeViewModel may use views and adapters that
        // initViewBinding creates.
        initViewBinding()
        observeViewModel()
    }

    /** Shows the native ad [id] in [container]. */
    fun loadNative(id: String, container: FrameLayout) {
        AdsUtils.loadNativeAds(this, container, id)
    }
}
