/*
 * Lists the names of whatever files sit in the download folder given by TasksManager, reading the
 * folder once in onCreate. The list does not update while the screen is open, and an empty
 * empty-view text appears when there is nothing to show.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.down.TasksManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载管理: the files in the download folder.
 */
public class DownloadManagerActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_manager);
        ((TextView) findViewById(R.id.tv_titleName)).setText("下载管理");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<String> names = new ArrayList<>();
        // listFiles returns null when the path is not a readable directory; that case is treated
        // like an empty folder.
        File[] files = TasksManager.getInstance().getDownloadDir().listFiles();
        if (files != null) {
            for (File file : files) {
                // Only names are kept, with no size or state, and in the order listFiles returns
                // them, which File does not sort.
                names.add(file.getName());
            }
        }
        ListView listView = findViewById(R.id.lv_download);
        // Shown in place of the list whenever the adapter has no rows.
        listView.setEmptyView(findViewById(R.id.tv_download_empty));
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, DownloadManagerActivity.class));
    }
}
