/*
 * Pairs a DM user with its member attributes, with equality over both.
 */
package io.garbebex.network.entity.paid.dm

class ApiDMMember {
    /**
     * Both lateinit properties must be set before equals, hashCode or toString runs, or the access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var user: ApiDMUser
        private set
    /**
     * It is private with no getter, so only this class's own methods read it.
     */
    private lateinit var attributes: ApiDMMemberAttributes

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiDMMember) return false

        if (user != other.user) return false
        if (attributes != other.attributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = user.hashCode()
        result = 31 * result + attributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiDMMember(user=$user, attributes=$attributes)"
    }


}
