package callback

/** RazorPayPaymentGateway's success condition: AstroHomeLambda's (gateway, analytics, listener, productId, price) form (kind 6). */
typealias DefaultPaymentSuccessCondition = app.di.AstroHomeLambda
