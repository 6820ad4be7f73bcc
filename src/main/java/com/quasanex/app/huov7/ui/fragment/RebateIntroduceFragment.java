/*
 * Shows a game's VIP and rebate descriptions, a list of recommended games, and an apply button
 * that opens the rebate application screen. gameId comes from the fragment arguments, while the
 * name, condition and description texts come from setGame. setGame must run before the texts
 * appear in onResumeLazy and before the apply button has non-null values to pass. handleGameList
 * fills the items list that the adapter built in initViews renders, so data delivered before the
 * view exists still appears once the view is created.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameRecBean;
import com.quasanex.app.huov7.provider.GameRecListProvider;
import com.quasanex.app.huov7.rebate.ui.ApplyRebateActivity;
import com.quasanex.app.huov7.util.CustomLinearLayoutManager;
import com.quasanex.app.huov8.view.TextViewExpandableAnimation;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 申请返利介绍
 */
public class RebateIntroduceFragment extends AutoLazyFragment {
    @BindView(R.id.recycler_like)
    RecyclerView recyclerLike;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.expend_vip)
    TextViewExpandableAnimation expendVip;
    @BindView(R.id.expend_rebate)
    TextViewExpandableAnimation expendRebate;
    @BindView(R.id.ll_rebate_introduce)
    LinearLayout llRebateIntroduce;
    @BindView(R.id.tv_rebate_apply)
    TextView tvRebateApply;
    @BindView(R.id.iv_rebate_apply)
    ImageView ivRebateApply;
    /**
     * Null until setGame runs; onResumeLazy uses the non-null gameName as proof that setGame has
     * run.
     */
    private GameBean gameBean;
    @BindView(R.id.tv_you_like)
    TextView tvYouLike;
    @BindView(R.id.rl_likeGame)
    RelativeLayout rlLikeGame;
    @BindView(R.id.line_rebate_introduce)
    View lineRebateIntroduce;
    /**
     * Read from the arguments in initViews; the name and condition stay null until setGame and are
     * passed on unchanged when apply is tapped.
     */
    private String gameId = null;
    private String gameName = null;
    private String gameCondition = null;
    private Items items = new Items();

    public static RebateIntroduceFragment newInstance(String gameId) {

        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        RebateIntroduceFragment fragment = new RebateIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_rebate_introduce);
        initViews();

    }

    /**
     * The gameBean argument must be non-null; string concatenation turns whatever getCondition
     * returns into its text form.
     */
    public void setGame(GameBean gameBean) {
        this.gameBean = gameBean;
        gameName = gameBean.getGamename();
        gameCondition = gameBean.getCondition() + "";
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // The views are null before the lazy view is created, and texts are only written on
        // resume, so a setGame call after resume shows nothing until the next resume.
        if (expendRebate != null && expendVip != null && gameName != null) {
            expendVip.setText(gameBean.getVip_description());
            expendRebate.setText(gameBean.getRebate_description());
        }
    }

    private void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            gameId = bundle.getString("gameId", null);
        }
        // A vertical, non-reversed custom layout manager, with nested scrolling off so the list
        // scrolls with its parent.
        recyclerLike.setLayoutManager(new CustomLinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        recyclerLike.setNestedScrollingEnabled(false);
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GameRecBean.class, new GameRecListProvider());
        recyclerLike.setAdapter(adapter);
    }

    /**
     * Valid data replaces the whole list with a single GameRecBean holding every game. Missing
     * data hides the section only when nothing was shown before and the section's views exist, so
     * earlier recommendations stay visible.
     */
    public void handleGameList(GameBeanList recommentList) {
        if (recommentList != null  && recommentList.getData() != null && recommentList.getData().getList() != null) {
            items.clear();
            GameRecBean gameRecBean = new GameRecBean();
            gameRecBean.setGameBeanList(recommentList.getData().getList());
            items.add(gameRecBean);
            // The recycler is null before the lazy view exists; items is still updated, and the
            // adapter created later over the same list shows it.
            if (recyclerLike != null) {
                recyclerLike.getAdapter().notifyDataSetChanged();
            }
        } else {
            if (items.size() == 0 && rlLikeGame != null){
                rlLikeGame.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Both the text and the icon open the application screen with the current id, name and
     * condition.
     */
    @OnClick({R.id.tv_rebate_apply, R.id.iv_rebate_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rebate_apply:
            case R.id.iv_rebate_apply:
                ApplyRebateActivity.start(context, gameId, gameName,gameCondition);
                break;
        }
    }

}
