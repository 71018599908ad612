/*
 * Describes what a report points at: a user, post, comment or message, as a sealed hierarchy that
 * can be passed between components through a Parcel. Each subclass writes its fields in a fixed
 * order and exposes a CREATOR whose createFromParcel reads them back in that same order. Changing
 * a field's order or count therefore needs matching changes in both writeToParcel and the matching
 * creator class.
 */
package io.report.api.launcher

import android.os.Parcel
import android.os.Parcelable

sealed class ReportTarget : Parcelable {
    /**
     * Only User has optional fields: displayName and reason may be null, are written as null
     * strings, and are read back by UserCreator without checks.
     */
    class User constructor(val userId: String, val displayName: String?, val reason: String?) : ReportTarget() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.userId)
            dest.writeString(this.displayName)
            dest.writeString(this.reason)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<User> = UserCreator()
        }
    }

    class Post constructor(val postId: String) : ReportTarget() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(postId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Post> = PostCreator()
        }
    }

    class Comment constructor(val commentId: String) : ReportTarget() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(commentId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Comment> = CommentCreator()
        }
    }

    class Message constructor(val messageId: String) : ReportTarget() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(messageId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Message> = MessageCreator()
        }
    }
}
