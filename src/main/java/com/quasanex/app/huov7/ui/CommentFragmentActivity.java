/*
 * Hosts a single list fragment below a title bar, chosen from the launch intent. start packs type,
 * title and position into extras; onCreate reads them back, picks RankListFragment for type 2 and
 * GameRankFragment otherwise, fills in a default title when none was given, and puts the fragment
 * into the fl container.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.GameRankFragment;
import com.quasanex.app.huov7.ui.fragment.RankListFragment;

/**
 * Hosts one list page under the title bar: type 0 the game hall at a tab, type 2 a ranking.
 */
public class CommentFragmentActivity extends ImmerseActivity {

    /**
     * Opens at position 0.
     */
    public static void start(Context context, int type, String title) {
        start(context, type, title, 0);
    }

    public static void start(Context context, int type, String title, int position) {
        Intent intent = new Intent(context, CommentFragmentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // A missing type extra reads as 0 and so takes the GameRankFragment branch.
        int type = getIntent().getIntExtra("type", 0);
        int position = getIntent().getIntExtra("position", 0);
        String title = getIntent().getStringExtra("title");
        Fragment fragment;
        if (type == 2) {
            // Position is shifted by one for the ranking: position 0 gives newInstance(1).
            fragment = RankListFragment.newInstance(position + 1);
            // Only a null title gets the default; an empty string is shown as given.
            if (title == null) {
                title = "排行榜";
            }
        } else {
            // Every type other than 2 lands here, and the false flag is fixed.
            fragment = GameRankFragment.newInstance(false, position);
            if (title == null) {
                title = "游戏大厅";
            }
        }
        ((TextView) findViewById(R.id.tv_titleName)).setText(title);
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // replace swaps out anything already in fl.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, fragment).commit();
    }
}
