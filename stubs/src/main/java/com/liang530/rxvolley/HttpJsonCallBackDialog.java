package com.liang530.rxvolley;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.client.HttpCallback;
import com.liang530.log.T;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for liang530's HttpJsonCallBackDialog (library not served): parses the whole reply into
 * the subclass's type argument; code 200 goes to onDataSuccess, any other code to onJsonResult, a
 * failed request to onFailure (both show the message by default).
 */
public abstract class HttpJsonCallBackDialog<D> extends HttpCallback {
    private Context context;
    private boolean showDialog;
    private ProgressDialog dialog;

    void setContext(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onPreStart() {
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = ProgressDialog.show(context, null, "加载中...");
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSuccess(String json) {
        JsonObject reply;
        int code;
        D data = null;
        try {
            reply = new JsonParser().parse(json).getAsJsonObject();
            code = reply.has("code") ? reply.get("code").getAsInt() : -1;
            if (code == 200) {
                data = new Gson().fromJson(reply, dataType());
            }
        } catch (RuntimeException e) {
            onFailure(-1, "数据解析失败", json);
            return;
        }
        if (code == 200) {
            onDataSuccess(data);
        } else {
            onJsonResult(code, reply.has("msg") && !reply.get("msg").isJsonNull() ? reply.get("msg").getAsString() : "", json);
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        onFailure(errorNo, strMsg, null);
    }

    public abstract void onDataSuccess(D data);

    public void onJsonResult(int code, String msg, String json) {
        T.show(context, msg);
    }

    public void onFailure(int errorNo, String msg, String json) {
        T.show(context, msg);
    }

    private Type dataType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
