/*
 * Shows two task lists, newcomer tasks and daily tasks, each in its own RecyclerView backed by a
 * MultiTypeAdapter over an Items list. onCreate binds the views and builds both lists once.
 * onResume calls loadTasks every time the screen comes to the front, so the lists are fetched
 * again after returning from any other screen. loadTasks posts to integral/actlist, and its
 * callback fills both Items lists and tells both adapters to redraw. Each adapter keeps the Items
 * object it was built with, so these lists must be changed in place and never reassigned.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov8.model.TaskBean;
import com.quasanex.app.huov8.model.TaskResultBean;
import com.quasanex.app.huov8.provider.MineTaskViewProvider;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class DoTaskActivity extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.rcy_newer_task)
    RecyclerView rcyNewerTask;
    @BindView(R.id.rcy_dailly_task)
    RecyclerView rcyDaillyTask;

    private MultiTypeAdapter newerTaskAdapter;
    private MultiTypeAdapter dailyTaskAdapter;
    /**
     * The same list objects are handed to the adapters in initViews, which is why loadTasks clears
     * and refills them instead of creating new ones.
     */
    private Items newerTasks = new Items();
    private Items dailyTasks = new Items();
    /**
     * One provider instance is registered on both adapters, so rows in both lists are bound the
     * same way.
     */
    private MineTaskViewProvider mineTaskProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_task);
        ButterKnife.bind(this);
        // initViews must run after ButterKnife.bind, because it uses the bound title and
        // RecyclerView fields.
        initViews();
    }

    private void initViews() {
        tvTitleName.setText("任务系统");
        rcyNewerTask.setLayoutManager(new LinearLayoutManager(mContext));
        rcyDaillyTask.setLayoutManager(new LinearLayoutManager(mContext));

        rcyNewerTask.setNestedScrollingEnabled(false);
        rcyDaillyTask.setNestedScrollingEnabled(false);

        newerTaskAdapter = new MultiTypeAdapter(newerTasks);
        dailyTaskAdapter = new MultiTypeAdapter(dailyTasks);

        mineTaskProvider = new MineTaskViewProvider();

        // Only TaskBean is registered, so any other class added to these lists has no provider to
        // bind it.
        newerTaskAdapter.register(TaskBean.class, mineTaskProvider);
        dailyTaskAdapter.register(TaskBean.class, mineTaskProvider);

        rcyNewerTask.setAdapter(newerTaskAdapter);
        rcyDaillyTask.setAdapter(dailyTaskAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // There is no load in onCreate, so the first load also happens here, right after onCreate,
        // and each later resume repeats it.
        loadTasks();
    }

    public static void start(Context context){
        Intent intent=new Intent(context,DoTaskActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleRight:
                finish();
                break;
        }
    }

    /**
     * Both lists are emptied, on screen too, before the request goes out and are refilled only in
     * onDataSuccess.
     * If no data arrives, nothing is added back.
     */
    public void loadTasks(){
        newerTasks.clear();
        dailyTasks.clear();
        newerTaskAdapter.notifyDataSetChanged();
        dailyTaskAdapter.notifyDataSetChanged();

        BaseRequestBean baseBean = new BaseRequestBean();
        // The request body is the JSON of a new BaseRequestBean, and the same builder supplies
        // both the posted params and the auth key given to the callback.
        final HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(baseBean));
        HttpCallbackDecode<TaskResultBean> callback = new HttpCallbackDecode<TaskResultBean>(this,build.getAuthkey()) {
            @Override
            public void onDataSuccess(TaskResultBean data) {
                showTasks(data);
            }

            public void showTasks(TaskResultBean data) {
                if(data!=null) {
                    // Newcomer entries go only to newerTasks and daily entries only to dailyTasks,
                    // each added after the clearing at the start of loadTasks.
                    newerTasks.addAll(data.getNewcomer_list());
                    dailyTasks.addAll(data.getDailly_list());
                    newerTaskAdapter.notifyDataSetChanged();
                    dailyTaskAdapter.notifyDataSetChanged();
                }
            }
        };
        // The callback flags must be set before RxVolley.post, because the post starts the
        // request.
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("integral/actlist"),
                build.getHttpParams(), callback);
    }
}
