/*
 * Holds four splash flags read from JSON and passable in Android bundles; each defaults to false
 * when its key is absent.
 */
package com.example.chatgpt.data.dto.config

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class ConfigSplash(
    @Json(name = "case_1")
    val case_1: Boolean = false,
    @Json(name = "case_2")
    val case_2: Boolean = false,
    @Json(name = "case_3")
    val case_3: Boolean = false,
    @Json(name = "case_4")
    val case_4: Boolean = false,
) : Parcelable
