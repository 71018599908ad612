/*
 * Adapts one of three byte targets to java.io.OutputStream, calling the target's own write method
 * according to kind. The FileOutputStream constructor fixes kind 2.
 */
package app.ui.runtime

import sink.ByteSink
import java.io.FileOutputStream
import java.io.OutputStream

// kind 0 writes to a ByteWriter, kind 1 to a ByteSink, kind 2 to a FileOutputStream
class WrappedOutputStream(
    val target: Any?,
    val kind: Int,
) : OutputStream ( ) {

    constructor ( target: FileOutputStream? ) : this ( target, 2 )

    override fun write ( buffer: ByteArray, offset: Int, count: Int ) {
        when ( kind ) {
            // ByteWriter takes offset and count before the buffer, the reverse of OutputStream's
            // argument order.
            0 -> ( target as ByteWriter ).writeBytes ( offset, count, buffer )
            1 -> ( target as ByteSink ).write ( buffer, offset, count )
            else -> ( target as FileOutputStream ).write ( buffer, offset, count )
        }
    }

    override fun write ( buffer: ByteArray ) {
        // For kinds 0 and 1 the inherited write(byte[]) forwards to write(buffer, 0, buffer.size),
        // so the three-argument dispatch above applies.
        when ( kind ) {
            2 -> ( target as FileOutputStream ).write ( buffer )
            else -> super.write ( buffer )
        }
    }

    override fun write ( value: Int ) {
        when ( kind ) {
            // Only the low eight bits survive toByte, so 0x1FF is written as the single byte 0xFF.
            0 -> write ( byteArrayOf ( value.toByte ( ) ), 0, 1 )
            1 -> ( target as ByteSink ).writeByte ( value )
            else -> ( target as FileOutputStream ).write ( value )
        }
    }

    override fun flush ( ) {
        when ( kind ) {
            1 -> Unit
            2 -> ( target as FileOutputStream ).flush ( )
            else -> super.flush ( )
        }
    }

    override fun close ( ) {
        when ( kind ) {
            1, 2 -> Unit
            else -> super.close ( )
        }
    }

    override fun toString ( ): String =
        when ( kind ) {
            1 -> "${ target as ByteSink }.outputStream()"
            else -> super.toString ( )
        }
}
