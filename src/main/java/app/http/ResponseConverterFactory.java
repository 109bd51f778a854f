/*
 * Retrofit converter factory that passes request-body and string conversion unchanged to the JSON
 * converter factory. For responses, it wraps the JSON converter in DecryptingResponseConverter
 * together with the decrypt handler given at creation. HttpServiceImpl creates one per request, so
 * each Retrofit decodes with that request's own handler; a null handler yields plain JSON
 * conversion.
 */
package app.http;

import com.sz.ucar.framework.http.ResponseDecryptHandler;

import fastjson.JsonConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ResponseConverterFactory extends Converter.Factory {

    /**
     * Every converter this factory returns comes from this single JSON factory instance.
     */
    private final JsonConverterFactory builtinFactory = JsonConverterFactory.create();
    private ResponseDecryptHandler decryptor;
    private ResponseConverterFactory(ResponseDecryptHandler decryptor) {
        this.decryptor = decryptor;
    }
    public static ResponseConverterFactory create(ResponseDecryptHandler decryptor) {
        return new ResponseConverterFactory(decryptor);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                Annotation[] parameterAnnotations,
                                Annotation[] methodAnnotations,
                                Retrofit retrofit) {

        return builtinFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);

    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                Annotation[] annotations,
                                Retrofit retrofit) {

        // Every response type is wrapped, so whenever a handler is set, decryption runs before
        // JSON parsing.
        return new DecryptingResponseConverter(builtinFactory.responseBodyConverter(type, annotations, retrofit), decryptor);
    }

    @Override
    public Converter<?, String> stringConverter(Type type,
                                Annotation[] annotations,
                                Retrofit retrofit) {

        return builtinFactory.stringConverter(type, annotations, retrofit);
    }
}
