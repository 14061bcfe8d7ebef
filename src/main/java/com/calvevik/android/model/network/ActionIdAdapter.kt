/*
 * Converts an ActionId to and from JSON that may hold either an integer or a string, recording
 * which one in ActionIdType so that write emits the same JSON kind that read saw; for example 42
 * reads as value "42" with type INT and writes back as the number 42, while "42" stays a string.
 */
package com.calvevik.android.model.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.calvevik.android.model.network.model.ActionId
import com.calvevik.android.model.network.model.ActionIdType

class ActionIdAdapter : TypeAdapter<ActionId?>() {
    override fun read(jsonReader: JsonReader): ActionId? {
        return when (jsonReader.peek()) {
            JsonToken.NUMBER -> {
                // nextInt throws for numbers such as 1.5 or ones outside the Int range.
                ActionId(value = jsonReader.nextInt().toString(), type = ActionIdType.INT)
            }

            JsonToken.STRING -> {
                ActionId(value = jsonReader.nextString(), type = ActionIdType.STRING)
            }

            JsonToken.NULL -> {
                jsonReader.nextNull()
                return null
            }

            else -> {
                // Objects, arrays and booleans are consumed so the reader stays aligned, and they
                // yield null.
                jsonReader.skipValue()
                return null
            }
        }
    }

    override fun write(jsonWriter: JsonWriter, value: ActionId?) {
        if (value == null) {
            jsonWriter.nullValue()
        } else {
            when (value.type) {
                ActionIdType.INT -> {
                    // Only works when value holds integer text, which read guarantees for INT ids.
                    jsonWriter.value(value.value.toInt())
                }

                ActionIdType.STRING -> {
                    jsonWriter.value(value.value)
                }
            }
        }
    }
}
