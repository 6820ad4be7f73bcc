package com.liang530.rxvolley;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.SP;

/**
 * Stand-in for liang530's NetRequest (library not served): request(tag).setParams(..)
 * .showDialog(..).execute(url, callback) posts through RxVolley; the tag (an activity, fragment
 * or view) gives the callback its context.
 */
public class NetRequest {
    private final Object tag;
    private HttpParams params = new HttpParams();
    private boolean showDialog;

    private NetRequest(Object tag) {
        this.tag = tag;
    }

    public static NetRequest request(Object tag) {
        return new NetRequest(tag);
    }

    public NetRequest setParams(HttpParams params) {
        this.params = params;
        return this;
    }

    public NetRequest showDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public void execute(String url, HttpJsonCallBackDialog<?> callback) {
        callback.setContext(context(), showDialog);
        RxVolley.post(url, params, callback);
    }

    private Context context() {
        Context context = null;
        if (tag instanceof Context) {
            context = (Context) tag;
        } else if (tag instanceof Fragment) {
            context = ((Fragment) tag).getActivity();
        } else if (tag instanceof View) {
            context = ((View) tag).getContext();
        }
        return context != null ? context : SP.getContext();
    }
}
