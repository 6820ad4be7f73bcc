/*
 * A dialog for exchanging gold coins into platform coins. newInstance puts the coin balance and
 * rate into the fragment arguments, and onCreateView shows them. The button reads a whole number
 * from the input and, if it is positive, exchange posts it to "goods/exchange". On success it
 * shows a toast, posts a UserEvent on the default EventBus and closes the dialog.
 */
package com.quasanex.app.huov8.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.BaseModel;
import com.quasanex.app.huov8.event.UserEvent;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * 金币兑换平台币: rate coins make one platform coin; a done exchange posts UserEvent.
 */
public class ExchangeDialogFragment extends DialogFragment {

    /**
     * The values go into the arguments, not into fields, so the framework restores them if the
     * fragment is created again.
     */
    public static ExchangeDialogFragment newInstance(float score, int rate) {
        Bundle bundle = new Bundle();
        bundle.putFloat("score", score);
        bundle.putInt("rate", rate);
        ExchangeDialogFragment fragment = new ExchangeDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before the content view is returned, since a window feature has to be requested
        // before the content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        final float score = getArguments().getFloat("score");
        final int rate = getArguments().getInt("rate");
        View view = inflater.inflate(R.layout.dialog_exchange, container, false);
        ((TextView) view.findViewById(R.id.tv_score)).setText("我的金币：" + score);
        ((TextView) view.findViewById(R.id.tv_rate)).setText(rate + "金币 = 1平台币");
        final EditText etPtb = view.findViewById(R.id.et_ptb);
        view.findViewById(R.id.btn_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ptb = getPtb(etPtb);
                // An empty input gives 0 from getPtb, so it gets the same prompt as an input of
                // zero or below.
                if (ptb <= 0) {
                    T.show(getContext(), "请输入兑换的平台币数量");
                } else {
                    exchange(ptb);
                }
            }
        });
        return view;
    }

    private int getPtb(EditText etPtb) {
        String text = etPtb.getText().toString();
        // Empty text counts as 0 and skips parsing; any other text is parsed as a base-10 int.
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    private void exchange(int ptb) {
        // The context is read before the request starts and used later for the success toast.
        final Context context = getContext();
        HttpParams params = AppApi.getCommonHttpParams("goods/exchange");
        params.put("ptb_cnt", ptb);
        NetRequest.request(this).setParams(params).showDialog(true).execute(AppApi.getUrl("goods/exchange"),
                new HttpJsonCallBackDialog<BaseModel>() {
                    @Override
                    public void onDataSuccess(BaseModel result) {
                        T.show(context, "兑换成功");
                        // Lets subscribers to UserEvent know the user's data has changed after a
                        // successful exchange.
                        EventBus.getDefault().post(new UserEvent());
                        dismiss();
                    }
                });
    }
}
