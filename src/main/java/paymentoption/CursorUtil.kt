package paymentoption

/**
 * The result a payment option hands to the purchase listener's onResult when its flow ends
 * without a store purchase; the subclass says which kind (app.milenix.MileNixOrderKey: a UPI order
 * that is still pending).
 */
abstract class CursorUtil
