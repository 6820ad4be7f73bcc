/*
 * Builds a permission request, sorts its permissions into already granted and still needed, and
 * reports the outcome to a FullCallback. The order of calls is permission(...), then
 * callback(...), optionally theme(...), then request(). If nothing is missing, request() calls
 * onGranted at once. Otherwise it stores itself in the static current and starts
 * PermissionActivity. That activity calls onActivityCreate to show the system prompt and
 * onRequestPermissionsResult to finish, and the result clears current.
 */
package com.quasanex.app.huov7.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.quasanex.app.huov7.base.BaseApplication;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runtime permissions: permission(...) takes permissions or groups, request() reports the granted
 * ones at once and asks for the rest through the transparent PermissionActivity.
 */
public class PermissionUtils {

    /**
     * The single in-flight request that PermissionActivity reads. Set by request() only when a
     * prompt is needed; cleared when the result arrives.
     */
    static PermissionUtils current;

    /**
     * A LinkedHashSet keeps the caller's order and drops duplicates. For example, passing the
     * storage group along with WRITE_EXTERNAL_STORAGE asks for that permission only once.
     */
    private final Set<String> permissions = new LinkedHashSet<>();
    private FullCallback fullCallback;
    private ThemeCallback themeCallback;
    private final List<String> granted = new ArrayList<>();
    private final List<String> requested = new ArrayList<>();

    public interface FullCallback {
        void onGranted(List<String> granted);

        void onDenied(List<String> permanentDenied, List<String> denied);
    }

    public interface ThemeCallback {
        void onActivityCreate(Activity activity);
    }

    /**
     * The storage group is expanded into its read and write permissions; any other string is kept
     * as given.
     */
    private PermissionUtils(String... permissions) {
        for (String permission : permissions) {
            if (Manifest.permission_group.STORAGE.equals(permission)) {
                this.permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                this.permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                this.permissions.add(permission);
            }
        }
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(FullCallback callback) {
        this.fullCallback = callback;
        return this;
    }

    public PermissionUtils theme(ThemeCallback callback) {
        this.themeCallback = callback;
        return this;
    }

    public void request() {
        Context context = BaseApplication.getAppContext();
        for (String permission : permissions) {
            // Below Android M, permissions are granted at install time, so every entry counts as
            // granted without a check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                requested.add(permission);
            }
        }
        // With nothing left to ask, the callback runs synchronously and no activity starts.
        if (requested.isEmpty()) {
            fullCallback.onGranted(granted);
            return;
        }
        current = this;
        Intent intent = new Intent(context, PermissionActivity.class);
        // NEW_TASK is required because the application context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    void onActivityCreate(Activity activity) {
        // Runs before the prompt, so the caller can style the transparent activity first.
        if (themeCallback != null) {
            themeCallback.onActivityCreate(activity);
        }
        // Asks only for the permissions still missing. The request code 1 is not checked when the
        // result arrives.
        ActivityCompat.requestPermissions(activity, requested.toArray(new String[0]), 1);
    }

    void onRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults) {
        // Cleared first, so a later request() starts fresh even if the callback throws.
        current = null;
        List<String> denied = new ArrayList<>();
        List<String> permanentDenied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                // A denied permission for which no rationale should be shown is listed as
                // permanently denied as well. It stays in denied too, so permanentDenied is always
                // a subset of denied.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    permanentDenied.add(permissions[i]);
                }
            }
        }
        // A single denial sends onDenied. onGranted runs only when every asked permission was
        // allowed, and it receives the pre-granted entries plus the newly granted ones.
        if (denied.isEmpty()) {
            fullCallback.onGranted(granted);
        } else {
            fullCallback.onDenied(permanentDenied, denied);
        }
    }

    /**
     * Opens this app's system details page, where permanently denied permissions can be enabled by
     * hand.
     */
    public static void openAppSettings() {
        Context context = BaseApplication.getAppContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
