/*
 * Shows a small untitled dialog asking whether to open new messages, and reports the choice
 * through a Listener. Each show call builds a fresh Dialog from dialog_confirm and overrides its
 * title, text and confirm label.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

/**
 * Tells the user that new messages have come and asks whether to read them.
 */
public class MessageHintDialogUtil {

    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    /**
     * listener is called without a null check, so it must be non-null. A back press cancels the
     * dialog without calling either method, since no cancel listener is set.
     */
    public void show(Context context, final Listener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText("新消息");
        ((TextView) dialog.findViewById(R.id.tv_dialog_content)).setText("您有新的消息，是否立即查看？");
        ((TextView) dialog.findViewById(R.id.tv_dialog_ok)).setText("查看");
        dialog.findViewById(R.id.tv_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the listener can start another screen without leaving the
                // dialog open behind it.
                dialog.dismiss();
                listener.onConfirm();
            }
        });
        dialog.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });
        dialog.show();
    }
}
