/*
 * Turns TaskBean items into rows of the item_recy_task layout, showing an icon, the name, a reward
 * description and an action button. A finishflag of "2" drives both the button's label and its
 * background, and makes clicks do nothing. Other clicks are routed by actcode: they open an
 * account, share or web screen, show a hint toast, or, for "sign", post a sign-in request to
 * user/sign/add whose result is shown as a toast. getTaskDescription builds the description text
 * from the actcode and the task's integral.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.quasanex.app.huov7.model.UserSignResultBean;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov8.model.TaskBean;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewProvider;

/**
 * Holds no per-row state, so everything a row shows comes from the TaskBean passed to
 * onBindViewHolder.
 */
public class MineTaskViewProvider extends ItemViewProvider<TaskBean, MineTaskViewProvider.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false for attachToRoot leaves adding the view to the RecyclerView, while parent
        // still supplies the layout params.
        View root = inflater.inflate(R.layout.item_recy_task, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final TaskBean task) {
        final Context context = holder.itemView.getContext();

        GlideDisplay.display(holder.ivTask, task.getIcon(), R.mipmap.ic_launcher);
        holder.tvName.setText(task.getActname());

        // finish flag "2" means the task is done
        holder.btnDoTask.setText("2".equals(task.getFinishflag()) ? "已完成" : "去完成");
        // The check matches the label. A null or any non-"2" flag gets bg_btn_task. Both branches
        // set a background, so a recycled holder never keeps the previous row's look.
        holder.btnDoTask.setBackgroundDrawable("2".equals(task.getFinishflag()) ? context.getResources().getDrawable(R.drawable.bg_btn_task_got) : context.getResources().getDrawable(R.drawable.bg_btn_task));


        // The integral is narrowed to int, so a value such as 12.5 would show as 12. Codes that
        // getTaskDescription doesn't list get its empty default text.
        holder.tvDescribe.setText(getTaskDescription(task.getActcode(), (int) task.getIntegral()));

        // Every bind installs a fresh listener, replacing the one from the row this holder last
        // showed, so the captured task is always the current one.
        holder.btnDoTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time from the captured bean, so a done task's button
                // ignores taps.
                if ("2".equals(task.getFinishflag())) return;
                // A null actcode would throw NullPointerException in this String switch. Codes
                // with no case, and "authentication", fall through with no effect.
                switch (task.getActcode()) {
                    case "sign":
                        // This is the only code that makes a network call directly from the row
                        // instead of opening a screen or showing a toast.
                        requestSign(v.getContext(), task.getIntegral());
                        break;
                    case "share":
                        MakeMoneyActivity.start(context);
                        break;
                    case "authentication":
                        break;
                    case "bindmobile":
                    case "bindwx":
                    case "bindqq":
                    case "uploadportrait":
                    case "editnickname":
                        // All five binding and profile codes lead to the same account management
                        // screen.
                        AccountManageActivity.start(v.getContext());
                        break;
                    case "payrebate":
                        WebViewActivity.start(v.getContext(), "每日累计充值说明", AppApi.getUrl("system/daypay_note"));
                        break;
                    case "daycomment":
                        T.show(v.getContext(), "对任意游戏进行评价后领取金币");
                        break;
                    case "daypay":
                    case "firstcharge":
                    case "charge":
                        // Charge-type tasks have nothing to start from here, so the click only
                        // explains how the coins are earned.
                        T.show(context, "在游戏消费成功后自动获得金币");
                        break;
                }
            }
        });
    }

    /**
     * Returns reward text for an action code, inserting score through %s. For example, bindqq with
     * score 50 gives "任务完成奖励50金币". "payrebate" and "share" use fixed amounts instead of score, and
     * codes such as "sign" or "charge" keep the empty initial value.
     */
    private String getTaskDescription(String actCode, int score) {
        String des = "";
        switch (actCode) {
            case "bindqq":
            case "bindmobile":
            case "bindwx":
            case "uploadportrait":
            case "authentication":
            case "editnickname":
                des = String.format("任务完成奖励%s金币", score);
                break;
            case "daypay":
                des = String.format("每日首充任意金额奖励%s金币", score);
                break;
            case "payrebate":
                des = "最高奖励10万金币";
                break;
            case "share":
                // The 1000 is fixed, so the share description is the same whatever the task's
                // integral is.
                des = String.format("每天分享一位好友奖励%s金币", 1000);
                break;
            case "daycomment":
                des = String.format("每天给游戏评价一次奖励%s金币", score);
                break;
        }
        return des;
    }

    /**
     * Posts an empty BaseRequestBean as JSON. The callback is built with the authkey from the same
     * HttpParamsBuild that produces the posted params.
     */
    private void requestSign(final Context context, double score) {
        BaseRequestBean requestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<UserSignResultBean> callback = new HttpCallbackDecode<UserSignResultBean>(context, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserSignResultBean data, String code, String msg) {
                if (data != null) {
                    // Status "2" shows success and "1" shows failure, while any other status shows
                    // nothing. A null payload falls back to the server message.
                    if ("2".equals(data.getStatus())) {
                        T.show(context, "签到成功");
                    } else if ("1".equals(data.getStatus())) {
                        T.show(context, "签到失败");
                    }
                } else {
                    T.show(context, msg);
                }
            }

            @Override
            public void onDataSuccess(UserSignResultBean data) {
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("user/sign/add"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * The fields are package-private because the binding class in this package assigns and clears
     * them directly. ButterKnife.bind fills them from itemView.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
