package io.auth.data.credentials

/** The name the authorization repository gives the credentials store (android id, saved tokens). */
typealias CredentialsProviderImpl = CredentialsProvider
