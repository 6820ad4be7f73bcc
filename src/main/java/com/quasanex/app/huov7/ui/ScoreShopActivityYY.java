/*
 * Shows the coin shop screen: a title bar, a two-page tabbed pager of shop fragments, and the
 * user's coin balance. onCreate binds the views, registers on the EventBus, builds the pager and
 * then requests user details. The response fills score and goldConvertRate, which the exchange
 * dialog receives when opened. Any UserEvent on the bus repeats that request, and onDestroy
 * unregisters the activity from the bus.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.ui.fragment.ScoreShopFragmentYY;
import com.quasanex.app.huov8.event.UserEvent;
import com.quasanex.app.huov8.view.ExchangeDialogFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.views.viewpager.SViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ScoreShopActivityYY extends ImmerseActivity {


    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tablayout)
    SlidingTabLayout  tabLayout;
    @BindView(R.id.vp)
    SViewPager vp;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.tv_score)
    TextView tvScore;

    /**
     * This array sets both the page count and the tab labels, so adding an entry adds a page.
     */
    private String[] tabTitles = new String[]{"虚拟商品","实物商品"};
    /**
     * score and goldConvertRate stay 0 until the first user-detail response is applied, so an
     * early exchange tap passes zeros to the dialog.
     */
    private float score;
    private int goldConvertRate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_shop_yy);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so events reach only a live activity.
        EventBus.getDefault().register(this);
        initViews();
        loadUserInfo();
    }


    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight,R.id.tv_recored,R.id.tv_exchange})
    public void actionClick(View view) {
        switch (view.getId()){
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleRight:
                WebViewActivity.start(ScoreShopActivityYY.this, "金币规则", AppApi.getUrl("goods/cent_rule"));
                break;
            case R.id.tv_exchange:
                // The dialog gets the values held at tap time; later refreshes do not update an
                // open dialog.
                ExchangeDialogFragment.newInstance(score,goldConvertRate).show(getSupportFragmentManager(),"exchange");
                break;
            case R.id.tv_recored:
                ScoreRecordActivityYY.launch(this);
                break;
        }
    }

    /**
     * Any UserEvent, whatever it carries, refetches user details so the balance label and exchange
     * values stay current.
     */
    @Subscribe
    public void userEvent(UserEvent event) {
        loadUserInfo();
    }
    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // The request body is the JSON of a new BaseRequestBean; the auth key from the same
        // builder goes to the callback, which uses it to decode the response.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpNoLoginCallbackDecode<UserInfoResultBean> httpCallbackDecode = new HttpNoLoginCallbackDecode<UserInfoResultBean>(
                mContext, httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                handleUserInfo(data);
            }

            public void handleUserInfo(UserInfoResultBean data) {
                // Null data leaves the previous score, rate and label unchanged.
                if (data != null) {
                    applyUserInfo(data);
                    tvScore.setText("我的金币：" + data.getMyintegral());
                }
            }
        };
        httpCallbackDecode.setShowTs(false);
        httpCallbackDecode.setLoadingCancel(false);
        //不显示dialog
        httpCallbackDecode.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"),
                httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }
    private void applyUserInfo(UserInfoResultBean data) {
        // If reading the balance throws NumberFormatException, score falls back to 0 while
        // goldConvertRate is still updated.
        try {
            score = data.getMyintegral();
        }catch (NumberFormatException e){
            score = 0;
        }
        goldConvertRate = data.getGold_convert_rate();
    }
    private void initViews() {
        tvTitleName.setText("金币商城");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("金币规则");

        vp.setCanScroll(true);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild them.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The tab index, 0 or 1, is passed on so each page knows which shop list it shows.
                return ScoreShopFragmentYY.newInstance(position);
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // Linked after the adapter is set, because the tab bar reads its labels from getPageTitle.
        tabLayout.setViewPager(vp);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context,ScoreShopActivityYY.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
