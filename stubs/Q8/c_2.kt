// Stand-in: the shrunk name of googleid's GoogleIdTokenCredential (a served library class).
package Q8

typealias c_2 = com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
