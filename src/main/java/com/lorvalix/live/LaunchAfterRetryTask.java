/*
 * Runs on the UI thread after an online license fetch succeeds, and starts LivenessActivity with
 * the settings stored on the authorizing thread.
 */
package com.lorvalix.live;

class LaunchAfterRetryTask implements Runnable {
    final AuthorizeThread authorizeThread;

    LaunchAfterRetryTask(AuthorizeThread authorizeThread) {
        this.authorizeThread = authorizeThread;
    }

    @Override
    public void run() {
        AuthorizeThread check = authorizeThread;
        LiveHelper.startLivenessActivity(check.activity, check.cameraId, check.requestCode, check.types);
    }
}
