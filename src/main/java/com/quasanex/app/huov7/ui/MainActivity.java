/*
 * Hosts the app's main screen: a five-page ViewPager driven by a custom bottom tab bar whose icons
 * come from server-supplied data. On creation it reads sticky EventBus events that earlier screens
 * left behind: splash info, bottom icon data, a notice and update info. From these it builds the
 * static icon map, handles a splash tap and shows an update dialog when one is required. Tab
 * clicks, incoming intents and SwitchFragmentEvent posts all lead into the pager, and page changes
 * feed back into updateTabIcons, so the icon map must exist before any tab is selected. Each
 * resume re-fetches user info, which posts a sticky MessageEvent and shows a new-message prompt
 * only after the first fetch.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brioal.adtextviewlib.util.SizeUtil;
import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.MainVpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.AppNoticeEvent;
import com.quasanex.app.huov7.model.MessageEvent;
import com.quasanex.app.huov7.model.StartupResultBean;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.rebate.model.SwitchStatusBarColorEvent;
import com.quasanex.app.huov7.rebate.ui.RebateActivity;
import com.quasanex.app.huov7.receiver.ReceiverManager;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.ui.dialog.MessageHintDialogUtil;
import com.quasanex.app.huov7.ui.fragment.MainMineFragmentNew;
import com.quasanex.app.huov7.update.UpdateVersionDialog;
import com.quasanex.app.huov7.update.UpdateVersionService;
import com.quasanex.app.huov7.util.AppMainColorUtil;
import com.quasanex.app.huov7.view.DialogMainBottom;
import com.quasanex.app.huov7.view.DialogMessage;
import com.quasanex.app.huov7.view.IClickItemListener;
import com.quasanex.app.huov8.model.BottomData;
import com.quasanex.app.huov8.model.BottomIcon;
import com.quasanex.app.huov8.model.BottomType;
import com.quasanex.app.huov8.model.SplashData;
import com.quasanex.app.huov8.model.SplashInfo;
import com.quasanex.app.huov8.ui.PlayListActivity;
import com.quasanex.app.huov8.ui.SmallAccountActivity;
import com.quasanex.app.huov8.util.ImageUtil;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.google.gson.Gson;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.SP;
import com.liang530.log.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IClickItemListener so the bottom-sheet dialog opened from the middle tab can report
 * the chosen item back to onItemClick.
 */
public class MainActivity extends ImmerseActivity implements IClickItemListener {

    /**
     * Maps each icon's en_name key to its label and icon URL. It is rebuilt in onCreate whenever
     * BottomData is present and read by getBottomType. Being static, it outlives this activity
     * instance.
     */
    private static Map<String, BottomType> bottomTypes;

    ArrayList<CustomTabEntity> tabEntities = new ArrayList<CustomTabEntity>();
    @BindView(R.id.main_vp)
    ViewPager mainVp;
    @BindView(R.id.iv_tab_main)
    ImageView ivTabMain;
    @BindView(R.id.tv_tab_main)
    TextView tvTabMain;
    @BindView(R.id.rl_tab_main)
    RelativeLayout rlTabMain;
    @BindView(R.id.iv_tab_server)
    ImageView ivTabServer;
    @BindView(R.id.tv_tab_server)
    TextView tvTabServer;
    @BindView(R.id.rl_tab_server)
    RelativeLayout rlTabServer;
    @BindView(R.id.rl_tab_rebate)
    RelativeLayout rlTabRebate;
    @BindView(R.id.iv_tab_service)
    ImageView ivTabService;
    @BindView(R.id.tv_tab_service)
    TextView tvTabService;
    @BindView(R.id.rl_tab_service)
    RelativeLayout rlTabService;
    @BindView(R.id.iv_tab_mine)
    ImageView ivTabMine;
    @BindView(R.id.tv_tab_mine)
    TextView tvTabMine;
    @BindView(R.id.rl_tab_mine)
    RelativeLayout rlTabMine;
    private MainVpAdapter vpAdapter;

    /**
     * Page index taken from the "position" extra of the launch or new intent, defaulting to 0 when
     * the extra is absent.
     */
    private int currentPosition;

    private int selectedColor = Color.parseColor("#ff7512");
    private int normalColor = Color.parseColor("#000000");

    /**
     * Mirrors the isRun flag of the latest SwitchStatusBarColorEvent.
     */
    private boolean statusBarRun = false;
    /**
     * Counts user-info responses that carry data, so the new-message dialog appears only on the
     * first one. It is never reset, so it spans the whole life of this instance.
     */
    private int msgRequestCount = 0;
    private boolean splashHandled = false;

    @BindView(R.id.iv_tab_rebate)
    ImageView ivTabRebate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before initView, which touches mainVp and the tab image views.
        ButterKnife.bind(this);
        // Registering before the sticky reads lets later posts of SwitchFragmentEvent and
        // SplashInfo reach this instance.
        EventBus.getDefault().register(this);

        // A sticky lookup returns null if nothing was posted. splashEvent ignores its argument
        // anyway and only requests fresh splash data for the next launch.
        SplashInfo splashInfo = EventBus.getDefault().getStickyEvent(SplashInfo.class);
        splashEvent(splashInfo);
        BottomData bottomData = EventBus.getDefault().getStickyEvent(BottomData.class);

        AppNoticeEvent alertInfo = EventBus.getDefault().getStickyEvent(AppNoticeEvent.class);
        // The notice shows only when its content is non-empty. Once the event exists its content
        // must be non-null, because length() is called on it.
        if (alertInfo != null && alertInfo.getContent().length() > 0) {
            new DialogMessage().show(MainActivity.this.mContext, alertInfo.getContent());
        }


        // The icon map must be built before initView selects a tab, since updateTabIcons reads it
        // for every tab.
        if (bottomData != null) {
            buildBottomTypes(bottomData.getData());
        }
        // Runs once per creation. A tap on the splash opens the game detail or a web page on top
        // of this activity.
        handleSplashClick();

        TasksManager.getInstance().init();
        initView();
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);

        ReceiverManager.getInstance().register(this);
    }

    /**
     * Replaces the whole map on each call, and a null list leaves it empty. When two icons share
     * an en_name key, the later one wins.
     */
    private void buildBottomTypes(List<BottomIcon> bottomIcons) {
        bottomTypes = new HashMap();

        if (bottomIcons == null) {
            return;
        }

        for (BottomIcon bottomIcon : bottomIcons) {
            bottomTypes.put(bottomIcon.getEn_name(), new BottomType(bottomIcon.getName(), bottomIcon.getIcon()));
        }
    }

    /**
     * Called when an existing instance receives a new intent, for example from start. It re-reads
     * the position extra, falling back to tab 0.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            currentPosition = intent.getIntExtra("position", 0);
            selectTab(currentPosition);
        }
    }

    /**
     * Priority 2 runs this before lower-priority subscribers of the same event. Only events naming
     * this class are handled, and the first entry of positions picks the tab. The sticky event is
     * removed only when it holds a single position; otherwise it stays sticky for other
     * subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    public void onSwitchFragmentEvent(SwitchFragmentEvent event) {
        String clsName = this.getClass().getName();
        if (clsName.equals(event.activityClassName)) {
            selectTab(event.positions[0]);
            if (event.positions.length == 1) {
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchStatusBarColor(SwitchStatusBarColorEvent event) {
        this.statusBarRun = event.isRun();
    }

    /**
     * Icons are updated directly because the pager may not fire a page-change callback when it
     * stays on the page already shown.
     */
    private void selectTab(int position) {
        updateTabIcons(position);
        mainVp.setCurrentItem(position, false);
    }

    private void initView() {
        if (getIntent() != null) {
            currentPosition = getIntent().getIntExtra("position", 0);
        }

        // The middle tab's image is first drawn locally at 25dp in the app's main color.
        // updateTabIcons later replaces it with the icon from the map.
        ivTabRebate.setImageDrawable(ImageUtil.createTabDrawable(this, SizeUtil.dp2px(this, 25), AppMainColorUtil.getInstance().getMainColor()));
        vpAdapter = new MainVpAdapter(getSupportFragmentManager());
        // A limit of five on each side keeps the fragments of all five pages alive while switching
        // tabs.
        mainVp.setOffscreenPageLimit(5);
        mainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Every page change, whether from a swipe or a tab click, refreshes the tab icons
            // here.
            @Override
            public void onPageSelected(int i) {
                updateTabIcons(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mainVp.setAdapter(vpAdapter);

        // Selecting after setAdapter applies the requested start page to the populated pager.
        selectTab(currentPosition);

        checkUpdate();
    }

    /**
     * up_status "1" offers an optional update and "2" a forced one. Any other value, or a missing
     * event, shows nothing.
     */
    private void checkUpdate() {
        final StartupResultBean.UpdateInfo updateInfo = EventBus.getDefault().getStickyEvent(StartupResultBean.UpdateInfo.class);
        if (updateInfo == null) {
            return;
        }

        final boolean forced;

        // 检测版本更新
        if ("1".equals(updateInfo.getUp_status())) {
            forced = false;
        } else if ("2".equals(updateInfo.getUp_status())) {
            forced = true;
        } else {
            // 无更新信息
            return;
        }

        // Only URLs beginning with "http" pass. A null or empty URL also ends here.
        if (TextUtils.isEmpty(updateInfo.getUrl()) || (
                !updateInfo.getUrl().startsWith("http")
                && !updateInfo.getUrl().startsWith("https"))) {
            // 下载连接不合法
            return;
        }

        new UpdateVersionDialog().show(this.mContext,
                forced,
                updateInfo.getContent(),
                new UpdateVersionDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // The download runs in UpdateVersionService, which receives the URL as the
                        // "url" extra.
                        Intent intent = new Intent(MainActivity.this.mContext, UpdateVersionService.class);
                        intent.putExtra("url", updateInfo.getUrl());
                        MainActivity.this.mContext.startService(intent);


                        T.show(MainActivity.this.mContext, "开始下载,请在下载完成后确认安装！");
                        // For an optional update this screen closes after the download starts; a
                        // forced update leaves it open.
                        if (!forced)
                            finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void fetchUserInfo() {

        // The request body is empty. The callback decodes the response with the authkey from the
        // same params builder.
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpNoLoginCallbackDecode<UserInfoResultBean> loginCallback = new HttpNoLoginCallbackDecode<UserInfoResultBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                handleUserInfo(data);
            }

            public void handleUserInfo(UserInfoResultBean data) {
                if (data != null) {
                    // Each successful fetch posts the newmsg flag as a sticky MessageEvent, so
                    // views created later can read the latest value.
                    EventBus.getDefault().postSticky(new MessageEvent(data.getNewmsg()));

                    // 仅首次请求时弹出新消息提示
                    msgRequestCount++;
                    // Example: on the first resume with newmsg "2", the prompt shows. On a second
                    // resume with "2", the count is 2, so only the sticky event is updated.
                    if (msgRequestCount == 1 && "2".equals(data.getNewmsg())) {
                        new MessageHintDialogUtil().show(MainActivity.this.mContext, new MessageHintDialogUtil.Listener() {
                            @Override
                            public void onConfirm() {
                                MessageActivity.start(MainActivity.this.mContext);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }
            }
        };
        // The fetch runs silently, with no toast and no loading indicator.
        loginCallback.setShowTs(false);
        loginCallback.setLoadingCancel(false);
        loginCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(), loginCallback);
    }

    /**
     * Subscribed on the posting thread and also called directly from onCreate. The argument is
     * ignored, so any SplashInfo post starts a fresh request.
     */
    @org.greenrobot.eventbus.Subscribe
    public void splashEvent(SplashInfo splashInfo) {
        requestSplash();
    }

    /**
     * Returns null if nothing usable is stored. A parse exception is printed and also yields null.
     */
    private SplashInfo loadCachedSplash() {

        String splash = SP.getString("SplashInfo");
        SplashInfo splashInfo = null;
        try {
            splashInfo = new Gson().fromJson(splash, SplashInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return splashInfo;
    }

    /**
     * 点击启动屏
     */
    public void handleSplashClick() {
        // Acts only when launched with clickSplash true and a cached splash exists. A game id that
        // is neither empty nor "0" takes priority over the URL; for example, gameid "0" with a URL
        // opens the web page.
        boolean clickSplash = getIntent().getBooleanExtra("clickSplash", false);
        SplashInfo splashInfo = loadCachedSplash();
        if (!clickSplash || splashInfo == null) {
            return;
        }

        if (!TextUtils.isEmpty(splashInfo.getGameid()) &&
                !"0".equals(splashInfo.getGameid())) {
            GameDetailV2Activity.start(mContext, splashInfo.getGameid());
        } else if (!TextUtils.isEmpty(splashInfo.getUrl())) {
            WebViewActivity.start(mContext, "", splashInfo.getUrl());
        }
    }

    /**
     * 获取启动屏
     */
    private void requestSplash() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        // The response is decoded as SplashData. The overload that takes code and msg is the one
        // that stores the result.
        HttpNoLoginCallbackDecode loginCallback = new HttpNoLoginCallbackDecode<SplashData>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(SplashData data) {
                handleSplash(data);
            }

            @Override
            public void onDataSuccess(SplashData data, String code, String msg) {
                saveSplash(data, code, msg);
            }

            public void handleSplash(SplashData splashData) {

            }

            // Stores the splash as JSON for the next launch. When the response has no splash, the
            // stored string is cleared instead.
            public void saveSplash(SplashData splashData, String code, String msg) {
                if (splashData != null && splashData.getSplash() != null) {
                    SP.putString("SplashInfo", GsonUtil.getGson().toJson(splashData.getSplash())).commit();
                } else {
                    SP.putString("SplashInfo", "").commit();
                }
            }

            @Override
            public void onFailure(String errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        };
        RxVolley.post(AppApi.getUrl("system/get_splash"), httpParamsBuild.getHttpParams(), loginCallback);
    }

    /**
     * Maps a tab index to its icon entry through fixed server keys. For index 2 the selected flag
     * has no effect, and any index outside 0 to 4 yields null.
     */
    private BottomType getBottomType(int index, boolean selected) {
        BottomType bottomType = null;
        if (index == 0) {
            bottomType = selected ? bottomTypes.get("game_selection_check") : bottomTypes.get("game_selection_default");
        } else if (index == 1) {
            bottomType = selected ? bottomTypes.get("game_selection_check") : bottomTypes.get("game_selection_default");
        } else if (index == 2) {
            bottomType = bottomTypes.get("more");
        } else if (index == 3) {
            bottomType = selected ? bottomTypes.get("deal_check") : bottomTypes.get("deal_default");
        } else if (index == 4) {
            bottomType = selected ? bottomTypes.get("my_check") : bottomTypes.get("my_default");
        }

        return bottomType;
    }

    /**
     * Loads one icon per tab through Glide, with the selected state choosing between the check and
     * default keys. Each getBottomType result must be non-null, since getIcon is called on it.
     */
    private void updateTabIcons(int position) {
        Glide.with(mContext).load(getBottomType(0, position == 0).getIcon()).into(ivTabMain);
        Glide.with(mContext).load(getBottomType(1, position == 1).getIcon()).into(ivTabServer);
        Glide.with(mContext).load(getBottomType(2, position == 1).getIcon()).into(ivTabRebate);
        Glide.with(mContext).load(getBottomType(3, position == 3).getIcon()).into(ivTabService);
        Glide.with(mContext).load(getBottomType(4, position == 4).getIcon()).into(ivTabMine);
    }

    /**
     * Every call also posts the plain string "deal_refresh" to EventBus, for subscribers to that
     * string.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
        EventBus.getDefault().post("deal_refresh");
    }

    /**
     * Same as start, but also sets clickSplash. handleSplashClick reads that extra only in
     * onCreate, so it takes effect only when a new instance is created.
     */
    public static void startWithClickSplash(Context context, int position, boolean clickSplash) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("clickSplash", clickSplash);
        context.startActivity(intent);
        EventBus.getDefault().post("deal_refresh");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The cast requires page 4 to hold a MainMineFragmentNew. That fragment is refreshed each
        // time the screen resumes while page 4 is shown.
        int currentItem = mainVp.getCurrentItem();
        if (currentItem == 4) {
            MainMineFragmentNew mainMineFragment = (MainMineFragmentNew) vpAdapter.getItem(currentItem);
            mainMineFragment.refresh();
        }

        // User info is re-fetched on every resume, including the first one after onCreate.
        fetchUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so EventBus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);

        ReceiverManager.getInstance().unregister(this);
    }

    private long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms closes the screen. Example: presses at 0 ms and 1500 ms
        // close it, while presses at 0 ms and 2500 ms only show the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        } else
            finish();
    }

    /**
     * Receives the index chosen in the DialogMainBottom sheet. Indexes 0 to 5 each open a
     * different screen, and any other value is ignored.
     */
    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                RebateActivity.start(mContext);
                break;
            case 1:
                CommentFragmentActivity.start(mContext, 2, null);
                break;
            case 2:
                PlayListActivity.start(mContext);
                break;
            case 3:
                SmallAccountActivity.start(mContext);
                break;
            case 4:
                MakeMoneyActivity.start(mContext);
                break;
            case 5:
                StartServerActivity.start(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Tab clicks switch pages without animation. The middle tab opens the bottom dialog instead of
     * selecting page 2.
     */
    @OnClick({R.id.rl_tab_main, R.id.rl_tab_server, R.id.rl_tab_rebate, R.id.rl_tab_service, R.id.rl_tab_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_tab_main:
                mainVp.setCurrentItem(0, false);
                break;
            case R.id.rl_tab_server:
                mainVp.setCurrentItem(1, false);
                break;
            case R.id.rl_tab_rebate:
                new DialogMainBottom().show(mContext, this);
                break;
            case R.id.rl_tab_service:
                mainVp.setCurrentItem(3, false);
                break;
            case R.id.rl_tab_mine:
                mainVp.setCurrentItem(4, false);
                break;
            default:
                break;
        }
    }
}
