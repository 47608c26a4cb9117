package com.example.chatgpt.utils

import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Runs [action] on a click, ignoring clicks that follow the last handled one within [throttleTime] ms. */
fun View.performClick(throttleTime: Long = 600L, action: () -> Unit) {
    // Each call keeps its own lastClick, so calling this again on a view replaces its listener and
    // starts a fresh throttle.
    var lastClick: Long? = null
    setOnClickListener {
        // elapsedRealtime is monotonic, so changing the wall clock does not affect the throttle.
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        // Throttled clicks are dropped, not deferred. Taps at 0, 500 and 1000 ms run the action at
        // 0 and 1000.
        if (last != null && now - last < throttleTime) return@setOnClickListener
        lastClick = now
        action()
    }
}

/**
 * The infix form lets callers write view performClick { ... } with the same 600 ms throttle.
 */
infix fun View.performClick(action: () -> Unit) = performClick(600L, action)

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toGone() {
    visibility = View.GONE
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}

/** Observes [liveData] for as long as this owner (a fragment's view, once it has one) lives. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    // Before a fragment has its view, or after it is gone, the fragment itself is the owner.
    val owner = if (this is Fragment && view != null) viewLifecycleOwner else this
    liveData.observe(owner) { action(it) }
}

/**
 * Shows [fragment] in [containerId], tagged with its class name: in place of what is there when
 * [isReplace], else on top of it; [addToBackStack] lets Back return. A container inside this
 * fragment's own view holds child fragments, any other one of [activity] holds the activity's.
 */
fun Fragment.replaceFragment(
    activity: FragmentActivity,
    containerId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false,
    isReplace: Boolean = true
) {
    val tag = fragment.javaClass.name
    val ownContainer = view?.findViewById<View>(containerId) != null
    val manager = if (ownContainer) childFragmentManager else activity.supportFragmentManager
    val transaction = manager.beginTransaction()
    if (isReplace) transaction.replace(containerId, fragment, tag) else transaction.add(containerId, fragment, tag)
    if (addToBackStack) transaction.addToBackStack(tag)
    // Commits even after state is saved; such a change can be lost when the activity is restored.
    transaction.commitAllowingStateLoss()
}

/** The receiver form of [formatSize]. */
@JvmName("formatSizeOf")
fun Number.formatSize(): String = formatSize(this)

/** A count in short form: 950, 1.2K, 3.4M, 1.1B. */
fun formatSize(count: Number): String {
    val value = count.toLong()
    val units = listOf(1_000_000_000L to "B", 1_000_000L to "M", 1_000L to "K")
    for ((size, unit) in units) {
        if (value >= size) {
            // Keeps one decimal, truncated: 1_250 gives 1.2K and 999_999 gives 999.9K. value * 10
            // overflows above about 9.2e17.
            val shown = value * 10 / size / 10.0
            // Whole values drop ".0", e.g. 2_000 gives "2K". Values below 1000, including
            // negatives, are returned as they are.
            return (if (shown % 1.0 == 0.0) shown.toLong().toString() else shown.toString()) + unit
        }
    }
    return value.toString()
}
