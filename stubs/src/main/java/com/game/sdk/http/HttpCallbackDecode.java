package com.game.sdk.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.game.sdk.util.GsonUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.client.HttpCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for the game SDK's HttpCallbackDecode (SDK not served): reads the plain reply
 * {"code":200,"msg":..,"data":..} and hands data, parsed into the subclass's type argument T, to
 * onDataSuccess; any other code or a failed request goes to onFailure.
 */
public abstract class HttpCallbackDecode<T> extends HttpCallback {
    private final Context context;
    private boolean showTs;
    private boolean loadingCancel;
    private boolean showLoading;
    private ProgressDialog dialog;

    public HttpCallbackDecode(Context context, String authkey) {
        this.context = context;
    }

    public void setShowTs(boolean showTs) {
        this.showTs = showTs;
    }

    public void setLoadingCancel(boolean loadingCancel) {
        this.loadingCancel = loadingCancel;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    @Override
    public void onPreStart() {
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = ProgressDialog.show(context, null, "加载中...", true, loadingCancel);
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSuccess(String t) {
        JsonObject reply;
        try {
            reply = new JsonParser().parse(t).getAsJsonObject();
        } catch (RuntimeException e) {
            onFailure("-1", "数据解析失败");
            return;
        }
        String code = reply.has("code") ? reply.get("code").getAsString() : "";
        String msg = reply.has("msg") && !reply.get("msg").isJsonNull() ? reply.get("msg").getAsString() : "";
        if (!"200".equals(code)) {
            onFailure(code, msg);
            return;
        }
        T data;
        try {
            data = GsonUtil.getGson().fromJson(reply.get("data"), dataType());
        } catch (RuntimeException e) {
            onFailure("-1", "数据解析失败");
            return;
        }
        onDataSuccess(data, code, msg);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        onFailure(String.valueOf(errorNo), strMsg);
    }

    public void onDataSuccess(T data, String code, String msg) {
        onDataSuccess(data);
    }

    public abstract void onDataSuccess(T data);

    public void onFailure(String code, String msg) {
        if (showTs) {
            com.game.sdk.log.T.showToast(context, msg);
        }
    }

    private Type dataType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
