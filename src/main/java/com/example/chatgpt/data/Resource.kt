/*
 * Wraps a result in one of three states: Success carries data, Loading may carry data, and
 * DataError carries only an integer code. Because data is a var, it can be replaced after
 * construction.
 */
package com.example.chatgpt.data

sealed class Resource<T>(var data: T?, val errorCode: Int?) {

    class Success<T>(data: T) : Resource<T>(data, null)
    class Loading<T>(data: T? = null) : Resource<T>(data, null)
    class DataError<T>(code: Int) : Resource<T>(null, code)


    /**
     * The when expression needs no else branch because the class is sealed and all three
     * subclasses are covered.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is DataError -> "Error[exception=$errorCode]"
            is Loading<*> -> "Loading"
        }
    }
}
