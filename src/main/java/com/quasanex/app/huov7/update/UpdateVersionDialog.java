/*
 * Shows the new-version prompt in the shared confirm layout and reports the user's choice through
 * ConfirmDialogListener. The forced flag controls three things: whether the dialog can be
 * cancelled, whether the cancel button shows, and whether confirming dismisses the dialog.
 */
package com.quasanex.app.huov7.update;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

/**
 * Offers a new version. A forced update cannot be cancelled or put off.
 */
public class UpdateVersionDialog {

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * listener is called on every button tap, so it must be non-null.
     */
    public void show(Context context, final boolean forced, String content, final ConfirmDialogListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        // With forced true, back and outside taps are ignored, so the confirm button is the only
        // way out.
        dialog.setCancelable(!forced);
        ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText("发现新版本");
        ((TextView) dialog.findViewById(R.id.tv_dialog_content)).setText(content);
        ((TextView) dialog.findViewById(R.id.tv_dialog_ok)).setText("立即更新");
        ((TextView) dialog.findViewById(R.id.tv_dialog_cancel)).setText("以后再说");
        if (forced) {
            // GONE rather than INVISIBLE, so the confirm button takes the freed space.
            dialog.findViewById(R.id.tv_dialog_cancel).setVisibility(View.GONE);
        }
        dialog.findViewById(R.id.tv_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A forced update keeps the dialog up while the new version downloads.
                if (!forced) {
                    dialog.dismiss();
                }
                // Called after the optional dismiss. For a forced update the dialog is still
                // showing when onConfirm() runs.
                listener.onConfirm();
            }
        });
        dialog.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reached only for non-forced updates, since the button is hidden otherwise.
                // Dismissing first means onCancel() runs with the dialog already closed.
                dialog.dismiss();
                listener.onCancel();
            }
        });
        dialog.show();
    }
}
