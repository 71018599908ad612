package identity

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

/**
 * Identifies a browser package by its name and signing fingerprints, serialized to bytes so that
 * it can be stored and compared later.
 */
class PackageToken(val bytes: ByteArray) {
    companion object {
        fun create(packageName: String?, fingerprints: List<ByteArray>): PackageToken {
            val buffer = ByteArrayOutputStream()
            DataOutputStream(buffer).use { out ->
                out.writeUTF(packageName ?: "")
                out.writeInt(fingerprints.size)
                fingerprints.forEach {
                    out.writeInt(it.size)
                    out.write(it)
                }
            }
            return PackageToken(buffer.toByteArray())
        }
    }
}
