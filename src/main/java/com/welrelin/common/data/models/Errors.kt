/*
 * Holds an error payload that can arrive in one of three JSON shapes. A custom Gson deserializer
 * turns it into either a message with an optional field name or a list of strings.
 */
package com.welrelin.common.data.models

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

data class Errors(
    val error_type: String? = "",
    val message: String?,
    val list: List<String>?
) {

    /**
     * Gson applies this only to Errors, and only after it is registered as a type adapter.
     */
    class ErrorsDeserializer : JsonDeserializer<Errors> {

        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Errors {

            // Three shapes: an array of strings, an array of objects, or a single object. An empty
            // array gives an empty list.
            return if (json is JsonArray) {

                // Only the first element decides the shape, so when the first element is a string,
                // every element is read as a string.
                if (json.asJsonArray.size() == 0 || json.asJsonArray.get(0).isJsonPrimitive && json.asJsonArray.get(0).asJsonPrimitive.isString) {
                    Errors(
                        message = null,
                        list = json.asJsonArray.map { it.asString },
                        error_type = null
                    )
                } else {
                    // Only the first object is read. The first entry of its messages array is
                    // preferred, then message, and its field key becomes error_type.
                    val subJson = json.asJsonArray.get(0).asJsonObject
                    Errors(
                        error_type = subJson.get("field")?.asString,
                        message = subJson.get("messages")?.asJsonArray?.get(0)?.asString ?: subJson.get("message")?.asString,
                        list = null
                    )

                }

            } else {
                // A missing error_type or message key gives null.
                Errors(
                    error_type = json.asJsonObject.get("error_type")?.asString,
                    message = json.asJsonObject.get("message")?.asString,
                    list = null
                )
            }
        }
    }

}
