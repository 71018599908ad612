package logs

import java.io.Serializable

/**
 * Diagnostics sink of profile installation (the compressed-profile notice and install results) and a tagged
 * verbose/warning/info log (profile.installer.AppIntegrationHelper implements it).
 */
interface Logger2 {
    fun logCompressedDiagnostic()

    fun logVerbose(tag: String, message: String)

    fun logWarning(tag: String, message: String)

    fun logInfo(tag: String, message: String)

    fun logInstallResult(resultCode: Int, param: Serializable?)
}
