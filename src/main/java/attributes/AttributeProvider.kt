package attributes

/** The signed-in user's attributes that every analytics event carries. */
interface AttributeProvider {
    fun buildUserAttributes(): Map<String, String>
}
