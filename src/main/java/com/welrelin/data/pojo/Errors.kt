/*
 * Converts back-end error JSON into an Errors value through a Gson deserializer, which applies
 * only once it is registered with a Gson instance. Three shapes are handled: an array of strings
 * becomes the list, an array of objects uses only its first object, and a plain object gives
 * error_type and message. The deserializer never sets message and list together.
 */
package com.welrelin.data.pojo

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Represents error configuration blob.
 */
data class Errors(
        val error_type: String? = "",
        val message: String?,
        val list: List<String>?
) {
    /**
     * Array example: ["a","b"] gives list [a, b] with null message, while
     * [{"field":"x","messages":["m"]}] gives error_type x and message m.
     */
    class ErrorsDeserializer : JsonDeserializer<Errors> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Errors {
            return if (json is JsonArray) {
                // Reads only the first element to pick the array shape; an empty array yields an
                // empty list.
                if (json.asJsonArray.size() == 0 || json.asJsonArray[0].isJsonPrimitive && json.asJsonArray[0].asJsonPrimitive.isString) {
                    val list = json.asJsonArray
                            .map {
                                it.asString
                            }
                    Errors(null, null, list)
                } else {
                    val jsonObject = json.asJsonArray[0].asJsonObject
                    // The object's field name is stored in the error_type slot.
                    val field = jsonObject["field"]?.asString
                    // The first entry of a messages array takes precedence over a single message
                    // key.
                    val message = jsonObject["messages"]?.asJsonArray?.get(0)?.asString ?: jsonObject["message"]?.asString
                    Errors(field, message, null)
                }
            } else {
                val jsonObject = json.asJsonObject
                // The object form expects a message key; error_type may be absent.
                val errorType = jsonObject["error_type"]?.asString
                val message = jsonObject["message"].asString
                Errors(errorType, message, null)
            }
        }
    }
}
