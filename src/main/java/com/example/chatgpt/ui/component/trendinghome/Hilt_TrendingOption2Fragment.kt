package com.example.chatgpt.ui.component.trendinghome

import androidx.viewbinding.ViewBinding
import com.example.chatgpt.ui.base.BaseFragment

/** Base of TrendingOption2Fragment in Hilt's place; the fragment has no injected members. */
abstract class Hilt_TrendingOption2Fragment<T : ViewBinding> : BaseFragment<T>()
