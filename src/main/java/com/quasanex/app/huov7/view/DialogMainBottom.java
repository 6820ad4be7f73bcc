/*
 * Shows the main screen's more menu as a full-width dialog at the bottom of the screen. Tapping
 * any of the six rows closes the dialog and reports that row's index to the listener. The cancel
 * row only closes the dialog.
 */
package com.quasanex.app.huov7.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.quasanex.app.huov7.R;

/**
 * The main screen's "more" menu: six rows at the bottom of the screen, reported by position 0-5.
 */
public class DialogMainBottom {

    /**
     * The array order defines the positions. For example, tapping tv_bottom_make_money reports 4.
     * Reordering this array changes what every listener receives.
     */
    private static final int[] ROW_IDS = {R.id.tv_bottom_rebate, R.id.tv_bottom_rank, R.id.tv_bottom_play,
            R.id.tv_bottom_small_account, R.id.tv_bottom_make_money, R.id.tv_bottom_start_server};

    public void show(Context context, final IClickItemListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_main_bottom);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The layout is set on the window after setContentView so the dialog spans the full width
        // instead of the default dialog width.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < ROW_IDS.length; i++) {
            // Copied into a final local so each anonymous listener captures its own index instead
            // of the loop variable.
            final int position = i;
            dialog.findViewById(ROW_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first means the menu is already closed when the listener runs.
                    dialog.dismiss();
                    listener.onItemClick(position);
                }
            });
        }
        dialog.findViewById(R.id.tv_bottom_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
