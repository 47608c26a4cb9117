/*
 * Holds one banner's asset image, type ordinal, ad key and background.
 */
package com.example.chatgpt.ui.component.trendinghome.model

class BannerHomeModel(
    val image: String,
    val type: Int,
    val idShowAds: String? = null,
    val background: Int? = null
) {
}
