package billing.purchase

// Wraps a purchase token along with optional extra info
class PurchaseToken(
    val token: String,
    val extra: String?
)
