package com.example.chatgpt

import android.app.Application
import com.example.chatgpt.di.AppComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import dagger.hilt.internal.GeneratedComponentManager

/** The application: owns the component graph and sets what the screens read before they start. */
class App : Application(), GeneratedComponentManager<Any> {
    private val component by lazy { AppComponent(this) }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        instance = this
        Hawk.init(this).build()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("config_text_create" to 1))
    }

    companion object {
        var instance: App? = null
    }
}
