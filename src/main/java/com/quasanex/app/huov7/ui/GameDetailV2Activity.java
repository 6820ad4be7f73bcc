/*
 * Shows one game, identified by the gameid extra. onCreate sets up the title bar and starts
 * game/detail; when it succeeds, showGame puts the game name in the title, builds the two tab
 * fragments, attaches them to the pager and tab strip, and only then asks game/list for
 * recommended games, handing them to the same rebate fragment it just created. The comment entry
 * reads gameId, so the whole screen depends on that one extra.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.BaseModel;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.ui.fragment.GameStartFragment;
import com.quasanex.app.huov7.ui.fragment.RebateIntroduceFragment;
import com.quasanex.app.huov8.ui.CommentActivity;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A game's page: game/detail gives the title, then the tabs 开服 and 返利; the title's 评论 opens its comments.
 */
public class GameDetailV2Activity extends ImmerseActivity {
    /**
     * Read once from the intent and used for the detail request, both tab fragments and the
     * comment entry.
     */
    private String gameId;
    /**
     * Kept as a field because showGame fills it only after the detail reply arrives.
     */
    private TextView tvTitleName;

    public static void start(Context context, String gameId) {
        Intent intent = new Intent(context, GameDetailV2Activity.class);
        intent.putExtra("gameid", gameId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail_v2);
        // A missing extra leaves gameId null, and it is sent as is.
        gameId = getIntent().getStringExtra("gameid");
        tvTitleName = findViewById(R.id.tv_titleName);
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitleRight = findViewById(R.id.tv_titleRight);
        tvTitleRight.setText("评论");
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the fixed 10 and the current gameId to CommentActivity.
                CommentActivity.start(GameDetailV2Activity.this, 10, gameId);
            }
        });
        // The tabs are built inside the detail callback, so the pager stays empty until the reply
        // comes back.
        loadDetail();
    }

    private void loadDetail() {
        HttpParams params = AppApi.getCommonHttpParams("game/detail");
        params.put("gameid", gameId);
        // showDialog(true) shows a loading dialog for this request.
        NetRequest.request(this).setParams(params).showDialog(true)
                .execute(AppApi.getUrl("game/detail"), new HttpJsonCallBackDialog<GameDetail>() {
                    @Override
                    public void onDataSuccess(GameDetail result) {
                        // The game object is passed straight on; showGame needs it to set the
                        // title and pass to the rebate tab.
                        showGame(result.getData());
                    }
                });
    }

    private void showGame(GameBean gameBean) {
        tvTitleName.setText(gameBean.getGamename());
        RebateIntroduceFragment rebateFragment = RebateIntroduceFragment.newInstance(gameId);
        // The game is handed over before the fragment joins the pager.
        rebateFragment.setGame(gameBean);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(GameStartFragment.newInstance(gameId));
        fragments.add(rebateFragment);
        SViewPager viewPager = findViewById(R.id.vp_game_detail);
        // Titles pair with fragments by index, so their order must match the list above: 开服 for
        // GameStartFragment, 返利 for the rebate fragment.
        viewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), fragments, new String[]{"开服", "返利"}));
        ((SlidingTabLayout) findViewById(R.id.tablayout)).setViewPager(viewPager);
        // Started only now so that handleGameList reaches the very fragment instance in the pager.
        loadLikeGames(rebateFragment);
    }

    /**
     * 猜你喜欢: the recommended games, handed to the 返利 tab.
     */
    private void loadLikeGames(final RebateIntroduceFragment rebateFragment) {
        HttpParams params = AppApi.getCommonHttpParams("game/list");
        // The fixed remd value is sent as given; no other filter is added.
        params.put("remd", 2);
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
            @Override
            public void onDataSuccess(GameBeanList data) {
                // The whole list reply goes to the fragment.
                rebateFragment.handleGameList(data);
            }
        });
    }

    /**
     * The game/detail reply.
     */
    public static class GameDetail extends BaseModel {
        /**
         * No setter; only the callback's parsing of the reply fills it.
         */
        private GameBean data;

        public GameBean getData() {
            return data;
        }
    }
}
