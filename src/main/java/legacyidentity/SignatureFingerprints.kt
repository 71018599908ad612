package legacyidentity

import android.content.pm.PackageManager
import identity.SigningInfoFingerprints

/**
 * SHA-256 fingerprints of a package's signatures as releases before API 28 give them.
 */
class SignatureFingerprints : SigningInfoFingerprints() {
    @Suppress("DEPRECATION")
    override fun fingerprints(packageManager: PackageManager, packageName: String?): List<ByteArray>? {
        val info = packageManager.getPackageInfo(packageName ?: "", PackageManager.GET_SIGNATURES)
        return digest(info.signatures)
    }
}
