/*
 * One eagerly built instance holds the download folder. init must run after
 * BaseApplication.onCreate because it reads the app context, and getDownloadDir returns null until
 * init has run.
 */
package com.quasanex.app.huov7.down;

import com.quasanex.app.huov7.base.BaseApplication;

import java.io.File;

/**
 * Keeps the app's download folder, where updates are saved and which the download manager lists.
 */
public class TasksManager {

    private static final TasksManager instance = new TasksManager();

    private File downloadDir;

    private TasksManager() {
    }

    public static TasksManager getInstance() {
        return instance;
    }

    public void init() {
        downloadDir = new File(BaseApplication.getAppContext().getExternalFilesDir(null), "download");
        // Also creates any missing parent folders; an existing folder is left alone.
        downloadDir.mkdirs();
    }

    public File getDownloadDir() {
        return downloadDir;
    }
}
