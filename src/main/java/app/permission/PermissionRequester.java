package app.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.sz.ucar.common.permission.impl.PermissionActivity;

import data.PermissionRequest;

import de.greenrobot.event.EventBus;

import io.reactivex.subjects.ReplaySubject;

import java.util.ArrayList;
import java.util.Iterator;

public class PermissionRequester {
    /**
     * Static, so it is shared by all requesters. A permission already being requested by any
     * instance is not requested again.
     */
    private static ArrayList<String> pendingPermissions = new ArrayList<>();
    private String[] requestedPermissions;
    private PermissionCallback callback;
    private app.permission.PermissionGrantCallback listener;
    private ReplaySubject<Boolean> grantedSubject;
    private ReplaySubject<PermissionResult> resultSubject;

    /**
     * Each instance handles a single request. Every completion path below unregisters it again.
     */
    public PermissionRequester() {
        EventBus.getDefault().register(this);
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        //크기가 23보다 작으면 권한체크를 할 필요가 없다.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        //23보다 버전이 같거나 높으면 체크를 해준다.
        int result = ContextCompat.checkSelfPermission(context, permission);

        return result == PackageManager.PERMISSION_GRANTED;

    }

    public static boolean arePermissionsGranted(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void removePendingPermission(ArrayList<String> pendingPermissions, String permission) {

        if (pendingPermissions == null || TextUtils.isEmpty(permission)) {
            return;
        }

        for (Iterator<String> iterator = pendingPermissions.iterator(); iterator.hasNext(); ) {
            String pendingPermission = iterator.next();
            if (pendingPermission.equals(permission)) {
                iterator.remove();
            }
        }
    }

    private void startPermissionActivity(Context context, String[] permissions) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("permission", permissions);
        // Required when context is not an Activity, since starting an activity from such a context
        // needs a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Remembered so that onEventMainThread can tell this request's result apart from others.
        this.requestedPermissions = permissions;
    }

    /**
     * Order-sensitive comparison of the concatenated entries.
     */
    private boolean arePermissionArraysEqual(String[] a1, String[] a2) {
        StringBuilder a1Builder = new StringBuilder();
        StringBuilder a2Builder = new StringBuilder();

        for (int i = 0; i < a1.length; i++) {
            a1Builder.append(a1[i]);
        }

        for (int i = 0; i < a2.length; i++) {
            a2Builder.append(a2[i]);
        }

        return a1Builder.toString().equals(a2Builder.toString());
    }

    /**
     * permission 체크 메소드.
     * permission 체크 후 callback Return
     */
    public void requestPermission(Context context, String permission, PermissionCallback callback) {

        this.callback = callback;
        String[] checkPermissions = new String[1];
        //Android 버전이 23 보다 작으면 permission 체크를 할 필요가 없다.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            EventBus.getDefault().unregister(this);
            // resultCode 0 is reported as success.
            callback.onPermissionResult(0, null);
            return;
        }

        //권한이 허용이 되어있다면...
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().unregister(this);
            callback.onPermissionResult(0, null);
            return;
        }


        //권한이 허용되어 있지않고, 권한요청 펜딩상태도 아니면 권한요청 화면 호출
        if (pendingPermissions.contains(permission) == false) {
            pendingPermissions.add(permission);
            checkPermissions[0] = permission;
            startPermissionActivity(context, checkPermissions);
        } else {
            // Still being asked for by another request, so not granted yet.
            EventBus.getDefault().unregister(this);
            callback.onPermissionResult(1, permission);
        }
    }

    /**
     * permission 체크 메소드.
     * permission 체크 후 callback Return(여러개 permission에 대한 체크)
     */
    public void requestPermissions(Context context, String[] permissions, PermissionCallback callback) {
        this.callback = callback;

        //Android 버전이 23 보다 작으면 permission 체크를 할 필요가 없다.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            EventBus.getDefault().unregister(this);
            callback.onPermissionResult(0, null);
            return;
        }

        //실제 lib 권한 체크할 permissions
        ArrayList<String> checkPermissions = new ArrayList<>();

        //권한이 허용이 되어있는지 확인한다.
        for (String param : permissions) {
            if (ContextCompat.checkSelfPermission(context, param) != PackageManager.PERMISSION_GRANTED) {
                checkPermissions.add(param);
                continue;
            }
        }

        // The first ungranted permission, or null when every permission is granted.
        String notGranted = checkPermissions.isEmpty() ? null : checkPermissions.get(0);

        //권한요청 중인 permission은 다시 요청하지 않도록 한다.
        for (String pendingPermission : pendingPermissions) {
            // Drops permissions that are already pending from another request.
            removePendingPermission(checkPermissions, pendingPermission);
        }

        // Nothing is left to request: success when all are granted, else code 1 (not granted yet,
        // still being asked for by another request) naming the first ungranted permission.
        if (checkPermissions.isEmpty()) {
            EventBus.getDefault().unregister(this);
            callback.onPermissionResult(notGranted == null ? 0 : 1, notGranted);
            return;
        } else {
            pendingPermissions.addAll(checkPermissions);
            String[] permission = new String[checkPermissions.size()];
            checkPermissions.toArray(permission);
            startPermissionActivity(context, permission);
        }
    }

    /**
     * permission 체크 완료 후 처리
     * 등록된 callback을 호출해주고 더이상 필요없으므로 이벤트버스를 해지한다.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(PermissionRequest message) {
        if (message == null) {
            return;
        }

        String[] requestedPermissions = message.permissions;
        int count = requestedPermissions.length;

        // permission 요청한 항목인지 먼저 확인
        if (arePermissionArraysEqual(requestedPermissions, this.requestedPermissions) == false) {
            return;
        }

        // 요청 펜딩항목에서 제거
        for (int i = 0; i < count; i++) {
            String permission = message.permissions[i];
            this.removePendingPermission(pendingPermissions, permission);
        }

        // 콜백 호출
        if (null != listener) {
            //permission 처리 결과 콜백 호출
            listener.onPermissionStateChanged(message.requestCode == 0);
        }

        if (null != callback) {
            //permission 처리 결과 콜백 호출
            callback.onPermissionResult(message.requestCode, message.message);
        }

        if (null != grantedSubject) {
            // A ReplaySubject completed after one value still delivers it to subscribers that
            // arrive later.
            grantedSubject.onNext(message.requestCode == 0);
            grantedSubject.onComplete();
        }

        if (null != resultSubject) {
            resultSubject.onNext(new PermissionResult(message.requestCode, message.message));
            resultSubject.onComplete();
        }

        // Unregistered last, so this instance receives no further results.
        EventBus.getDefault().unregister(this);
    }
}
