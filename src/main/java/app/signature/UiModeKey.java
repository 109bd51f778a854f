/*
 * Builds an image-cache key that differs between night and non-night configurations of the same
 * package signature. Its equals, hashCode and updateDigest all use the same two fields.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A key whose equality is based on the night-mode bits of {@link Configuration#uiMode} taken from a
 * {@link Context}, combined with the package signature.
 */
public final class UiModeKey implements Key {
  private final int uiMode;
  private final Key signature;

  private UiModeKey(int uiMode, Key signature) {
    this.uiMode = uiMode;
    this.signature = signature;
  }

  public static Key createForContext(Context context) {
    final Key signature = PackageSignatures.getSignature(context);
    Configuration config = context.getResources().getConfiguration();
    // The mask keeps only the night-mode bits, so changes in the UI mode type bits leave the key
    // equal.
    int uiMode = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeKey(uiMode, signature);
  }

  @Override
  public void updateDigest(MessageDigest digest) {
    signature.updateDigest(digest);
    // The signature's bytes go first, then uiMode as four big-endian bytes; equal keys must feed
    // identical bytes in this order.
    digest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
  }

  @Override
  public boolean equals(Object o) {
    boolean result = false;
    if (o instanceof UiModeKey) {
      UiModeKey uiModeKey = (UiModeKey) o;
      result = uiMode == uiModeKey.uiMode && signature.equals(uiModeKey.signature);
    }
    return result;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(signature, uiMode);
  }
}
