/*
 * Gson model of one FAQ entry: its category, question and explanation, with the JSON key "_id"
 * read into id.
 */
package io.garbebex.network.entity.core.help

import com.google.gson.annotations.SerializedName

data class ApiHelpFAQ(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("question")
    val question: String?,
    @SerializedName("explanation")
    val explanation: String?
)
