/*
 * A vertical layout with a content text held to three lines and a toggle text below it. Tapping
 * the toggle flips expanded, lifts the line limit or sets it back, and changes the label between
 * 展开 and 收起. setText only replaces the content, so the current open or closed state stays as it
 * is.
 */
package com.quasanex.app.huov8.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text shown collapsed to a few lines, with 展开 / 收起 below it to open and close it.
 */
public class TextViewExpandableAnimation extends LinearLayout {
    private static final int COLLAPSED_LINES = 3;
    private TextView tvContent;
    private TextView tvToggle;
    /**
     * False at the start, so the text first shows collapsed and the toggle reads 展开.
     */
    private boolean expanded;

    public TextViewExpandableAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvContent = new TextView(context);
        tvContent.setTextColor(Color.DKGRAY);
        tvContent.setMaxLines(COLLAPSED_LINES);
        addView(tvContent);
        tvToggle = new TextView(context);
        tvToggle.setTextColor(Color.parseColor("#ff2d9cf4"));
        tvToggle.setText("展开");
        tvToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                // Integer.MAX_VALUE sets no practical line limit, so the full text is shown.
                tvContent.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
                tvToggle.setText(expanded ? "收起" : "展开");
            }
        });
        addView(tvToggle);
    }

    public void setText(CharSequence text) {
        tvContent.setText(text);
    }
}
