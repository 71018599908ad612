/*
 * An Event that carries a country code string as its only value.
 */
package events

data class OpenCodePicker(val countryCode: String) : Event()
