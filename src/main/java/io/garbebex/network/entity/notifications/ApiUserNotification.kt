/*
 * One user notification as Gson reads it: sender and receiver ids and names, the related post,
 * numeric type and status codes, and the message text. The sender message is a single string,
 * while the receiver message arrives as a ReceiverMessage object with one nullable string per
 * language key.
 */
package io.garbebex.network.entity.notifications

import com.google.gson.annotations.SerializedName

class ApiUserNotification {
    /**
     * The Kotlin names __v and _id mirror the JSON keys exactly.
     */
    @SerializedName("__v") val __v: Int? = null
    @SerializedName("_id") val _id: String? = null
    /**
     * created_at is kept as a raw string; no date parsing happens in this class.
     */
    @SerializedName("created_at") val created_at: String? = null
    @SerializedName("notification_source") val notificationSource: String? = null
    /**
     * notifyType is a numeric code whose meaning is not defined in this class.
     */
    @SerializedName("notifyType") val notifyType: Int? = null
    @SerializedName("postId") val postId: String? = null
    @SerializedName("postImage") val postImage: String? = null
    @SerializedName("receiverId") val receiverId: String? = null
    @SerializedName("receiverMessage") val receiverMessage: ReceiverMessage? = null
    @SerializedName("receiverName") val receiverName: String? = null
    @SerializedName("senderId") val senderId: String? = null
    @SerializedName("senderMessage") val senderMessage: String? = null
    @SerializedName("senderName") val senderName: String? = null
    @SerializedName("senderProPic") val senderProPic: String? = null
    /**
     * status is an Int here but a String inside AdditionalInfo, so the two fields are not
     * interchangeable.
     */
    @SerializedName("status") val status: Int? = null

    /**
     * Groups a numeric media type code, a source, a status string and a verification id, all
     * nullable.
     */
    class AdditionalInfo {
        @SerializedName("mediaType") val mediaType: Int? = null
        @SerializedName("source") val source: String? = null
        @SerializedName("status") val status: String? = null
        @SerializedName("verificationID") val verificationID: String? = null
    }

    /**
     * Holds the same receiver text in several languages, one nullable field per JSON language key.
     * A missing translation stays null, so any single language may be absent even when others are
     * present.
     */
    class ReceiverMessage {
        @SerializedName("arabic") val arabic: String? = null
        @SerializedName("bengali") val bengali: String? = null
        @SerializedName("chinese") val chinese: String? = null
        @SerializedName("english") val english: String? = null
        @SerializedName("german") val german: String? = null
        @SerializedName("gujarati") val gujarati: String? = null
        @SerializedName("hindi") val hindi: String? = null
        @SerializedName("kannada") val kannada: String? = null
        @SerializedName("malayalam") val malayalam: String? = null
        @SerializedName("marathi") val marathi: String? = null
        @SerializedName("odiya") val odiya: String? = null
        @SerializedName("punjabi") val punjabi: String? = null
        @SerializedName("tamil") val tamil : String? = null
        @SerializedName("telugu") val telugu: String? = null
        @SerializedName("urdu") val urdu: String? = null
    }
}
