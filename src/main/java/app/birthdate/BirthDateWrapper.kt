/*
 * Holds a birth date with optional day and month text and a year.
 */
package app.birthdate

import java.util.Date

data class BirthDateWrapper(val date: Date, val day: String?, val month: String?, val year: String)
