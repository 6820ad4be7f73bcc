/*
 * Shows the score records as two swipeable pages under a tab strip, each page a
 * ScoreRecordFragmentYY built for type 0 or type 1, with a title bar whose back arrow closes the
 * screen.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.ScoreRecordFragmentYY;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

import java.util.Arrays;

/**
 * 金币记录 / 兑换记录 tabs, each a ScoreRecordFragmentYY of that type.
 */
public class ScoreRecordActivityYY extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_record_yy);
        ((TextView) findViewById(R.id.tv_titleName)).setText("金币记录");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SViewPager vp = findViewById(R.id.vp);
        // Fragment i and title i share an index, so type 0 pairs with the first title and type 1
        // with the second; reorder both lists together. The adapter is set before the tab strip is
        // attached because the strip builds its tabs from it.
        vp.setAdapter(new VpAdapter(getSupportFragmentManager(), Arrays.<Fragment>asList(
                ScoreRecordFragmentYY.newInstance(0), ScoreRecordFragmentYY.newInstance(1)),
                new String[]{"金币记录", "兑换记录"}));
        ((SlidingTabLayout) findViewById(R.id.tablayout)).setViewPager(vp);
    }

    /**
     * Starts the screen from any Context with no extras, since onCreate reads none.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, ScoreRecordActivityYY.class));
    }
}
