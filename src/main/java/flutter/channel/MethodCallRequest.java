/*
 * Defines the read side of a method call, meaning argument lookup and the typed values derived
 * from it. Through MethodResult it also defines the reply side.
 */
package flutter.channel;

import sql.SqlStatement;

public interface MethodCallRequest extends MethodResult {
    Object getArgument(String key);

    boolean isTransactionIdMissing();

    boolean hasArgument(String key);

    SqlStatement toSqlStatement();

    boolean isNoResult();

    String getMethod();

    Boolean getInTransaction();

    Integer getTransactionId();
}
