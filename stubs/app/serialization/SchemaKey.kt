// kotlinx.serialization's descriptor schema cache types under the names the app's code uses: SchemaDescriptor =
// SerialDescriptor; SchemaKey stands for the cache's key (DescriptorSchemaCache.Key, library-internal, so it can't
// appear in a public signature): one key per cached schema, compared by identity.
package app.serialization

typealias SchemaDescriptor = kotlinx.serialization.descriptors.SerialDescriptor

class SchemaKey
