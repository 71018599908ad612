package io.garbebex.help.domain.component.chat

/** The answer of a link-metadata fetch (HelpCache.fetchOpenGraphMetadataForLinks). */
interface Callback {
    fun onSuccess(data: OpenGraphData)

    fun onError(throwable: Throwable)
}
