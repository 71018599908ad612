// A stand-in for Chucker's TransactionActivity (com.chuckerteam.chucker.internal.ui.transaction; the
// library is not served, and its class is Kotlin-internal): the HTTP inspector's screen of one
// transaction. The app only starts it and reads its intent, so it is a plain AppCompatActivity here.
package com.chuckerteam.chucker.internal.ui.transaction

import androidx.appcompat.app.AppCompatActivity

open class TransactionActivity : AppCompatActivity()
