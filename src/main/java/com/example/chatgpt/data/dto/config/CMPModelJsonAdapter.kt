/*
 * Converts CMPModel to and from JSON through Moshi. fromJson walks the object's keys and decodes
 * each boolean with one shared adapter, recording in a bitmask which keys it saw. When both keys
 * appear, it calls the constructor directly. Otherwise it looks up the Kotlin defaults constructor
 * by reflection once, caches it, and passes the mask so that missing fields get their defaults.
 * toJson writes both fields every time.
 */
package com.example.chatgpt.data.dto.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CMPModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CMPModel>() {

    /**
     * The order here fixes the indices that selectName returns: status is 0 and status_dialog is
     * 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "status_dialog")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "status")

    /**
     * Volatile makes a constructor cached by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<CMPModel>? = null

    override fun toString(): String {
        return StringBuilder(30)
            .append("GeneratedJsonAdapter(").append("CMPModel").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): CMPModel {
        var constructorRef = constructorRef
        var status: Boolean? = false
        var status_dialog: Boolean? = false
        // Starts with all bits set; bit 0 is cleared for status and bit 1 for status_dialog, so
        // reading both keys gives -1 and -2 and -3, which equals -4.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not listed in options yields -1, and its value is discarded.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected with an exception instead of falling back
                    // to the default.
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    status_dialog = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status_dialog", "status_dialog", reader)
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor directly.
        if (mask0 == -4) {
            return CMPModel(status as Boolean, status_dialog as Boolean)
        }
        // For example, if only status was read, the mask is -2, so bit 1 stays set and the
        // defaults constructor gives status_dialog its default of false.
        return if (constructorRef == null) {
            constructorRef = CMPModel::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
            constructorRef.newInstance(status, status_dialog, mask0, null)
        } else {
            constructorRef.newInstance(status, status_dialog, mask0, null)
        }
    }

    /**
     * Null input throws; callers needing null support must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CMPModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("status_dialog")
        booleanAdapter.toJson(writer, value_.status_dialog)
        writer.endObject()
    }
}
