/*
 * First-run screen whose single button opens MainActivity and closes the guide.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * First-run guide: one 进入 button that opens the main screen.
 */
public class GuideActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.btn_guide_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the main screen with 0.
                MainActivity.start(mContext, 0);
                // Finishing here removes the guide from the back stack, so Back from the main
                // screen does not return to it.
                finish();
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }
}
