/*
 * Describes the key-refresh call: its URL action, its signed query parameters and a decrypt step
 * for the response body. initKey must run before getURLParam, because the parameters send
 * currentKey as secretKey. The request overrides skipCheckKeyValid and showProgress, and its
 * response handler replaces the encrypted content field with the decrypted JSON before the body is
 * parsed further.
 */
package com.ixratia.usedcar.base.http.dkey;

import crypto.ParamCipher;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.BaseRequest;
import com.ixratia.zpack.core.mapi.http.Request;

import com.sz.ucar.framework.http.ResponseDecryptHandler;

import util.DeviceIdProvider;

import java.util.SortedMap;
import java.util.TreeMap;

import logging.AppLogger;

import monitor.MonitorManager;

public class RefreshKeyRequest extends BaseRequest {

  /**
   * Transient, so it is left out of Java serialization. Holds the key from initKey that is sent as
   * secretKey.
   */
  private transient String currentKey = null;

  @Override
  public String getURLAction() {
    return "resource/common/refreshKey";
  }

  @Override
  public boolean skipCheckKeyValid() {
    return true;
  }

  @Override
  public boolean showProgress() {
    return false;
  }

  @Override
  public SortedMap<String, String> getURLParam() {
    // TreeMap keeps parameters sorted by name, so the string handed to sign has a stable order.
    // sign is put last, so it is not part of the string it signs.
    TreeMap<String, String> params = new TreeMap<>();
    params.put("cid", RenbetoConfig.getChannel());
    params.put("event_id", MonitorManager.getInstance().getEventId());
    params.put("secretKey", currentKey);

    String uid = HostApplication.getInstance().getUid();
    // uid is added only when non-empty. Without it, both the parameters and the signed string
    // leave it out.
    if (!TextUtils.isEmpty(uid)) {
      params.put("uid", uid);
    }

    params.put("deviceId", DeviceIdProvider.getDeviceId(HostApplication.getInstance()));
    params.put("sign", ParamCipher.sign(Request.paramMapToStr(params)));
    return params;
  }

  /**
   * firstInit forces a new key. Otherwise a key already held by this request is reused, and one is
   * generated only when none exists yet.
   */
  void initKey(boolean firstInit) {
    if (firstInit) {
      currentKey = ParamCipher.generateKey();
    } else if (currentKey == null) {
      currentKey = ParamCipher.generateKey();
    }
  }


  @Override
  public ResponseDecryptHandler responseDecryptHandler() {
    return new ResponseDecryptHandler() {

      /**
       * 解密content字段后写回原结果
       */
      @Override
      public String decrypt(String result) {
        AppLogger.debug("refreshKey.rawResult:" + result);
        // An empty or null result is returned unchanged.
        if (!TextUtils.isEmpty(result)) {
          JSONObject rawResult = JSON.parseObject(result);
          String rawContent = rawResult.getString("content");
          // A missing content, or the literal text "NULL" or "null", is left as it is. Otherwise
          // the decrypted text is parsed as JSON and replaces the ciphertext string.
          if (rawContent != null && !"NULL".equals(rawContent)
              && !"null".equals(rawContent)) {
            try {
              String jsonArray = ParamCipher.decrypt(rawContent);
              rawResult.put("content", JSON.parse(jsonArray));
            } catch (SecurityException e) {
              // On SecurityException the ciphertext stays in content, and the object is still
              // re-serialized below.
              AppLogger.error("解密失败");
            }
          }
          result = JSON.toJSONString(rawResult);
        }
        AppLogger.debug("refreshKey.result:" + result);
        return result;
      }
    };
  }
}
