/*
 * Plain data holder pairing a request code with an array of permissions and a message, all kept in
 * public mutable fields.
 */
package data;

public class PermissionRequest {

    public int requestCode;
    public String[] permissions;
    public String message;

    public PermissionRequest(int requestCode, String[] permissions, String message) {
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.message = message;
    }
}
