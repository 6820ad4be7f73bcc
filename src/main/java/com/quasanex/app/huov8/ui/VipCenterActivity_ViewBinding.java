/*
 * Connects VipCenterActivity's annotated fields to the views in its layout and routes clicks on
 * three of them to its onClick. The constructor looks each id up in the source view, fails if a
 * required view is missing or has the wrong type, and assigns it to the target's field. The three
 * clickable views are also kept here so their listeners can be removed later. unbind clears every
 * field and listener and may run only once per binding.
 */
package com.quasanex.app.huov8.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.view.MultiLineRadioGroup;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class VipCenterActivity_ViewBinding<T extends VipCenterActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null target to detect a second call.
     */
    protected T target;

    /**
     * Held only so unbind can detach the click listeners set on these views.
     */
    private View zhifubaoView;
    private View weixinView;
    private View titleLeftView;

    @UiThread
    public VipCenterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
        target.ivVipStatus = Utils.findRequiredViewAsType(source, R.id.iv_vip_status, "field 'ivVipStatus'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvPtbGet = Utils.findRequiredViewAsType(source, R.id.tv_ptb_get, "field 'tvPtbGet'", TextView.class);
        target.rbZhifubao = Utils.findRequiredViewAsType(source, R.id.rb_zhifubao, "field 'rbZhifubao'", RadioButton.class);
        // Rows that need both a field and a click listener are fetched untyped first, then cast
        // for the field, and that same instance gets the listener.
        View view = Utils.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'onClick'");
        target.llZhifubao = Utils.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
        zhifubaoView = view;
        // DebouncingOnClickListener ignores further clicks until the next frame, so a quick double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so onClick can switch on its id.
                target.onClick(p0);
            }
        });
        target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onClick'");
        target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
        weixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.radioGroupPay = Utils.findRequiredViewAsType(source, R.id.radio_group_pay, "field 'radioGroupPay'", MultiLineRadioGroup.class);
        // Looked up with an id from core.base.R rather than the app's R, matching the field's
        // annotation.
        target.scrollView = Utils.findRequiredViewAsType(source, core.base.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
        target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
        target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws here rather than working on cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling the fields drops the activity's references to its views, so later use fails at
        // once with a NullPointerException.
        target.ivHead = null;
        target.tvNickName = null;
        target.ivVipStatus = null;
        target.recyclerView = null;
        target.tvPtbGet = null;
        target.rbZhifubao = null;
        target.llZhifubao = null;
        target.rbWx = null;
        target.llWeixin = null;
        target.radioGroupPay = null;
        target.scrollView = null;
        target.ivTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.ivTitleDown = null;
        target.huoSdkRlTitle = null;
        target.tvPayMoney = null;
        target.tvPay = null;

        // Removing the listeners stops these views from holding the anonymous listeners that
        // reference target.
        zhifubaoView.setOnClickListener(null);
        zhifubaoView = null;
        weixinView.setOnClickListener(null);
        weixinView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;

        // Cleared last so the guard at the top trips on any further call.
        this.target = null;
    }
}
