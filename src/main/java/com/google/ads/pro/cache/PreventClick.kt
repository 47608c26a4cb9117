/*
 * Gson-mapped settings for click prevention; Keep preserves member names so JSON keys still bind.
 */
package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PreventClick {
    @SerializedName("status")
    var status: Boolean? = false

    @SerializedName("numCol")
    var numCol: Int? = 0

    @SerializedName("colorButton")
    var colorButton: String? = "#00000000"


    /**
     * Unlike the nullable fields above, never null, starting empty.
     */
    @SerializedName("preventClickPos")
    var preventClickPos: MutableList<Int> = mutableListOf()
}
