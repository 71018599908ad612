/*
 * Parses permission JSON into granted, declined and expired lists, and turns message models into
 * display specs while checking their required colors and text. Instances act as permission
 * callbacks and token path providers with fixed keys, and instance holds an optional shared one.
 */
package app.permission2

import app.callback.PermissionCallback
import app.display.ButtonSpec
import app.display.ButtonStyle
import app.display.TextSpec
import app.graph.AccessTokenPathProvider
import app.messages.BaseModel
import app.messages.ButtonModel
import app.messages.TextModel
import app.permissions.PermissionsResult
import app.belmenex.MultiHolder
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

open class FbAuthHelper : PermissionCallback, AccessTokenPathProvider {

    companion object {

        var instance: FbAuthHelper? = null

        @Throws(JSONException::class)
        fun parsePermissions(obj: JSONObject): PermissionsResult {
            // Throws JSONException when "permissions" or its "data" array is missing.
            val data = obj.getJSONObject("permissions").getJSONArray("data")
            val granted = mutableListOf<String>()
            val declined = mutableListOf<String>()
            val expired = mutableListOf<String>()
            repeat(data.length()) { i ->
                val json = data.optJSONObject(i)
                val name = json.optString("permission")
                // Entries without a name and the "installed" entry are skipped, and any status
                // other than the three below is dropped, so
                // {"permission":"email","status":"granted"} lands only in granted.
                if (name.isEmpty() || name == "installed") return@repeat
                when (json.optString("status")) {
                    "granted" -> granted.add(name)
                    "declined" -> declined.add(name)
                    "expired" -> expired.add(name)
                }
            }
            return PermissionsResult(16).apply {
                this.granted = granted
                this.declined = declined
                this.expired = expired
            }
        }

        fun buildBaseModel(p: BaseModel): MultiHolder =
            MultiHolder(26, false).apply {
                // A null or empty title leaves primary unset.
                if (!p.title.isNullOrEmpty()) {
                    p.title?.let { if (it.isNotEmpty()) primary = it }
                }
            }

        fun buildButtonModel(p: BaseModel, r: ButtonModel): ButtonSpec =
            buildBaseModel(p).apply {
                // An empty button model yields a spec with only the title. Otherwise color is
                // checked before text, so a model missing both fails with the color message.
                if (r != ButtonModel.empty()){
                    val bgColor = if (r.color.isNullOrEmpty()) null else r.color
                    val text = if (r.hasText()) buildTextModel(r.text) else null
                    if (bgColor.isNullOrEmpty()) {
                        throw IllegalArgumentException("Button model must have a color")
                    }
                    if (text == null) {
                        throw IllegalArgumentException("Button model must have text")
                    }
                    secondary = ButtonStyle(
                        text = text,
                        bgColor = bgColor
                    )
                }
            }.let {
                // primary and secondary are read back by cast, so they must hold a String and a
                // ButtonStyle.
                ButtonSpec(
                    title = it.primary as String?,
                    button = it.secondary as ButtonStyle?
                )
            }

        /**
         * Only color is required, and empty text becomes null in the spec.
         */
        fun buildTextModel(r: TextModel): TextSpec {
            val color = if (r.color.isNullOrEmpty()) null else r.color
            val text = if (r.text.isNullOrEmpty()) null else r.text
            if (color.isNullOrEmpty()) {
                throw IllegalArgumentException("Text model must have a color")
            }
            return TextSpec(
                text = text,
                color = color
            )
        }
    }

    /**
     * True only for ExtendedFbAuthHelper or its subclasses.
     */
    fun isExtended() = this is ExtendedFbAuthHelper
    
    override fun reset() {}
    
    override fun getSsoTokenKey() = "fb_extend_sso_token"

    override fun getAccessTokenPath(): String {
        return "oauth/access_token"
    }

    override fun onResult(param1: Int, param2: Serializable?) {}
    
    /**
     * The base version uses only rotation, and clipTop and x are open to overrides.
     */
    open fun applyScroll(rotation: Float, clipTop: Float, x: Float, strategy: ReportCategoryMapper){
        strategy.lineTo(rotation, 0f)
    }

}
