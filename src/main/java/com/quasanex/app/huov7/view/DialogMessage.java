/*
 * Shows a notice in a new untitled Dialog built from the shared dialog_confirm layout. The title
 * is set to 公告 and the body to the given text. The cancel button is hidden, and the ok button
 * dismisses the dialog.
 */
package com.quasanex.app.huov7.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

/**
 * The platform's notice: its content and one 确定 button.
 */
public class DialogMessage {

    public void show(Context context, String content) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText("公告");
        ((TextView) dialog.findViewById(R.id.tv_dialog_content)).setText(content);
        // GONE takes the cancel button out of the layout, so ok is the only button left.
        dialog.findViewById(R.id.tv_dialog_cancel).setVisibility(View.GONE);
        dialog.findViewById(R.id.tv_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
