// Stand-in for SpinKit's SpinKitView (the library is not served here): a plain indeterminate
// progress spinner, which is all the app's splash layout asks of it.
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class SpinKitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs)
