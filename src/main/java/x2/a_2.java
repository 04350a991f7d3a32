/*
 * Glide key combining an int b with another key c. It is equal when both fields match, hashed from
 * both, and digested as c's bytes followed by b.
 */
package x2;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class a_2 implements Key {
  public final int b;
  public final Key c;

  public a_2(int b, Key c) {
    this.b = b;
    this.c = c;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof a_2) {
      a_2 other = (a_2) o;
      return b == other.b && c.equals(other.c);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Util.hashCode mixes c's hash with b, consistent with equals comparing both fields.
    return Util.hashCode(c, b);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest digest) {
    c.updateDiskCacheKey(digest);
    // b is written as 4 big-endian bytes after c's data, so b = 1 appends 00 00 00 01.
    digest.update(ByteBuffer.allocate(4).putInt(b).array());
  }
}
