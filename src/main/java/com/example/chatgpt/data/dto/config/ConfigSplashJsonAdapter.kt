/*
 * Reads and writes ConfigSplash as a JSON object with keys case_1 through case_4. fromJson accepts
 * keys in any order, skips unknown ones and clears one mask bit per key read. If all four were
 * read it calls the plain constructor, and otherwise the cached defaults constructor, so absent
 * keys become false.
 */
package com.example.chatgpt.data.dto.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```kotlin
 * val jsonAdapter = ConfigSplashJsonAdapter(moshi)
 * ```
 */
@Suppress("unused", "PropertyName", "DEPRECATION")
public class ConfigSplashJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigSplash>() {
    /**
     * Position here gives selectName's result, from case_1 at 0 up to case_4 at 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("case_1", "case_2", "case_3", "case_4")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "case_1")

    /**
     * Looked up by reflection on the first read that is missing a key, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigSplash>? = null

    /**
     * Capacity 34 matches the length: 21 for the prefix, 12 for ConfigSplash and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ConfigSplash").append(')')
        }

    override fun fromJson(reader: JsonReader): ConfigSplash {
        var case_1: Boolean? = false
        var case_2: Boolean? = false
        var case_3: Boolean? = false
        var case_4: Boolean? = false
        // Bits 0 to 3 start set and are cleared as case_1 to case_4 are read; a set bit tells the
        // constructor to use the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws instead of using the default; a repeated key overwrites
                    // the earlier value.
                    case_1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("case_1",
                        "case_1", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    case_2 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("case_2",
                        "case_2", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    case_3 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("case_3",
                        "case_3", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    case_4 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("case_4",
                        "case_4", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only all four keys clear the low bits to 0xfffffff0. Example: case_2 and case_4 alone
        // leave 0xfffffff5, so case_1 and case_3 get false from the defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            ConfigSplash(case_1!!, case_2!!, case_3!!, case_4!!)
        } else {
            val localConstructorRef = constructorRef
            val constructor: Constructor<ConfigSplash> = localConstructorRef ?:
                    ConfigSplash::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask is passed as the extra int parameter, and null fills the marker slot.
            constructor.newInstance(case_1, case_2, case_3, case_4, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ConfigSplash?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("case_1")
        booleanAdapter.toJson(writer, value.case_1)
        writer.name("case_2")
        booleanAdapter.toJson(writer, value.case_2)
        writer.name("case_3")
        booleanAdapter.toJson(writer, value.case_3)
        writer.name("case_4")
        booleanAdapter.toJson(writer, value.case_4)
        writer.endObject()
    }
}
