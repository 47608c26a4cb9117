/*
 * Holds a limit config read from JSON and passable in Android bundles; absent keys default to max
 * 10 and both flags to true.
 */
package com.example.chatgpt.data.dto.config

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConfigLimit(
    @Json(name = "max")
    val max: Int = 10,
    @Json(name = "status")
    val status: Boolean = true,
    @Json(name = "status_text")
    val status_text: Boolean = true
) : Parcelable {
}
