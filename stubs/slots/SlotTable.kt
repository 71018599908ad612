@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANSION")
// Compose runtime's SlotTable (its groups and slots arrays) under the name the app's code uses (slots.SlotTable).
package slots

internal typealias SlotTable = androidx.compose.runtime.SlotTable
