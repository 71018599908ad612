package io.profile.domain.entity

/**
 * The kinds that a user's identity documents are told apart by: each document's review status and
 * its type (in the order the documents screen lists them).
 */
class ProfileDocuments {

    enum class Status { Pending, Rejected, Approved }

    class Document {
        enum class Type { PanCardFront, AadharFront, AadharBack }
    }
}
