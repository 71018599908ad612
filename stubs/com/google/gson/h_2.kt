// A stand-in for Gson's JSON tree type under the shrunk name com.google.gson.h_2 that the API
// entities use for raw JSON fields: it is com.google.gson.JsonElement, so Gson fills it with the
// field's JSON as it came and toString() gives that JSON back.
package com.google.gson

typealias h_2 = JsonElement
