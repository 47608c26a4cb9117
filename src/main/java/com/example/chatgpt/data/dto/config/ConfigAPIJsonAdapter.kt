package com.example.chatgpt.data.dto.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Converts ConfigAPI to and from JSON through Moshi. fromJson matches each key against options,
 * decodes id with an int adapter and value with a string adapter, and clears one mask bit per key
 * it reads. With both keys present, it builds the object directly. Otherwise it reflects the
 * Kotlin defaults constructor once, caches it in constructorRef, and passes the mask so that
 * absent fields take their declared defaults. toJson writes both fields.
 */
class ConfigAPIJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigAPI>() {

    /**
     * The option order maps id to index 0 and value to index 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<ConfigAPI>? = null

    override fun toString(): String {
        return StringBuilder(31)
            .append("GeneratedJsonAdapter(").append("ConfigAPI").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): ConfigAPI {
        var constructorRef = constructorRef
        var id: Int? = 0
        var value_name: String? = null
        // Bit 0 tracks id and bit 1 tracks value; reading both clears them to -4.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id throws rather than using the default of 0.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    // A null string is likewise rejected, so value_name can only stay null when
                    // the key is absent.
                    value_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor directly.
        if (mask0 == -4) {
            // Both bits being cleared means both keys were read, so the non-null casts hold.
            return ConfigAPI(id as Int, value_name as String)
        }
        // For example, JSON with only id gives a mask of -2; bit 1 is still set, so the defaults
        // constructor replaces the null value_name with the default string.
        return if (constructorRef == null) {
            // The signature lists the two fields, the int mask and the marker type that Kotlin's
            // defaults constructor expects.
            constructorRef = ConfigAPI::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
            constructorRef.newInstance(id, value_name, mask0, null)
        } else {
            constructorRef.newInstance(id, value_name, mask0, null)
        }
    }

    /**
     * toJson rejects a null object and otherwise always writes both id and value.
     */
    override fun toJson(writer: JsonWriter, value_: ConfigAPI?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
