/*
 * Holds a browser's name, version and optional comment as a Gson-mapped record whose equality,
 * hash and text form are all built from those three fields.
 */
package app.har.model

import com.google.gson.annotations.SerializedName

class Browser {
    @SerializedName("name")
    private lateinit var name: String
    @SerializedName("version")
    private lateinit var version: String
    @SerializedName("comment")
    private var comment: String? = null
    /**
     * name and version are lateinit, so equals, hashCode and toString throw if either was never
     * assigned, for example when the JSON lacked it.
     */
    override operator fun equals(other: Any?): Boolean {
        val thiz: Browser = this
        val that: Any? = other
        if (thiz === that) return true
        if (that !is Browser) return false
        if (!(thiz.name == that.name)) return false
        if (!(thiz.version == that.version)) return false
        if (!(thiz.comment == that.comment)) return false
        return true
    }
    
    override fun hashCode(): Int {
        val thiz: Browser = this
        var result: Int = thiz.name.hashCode()
        result = 31 * result + thiz.version.hashCode()
        result = 31 * result + (thiz.comment?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        return "Browser(name=" + this.name + ", version=" + this.version + ", comment=" + this.comment + ")"
    }
}
