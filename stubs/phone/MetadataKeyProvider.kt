// Stand-ins for libphonenumber's metadata container roles (package-private in the library): a key
// provider maps a region's metadata to its key; a sink takes metadata in.
package phone

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata

interface MetadataKeyProvider {
    fun keyOf(metadata: PhoneMetadata): Any?
}

interface MetadataSink
