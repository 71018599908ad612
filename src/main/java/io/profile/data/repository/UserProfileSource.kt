package io.profile.data.repository

/**
 * The profile source whose stored entity flow app.flow.TransformCollector (stage 6) maps to the domain profile. Only
 * that collector's second constructor names it, and drops it; nothing is called on it.
 */
interface UserProfileSource
