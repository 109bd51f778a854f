/*
 * Base for the share screens. onCreate reads the requested channel from the extra_show_channel
 * extra into showChannel, and finishWithResult sends a channel and status back to the caller under
 * RESULT_OK before finishing.
 */
package com.sz.ucar.commonsdk.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public abstract class AbstractShareBaseActivity extends FragmentActivity {

    protected int showChannel;

    public void finishWithResult(int mShowChannel,int status){
        Intent data = new Intent();
        data.putExtra("extra_show_channel", mShowChannel);
        data.putExtra("extra_share_status", status);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    protected void loadChannel() {
        try {
            showChannel = this.getIntent().getIntExtra("extra_show_channel", -1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an intent the activity finishes and showChannel keeps its default of 0; a
        // missing extra gives -1.
        if(getIntent()==null) finish();
        else loadChannel();
    }

}
