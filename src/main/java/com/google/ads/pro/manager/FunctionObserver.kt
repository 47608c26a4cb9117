/*
 * Wraps a lambda as a LiveData Observer whose equality and hash code come from the wrapped
 * function. As a result, two wrappers of the same lambda count as the same observer.
 */
package com.google.ads.pro.manager

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (t: T?) -> Unit) : Observer<T?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: T?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && (other is FunctionAdapter)) getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
