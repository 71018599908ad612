// A stand-in for Chucker's MainActivity (com.chuckerteam.chucker.internal.ui.MainActivity; the
// library is not served, and its class is Kotlin-internal): the HTTP inspector's list screen. The
// app only casts to it and starts it, so it is a plain AppCompatActivity here.
package com.chuckerteam.chucker.internal.ui

import androidx.appcompat.app.AppCompatActivity

open class MainActivity : AppCompatActivity()
