/*
 * Raw bytes of one upload, with an optional media type and file name.
 */
package io.garbebex.network.entity

class ApiUploadPart(val byteArray: ByteArray, val mimeType: String? = null, val name: String? = null)
