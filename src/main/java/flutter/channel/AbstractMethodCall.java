/*
 * Reads a method call's arguments through getArgument and hasArgument, which subclasses supply,
 * and turns them into typed values. These are the transaction id and flags, plus a SqlStatement
 * built from the "sql" string and the "arguments" list.
 */
package flutter.channel;

import java.util.List;

import sql.SqlStatement;

public abstract class AbstractMethodCall implements MethodCallRequest {

    /**
     * Returns null both when the key is absent and when its value is not a Boolean, so callers
     * cannot tell those two cases apart.
     */
    private Boolean getBooleanArgument(String key) {
        final Object o = getArgument(key);
        return o instanceof Boolean ? (Boolean) o : null;
    }

    private String getSql() {
        return (String) getArgument("sql");
    }

    @SuppressWarnings("unchecked")
    private List getArguments() {
        return (List<Object>) getArgument("arguments");
    }

    // A transactionId key is present but holds no value
    @Override
    public boolean isTransactionIdMissing() {
        if (hasArgument("transactionId")) {
            final Integer transactionId = getTransactionId();
            if (transactionId == null)
                return true;
        }
        return false;
    }

    @Override
    public Boolean getInTransaction() {
        return getBooleanArgument( "inTransaction");
    }

    @Override
    public Integer getTransactionId() {
        // The cast throws ClassCastException if the stored value is present but is not an Integer.
        return (Integer) getArgument("transactionId");
    }

    @Override
    public SqlStatement toSqlStatement() {
        return new SqlStatement(getSql(), getArguments());
    }

    @Override
    public boolean isNoResult() {
        // A missing key or any non-Boolean value counts as false.
        return Boolean.TRUE.equals(getArgument("noResult"));
    }

    public boolean shouldContinueOnError() {
        return Boolean.TRUE.equals(getArgument("continueOnError"));
    }

    @Override
    public String toString() {
        return getMethod() + " " + getSql() + " " + getArguments();
    }

}
