/*
 * Lists the banner kinds; the adapter compares item types with their ordinals.
 */
package com.example.chatgpt.ui.component.trendinghome.model

enum class Type {
    IAP,
    BARBIE,
    LEGO,
    ADS
}
