package signature;

import c2.Key;

import java.security.MessageDigest;

/**
 * Shared singleton that adds nothing to the digest; equality is by identity.
 */
public final class EmptySignature implements Key {

  public static final EmptySignature b = new EmptySignature();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
