package app.permission;

public interface PermissionCallback {
    /**
     * resultCode 0 means granted; message is null in that case.
     */
    public void onPermissionResult(int resultCode, String message);
}
