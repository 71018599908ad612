// A stand-in for Chucker's transaction view-model argument under the name the app's code uses
// (transactions.TransactionIdArgument; Chucker is not served): the id of the transaction that
// TransactionActivity shows, read from its "transaction_id" extra.
package transactions

class TransactionIdArgument(val transactionId: Long)
