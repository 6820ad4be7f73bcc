package com.kymjs.rxvolley.client;

/**
 * Stand-in for RxVolley's HttpCallback (library not served): the steps of one request, all called
 * on the main thread by RxVolley.post.
 */
public abstract class HttpCallback {

    /**
     * RxVolley's further hooks, such as onSuccessInAsync, do not exist here.
     */
    public void onPreStart() {
    }

    public void onSuccess(String t) {
    }

    public void onFailure(int errorNo, String strMsg) {
    }

    public void onFinish() {
    }
}
