/*
 * Runnable posted to the UI thread when online licensing fails; its run body does nothing.
 */
package com.lorvalix.live;

class AuthFailedTask implements Runnable {
    final AuthorizeThread authorizeThread;

    AuthFailedTask(AuthorizeThread authorizeThread) {
        this.authorizeThread = authorizeThread;
    }

    @Override
    public void run() {
        // 授权失败，不启动活体检测
    }
}
