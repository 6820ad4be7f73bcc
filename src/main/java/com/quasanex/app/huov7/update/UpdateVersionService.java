/*
 * Downloads the file at the intent's "url" extra into the download directory and then opens the
 * system package installer on it. IntentService runs onHandleIntent on a worker thread, so the
 * blocking network read stays off the main thread. The install step runs only after the copy loop
 * has finished without an exception.
 */
package com.quasanex.app.huov7.update;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.quasanex.app.huov7.down.TasksManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version from the "url" extra into the download folder, then asks the system
 * to install it.
 */
public class UpdateVersionService extends IntentService {

    public UpdateVersionService() {
        super("UpdateVersionService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("url");
        // The fixed name update.apk means each update overwrites the previous download.
        File apk = new File(TasksManager.getInstance().getDownloadDir(), "update.apk");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(apk);
            // Copies in 8 KB chunks; read() returns -1 at end of stream, and count bytes are
            // written each pass, so a final partial chunk is not padded.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.close();
            in.close();
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure ends the work here, so the installer is never launched on a partial
            // file.
            return;
        }
        // The authority is the package name plus ".fileprovider"; it must match a FileProvider
        // declared by the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required to start an activity from a service context. The read grant lets
        // the installer open the content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(install);
    }
}
