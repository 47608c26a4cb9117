/*
 * Makes a LocalData over the given context for AppComponent's singleton.
 */
package com.example.chatgpt.di

import android.content.Context
import com.example.chatgpt.data.local.LocalData

class AppModule {
    fun provideLocalRepository(context: Context): LocalData = LocalData(context)
}
