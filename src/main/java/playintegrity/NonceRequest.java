package playintegrity;

/** Holds the nonce passed to the integrity token request. */
public final class NonceRequest {
  /**
   * Null until assigned; TokenStep passes it unchanged to setNonce.
   */
  public String nonce;
}
