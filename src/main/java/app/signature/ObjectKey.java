package app.signature;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * A key that wraps a single object and relies on its equals(), hashCode() and toString().
 */
public final class ObjectKey implements Key {
  private final Object object;

  /**
   * @param object Must not change after creation.
   */
  public ObjectKey(Object object) {
    // Null is rejected here, so equals, hashCode and updateDigest need no null checks.
    this.object = Preconditions.checkNotNull(object);
  }

  @Override
  public boolean equals(Object o) {
    boolean result = false;
    if (o instanceof ObjectKey) {
      ObjectKey ObjectKey = (ObjectKey) o;
      result = object.equals(ObjectKey.object);
    }
    return result;
  }

  @Override
  public void updateDigest(MessageDigest md) {
    // The digest sees only toString(), so unequal objects with the same string produce the same
    // digest.
    md.update(object.toString().getBytes(CHARSET));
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
}
