/*
 * Wraps a Retrofit response converter. When a decrypt handler is supplied, the raw body is read as
 * a string, decrypted and rewrapped as a UTF-8 JSON body before the wrapped converter sees it.
 * With no handler, the body passes straight through. Any failure in reading, decrypting or
 * converting surfaces as InvalidContentException.
 */
package app.http;

import com.sz.ucar.framework.http.InvalidContentException;

import com.sz.ucar.framework.http.ResponseDecryptHandler;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class DecryptingResponseConverter implements Converter<ResponseBody, Object> {
    private Converter delegate;
    private ResponseDecryptHandler decryptor;
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public DecryptingResponseConverter(Converter delegateConverter, ResponseDecryptHandler decryptor) {
        this.delegate = delegateConverter;
        this.decryptor = decryptor;
    }

    public Object parseBody(ResponseBody responseBody) throws InvalidContentException {

        try {
            if (decryptor == null) {
                return delegate.convert(responseBody);
            } else {
                String strBody = responseBody.string();
                // The original body can be closed once string() has consumed it, because a new
                // body built from the decrypted text replaces it below.
                responseBody.close();
                String decryptedContent = decryptor.decrypt(strBody);
                responseBody = ResponseBody.create(JSON_MEDIA_TYPE, decryptedContent);
                return delegate.convert(responseBody);
            }
        } catch (Exception ex) {
            throw new InvalidContentException("could not parse content", ex);
        }
    }
    @Override
    public Object convert(ResponseBody responseBody) throws InvalidContentException {
        return parseBody(responseBody);
    }
}
