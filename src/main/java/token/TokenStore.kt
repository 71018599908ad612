package token

/** The token store that the core module provides and the home toolbar's navigator is handed; no member is read yet. */
class TokenStore
