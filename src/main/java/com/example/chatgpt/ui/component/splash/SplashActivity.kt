package com.example.chatgpt.ui.component.splash

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.example.chatgpt.App
import com.example.chatgpt.R
import com.example.chatgpt.databinding.SplashLayoutBinding
import com.example.chatgpt.ui.base.BaseActivity
import com.example.chatgpt.ui.component.main.MainActivity
import com.example.chatgpt.ui.component.onboard.OnboardActivity
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.performClick
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The launcher: shows the progress while the app's start work runs, then waits for Get started
 * on a first start, or goes on by itself: to the guide while it was never shown, else to the home.
 */
class SplashActivity : BaseActivity() {
    private lateinit var binding: SplashLayoutBinding

    override fun initViewBinding() {
        binding = SplashLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvPolicy.performClick { AppUtils.showPolicy(this, getString(R.string.policy_url)) }
        binding.llGetStarted.performClick {
            AppUtils.setFirstClickGetStarted(this)
            next()
        }
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { (application as App).loadRemoteConfig() }
            binding.progressBar.toGone()
            if (AppUtils.isFirstClickGetStarted(this@SplashActivity)) binding.llGetStarted.toVisible() else next()
        }
    }

    override fun observeViewModel() {}

    private fun next() {
        val screen = if (AppUtils.isFirstOpenApp(this)) OnboardActivity::class.java else MainActivity::class.java
        startActivity(Intent(this, screen))
        finish()
    }
}
