package util

import app.upload.Converter

/**
 * Maps each item of the list with the converter, keeping the order.
 */
fun <F, T> Converter<F, T>.mapList(items: List<F>): List<T> = items.map { map(it) }

/** The same, written with the list first. */
fun <F, T> List<F>.mapList(converter: Converter<F, T>): List<T> = converter.mapList(this)
