/*
 * An immutable single-url value with data-class equality.
 */
package app.payment

data class LoadOnmetaPayment(val url: String)
