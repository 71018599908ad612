// A stand-in for Chucker's TransactionPayloadFragment (com.chuckerteam.chucker.internal.ui.transaction;
// the library is not served): the tab showing a transaction's request or response body. The app only
// reads its arguments, so it is a plain Fragment here.
package com.chuckerteam.chucker.internal.ui.transaction

import androidx.fragment.app.Fragment

open class TransactionPayloadFragment : Fragment()
