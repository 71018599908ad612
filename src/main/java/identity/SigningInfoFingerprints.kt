package identity

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.security.MessageDigest

/**
 * SHA-256 fingerprints of the certificates a package is signed with, read from its signing info
 * (API 28 and later). Throws NameNotFoundException for an unknown package.
 */
open class SigningInfoFingerprints {

    @SuppressLint("NewApi")
    open fun fingerprints(packageManager: PackageManager, packageName: String?): List<ByteArray>? {
        val info = packageManager.getPackageInfo(packageName ?: "", PackageManager.GET_SIGNING_CERTIFICATES)
        val signingInfo = info.signingInfo ?: return null
        val signatures = if (signingInfo.hasMultipleSigners()) signingInfo.apkContentsSigners else signingInfo.signingCertificateHistory
        return digest(signatures)
    }

    protected fun digest(signatures: Array<Signature>?): List<ByteArray>? {
        if (signatures == null) return null
        return signatures.map { MessageDigest.getInstance("SHA256").digest(it.toByteArray()) }
    }
}
