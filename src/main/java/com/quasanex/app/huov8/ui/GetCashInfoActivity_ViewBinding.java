/*
 * Finds the views of GetCashInfoActivity's layout and stores them in the activity's fields. Clicks
 * on the back image, the right title, the account text, the all text and the OK button all go to
 * one target.onClick, which has to branch on the view it gets. Each of these five views is also
 * stored in a private field, so that unbind can remove its listener. unbind then clears the ten
 * target fields and the five listeners, and a second call throws.
 */
package com.quasanex.app.huov8.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * Binds GetCashInfoActivity's views. Its five clickable views all call target.onClick and are kept
 * so unbind can remove their listeners.
 */
public class GetCashInfoActivity_ViewBinding<T extends GetCashInfoActivity> implements Unbinder {
    /**
     * Non-null from the constructor until unbind; unbind uses null here to tell that the bindings
     * were already cleared.
     */
    protected T target;

    /**
     * One field for each view that has a click listener. unbind removes each listener and then
     * clears the field.
     */
    private View viewTitleLeft;
    private View viewTitleRight;
    private View viewAccount;
    private View viewAll;
    private View viewOk;

    @UiThread
    public GetCashInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click source is looked up once, cast to its field
        // type, and then gets the listener. castView fails if the view has another type.
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        // Unlike in the account-list binding, tv_titleRight is also stored as a field here.
        view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
        target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
        target.tvAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'tvAvailable'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onClick'");
        target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
        viewAccount = view;
        // Like every click source here, this one goes to the same target.onClick, so a new
        // clickable view needs its own case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        viewAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The amount entry is only a field and gets no listener, so unbind has nothing to take off
        // it.
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Checked first, so a repeated unbind fails before it touches any view or field.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Every field the constructor set is cleared again. A field added to the constructor must
        // also be cleared here.
        target.ivTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.ivTitleDown = null;
        target.huoSdkRlTitle = null;
        target.tvAvailable = null;
        target.tvAccount = null;
        target.tvAll = null;
        target.etMoney = null;
        target.btnOk = null;

        // Each listener is a closure over target, so removing it breaks the link from view to
        // activity. The order of the five removals does not matter.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewAccount.setOnClickListener(null);
        viewAccount = null;
        viewAll.setOnClickListener(null);
        viewAll = null;
        viewOk.setOnClickListener(null);
        viewOk = null;

        // Cleared last so the null check above is what catches a second call.
        this.target = null;
    }
}
