/*
 * Holds a creator's name and version, given at construction, plus a comment, as a Gson-mapped
 * record that is compared, hashed and printed by all three fields.
 */
package app.har.model

import com.google.gson.annotations.SerializedName

class Creator(
    @SerializedName("name")
    private val name: String,
    @SerializedName("version")
    private val version: String,
) {
    /**
     * The constructor offers no way to set comment, so objects built in code carry null here, and
     * hashCode counts that null as 0.
     */
    @SerializedName("comment")
    private val comment: String? = null

    override operator fun equals(other: Any?): Boolean {
        val thiz: Creator = this
        val that: Any? = other
        if (thiz === that) return true
        if (that !is Creator) return false
        if (!(thiz.name == that.name)) return false
        if (!(thiz.version == that.version)) return false
        if (!(thiz.comment == that.comment)) return false
        return true
    }
    
    override fun hashCode(): Int {
        val thiz: Creator = this
        var result: Int = thiz.name.hashCode()
        result = 31 * result + thiz.version.hashCode()
        result = 31 * result + (thiz.comment?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        return "Creator(name=" + this.name + ", version=" + this.version + ", comment=" + this.comment + ")"
    }
}
