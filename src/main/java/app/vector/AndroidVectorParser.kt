package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import res.ParserUtils
import app.ui.TaggedWrapper

internal class AndroidVectorParser(val xmlParser: XmlResourceParser) {
    /**
     * Reusable wrapper holding a 64-element float buffer.
     */
    val buffer = TaggedWrapper(size = 8).apply { wrapped = FloatArray(64) }

    /**
     * Touched configuration bits in this parser.
     */
    var config: Int = 0

    /**
     * Reads a Float value using the layout XML attribute tag if it is defined,
     * or the default value.
     *
     * @param theme typed array to read the value from
     * @param pName name of the XML attribute to look for
     * @param pAttr index of the attribute in the typed array
     * @param pDefault value to use if the attribute is not defined
     * @return an attribute value or the default value
     */
    fun readFloat(
        theme: TypedArray,
        pName: String,
        pAttr: Int,
        pDefault: Float,
    ): Float {
        // When the attribute is missing, the typed array is never read and pAttr is ignored.
        val targetValue = if (ParserUtils.hasAttribute(xmlParser, pName)) {
            theme.getFloat(pAttr, pDefault)
        } else {
            pDefault
        }
        // Recorded whether or not the attribute was present, so the default path still counts the
        // theme's changing configurations.
        addConfigChanges(theme.changingConfigurations)
        return targetValue
    }

    /**
     * Registers configuration changes in this parser.
     *
     * @param configs utilized configuration bits
     */
    fun addConfigChanges(configs: Int) {
        // Bits only accumulate through OR; nothing here clears them, so config is the union of
        // every call.
        config = config or configs
    }

    /**
     * Equality and hash use only xmlParser and config; buffer is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        if (xmlParser != other.xmlParser) return false
        return config == other.config
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
