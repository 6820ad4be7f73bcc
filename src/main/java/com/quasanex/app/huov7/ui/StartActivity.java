/*
 * Splash screen that shows a cached or bundled image with a skip countdown, asks for storage and
 * phone permissions, then initializes SDKs and fetches startup settings before opening the next
 * screen. Two flags gate the exit. splashDone is set when the countdown ends or when the image or
 * skip label is tapped. sdkReady is set only when the startup request succeeds. enterNextScreen is
 * called from each of these events and moves on only once both flags are true. If permissions are
 * denied, the activity opens app settings and finishes, so the timer and SDK init run only after a
 * grant.
 */
package com.quasanex.app.huov7.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.StartupResultBean;
import com.quasanex.app.huov7.sharesdk.ThirdLoginUtil;
import com.quasanex.app.huov7.util.PermissionUtils;
import com.quasanex.app.huov7.util.AppMainColorUtil;
import com.quasanex.app.huov8.model.BottomData;
import com.quasanex.app.huov8.model.SplashInfo;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.game.sdk.HuosdkManager;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.log.L;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.SP;
import com.liang530.log.T;
import com.liang530.utils.GlideDisplay;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StartActivity extends ImmerseActivity {


    @BindView(R.id.iv_start_img)
    ImageView ivStartImg;
    @BindView(R.id.activity_start)
    RelativeLayout activityStart;
    @BindView(R.id.tv_jump_time)
    TextView tvJumpTime;

    /**
     * Countdown length in seconds; initSplash replaces it with the cached splash time when that
     * time is positive.
     */
    private int jumpSeconds = 5;
    private boolean splashDone = false;
    /**
     * Set only by a successful startup response, never by the timer or by taps.
     */
    private boolean sdkReady = false;
    /**
     * Picks the MainActivity entry that reports the splash image was tapped.
     */
    private boolean imageClicked = false;

    /**
     * Held so it can be cancelled on navigation or destroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        // initSplash runs before any countdown exists, so a cached time can change jumpSeconds
        // before startCountDown reads it.
        initSplash();
        requestPermissions();
    }

    private void requestPermissions() {
        PermissionUtils.permission( Manifest.permission_group.STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS).callback(new PermissionUtils.FullCallback() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onGranted(List<String> granted) {
                L.d("onGranted:"+granted.toString());
                // The countdown and SDK init begin here, only after every requested permission is
                // granted.
                startCountDown();
            }

            @Override
            public void onDenied(List<String> permanentDenied, List<String> denied) {
                if (!permanentDenied.isEmpty()) {
                    for (String str : permanentDenied) {
                        L.d("权限被永远拒绝:"+str);
                    }
                }
                for (String str : denied) {
                    L.d("权限拒绝:"+str);
                }
                // With any denial, the user is pointed to the settings page and the splash closes
                // without starting the timer or the SDK.
                T.show(StartActivity.this,"使用此app需要获取用户设备信息和存储卡权限，请设置为允许。");
                PermissionUtils.openAppSettings();
                finish();
            }
        }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(Activity activity) {
                // Makes the permission helper's own activity full screen to match the splash.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }).request();
    }

    private void startCountDown() {

        // The SDK init and its startup request run while the countdown is showing, so either one
        // may finish first.
        initSdk();

        // With the default of 5 seconds this is 5000 ms in total, ticking every 1000 ms.
        countDownTimer = new CountDownTimer(jumpSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4999 ms shows 4. A tick that lands below 1000 ms
                // shows 0.
                long seconds = millisUntilFinished / 1000;
                tvJumpTime.setText(String.format("跳过 %s", seconds));
                // On a 0 tick, finishing is done by hand and the timer is cancelled so the
                // framework's onFinish does not run a second time.
                if (0 == seconds) {
                    onFinish();
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                // If the startup response has not arrived yet, this only records the flag, and the
                // later response completes navigation.
                splashDone = true;
                enterNextScreen();
            }
        };
        countDownTimer.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling lets cancelCountDown be called again from navigation and onDestroy without
            // effect.
            countDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending onFinish from calling enterNextScreen after the activity is destroyed.
        cancelCountDown();
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarUtil.setColor(this,Color.BLACK,100);
    }

    private void initSplash() {

        String splashJson = SP.getString("SplashInfo");
        // An empty or missing cache, or JSON that fails to parse, falls back to the bundled splash
        // image and the default time.
        if (!TextUtils.isEmpty(splashJson)) {
            SplashInfo splashInfo = null;
            try {
                splashInfo = new Gson().fromJson(splashJson, SplashInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (splashInfo != null) {
                // A time of zero or less keeps the default of 5 seconds.
                if (splashInfo.getTime() > 0) {
                    jumpSeconds = splashInfo.getTime();
                }
                GlideDisplay.display(ivStartImg, splashInfo.getImg(), R.mipmap.app_splash);
            } else {
                ivStartImg.setImageResource(R.mipmap.app_splash);
            }
        } else {
            ivStartImg.setImageResource(R.mipmap.app_splash);
        }
        ivStartImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                splashDone = true;
                // Only a tap on the image sets this; the skip label below ends the splash without
                // it.
                imageClicked = true;
                enterNextScreen();
            }
        });
        tvJumpTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                splashDone = true;
                enterNextScreen();
            }
        });
//禁止滑动返回
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
    }

    private void enterNextScreen() {
        // Whichever of the timer, a tap, or the startup response comes last triggers the move;
        // earlier calls return without doing anything.
        if (splashDone && sdkReady) {
            // The timer is cancelled first so its onFinish cannot navigate again.
            cancelCountDown();
            finish();
            if (needsGuide(mContext)) {
                GuideActivity.start(mContext);
            } else {
                if (imageClicked) {
                    MainActivity.startWithClickSplash(mContext, 0,true);
                } else {
                    MainActivity.start(mContext, 0);
                }
            }
        }
    }


    public static boolean needsGuide(Context context) {
        // Always false, so the GuideActivity branch in enterNextScreen is never taken.
        return false;
    }

    private void initSdk() {//初始化sdk
        // Each third-party login is initialized only when its check reports it enabled.
        if(ThirdLoginUtil.isQqLogin()) {
            ThirdLoginUtil.initQq("", "");

        }
        if(ThirdLoginUtil.isWxLogin()) {
            ThirdLoginUtil.initWx("", "");
        }
        if(ThirdLoginUtil.isWeiboLogin()) {
            ThirdLoginUtil.initWeibo("", "", "");

        }
        // On init success the startup request is sent. On error only a message is shown and
        // sdkReady stays false, so the splash does not advance.
        HuosdkManager.getInstance().initSdk(StartActivity.this, new OnInitSdkListener() {
            @Override
            public void initSuccess(String msg, String msg2) {
                com.liang530.log.L.debug(TAG, "初始化成功了");
                requestStartup();
            }

            @Override
            public void initError(String msg, String msg2) {
                T.show(StartActivity.this, "初始化失败，请稍后重新打开应用");
            }
        });
    }

    /**
     * Startup settings: the colour scheme, then the sticky update info, bottom icons and notice that
     * MainActivity reads. Only their arrival lets the splash move on.
     */
    private void requestStartup() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpNoLoginCallbackDecode<StartupResultBean> callback = new HttpNoLoginCallbackDecode<StartupResultBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(StartupResultBean data) {
                if (data.getColor_info() != null) {
                    // The colour scheme is applied only when the response carries one.
                    AppMainColorUtil.getInstance().setColorInfo(data.getColor_info());
                }
                if (data.getUp_info() != null) {
                    // Sticky posts keep the latest event, so subscribers that register later, such
                    // as MainActivity, still receive it.
                    EventBus.getDefault().postSticky(data.getUp_info());
                }
                // Bottom data is posted on every success, wrapping whatever getBottom returns.
                EventBus.getDefault().postSticky(new BottomData(data.getBottom()));
                // A notice with empty or missing content is not posted.
                if (data.getNotice() != null && !TextUtils.isEmpty(data.getNotice().getContent())) {
                    EventBus.getDefault().postSticky(data.getNotice());
                }
                // The flag is set only after all sticky events are posted, so the next screen
                // finds them already in place.
                sdkReady = true;
                enterNextScreen();
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        // Sends a POST to the startup path resolved by AppApi, with parameters built from an empty
        // BaseRequestBean.
        RxVolley.post(AppApi.getUrl("system/startup"), httpParamsBuild.getHttpParams(), callback);
    }
}
