package mail

/** A parsed mailto: link (its to, subject and body headers): the platform's MailTo under the name the web screens use. */
typealias MailToLink = android.net.MailTo
