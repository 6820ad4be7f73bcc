/*
 * Hosts the system permission prompt for the pending PermissionUtils request. It hands creation
 * and the result to PermissionUtils.current and closes once the result arrives.
 */
package com.quasanex.app.huov7.util;

import android.app.Activity;
import android.os.Bundle;

/**
 * Transparent screen that asks the system for PermissionUtils' missing permissions.
 */
public class PermissionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on current having been set by PermissionUtils.request() before this activity was
        // started.
        PermissionUtils.current.onActivityCreate(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionUtils.current.onRequestPermissionsResult(this, permissions, grantResults);
        // Finishes right after passing on the result, so the activity lives only for one prompt.
        finish();
    }
}
