// The servers' stand-in (see StandIn.kt): follows, blocks, search, reports, help, documents, gallery, reviews and astro.
package server

object SocialHandlers : Handlers {
    override fun register(standIn: StandIn) {
    }
}
