/*
 * Copies the map so that every key becomes a string. Values are passed on as they are.
 */
package converter;

import java.util.HashMap;
import java.util.Map;

/**
 * 选中的品牌回传给 Flutter：以品牌/车系 id 为键的选择表，键转成字符串（JSON 对象的键），
 * 与 ConditionActivity 收到的格式一致。
 */
public class ConditionConverter {

    public static Map<String, Object> convert(Map selected) {
        Map<String, Object> result = new HashMap<>();
        if (selected == null) {
            return result;
        }
        for (Object item : selected.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // String.valueOf turns an Integer key 12 into "12" and a null key into "null". Two
            // keys that print the same, such as 12 and "12", end up in one entry, and the one read
            // last wins.
            result.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        return result;
    }
}
