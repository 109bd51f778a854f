package com.bumptech.glide.load;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class e_2
  implements Key
{
  private final ArrayMap<d_2<?>, Object> b = new CachedHashCodeArrayMap();
  
  public e_2() {}
  
  private static <T> void f(d_2<T> option, Object value, MessageDigest digest)
  {
    option.g((T)value, digest);
  }
  
  /**
   * Every stored option feeds its key bytes and value through its own updater. Options left at
   * their defaults add nothing.
   */
  public void updateDiskCacheKey(MessageDigest digest)
  {
    for (int i = 0; i < b.size(); i++) {
      f((d_2)b.keyAt(i), b.valueAt(i), digest);
    }
  }
  
  public boolean equals(Object o)
  {
    if ((o instanceof e_2))
    {
      e_2 other = (e_2)o;
      return b.equals(other.b);
    }
    return false;
  }
  
  public int hashCode()
  {
    return b.hashCode();
  }
  
  /**
   * containsKey is checked so that an explicitly stored null still overrides the option's default.
   */
  public <T> T c(d_2<T> option)
  {
    if (b.containsKey(option)) {
      return (T)b.get(option);
    }
    return option.c();
  }
  
  /**
   * Entries from other replace entries with the same option here.
   */
  public void d(e_2 other)
  {
    b.putAll((SimpleArrayMap<d_2<?>, Object>)other.b);
  }
  
  /**
   * A later put for the same option replaces the earlier value. Returns this for chaining.
   */
  public <T> e_2 e(d_2<T> option, T value)
  {
    b.put(option, value);
    return this;
  }
  
  public String toString()
  {
    return "Options{values=" + b + '}';
  }
}
