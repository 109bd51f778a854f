/*
 * Sends ID card images to a remote recognition service and turns the reply into an HttpResponse.
 * recognizeIdCard writes the images to temporary files and encrypts the request with AesCipher
 * under the caller's key. It then posts everything as a multipart request through MultipartPoster
 * and deletes the files once a result or error comes back. The reply's content is decrypted with
 * the same key before it is parsed. startScan separately opens the camera scanning screen. A
 * static flag shared by all calls picks which server address is used.
 */
package app.idcard2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.ixratia.usedcar.base.common.idcard.IDCardScanActivity;
import com.ixratia.usedcar.base.common.idcard.vo.HttpResponse;
import com.ixratia.usedcar.base.common.idcard.vo.IDCardInfo;
import com.lorvalix.live.vo.VerifyResult;

import app.camera.MultipartPoster;
import crypto.AesCipher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IdCardScanner {

    /**
     * Static, so one setting applies to every later recognizeIdCard call; it is true until
     * setUseTestServer changes it.
     */
    private static boolean useTestServer = true;

    /**
     * Always copies code, msg and status into the response, but decrypts content only when code is
     * 1. For example, a body with code 0 gives a response with that code and no content. The clazz
     * argument picks the parser, and any class other than the two checked also leaves content
     * unset.
     */
    private static HttpResponse parseResponseBody(String body, Class clazz, String key) throws JSONException {
        JSONObject jsonResponse = new JSONObject(body);
        int code = jsonResponse.optInt("code");
        HttpResponse response = new HttpResponse();
        response.setCode(code);
        response.setMsg(jsonResponse.optString("msg"));
        response.setStatus(jsonResponse.optString("status"));
        if (code == 1) {
            if (IDCardInfo.class.equals(clazz)) {
                IDCardInfo content = parseIdCardInfo(jsonResponse, key);
                response.setContent(content);
            } else if (VerifyResult.class.equals(clazz)) {
                VerifyResult content = parseVerifyResult(jsonResponse, key);
                response.setContent(content);
            }
        }
        return response;
    }

    /**
     * Returns null when the reply has no "content" field. Otherwise it decrypts that field with
     * the request key and reads the fields from the decrypted JSON. optString turns any missing
     * field into an empty string, so a partial reply still yields an object.
     */
    private static IDCardInfo parseIdCardInfo(JSONObject jsonResponse, String key) throws JSONException {
        IDCardInfo idCardInfo = null;
        if (jsonResponse.has("content")) {
            idCardInfo = new IDCardInfo();
            String content = jsonResponse.getString("content");
            AesCipher cipher = new AesCipher(key);
            String decryptString = cipher.decrypt(content);
            JSONObject json = new JSONObject(decryptString);
            idCardInfo.setAddress(json.optString("address"));
            idCardInfo.setGender(json.optString("gender"));
            idCardInfo.setIssuedBy(json.optString("issued_by"));
            idCardInfo.setName(json.optString("name"));
            idCardInfo.setRace(json.optString("race"));
            idCardInfo.setValidDate(json.optString("valid_date"));
            idCardInfo.setIdCardNumber(json.optString("id_card_number"));
            idCardInfo.setImage1_url(json.optString("image1_url"));
            idCardInfo.setImage2_url(json.optString("image2_url"));

            // Birthday is a nested object and is set only when present, so getBirthday can be
            // null.
            JSONObject birthdayJson = json.optJSONObject("birthday");
            if (birthdayJson != null) {
                IDCardInfo.Birthday birthday = new IDCardInfo.Birthday();
                birthday.setDay(birthdayJson.optString("day"));
                birthday.setMonth(birthdayJson.optString("month"));
                birthday.setYear(birthdayJson.optString("year"));
                idCardInfo.setBirthday(birthday);
            }

            // A missing verify_result counts as false.
            boolean verifyResult = json.optBoolean("verify_result", false);
            idCardInfo.setVerifyResult(verifyResult);
        }
        return idCardInfo;
    }

    /**
     * Follows the same rule as parseIdCardInfo: null without "content", otherwise the decrypted
     * JSON's verify_result, which is false when absent.
     */
    private static VerifyResult parseVerifyResult(JSONObject json, String key) throws JSONException {
        VerifyResult verifyResult = null;
        if (json.has("content")) {
            verifyResult = new VerifyResult();
            String content = json.getString("content");
            AesCipher cipher = new AesCipher(key);
            String decryptString = cipher.decrypt(content);
            json = new JSONObject(decryptString);
            verifyResult.setResult(json.optBoolean("verify_result"));
        }
        return verifyResult;
    }

    /**
     * These headers go with every recognition request and describe the platform, device and OS
     * release.
     */
    private static Map buildDeviceHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("ua", "android");
        headers.put("device", Build.DEVICE);
        headers.put("version", Build.VERSION.RELEASE);

        return headers;
    }

    /**
     * Only non-null images become temp files and form parts. The callback may be null, and on
     * success it receives the whole HttpResponse as its Object argument.
     */
    public static void recognizeIdCard(String appid, String key,
                                       byte[] image1, byte[] image2, final IdCardCallback callback) {
        String server = useTestServer ? "https://idcheck-test.example/api" : "https://idcheck.example/api";
        // Builds the URL as the chosen server plus "/readIDCardInfo".
        String targetUrl = String.format("%s/%s", server, "readIDCardInfo");
        Map<String, Object> parts = new HashMap<>();
        File image1Temp = null;
        File image2Temp = null;
        try {
            if (image1 != null) {
                image1Temp = File.createTempFile("image1", ".jpg");
                FileOutputStream fos = new FileOutputStream(image1Temp);
                fos.write(image1);
                fos.close();
            }
            if (image2 != null) {
                image2Temp = File.createTempFile("image2", ".jpg");
                FileOutputStream fos = new FileOutputStream(image2Temp);
                fos.write(image2);
                fos.close();
            }
            JSONObject json = new JSONObject();
            json.put("method", "readIDCardInfo");
            // The request body is just the method name, sent AES-encrypted in the "q" part next to
            // the plain appid.
            AesCipher aes = new AesCipher(key);
            String encryptString = aes.encrypt(json.toString());

            parts.put("q", encryptString);
            parts.put("appid", appid);
            if (image1Temp != null) {
                parts.put("image1", image1Temp);
            }
            if (image2Temp != null) {
                parts.put("image2", image2Temp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The anonymous callback can only capture effectively final locals, and image1Temp and
        // image2Temp are reassigned above, so final copies are taken here.
        final File upload1 = image1Temp;
        final File upload2 = image2Temp;
        MultipartPoster.postAsync(targetUrl, buildDeviceHeaders(), parts, new MultipartPoster.PostCallback() {
            @Override
            public void onSuccess(String body) {
                // Files are deleted before parsing so they are removed even when parsing throws.
                deleteTempFiles(upload1, upload2);
                try {
                    HttpResponse response = parseHttpResponse(body, IDCardInfo.class, key);
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFailure(e);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                deleteTempFiles(upload1, upload2);
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });
    }

    /**
     * Does nothing for a null activity. Side 0 stays 0 and any other value, such as 2 or -1,
     * becomes 1. The result comes back through the activity's onActivityResult with requestCode.
     */
    public static void startScan(Activity activity, int side, int requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(activity, IDCardScanActivity.class);
        int sideExtra = (side == 0 ? 0 : 1);
        intent.putExtra("side", sideExtra);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Package-visible entry point to the private parser, so other code in this package can parse a
     * body the same way.
     */
    static HttpResponse parseHttpResponse(String body, Class clazz, String key) throws JSONException {
        return parseResponseBody(body, clazz, key);
    }

    /**
     * Null entries are skipped, since an image that was not supplied has no temp file. The return
     * value of delete is not checked.
     */
    private static void deleteTempFiles(File... files) {
        for (File f : files) {
            if (f != null) {
                f.delete();
            }
        }
    }

    public static void setUseTestServer(boolean useTestServer) {
        IdCardScanner.useTestServer = useTestServer;
    }
}
