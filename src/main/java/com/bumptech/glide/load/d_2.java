/*
 * Describes one named option: a string key, a default value, and an updater that writes the
 * option's value into a MessageDigest when a disk cache key is built. Options made by disk carry a
 * caller-supplied updater. Options made by memory use the empty updater and so never touch the
 * digest. Identity rests on the key string alone.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class d_2<T>
{
  /**
   * The default updater writes nothing, so options made through memory leave the disk cache digest
   * unchanged.
   */
  private static final CacheKeyUpdater EMPTY_UPDATER = new CacheKeyUpdater()
  {
    public void update(byte[] keyBytes, Object value, MessageDigest digest) {}
  };
  /**
   * Holds the key bytes, encoded lazily. The field is volatile so one thread's write is seen by
   * others; a race at worst encodes the same bytes twice.
   */
  private volatile byte[] keyBytes;
  private final String key;
  private final T defaultValue;
  private final d_2.CacheKeyUpdater<T> cacheKeyUpdater;
  
  private d_2(String key, T value, d_2.CacheKeyUpdater<T> updater)
  {
    // An empty key or a null updater is rejected through Preconditions.
    this.key = Preconditions.checkNotEmpty(key);
    defaultValue = value;
    cacheKeyUpdater = Preconditions.checkNotNull(updater);
  }
  
  private byte[] getKeyBytes()
  {
    if (keyBytes == null) {
      keyBytes = key.getBytes(Key.CHARSET);
    }
    return keyBytes;
  }
  
  public static <T> d_2<T> disk(String key, T value, d_2.CacheKeyUpdater<T> updater)
  {
    return new d_2(key, value, updater);
  }
  
  private static <T> d_2.CacheKeyUpdater<T> emptyUpdater()
  {
    return EMPTY_UPDATER;
  }
  
  public static <T> d_2<T> memory(String key)
  {
    return new d_2(key, null, emptyUpdater());
  }
  
  public static <T> d_2<T> memory(String key, T value)
  {
    return new d_2(key, value, emptyUpdater());
  }
  
  /**
   * Equality and hashCode use only the key, so two options with the same key but different
   * defaults or updaters count as the same map entry.
   */
  public boolean equals(Object o)
  {
    if ((o instanceof d_2))
    {
      d_2<?> other = (d_2<?>)o;
      return key.equals(other.key);
    }
    return false;
  }
  
  public T getDefaultValue()
  {
    return defaultValue;
  }
  
  public int hashCode()
  {
    return key.hashCode();
  }
  
  public void update(T value, MessageDigest digest)
  {
    // The encoded key bytes are passed along with the value, so the updater can feed both into the
    // digest.
    cacheKeyUpdater.update(getKeyBytes(), value, digest);
  }
  
  public String toString()
  {
    return "Option{key='" + key + '\'' + '}';
  }
  
  public static abstract interface CacheKeyUpdater<T>
  {
    public abstract void update(byte[] keyBytes, T value, MessageDigest digest);
  }
}
