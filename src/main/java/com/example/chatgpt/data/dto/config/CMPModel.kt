/*
 * Parcelable config flags that Moshi maps from the JSON keys status and status_dialog; each flag
 * falls back to false when its key is absent.
 */
package com.example.chatgpt.data.dto.config

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CMPModel(
    @Json(name = "status") val status: Boolean = false,
    @Json(name = "status_dialog") val status_dialog: Boolean = false,
) : Parcelable
