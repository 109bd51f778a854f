/*
 * Serializes one request object to JSON bytes with fastjson and wraps them in an OkHttp body of
 * type application/json with UTF-8. The overload it calls depends on whether a serialize config
 * and feature array are set.
 */
package fastjson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class JsonRequestBodyConverter implements Converter {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private SerializeConfig serializeConfig;
    private SerializerFeature[] serializerFeatures;

    JsonRequestBodyConverter(SerializeConfig config, SerializerFeature... features) {
        this.serializeConfig = config;
        this.serializerFeatures = features;
    }

    /**
     * Chooses among four calls. With a config and no features it passes an empty feature array, so
     * the config overload gets non-null varargs. With neither, it uses plain toJSONBytes.
     */
    @Override
    public RequestBody convert(Object value) {
        byte[] content;
        if (serializeConfig != null) {
            if (serializerFeatures != null) {
                content = JSON.toJSONBytes(value, serializeConfig, serializerFeatures);
            } else {
                content = JSON.toJSONBytes(value, serializeConfig, new SerializerFeature[0]);
            }
        } else {
            if (serializerFeatures != null) {
                content = JSON.toJSONBytes(value, serializerFeatures);
            } else {
                content = JSON.toJSONBytes(value);
            }
        }
        // The body bytes are the serialized output, tagged with the JSON media type.
        return RequestBody.create(MEDIA_TYPE, content);
    }
}
