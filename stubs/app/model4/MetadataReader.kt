// media3's ID3 decoder under the name the app's merged code uses (app.model4.MetadataReader).
package app.model4

typealias MetadataReader = androidx.media3.extractor.metadata.id3.Id3Decoder
