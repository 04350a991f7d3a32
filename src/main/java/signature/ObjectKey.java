/*
 * Glide key wrapping one non-null object. Equality and hash delegate to that object, and the disk
 * cache digest takes the bytes of its toString in Key.CHARSET.
 */
package signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
  public final Object object;

  public ObjectKey(Object object) {
    // Null is rejected up front because equals, hashCode and updateDiskCacheKey all dereference
    // object.
    com.bumptech.glide.util.Preconditions.checkNotNull(object);
    this.object = object;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" +
            "object=" + object +
            '}';
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Two objects with equal toString output give the same digest bytes even when their equals
    // differs.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }
}
