/*
 * Parcelable config entry that Moshi maps from the JSON keys id and value; when a key is missing,
 * the defaults are 0 and a fixed value string.
 */
package com.example.chatgpt.data.dto.config

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ConfigAPI(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "value") val value: String = "pawpatrol"
) : Parcelable
