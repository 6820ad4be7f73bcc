/*
 * Builds one of two prize dialogs on the shared gift layout. showDialog() shows a won prize with
 * its image and the shipping form only for TYPE_REAL. show() always shows the form. Both go
 * through create(), which stores the dialog and the OK button in fields. After onReceive, the
 * caller must end the exchange with onReceiveSuccess or onReceiveFailure, since those act on the
 * stored dialog and button.
 */
package com.quasanex.app.huov7.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.game.sdk.log.T;
import com.liang530.utils.GlideDisplay;

/**
 * 中奖/领奖弹窗: shows a won prize, and for a physical prize (type 2) a name/phone/address form
 * whose 领取 hands the entries to ReceivePrizeCallback.onReceive.
 */
public class DialogGiftMessage {
    /** Prize type that is shipped, so the form is shown. */
    private static final int TYPE_REAL = 2;

    private Context context;
    private Dialog dialog;
    /**
     * Kept as a field so onReceiveFailure() can re-enable the button that was disabled on submit.
     */
    private Button btnOk;

    public interface ReceivePrizeCallback {
        void onReceive(String name, String phone, String address);
    }

    /**
     * Leaves context null; only show(...) needs a context set beforehand, because showDialog(...)
     * sets its own.
     */
    public DialogGiftMessage() {
    }

    public DialogGiftMessage(Context context) {
        this.context = context;
    }

    /**
     * The prize the wheel stopped on.
     */
    public DialogGiftMessage showDialog(Context context, String prize, int type, String image, String msg,
                                        ReceivePrizeCallback callback) {
        this.context = context;
        // type == 2 shows the form and labels the button for claiming; any other type gives a
        // plain message with a button that just closes.
        create("恭喜获得 " + prize, msg, type == TYPE_REAL, callback);
        ImageView ivPrize = dialog.findViewById(R.id.iv_prize);
        ivPrize.setVisibility(View.VISIBLE);
        // The load placeholder appears while the image is fetched.
        GlideDisplay.display(ivPrize, image, R.mipmap.icon_load);
        return this;
    }

    /**
     * The shipping form of an earlier prize.
     */
    public DialogGiftMessage show(ReceivePrizeCallback callback) {
        // Always shows the form, with a fixed title and prompt.
        create("填写收货信息", "请填写真实信息，以便奖品发放", true, callback);
        return this;
    }

    /**
     * Closes the stored dialog, so it applies to the most recent create().
     */
    public void onReceiveSuccess(String msg) {
        T.showToast(context, msg);
        dialog.dismiss();
    }

    /**
     * Lets the user submit again; the dialog and entered values stay as they were.
     */
    public void onReceiveFailure() {
        btnOk.setEnabled(true);
    }

    private void create(String title, String msg, final boolean withForm, final ReceivePrizeCallback callback) {
        // Each call replaces dialog and btnOk, so these fields refer only to the latest dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_gift_message);
        ((TextView) dialog.findViewById(R.id.tv_prize)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_msg)).setText(msg);
        dialog.findViewById(R.id.ll_form).setVisibility(withForm ? View.VISIBLE : View.GONE);
        final EditText etName = dialog.findViewById(R.id.et_name);
        final EditText etPhone = dialog.findViewById(R.id.et_phone);
        final EditText etAddress = dialog.findViewById(R.id.et_address);
        btnOk = dialog.findViewById(R.id.btn_ok);
        btnOk.setText(withForm ? "领取" : "确定");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!withForm) {
                    dialog.dismiss();
                    return;
                }
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                // All three fields are trimmed first, so input made only of spaces counts as empty
                // and is refused before the callback.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address)) {
                    T.showToast(context, "请填写完整的收货信息");
                    return;
                }
                // Disabled before the callback so repeat taps cannot submit twice while the claim
                // is in progress.
                btnOk.setEnabled(false);
                callback.onReceive(name, phone, address);
            }
        });
        dialog.show();
    }
}
