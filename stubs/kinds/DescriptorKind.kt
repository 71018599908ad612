// kotlinx.serialization's descriptor kind under the name the app's code uses (kinds.DescriptorKind).
package kinds

typealias DescriptorKind = kotlinx.serialization.descriptors.SerialKind
