/*
 * Language entry that needs an icon, name and code; country and status have defaults.
 */
package com.example.chatgpt.data.dto.language

class Language(
    var icon: Int,
    var langName: String,
    var langCode: String,
    var country: String = "",
    var status : Boolean = false
)
