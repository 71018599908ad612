package phone

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata

/** Reads one value out of a region's phone number metadata (app.holders.NavigationUtils implements it). */
interface PhoneMetadataMapper {
    fun extractMetadataValue(metadata: PhoneMetadata): Any?
}
