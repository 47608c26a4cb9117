/*
 * Stores the app language. On open it marks as checked the saved language, or the device's
 * language when none is saved, in a list of five entries. A tap records the choice in picked. Save
 * writes the code under App.KEY_LANGUAGE in the "pref" preferences, applies it through
 * AppCompatDelegate, and pops back.
 */
package com.example.chatgpt.ui.component.language

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.example.chatgpt.App
import com.example.chatgpt.R
import com.example.chatgpt.data.dto.language.Language
import com.example.chatgpt.databinding.FragmentLanguageBinding
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.language.adapter.LanguageAdapter
import com.example.chatgpt.utils.performClick
import java.util.Locale

/** The app language: the user picks one of the list and Save applies and keeps it. */
class LanguageFragment : BaseFragment<FragmentLanguageBinding>() {
    private val languages = mutableListOf(
        Language(R.drawable.flag_en, "English", "en"),
        Language(R.drawable.flag_fr, "Français", "fr"),
        Language(R.drawable.flag_es, "Español", "es"),
        Language(R.drawable.flag_de, "Deutsch", "de"),
        Language(R.drawable.flag_pt, "Português", "pt")
    )

    private var picked: Language? = null

    /**
     * A getter, so it calls requireContext on every use and needs the fragment to be attached.
     */
    private val prefs get() = requireContext().getSharedPreferences("pref", Context.MODE_PRIVATE)

    override fun getDataBinding() = FragmentLanguageBinding.inflate(layoutInflater)

    override fun initView() {
        // Example: nothing saved on a French device gives "fr", so only Français is marked; a
        // language outside the five, such as "ja", leaves none marked.
        val current = prefs.getString(App.KEY_LANGUAGE, null) ?: Locale.getDefault().language
        languages.forEach { it.status = it.langCode == current }
        binding.rvLanguage.adapter = LanguageAdapter(languages, requireContext()).apply {
            callback = object : LanguageAdapter.ICallBack {
                override fun onPickLanguage(language: Language) {
                    picked = language
                }
            }
        }
    }

    override fun addEvent() {
        binding.btSave.performClick { save() }
        binding.ivSaveLanguage.performClick { save() }
    }

    private fun save() {
        // picked starts null even though the current language is marked, so Save without a tap
        // only pops back and leaves the stored language unchanged.
        val code = picked?.langCode ?: return parentFragmentManager.popBackStack()
        // The code is stored before the locale is applied, so the stored value is already written
        // when setApplicationLocales runs.
        prefs.edit().putString(App.KEY_LANGUAGE, code).apply()
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code))
        parentFragmentManager.popBackStack()
    }
}
