/*
 * Sets up app-wide state when the process starts. It records the running instance, initialises
 * Hawk storage and gives remote config its defaults. It then copies the current remote values into
 * Hawk and applies a stored language choice. Hawk must be built before loadRemoteConfig runs,
 * because that method writes parsed objects to Hawk under the same keys it reads.
 */
package com.example.chatgpt

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.example.chatgpt.data.dto.config.CMPModelJsonAdapter
import com.example.chatgpt.data.dto.config.ConfigLimitJsonAdapter
import com.example.chatgpt.data.dto.config.PushUpdate
import com.example.chatgpt.di.AppComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.internal.GeneratedComponentManager

/** The application: owns the component graph and sets what the screens read before they start. */
class App : Application(), GeneratedComponentManager<Any> {
    /**
     * Built on the first request; every later call returns that same object.
     */
    private val component by lazy { AppComponent(this) }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        // Until this line runs, instance is null for any code that reads it.
        instance = this
        Hawk.init(this).build()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf(
                "config_text_create" to 1,
                "config_limit" to """{"max":10,"status":true,"status_text":true}""",
                "CMP" to """{"status":false,"status_dialog":false}"""
            )
        )
        loadRemoteConfig()
        // Reads the same "pref" file that LocalData uses; with no stored language, the locale is
        // left unchanged.
        getSharedPreferences("pref", MODE_PRIVATE).getString(KEY_LANGUAGE, null)?.let {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(it))
        }
    }

    /** Keeps the remote settings the screens read: the free-use limit, consent and an app update. */
    fun loadRemoteConfig() {
        val config = FirebaseRemoteConfig.getInstance()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // Reads only the values already active; nothing here fetches from the server.
        ConfigLimitJsonAdapter(moshi).fromJson(config.getString("config_limit"))?.let { Hawk.put("config_limit", it) }
        CMPModelJsonAdapter(moshi).fromJson(config.getString("CMP"))?.let { Hawk.put("CMP", it) }
        // An empty setting removes any stored update. A body that Moshi parses to null leaves the
        // stored one in place.
        val update = config.getString("PUSH_UPDATE")
        if (update.isEmpty()) Hawk.delete("PUSH_UPDATE")
        else moshi.adapter(PushUpdate::class.java).fromJson(update)?.let { Hawk.put("PUSH_UPDATE", it) }
    }

    companion object {
        var instance: App? = null

        /** The app language the user chose, a language tag, in the "pref" preferences. */
        const val KEY_LANGUAGE = "language"
    }
}
