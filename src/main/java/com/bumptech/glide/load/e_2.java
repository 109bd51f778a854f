/*
 * Holds option values keyed by d_2 and takes part in cache keys through the Key interface. equals
 * and hashCode compare the whole value map. updateDiskCacheKey lets each stored option write its
 * value into a digest, following the map's index order.
 */
package com.bumptech.glide.load;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class e_2
  implements Key
{
  private final ArrayMap<d_2<?>, Object> values = new CachedHashCodeArrayMap();
  
  public e_2() {}
  
  /**
   * This generic helper captures T, so the stored Object can be passed to option.update without a
   * raw call.
   */
  private static <T> void updateDiskCacheKey(d_2<T> option, Object value, MessageDigest digest)
  {
    option.update((T)value, digest);
  }
  
  public void updateDiskCacheKey(MessageDigest digest)
  {
    for (int i = 0; i < values.size(); i++) {
      updateDiskCacheKey((d_2)values.keyAt(i), values.valueAt(i), digest);
    }
  }
  
  public boolean equals(Object o)
  {
    if ((o instanceof e_2))
    {
      e_2 other = (e_2)o;
      return values.equals(other.values);
    }
    return false;
  }
  
  public int hashCode()
  {
    return values.hashCode();
  }
  
  /**
   * An option mapped explicitly to null returns null, because containsKey is true; only an absent
   * option falls back to its default value.
   */
  public <T> T get(d_2<T> option)
  {
    if (values.containsKey(option)) {
      return (T)values.get(option);
    }
    return option.getDefaultValue();
  }
  
  public void putAll(e_2 other)
  {
    // Entries from other overwrite any entry here whose option has the same key string.
    values.putAll((SimpleArrayMap<d_2<?>, Object>)other.values);
  }
  
  /**
   * Replaces any value stored under an option with the same key string, and returns this for
   * chaining.
   */
  public <T> e_2 set(d_2<T> option, T value)
  {
    values.put(option, value);
    return this;
  }
  
  public String toString()
  {
    return "Options{values=" + values + '}';
  }
}
