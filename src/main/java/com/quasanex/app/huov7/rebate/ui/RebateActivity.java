/*
 * Hosts a GameListFragment in the shared fragment container under the 返利专区 title, with a title-bar
 * link to the rebate guide page. The position extra chooses whether the guide also opens right
 * away: start(context) passes 0, and only 1 opens the guide on top of this screen at creation.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.ui.fragment.GameListFragment;

/**
 * The rebate games; 返利指南 opens the guide, and position 1 opens it at once.
 */
public class RebateActivity extends ImmerseActivity {

    public static void start(Context context) {
        // Position 0 shows just the list.
        start(context, 0);
    }

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, RebateActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        ((TextView) findViewById(R.id.tv_titleName)).setText("返利专区");
        TextView tvTitleRight = findViewById(R.id.tv_titleRight);
        tvTitleRight.setText("返利指南");
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGuide();
            }
        });
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // replace runs on every onCreate, including after the activity is recreated, so a fresh
        // fragment takes the container's place each time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl, GameListFragment.newInstance(true, true, 0, 0, 0, 0, 0, null)).commit();
        // Checked after the list is requested, so the list is underneath when the guide is closed;
        // any value other than 1, for example 2, behaves like 0.
        if (getIntent().getIntExtra("position", 0) == 1) {
            openGuide();
        }
    }

    /**
     * Both the title link and the position check use this one method, so the guide's title and
     * address are defined in one place.
     */
    private void openGuide() {
        WebViewActivity.start(mContext, "返利指南", AppApi.getUrl("news/rebate_guide"));
    }
}
