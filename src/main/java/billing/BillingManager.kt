package billing

/** The billing error texts under the name CylaRaViewModel imports (its DI passes BillingErrorMessages). */
typealias BillingManager = BillingErrorMessages
