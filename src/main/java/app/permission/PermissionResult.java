/*
 * Holds a permission result code and its message, both set once in the constructor.
 */
package app.permission;

public class PermissionResult {
    private int resultCode;
    private String message;

    public PermissionResult(int resultCode, String message) {
        this.resultCode = resultCode;
        this.message = message;
    }
}
