package telvilio

/** The astro hub's source (its tools by section, its tips, the earnings dashboard) under the name the hub provider injects it by. */
typealias TelviLioRepository = io.garbebex.astro.data.repository.AstroHomeRepository
