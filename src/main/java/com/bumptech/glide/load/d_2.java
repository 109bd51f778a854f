package com.bumptech.glide.load;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class d_2<T>
{
  /**
   * The default updater writes nothing, so options made through e or f leave the disk cache digest
   * unchanged.
   */
  private static final b_2 e = new b_2()
  {
    public void a(byte[] keyBytes, Object value, MessageDigest digest) {}
  };
  /**
   * The key bytes are built on first use and cached. A race between threads only builds the same
   * bytes twice.
   */
  private volatile byte[] d;
  private final String c;
  private final T a;
  private final d_2.b_2<T> b;
  
  private d_2(String key, T value, d_2.b_2<T> updater)
  {
    // The key must be non-empty and the updater non-null.
    c = Preconditions.checkNotEmpty(key);
    a = value;
    b = ((d_2.b_2<T>)Preconditions.checkNotNull(updater));
  }
  
  private byte[] d()
  {
    if (d == null) {
      d = c.getBytes(Key.CHARSET);
    }
    return d;
  }
  
  public static <T> d_2<T> a(String key, T value, d_2.b_2<T> updater)
  {
    return new d_2(key, value, updater);
  }
  
  private static <T> d_2.b_2<T> b()
  {
    return e;
  }
  
  public static <T> d_2<T> e(String key)
  {
    return new d_2(key, null, b());
  }
  
  public static <T> d_2<T> f(String key, T value)
  {
    return new d_2(key, value, b());
  }
  
  /**
   * Equality and hash use only the key. The default value and the updater are ignored.
   */
  public boolean equals(Object o)
  {
    if ((o instanceof d_2))
    {
      d_2<?> other = (d_2<?>)o;
      return c.equals(other.c);
    }
    return false;
  }
  
  public T c()
  {
    return (T)a;
  }
  
  public int hashCode()
  {
    return c.hashCode();
  }
  
  public void g(T value, MessageDigest digest)
  {
    b.a(d(), value, digest);
  }
  
  public String toString()
  {
    return "Option{key='" + c + '\'' + '}';
  }
  
  public static abstract interface b_2<T>
  {
    public abstract void a(byte[] keyBytes, T value, MessageDigest digest);
  }
}
