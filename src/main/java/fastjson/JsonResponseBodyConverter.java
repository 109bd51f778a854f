/*
 * Turns an OkHttp response body into an object of the target Type using fastjson. It reads the
 * whole body as text, closes it, then parses with the stored parser config, feature mask and
 * feature array.
 */
package fastjson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class JsonResponseBodyConverter implements Converter {
    /**
     * Shared empty array, passed in place of a null feature array.
     */
    private static final Feature[] EMPTY_FEATURES = new Feature[0];

    private Type type;
    private ParserConfig parserConfig;
    /**
     * A bit mask of parser features, given to parseObject together with the array below.
     */
    private int featureValues;
    private Feature[] features;

    JsonResponseBodyConverter(Type type, ParserConfig parserConfig, int featureValues, Feature... features) {
        this.type = type;
        this.parserConfig = parserConfig;
        this.featureValues = featureValues;
        this.features = features;
    }

    /**
     * Reads the entire body into memory before parsing, and closes it once the text is read.
     */
    public Object parseBody(ResponseBody value) throws IOException {
        String text = value.string();
        value.close();
        return JSON.parseObject(text, type, parserConfig, featureValues, features == null ? EMPTY_FEATURES : features);
    }

    @Override
    public Object convert(Object value) throws IOException {
        // Retrofit hands in the raw response body, so the cast assumes this converter is only used
        // for responses.
        return parseBody((ResponseBody) value);
    }

}
