package giftnotice

/** A gift sent in the room, announced to everyone; [recipients] names the members it went to. */
class GiftNotice(val recipients: Recipients) {
    /** The members ([memberIds]) a noticed gift went to. */
    class Recipients(val memberIds: List<String>)
}
