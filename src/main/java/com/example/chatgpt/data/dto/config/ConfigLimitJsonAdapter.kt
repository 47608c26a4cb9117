/*
 * Reads and writes ConfigLimit as a JSON object with keys max, status and status_text. fromJson
 * accepts keys in any order, skips unknown ones and records in a bit mask which keys were read. It
 * then calls the plain constructor when all were present, and otherwise Kotlin's defaults
 * constructor, so absent keys take the class defaults.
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
 * val jsonAdapter = ConfigLimitJsonAdapter(moshi)
 * ```
 */
@Suppress("unused", "PropertyName", "DEPRECATION")
public class ConfigLimitJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigLimit>() {
    /**
     * Name order here fixes the indices returned by selectName below: max is 0, status is 1 and
     * status_text is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("max", "status", "status_text")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "max")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<ConfigLimit>? = null

    /**
     * Capacity 33 is the exact length: 21 for the prefix, 11 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ConfigLimit").append(')')
        }

    override fun fromJson(reader: JsonReader): ConfigLimit {
        var max: Int? = 0
        var status: Boolean? = false
        var status_text: Boolean? = false
        // Starts with every bit set; each key read clears its bit, so the bits still set mark
        // fields left for their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws instead of using the default; a repeated key overwrites
                    // the earlier value.
                    max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status_text = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status_text", "status_text", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only all three keys clear the low bits to 0xfffffff8. Example: just max gives
        // 0xfffffffe, so the defaults constructor sets both flags to true.
        return if (mask0 == 0xfffffff8.toInt()) {
            ConfigLimit(max!!, status!!, status_text!!)
        } else {
            val localConstructorRef = constructorRef
            val constructor: Constructor<ConfigLimit> = localConstructorRef ?:
                    ConfigLimit::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            constructor.newInstance(max, status, status_text, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ConfigLimit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are written every time, even when they equal the defaults.
        writer.beginObject()
        writer.name("max")
        intAdapter.toJson(writer, value.max)
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.name("status_text")
        booleanAdapter.toJson(writer, value.status_text)
        writer.endObject()
    }
}
