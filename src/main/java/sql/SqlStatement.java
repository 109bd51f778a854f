/*
 * Pairs SQL text with its argument list. Both are final, and the list is stored and returned as
 * the same reference it was given.
 */
package sql;

import java.util.List;

/**
 * 一条 SQL 语句与它的参数（值以参数传入，不拼进语句）
 */
public class SqlStatement {
    private final String sql;
    private final List arguments;

    public SqlStatement(String sql, List arguments) {
        this.sql = sql;
        this.arguments = arguments;
    }

    public String getSql() {
        return sql;
    }

    public List getArguments() {
        return arguments;
    }
}
