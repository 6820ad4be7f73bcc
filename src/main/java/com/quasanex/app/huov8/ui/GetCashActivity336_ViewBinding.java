/*
 * Connects GetCashActivity336 to its layout. The constructor finds each bound view inside source,
 * stores it in the activity's field, and attaches click handlers on the back icon, the right title
 * text and the OK button. All three handlers forward to GetCashActivity336.onClick. unbind nulls
 * those fields and detaches the three listeners, and a second call on the same binding throws.
 */
package com.quasanex.app.huov8.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GetCashActivity336_ViewBinding<T extends GetCashActivity336> implements Unbinder {
    /**
     * Holds the activity from the constructor until unbind, and unbind uses its null value to
     * detect repeat calls.
     */
    protected T target;

    /**
     * The three clickable views are kept only so unbind can remove their listeners; tvAvailable
     * and the other plain views need no such reference.
     */
    private View viewTitleLeft;
    private View viewTitleRight;
    private View viewOk;

    @UiThread
    public GetCashActivity336_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in source, with the description string in the
        // message, so the layout must contain every id bound here.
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
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        viewOk = view;
        // Like the title handlers, the OK button's listener ignores clicks until it re-enables on
        // the next main-thread pass, so a quick double tap opens GetCashInfoActivity once.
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
        // Calling unbind twice throws here, instead of failing on a null target below.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.ivTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.ivTitleDown = null;
        target.huoSdkRlTitle = null;
        target.tvAvailable = null;
        target.btnOk = null;

        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        // Listeners are detached before the view references are dropped, because after that the
        // views can no longer be reached.
        viewOk.setOnClickListener(null);
        viewOk = null;

        this.target = null;
    }
}
