/*
 * Builds the Retrofit converter factory that turns request objects into JSON bodies and JSON
 * response bodies into objects. Each Retrofit call gets a fresh converter built from the factory's
 * fields, whatever the type or annotations. Responses are parsed with the global parser config,
 * the default feature mask and ordered fields.
 */
package fastjson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {
    private ParserConfig parserConfig;
    private Feature[] parserFeatures;
    private int parserFeature;
    private SerializeConfig serializeConfig;
    private SerializerFeature[] serializerFeatures;

    private JsonConverterFactory() {
        parserConfig = ParserConfig.getGlobalInstance();
        parserFeature = JSON.DEFAULT_PARSER_FEATURE;
        // With OrderedField, parsed JSON objects keep fields in the order they appear in the
        // response text.
        parserFeatures = new Feature[]{Feature.OrderedField};
    }

    /**
     * Creating the factory is the only setup needed, since the constructor is private.
     */
    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new JsonRequestBodyConverter(serializeConfig, serializerFeatures);
    }

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new JsonResponseBodyConverter(type, parserConfig, parserFeature, parserFeatures);
    }
}
