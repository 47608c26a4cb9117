package com.example.chatgpt.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An activity that sets up its views, then its observers, when it is created. */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun initViewBinding()

    abstract fun observeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewBinding()
        observeViewModel()
    }
}
