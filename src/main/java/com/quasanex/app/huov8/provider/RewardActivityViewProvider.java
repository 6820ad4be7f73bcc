/*
 * Renders roulette activity entries as rows of item_recy_task: icon, a name with a red
 * complete/limit counter, a description, a "+N" lucky-count badge and an action button. Binding
 * first applies a default label, background and no click action, based on whether complete_cnt
 * equals limit_cnt. A switch on act_code may then change the label and install a click that opens
 * a screen. Several of these clicks also call reportTaskComplete, which posts the act code to
 * roulette/notify.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.RouletteInfo;
import com.quasanex.app.huov7.model.RouletteNotify;
import com.quasanex.app.huov7.model.RouletteNotifyBean;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.rebate.ui.RebateActivity;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;
import com.quasanex.app.huov7.ui.ServiceActivity;
import com.quasanex.app.huov7.ui.SignInActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov8.ui.PlayListActivity;
import com.quasanex.app.huov8.ui.SmallAccountActivity;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewProvider;

/**
 * Like MineTaskViewProvider it keeps no state, reading every value from the bound ListBean.
 */
public class RewardActivityViewProvider extends ItemViewProvider<RouletteInfo.ActivityListBean.ListBean, RewardActivityViewProvider.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This reuses the same row layout as MineTaskViewProvider, and its holder also needs
        // tv_give_lucky_cnt there.
        View root = inflater.inflate(R.layout.item_recy_task, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final RouletteInfo.ActivityListBean.ListBean task) {
        final Context context = holder.itemView.getContext();

        GlideDisplay.display(holder.ivTask, task.getIcon(), R.mipmap.ic_launcher);
        // A limit of 0 drops the counter. Otherwise complete 2 and limit 5 yields "name(<font
        // color='#ff0000'>2</font>/5)", so the 2 is drawn in red.
        String nameContent = task.getAct_name() + (task.getLimit_cnt() == 0 ? "" : ("(<font color='#ff0000'>" + task.getComplete_cnt() + "</font>/" + task.getLimit_cnt() + ")"));
        holder.tvName.setText(Html.fromHtml(nameContent));

        // These are the defaults for every code (no click action), and the switch below may
        // override the label and set the action.
        // "Done" requires complete_cnt to equal limit_cnt exactly, so 6 of 5 reads as in progress
        // while 0 of 0 reads as done.
        holder.btnDoTask.setText(task.getComplete_cnt() == task.getLimit_cnt() ? "已完成" : "进行中");
        holder.btnDoTask.setBackgroundDrawable(task.getComplete_cnt() == task.getLimit_cnt() ? context.getResources().getDrawable(R.drawable.bg_btn_task_got) : context.getResources().getDrawable(R.drawable.bg_btn_task));
        // This reset matters for recycled holders. Without it, a row whose code sets no click
        // (daylogin, daycomment, titleupgrade or an unlisted code) would keep the previous row's
        // action.
        holder.btnDoTask.setOnClickListener(null);

        // A null act_code would throw NullPointerException here, and unlisted codes keep the
        // defaults set above.
        switch (task.getAct_code()) {
            case "dayshare":
                // Only the in-progress wording changes. The background chosen above stays.
                holder.btnDoTask.setText(task.getComplete_cnt() == task.getLimit_cnt() ? "已完成" : "去完成");
                // Listeners in this switch are installed whatever the counts are, so a finished
                // row still opens its screen when tapped.
                holder.btnDoTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MakeMoneyActivity.start(context);
                    }
                });
                break;
            // Both pay codes keep the default 进行中/已完成 label and open the same platform-coin top-up
            // page.
            case "sumpay":
            case "daypay":
                holder.btnDoTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChargeActivityForWap.start(context, AppApi.getUrl("user/ptb/add"), "平台币充值", null);
                    }
                });
                break;
            // Login and comment tasks show the default label and stay unclickable.
            case "daylogin":
                break;
            case "invite":
                holder.btnDoTask.setText(task.getComplete_cnt() == task.getLimit_cnt() ? "已完成" : "去完成");
                holder.btnDoTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MakeMoneyActivity.start(context);
                    }
                });
                break;
            case "daysign":
                holder.btnDoTask.setText(task.getComplete_cnt() == task.getLimit_cnt() ? "已完成" : "去签到");
                holder.btnDoTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SignInActivity.start(context);
                    }
                });
                break;
            case "daycomment":

                break;
            case "daynewgame":
                holder.btnDoTask.setText(task.getComplete_cnt() == task.getLimit_cnt() ? "已完成" : "去完成");
                holder.btnDoTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommentFragmentActivity.start(context, 0, null, 1);
                        // The completion is reported on the click itself, right after starting the
                        // comment screen, not after anything the user does there.
                        reportTaskComplete(context, "daynewgame");
                    }
                });
                break;
            case "playgame":
                holder.btnDoTask.setText(task.getComplete_cnt() == task.getLimit_cnt() ? "已完成" : "去完成");
                holder.btnDoTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Appending "" turns link_id into the string id the detail screen takes.
                        GameDetailV2Activity.start(v.getContext(), task.getLink_id() + "");
                    }
                });
                break;
            // 在线客服
            case "addservice":
                holder.btnDoTask.setText(task.getComplete_cnt() == task.getLimit_cnt() ? "已完成" : "去完成");
                holder.btnDoTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ServiceActivity.start(context);
                        // The same order is used by the cases below: open the screen, then report
                        // the code at once.
                        reportTaskComplete(context, "addservice");
                    }
                });
                break;
            // 加入群
            case "addgroup":
                holder.btnDoTask.setText(task.getComplete_cnt() == task.getLimit_cnt() ? "已完成" : "去完成");
                holder.btnDoTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PlayListActivity.start(context);
                        reportTaskComplete(context, "addgroup");
                    }
                });
                break;
            case "readreturnguide":
                holder.btnDoTask.setText(task.getComplete_cnt() == task.getLimit_cnt() ? "已完成" : "去完成");
                holder.btnDoTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RebateActivity.start(context, 1);
                        reportTaskComplete(context, "readreturnguide");
                    }
                });
                break;
            // 交易须知
            case "readdealguide":
                holder.btnDoTask.setText(task.getComplete_cnt() == task.getLimit_cnt() ? "已完成" : "去完成");
                holder.btnDoTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebViewActivity.start(context, "交易须知", AppApi.getUrl("news/buyNotes"));
                        reportTaskComplete(context, "readdealguide");
                    }
                });
                break;
            // 小号回收
            case "readrecovery":
                holder.btnDoTask.setText(task.getComplete_cnt() == task.getLimit_cnt() ? "已完成" : "去完成");
                holder.btnDoTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SmallAccountActivity.start(context);
                        reportTaskComplete(context, "readrecovery");
                    }
                });
                break;

            case "titleupgrade":
                // This case ignores the counts: even 3 of 3 shows 进行中 with the plain background,
                // overriding the defaults.
                holder.btnDoTask.setText("进行中");
                holder.btnDoTask.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_btn_task));
                break;
        }

        // Visibility is set on every bind, so each row shows the badge, e.g. give_lucky_cnt 5
        // shows "+5".
        holder.tvGiveLuckyCnt.setVisibility(View.VISIBLE);
        holder.tvGiveLuckyCnt.setText("+" + task.getGive_lucky_cnt() + "");
        // The description comes straight from act_desc, unlike MineTaskViewProvider, which builds
        // its text locally.
        holder.tvDescribe.setText(task.getAct_desc());
    }

    /**
     * Sends only the act code, wrapped in a RouletteNotifyBean as JSON. The success callback is
     * empty, so nothing here updates the row; the counter changes only when rows are bound again
     * with new data.
     */
    private void reportTaskComplete(final Context context, String actCode) {
        RouletteNotifyBean rouletteNotifyBean = new RouletteNotifyBean();
        rouletteNotifyBean.setAct_code(actCode);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(rouletteNotifyBean));

        HttpCallbackDecode<RouletteNotify> callback = new HttpCallbackDecode<RouletteNotify>(context, httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(RouletteNotify data) {
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("roulette/notify"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * It matches the task-row holder plus tvGiveLuckyCnt, whose fields are assigned directly by
     * the binding class in this package.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_task)
        ImageView ivTask;
        @BindView(R.id.btn_do_task)
        Button btnDoTask;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.tv_give_lucky_cnt)
        TextView tvGiveLuckyCnt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
