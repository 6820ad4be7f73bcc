/*
 * Runs a lucky-wheel draw screen. Every resume posts to roulette/index, stores the returned
 * RouletteInfo and fills the counter, grand-prize panel, scrolling winner log, wheel segments and
 * task list from it. Tapping the wheel's start button posts to roulette/do; the reply is kept in
 * lastDoInfo, the wheel spins and the info is reloaded. When the spin ends on a reply whose v is
 * nonzero, a gift dialog opens, and its form posts to roulette/receive_prize, with the result
 * reported back to that dialog. The network callbacks write rouletteInfo, lastDoInfo and
 * giftDialog, and the wheel listener and claim request read them, so a draw reply must arrive
 * before a claim can be built.
 */
package com.quasanex.app.huov7.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ReceivePrizeReq;
import com.quasanex.app.huov7.model.ReceivePrizeResp;
import com.quasanex.app.huov7.model.RouletteDoInfo;
import com.quasanex.app.huov7.model.RouletteInfo;
import com.quasanex.app.huov7.view.DialogGiftMessage;
import com.quasanex.app.huov7.view.wheellucky.RotateListener;
import com.quasanex.app.huov7.view.wheellucky.WheelSurfView;
import com.quasanex.app.huov7.view.widget.ADTextView;
import com.quasanex.app.huov8.provider.RewardActivityViewProvider;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.utils.GlideDisplay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 转盘抽奖
 */

public class RewardActivity extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.wheelSurfView)
    WheelSurfView wheelSurfView;
    @BindView(R.id.rcy_dailly_task)
    RecyclerView rcyDaillyTask;
    @BindView(R.id.tv_ad)
    ADTextView tvAd;
    @BindView(R.id.iv_wining_prize)
    ImageView ivWiningPrize;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_winning_user)
    TextView tvWinningUser;
    @BindView(R.id.tv_next_cnt)
    TextView tvNextCnt;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;

    /**
     * Rows of the daily task list; the same instance is handed to the adapter, so it is cleared
     * and refilled in place on every info load.
     */
    private Items items=new Items();
    private RewardActivityViewProvider viewProvider;
    private MultiTypeAdapter adapter;
    private RouletteInfo rouletteInfo;
    /**
     * Reply of the most recent draw; onRotateEnd and receivePrize both read it, so a newer draw
     * replaces the prize that a claim refers to.
     */
    private RouletteDoInfo lastDoInfo;

    /**
     * Dialog of the latest win; the claim callbacks call back into it, so it is set before any
     * claim is sent.
     */
    private DialogGiftMessage giftDialog;

    /**
     * Becomes true at the end of the first showRouletteInfo, so later loads, including the one
     * after every draw, leave the scroller running with the first log list.
     */
    private boolean adInitialized=false;

    /**
     * Eight slots that start as null; Arrays.asList gives a fixed-size list, so positions 0 to 7
     * can be set but the list cannot grow.
     */
    private List<Bitmap> prizeBitmaps= Arrays.asList(new Bitmap[8]);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        // Views must be bound before initView, which uses them straight away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText("转盘抽奖");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("我的奖品");
        rcyDaillyTask.setLayoutManager(new LinearLayoutManager(mContext));
        viewProvider=new RewardActivityViewProvider();
        adapter=new MultiTypeAdapter(items);
        // Only task entries from activity_list are registered, which matches what showRouletteInfo
        // puts into items.
        adapter.register(RouletteInfo.ActivityListBean.ListBean.class,viewProvider);
        rcyDaillyTask.setAdapter(adapter);

        wheelSurfView.setRotateListener(new RotateListener() {

            @Override
            public void onRotating(ValueAnimator valueAnimator) {

            }

            @Override
            public void onStartClick(ImageView imageView) {
                // Nothing happens before the roulette info has arrived. A draw is requested only
                // while the remaining count is above zero.
                if(rouletteInfo==null){
                    return;
                }
                if(rouletteInfo.getNum()>0){
                    //开始抽奖
                    doRoulette();
                } else {
                    T.showToast(mContext, "没有抽奖次数");
                }
            }

            @Override
            public void onRotateEnd(int prizeID, String prize) {
                // Without a draw reply, or when its v is 0, the spin ends with no dialog.
                if(lastDoInfo==null || lastDoInfo.getV()==0){
                    return;
                }
                // The prize text comes from the wheel, while the type, image and message come from
                // the draw reply.
                giftDialog=new DialogGiftMessage().showDialog(mContext, prize, lastDoInfo.getType(),
                        lastDoInfo.getOriginal_img(), lastDoInfo.getMsg(),
                        new DialogGiftMessage.ReceivePrizeCallback() {
                            @Override
                            public void onReceive(String name, String phone, String address) {
                                receivePrize(name, phone, address);
                            }
                        });
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the count and logs refresh after coming back from another
        // screen as well as at first start.
        loadRouletteInfo();
    }

    /**
     * 获取抽奖信息
     */
    private void loadRouletteInfo() {
        BaseRequestBean baseRequestBean=new BaseRequestBean();
        // The request body is an empty BaseRequestBean as JSON; the builder's auth key goes to the
        // callback, which decodes the reply with it.
        HttpParamsBuild httpParamsBuild= new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpCallbackDecode<RouletteInfo> callback = new HttpCallbackDecode<RouletteInfo>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(RouletteInfo data) {
                handleRouletteInfo(data);
            }

            public void handleRouletteInfo(RouletteInfo data){
                rouletteInfo=data;
                showRouletteInfo(data);
            }
        };
        callback.setLoadingCancel(false);
        RxVolley.post(AppApi.getUrl("roulette/index"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * 开始抽奖
     */
    private void doRoulette(){
        BaseRequestBean baseRequestBean=new BaseRequestBean();
        HttpParamsBuild httpParamsBuild= new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpCallbackDecode<RouletteDoInfo> callback = new HttpCallbackDecode<RouletteDoInfo>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(RouletteDoInfo data) {
                handleDoInfo(data);
            }

            public void handleDoInfo(RouletteDoInfo data){
                lastDoInfo=data;

                // Lowers the local count at once but never below zero: 3 becomes 2, 1 becomes 0
                // and 0 stays 0. The reload below then replaces it with the server's value.
                rouletteInfo.setNum(rouletteInfo.getNum()-1>0?rouletteInfo.getNum()-1:0);
                tvNum.setText(""+rouletteInfo.getNum());

                // The server index r is passed shifted by one, so r = 0 spins to 1.
                wheelSurfView.startRotate(data.getR()+1);
                // Only when is_grand equals 2 is the reply message shown as a long toast.
                if(data.getIs_grand()==2){
                    T.showLong(mContext, data.getMsg());
                }
                //重新加载抽奖信息
                loadRouletteInfo();
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("roulette/do"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * 领取奖品
     */
    private void receivePrize(String name, String phone, String address){
        ReceivePrizeReq req=new ReceivePrizeReq();
        // The claim is tied to the log id of the latest draw.
        req.setId(lastDoInfo.getLog_id());
        req.setTruename(name);
        req.setMobile(phone);
        req.setAddress(address);

        HttpParamsBuild builder=new HttpParamsBuild(GsonUtil.getGson().toJson(req));
        HttpCallbackDecode<ReceivePrizeResp> callback=new HttpCallbackDecode<ReceivePrizeResp>(mContext, builder.getAuthkey()) {
            @Override
            public void onDataSuccess(ReceivePrizeResp data) {
                handlePrizeResp(data);
            }

            @Override
            public void onDataSuccess(ReceivePrizeResp data, String code, String msg) {
                handlePrizeResp(data, code, msg);
            }

            // The one-argument variant does nothing; the work happens in the variant that also
            // gets the code and message.
            public void handlePrizeResp(ReceivePrizeResp data){}

            public void handlePrizeResp(ReceivePrizeResp data, String code, String msg){
                // The base handling runs first, then the dialog is told of success along with the
                // server message.
                super.onDataSuccess(data, code, msg);
                giftDialog.onReceiveSuccess(msg);
            }

            @Override
            public void onFailure(String errno, String msg) {
                // After the base handling, a toast is shown and the dialog is told the claim
                // failed, so it can react.
                super.onFailure(errno, msg);
                T.showToast(mContext, "领取失败");
                giftDialog.onReceiveFailure();
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("roulette/receive_prize"), builder.getHttpParams(), callback);
    }

    /**
     * 显示数据
     * @param data
     */
    private void showRouletteInfo(RouletteInfo data) {

        // Concatenating with an empty string turns the int count into text.
        tvNum.setText(""+data.getNum());

        // The grand_info chain is read without null checks, so the reply must carry grand_info,
        // grand and lp.
        tvWinningUser.setText("恭喜用户"+data.getGrand_info().getWin_grand()+"抽中大奖 "
                +data.getGrand_info().getGrand().getLp().getPrize());
        GlideDisplay.display(ivWiningPrize, data.getGrand_info().getGrand().getLp().getOriginal_img(),
                R.mipmap.icon_load);
        tvCount.setText("本期大奖抽奖次数："+data.getGrand_info().getCount()+" 次 ");
        tvNextCnt.setText("距离中大奖："+data.getGrand_info().getNext_cnt()+"次");

        List<String> lucky_log = new ArrayList<>();
        // Each entry ends with a newline, one line per winner.
        for(int i=0;i<data.getLucky_log().size();i++){
            RouletteInfo.LuckyLogBean luckyLogBean = data.getLucky_log().get(i);
            lucky_log.add("恭喜用户"+luckyLogBean.getUsername()+"抽奖获得"+
                    " "+luckyLogBean.getPrize()+"\n");
        }


        if(!adInitialized) {
            // The scroller changes entry every 3000 ms.
            tvAd.setInterval(3000);
            tvAd.start(lucky_log, new ADTextView.OnAdChangeListener() {
                @Override
                public void onAdChanged(TextView textView, int position) {
                    // Every entry gets the same size, colour and 10-pixel top and bottom padding
                    // whenever it is shown.
                    textView.setTextSize(14);
                    textView.setTextColor(Color.WHITE);
                    textView.setPadding(0, 10, 0, 10);
                }
            });
        }

        List<String> listTexts=new ArrayList<>();
        List<String> listColors=new ArrayList<>();

        // Each lucky_list string is used as both the colour and the text of its segment, so both
        // lists have the same length and order.
        for(String color:data.getLucky_list()){
            listColors.add(color);
            listTexts.add(color);
        }

        // Images load in the background at 200 by 200. Each one that finishes fills its own slot
        // and hands the whole list back to the wheel, so the wheel redraws with partly filled
        // slots, in any order of arrival.
        for(int i=0;i<data.getLucky_image().size();i++){
            final int position=i;
            Glide.with(mContext).load(data.getLucky_image().get(i)).asBitmap().into(new SimpleTarget<Bitmap>(200, 200) {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    prizeBitmaps.set(position, resource);
                    wheelSurfView.setImageBitMaps(prizeBitmaps);
                }
            });
        }

        // The config is built from the two lists and replaces the wheel's earlier one.
        WheelSurfView.Builder builder=new WheelSurfView.Builder()
                .setColors(listColors)
                .setTexts(listTexts).build();

        wheelSurfView.setConfig(builder);

        // Clearing before adding keeps rows from piling up across reloads.
        items.clear();
        items.addAll(data.getActivity_list().getList());
        adapter.notifyDataSetChanged();

        adInitialized=true;
    }



    /**
     * Opens this screen from any context.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, RewardActivity.class));
    }


    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight})
    public void onClick(View v){
        // The title back icon closes the screen; the right title text opens the gift list.
        switch (v.getId()){
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleRight:
                MyGiftActivity.start(mContext);
                break;

        }
    }
}
