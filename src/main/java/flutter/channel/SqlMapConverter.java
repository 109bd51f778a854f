/*
 * Turns a call's SqlStatement back into a map with "sql" and "arguments" entries.
 */
package flutter.channel;

import java.util.HashMap;
import java.util.Map;

import sql.SqlStatement;

public class SqlMapConverter {
    public static Map toSqlMap(MethodCallRequest methodCall) {
        SqlStatement sqlStatement = methodCall.toSqlStatement();
        // A null statement gives a null result rather than an empty map.
        if(sqlStatement != null){
            Map sqlMap = new HashMap();
            sqlMap.put("sql", sqlStatement.getSql());
            sqlMap.put("arguments", sqlStatement.getArguments());
            return sqlMap;
        }
        return null;
    }
}
