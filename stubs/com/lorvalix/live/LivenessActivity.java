// Stand-in for the face-liveness SDK's detection screen com.lorvalix.live.LivenessActivity (Megvii liveness
// camera screen, not served by any registry). LiveHelper starts it for a result only after the liveness
// licence check passes, which the LivenessLicenseManager stand-in always refuses. Were it opened, there is
// no detector: it finishes at once with RESULT_CANCELED and no "LiveResult", which FaceAuthActivity shows
// as a cancelled check.
package com.lorvalix.live;

import android.app.Activity;
import android.os.Bundle;

public class LivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
