/*
 * Shows a user's prize records as list rows with name, image, award time and a status label, and
 * lets a prize that is still waiting be claimed. The claim button opens a DialogGiftMessage that
 * collects a name, phone number and address. Its callback posts these to the
 * roulette/receive_prize endpoint. On success the dialog is told the server's sub-message and the
 * shared refresh layout reloads the list. On failure a toast appears and the dialog is told the
 * claim failed. The dialog field links the click handler to the network callback, which reports to
 * whichever dialog was opened last.
 */
package com.quasanex.app.huov7.provider;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.MyPrizeList;
import com.quasanex.app.huov7.model.ReceivePrizeReq;
import com.quasanex.app.huov7.model.ReceivePrizeResp;
import com.quasanex.app.huov7.view.DialogGiftMessage;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 游戏礼品
 */
public class MyGiftListItemViewProvider extends ItemViewProvider<MyPrizeList.ListBean, MyGiftListItemViewProvider.ViewHolder>{
    /**
     * Refreshed after a successful claim so the row can be reloaded with its new status.
     */
    private BaseRefreshLayout refreshLayout;
    public MyGiftListItemViewProvider(BaseRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_gift_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final MyPrizeList.ListBean listBean) {
        holder.tvGiftName.setText(listBean.getPrize());
        GlideDisplay.display(holder.ivGiftImage,listBean.getOriginal_img());
        holder.tvApply.setText("领奖");
        holder.tvGiftEndTime.setTextColor(Color.parseColor("#FF9500"));
        //将秒级时间戳格式化为日期
        holder.tvGiftContent.setText(dateFormat.format(new Date(listBean.getAdd_time()*1000L)));
        //复用的条目不能保留之前的领奖点击
        holder.tvApply.setOnClickListener(null);
        // Checks run in order: is_sure 1 wins over status 2, and anything else can be claimed. For
        // example, is_sure 0 with status 2 gives a gray "未发货" button with no click handler.
        if(listBean.getIs_sure() == 1){//1已发货
            holder.tvApply.setBackgroundResource(R.drawable.shape_circle_rect_gray);
            holder.tvGiftEndTime.setText("已发货");
        }else if(listBean.getStatus() == 2){
            holder.tvApply.setBackgroundResource(R.drawable.shape_circle_rect_gray);
            holder.tvGiftEndTime.setText("未发货");
        } else{
            holder.tvApply.setBackgroundResource(R.drawable.shape_circle_rect_blue);
            holder.tvGiftEndTime.setText("待领奖");
            // Only this branch attaches a listener; the other two rely on it being cleared earlier
            // in the bind.
            holder.tvApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The dialog is stored in a field rather than a local variable because the
                    // request callback reads it later, when the response arrives.
                    dialog = new DialogGiftMessage(v.getContext()).show(new DialogGiftMessage.ReceivePrizeCallback() {
                        @Override
                        public void onReceive(String name, String phone, String address) {
                            requestReceivePrize(v.getContext(),listBean.getId(), name, phone, address);
                        }
                    });
                }
            });


        }
    }
    DialogGiftMessage dialog;
    /**
     * Builds the claim request from the dialog's inputs and the record id, then posts it
     * asynchronously. The result reaches the user only through the callback below.
     */
    private void requestReceivePrize(final Context context, int id,  String name, String phone, String address){
        ReceivePrizeReq param = new ReceivePrizeReq();
        // The id is sent as a string, produced by concatenation.
        param.setId(id+"");
        param.setTruename(name);
        param.setMobile(phone);
        param.setAddress(address);
        // The request is serialized to JSON. The same HttpParamsBuild supplies both the posted
        // params and the authkey the callback uses to decode the response.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(param));

        HttpCallbackDecode<ReceivePrizeResp> callback = new HttpCallbackDecode<ReceivePrizeResp>(context,httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(ReceivePrizeResp data) {
                // onPrizeReceived does nothing, so this single-argument success path has no
                // visible effect.
                onPrizeReceived(data);
            }

            public void onPrizeReceivedData(ReceivePrizeResp data, String subCode, String subMsg) {
                super.onDataSuccess(data, subCode, subMsg);
                dialog.onReceiveSuccess(subMsg);
                refreshLayout.refresh();
            }

            @Override
            public void onFailure(String code, String strMsg) {
                // The superclass handler runs first, then the fixed "领取失败" toast, then the dialog
                // is told the claim failed.
                super.onFailure(code, strMsg);
                T.showToast(context, "领取失败");
                dialog.onReceiveFailure();
            }

            @Override
            public void onDataSuccess(ReceivePrizeResp data, String subCode, String subMsg) {
                // Routes to onPrizeReceivedData, which runs the superclass handler, passes subMsg
                // to the dialog and triggers a list refresh.
                onPrizeReceivedData(data,subCode,subMsg);
            }

            public void onPrizeReceived(ReceivePrizeResp data) {

            }
        };
        callback.setShowTs(true);
        // While the request runs, the loading indicator is shown and the user cannot cancel it.
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);

        // The endpoint path is resolved to a full URL by AppApi.getUrl before posting.
        RxVolley.post(AppApi.getUrl("roulette/receive_prize"), httpParamsBuild.getHttpParams(), callback);



    }

    //时间显示格式
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Its fields are filled by the generated MyGiftListItemViewProvider$ViewHolder_ViewBinding
     * when ButterKnife.bind runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_gift_image)
        RoundedImageView ivGiftImage;
        @BindView(R.id.tv_gift_name)
        TextView tvGiftName;
        @BindView(R.id.pb_gift)
        ProgressBar pbGift;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.tv_gift_content)
        TextView tvGiftContent;
        @BindView(R.id.tv_gift_endTime)
        TextView tvGiftEndTime;
        @BindView(R.id.tv_apply)
        TextView tvApply;
        @BindView(R.id.v_line)
        View vLine;
        ViewHolder(View itemView) {
            super(itemView);
            // Binding happens in the constructor, so all fields are set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}
