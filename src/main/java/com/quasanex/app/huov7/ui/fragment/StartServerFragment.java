/*
 * Shows a three-tab pager of server-opening lists, each tab a StartServerListFragment created with
 * type 1, 2 or 3. On lazy view creation it inflates the layout, registers with EventBus, tints the
 * title bar and tabs with the app's main color, then binds the pager to the SlidingTabLayout.
 * While registered, a SwitchFragmentEvent aimed at the host activity can select a tab and clear
 * that sticky event. The right title text opens the download manager. Registration in
 * onCreateViewLazy is paired with unregistration in onDestroyViewLazy.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.ui.DownloadManagerActivity;
import com.quasanex.app.huov7.util.AppMainColorUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开服表主框架
 */

public class StartServerFragment extends AutoLazyFragment {


    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;

    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.vp_kaifu)
    SViewPager vpKaifu;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;

    /**
     * Titles and fragments must stay the same length and order, because getCount reads titles
     * while getItem indexes fragments.
     */
    private String[] titles = {"今日开服","即将开服","历史开服"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_kaifu);
        // Registration happens before initViews, and onDestroyViewLazy undoes it.
        EventBus.getDefault().register(this);
        initViews();

    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        tablayout.setIndicatorColor(AppMainColorUtil.getInstance().getMainColor());
        tablayout.setTextSelectColor(AppMainColorUtil.getInstance().getMainColor());
        huoSdkRlTitle.setBackgroundColor(AppMainColorUtil.getInstance().getMainColor());
        ivTitleLeft.setVisibility(View.GONE);
        // The back text has no bound field, so it is looked up inside the title bar.
        huoSdkRlTitle.findViewById(R.id.tv_titleBack).setVisibility(View.GONE);
        ivTitleDown.setVisibility(View.VISIBLE);
        tvTitleName.setText("开服表");
        // Types 1, 2 and 3 follow the titles' order and reach the list fragment as its server_type
        // request parameter.
        fragments.add(StartServerListFragment.newInstance(1));
        fragments.add(StartServerListFragment.newInstance(2));
        fragments.add(StartServerListFragment.newInstance(3));
        vpKaifu.setCanScroll(true);
        // A limit of 3 is more than the two neighbours any page has, so all three tabs are kept
        // alive once created.
        vpKaifu.setOffscreenPageLimit(3);

        // The child fragment manager is used because the pages are nested in this fragment;
        // getItem returns the prebuilt instances rather than creating new ones.
        vpKaifu.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // The tab layout reads page count and titles from the adapter, so this must come after
        // setAdapter.
        tablayout.setViewPager(vpKaifu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchFragmentEvent(SwitchFragmentEvent event) {
        // Events are ignored unless their activityClassName equals the host activity's class name.
        if (getActivity().getClass().getName().equals(event.activityClassName)) {
            // Only the third entry of positions concerns this pager; a value of 1 selects the
            // second tab and any other value the first, e.g. {0, 3, 1} shows the second tab, {0,
            // 3, 2} the first.
            if (event.positions.length > 2) {
                if (event.positions[2] == 1){
                    vpKaifu.setCurrentItem(1);
                } else {
                    vpKaifu.setCurrentItem(0);
                }


                // The sticky event is removed only once handled here, so one with two or fewer
                // positions stays posted.
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    @OnClick(R.id.tv_titleRight)
    public void onClick() {
        DownloadManagerActivity.start(context);

    }
}
