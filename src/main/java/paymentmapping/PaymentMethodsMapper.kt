package paymentmapping

/** The payment methods mapper app.di24.DiDefinitions (case 17) builds; no caller reads a member of it. */
class PaymentMethodsMapper
