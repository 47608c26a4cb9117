package com.example.chatgpt.ui.base

import androidx.lifecycle.ViewModel
import com.example.chatgpt.usecase.errors.ErrorManager
import javax.inject.Inject

/**
 * Subclass constructors must not touch errorManager, because it is set only after they have run.
 */
abstract class BaseViewModel : ViewModel() {
    /** Set by the view model's factory right after construction. */
    @Inject
    lateinit var errorManager: ErrorManager
}
