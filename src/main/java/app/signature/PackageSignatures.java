package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Returns a signature based on the version code of a package. Falls back to a random UUID if the
 * package's version cannot be resolved.
 */
public final class PackageSignatures {

  /**
   * Holds one signature per package name for the life of the process, so a UUID fallback stays
   * fixed until restart.
   */
  private static final ConcurrentMap<String, Key> signatureCache =
      new ConcurrentHashMap<>();

  private PackageSignatures()
  {
  }

  private static PackageInfo loadPackageInfo(Context context)
  {
    // This stays null when the package name cannot be resolved, and versionOf handles that case.
    PackageInfo info = null;

    try
    {
      info =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /*flags*/);
    } catch (PackageManager.NameNotFoundException e)
    {
      new StringBuilder().append("Cannot resolve info for").append(context.getPackageName());
    }
    return info;
  }

  private static String versionOf(PackageInfo info) {
    // Without package info a random UUID is used, so digests from an earlier process never match.
    return  (info != null) ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
  }

  public static Key getSignature(Context context)
  {
    String packageName = context.getPackageName();
    Key result = signatureCache.get(packageName);
    if (result == null)
    {
      // Two threads may both build a signature here. putIfAbsent keeps the first one, so every
      // caller gets the same Key.
      result = createSignature(context);
      Key alreadyPut = signatureCache.putIfAbsent(packageName, result);
      // If putIfAbsent successfully inserted, it will return null. Otherwise it will return
      // the value associated with packageName.
      if (alreadyPut != null)
      {
        result = alreadyPut;
      }
    }
    return result;
  }

  private static Key createSignature(Context context)
  {
    PackageInfo info = loadPackageInfo(context);
    String versionCode = versionOf(info);
    return new ObjectKey(versionCode);
  }
}
