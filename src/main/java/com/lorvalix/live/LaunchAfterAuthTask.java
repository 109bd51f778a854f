/*
 * Runs on the UI thread after a cached license is found valid, and starts LivenessActivity with
 * the settings stored on the authorizing thread.
 */
package com.lorvalix.live;

class LaunchAfterAuthTask implements Runnable {
    final AuthorizeThread authorizeThread;

    LaunchAfterAuthTask(AuthorizeThread authorizeThread) {
        this.authorizeThread = authorizeThread;
    }

    @Override
    public void run() {
        AuthorizeThread check = authorizeThread;
        LiveHelper.startLivenessActivity(check.activity, check.cameraId, check.requestCode, check.types);
    }
}
