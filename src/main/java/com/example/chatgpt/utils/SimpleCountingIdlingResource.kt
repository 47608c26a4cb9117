/*
 * Counts pending work for Espresso with an atomic counter: callers pair increment with decrement,
 * isIdleNow is true only at zero, and a decrement that reaches zero calls the registered callback.
 */
package com.example.chatgpt.utils

import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicInteger

class SimpleCountingIdlingResource(
    private val resourceName: String
) : IdlingResource {
    private val counter = AtomicInteger(0)

    @Volatile
    private var resourceCallback: IdlingResource.ResourceCallback? = null

    fun increment() {
        counter.getAndIncrement()
    }

    fun decrement() {
        val counterVal = counter.decrementAndGet()
        if (counterVal == 0) {
            resourceCallback?.onTransitionToIdle()
        } else if (counterVal < 0) {
            // Going below zero means decrement ran more times than increment.
            throw IllegalStateException("Counter has been corrupted!")
        }
    }

    override fun getName(): String {
        return resourceName
    }

    override fun isIdleNow(): Boolean {
        return counter.get() == 0
    }

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback) {
        resourceCallback = callback
    }
}
