/*
 * Tracks whether a dynamic key is present and lets only one refresh request run at a time.
 * refreshKey checks and sets the loading flag under a lock, then sends a RefreshKeyRequest. On
 * success, the returned boolean is applied to ParamCipher and a value is stored both in memory and
 * in PreferenceStore. Success, error and failure each end in onResponse, which clears loading and
 * sends a local broadcast carrying the outcome. clearDynamicKey empties both copies, so the next
 * refreshKey sends again.
 */
package com.ixratia.usedcar.base.http.dkey;

import crypto.ParamCipher;

import android.content.Intent;
import android.text.TextUtils;

import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import prefs.PreferenceStore;

/**
 * 动态秘钥管理：请求刷新秘钥并广播刷新结果
 */
public class DynamicKeyHelper {

  public static final String KEY = "dynamic_key";

  private static final Object BLOCK = new Object();

  private static String dynamicKey;

  private static Boolean loading = false;

  /**
   * Only the in-memory field is checked, not PreferenceStore. A null or empty string counts as
   * invalid.
   */
  public static boolean valid() {
    if (TextUtils.isEmpty(dynamicKey)) {
      return false;
    }
    return true;
  }

  /**
   * The lock covers only the check-and-set of loading, so two concurrent callers cannot both pass.
   * A caller that returns early, because a request is in flight or the key is already valid, gets
   * no broadcast.
   */
  public static void refreshKey(boolean firstInit) {
    synchronized (BLOCK) {
      if (loading) {
        return;
      }
      if (valid()) {
        return;
      }
      loading = true;
    }

    RefreshKeyRequest request = new RefreshKeyRequest();
    // The request is newly created, so its currentKey is null and initKey generates a key whether
    // firstInit is true or false.
    request.initKey(firstInit);

    ApiHelper.send(request, new ResponseCallback<Response<Boolean>>(null) {

      @Override
      public void success(Response<Boolean> response) {
        ParamCipher.applyKeyState(response.getContent().booleanValue());
        // A fixed string is stored, not a key from the response. Being non-empty, it makes valid()
        // return true from now on.
        storeDynamicKey("key init");
        notifyRefreshResult(true);
      }

      @Override
      public void error(Throwable e) {
        notifyRefreshResult(false);
      }

      @Override
      public void failure(Response<Boolean> response) {
        notifyRefreshResult(false);
      }
    });
  }

  private DynamicKeyHelper() {
  }

  static void notifyRefreshResult(boolean result) {
    onResponse(result);
  }

  static void storeDynamicKey(String secretKey) {
    setDynamicKey(secretKey);
  }

  private static void setDynamicKey(String dkey) {
    PreferenceStore.put(KEY, dkey);
    dynamicKey = dkey;
  }

  public static void clearDynamicKey() {
    dynamicKey = null;
    PreferenceStore.remove(KEY);
  }

  /**
   * Loading is cleared before the broadcast, so a receiver that calls refreshKey again can start a
   * new request. Listeners get action "com.ixratia.action.refreshKey" with a boolean "result" extra.
   */
  private static void onResponse(boolean result) {
    loading = false;
    Intent intent = new Intent("com.ixratia.action.refreshKey");
    intent.putExtra("result", result);
    HostApplication.getInstance().sendLocalBroadcast(intent);
  }
}
