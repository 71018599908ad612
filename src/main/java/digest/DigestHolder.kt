package digest

import java.security.MessageDigest

/** One MessageDigest kept for a key computation (app.util2.SdkLogger.createDigest builds one per call). */
class DigestHolder(val messageDigest: MessageDigest)
