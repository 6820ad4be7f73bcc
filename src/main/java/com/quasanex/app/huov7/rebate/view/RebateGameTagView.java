/*
 * Keeps a list of tag triples and turns them into small coloured TextViews laid out in a row.
 * addTag only records a tag; nothing appears until showTags rebuilds every child from the list, so
 * tags added afterwards stay hidden until the next showTags call. clearTags empties both the list
 * and the row.
 */
package com.quasanex.app.huov7.rebate.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liang530.utils.BaseAppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of coloured game tags: addTag collects them, showTags puts them on screen.
 */
public class RebateGameTagView extends LinearLayout {
    private List<String[]> tags = new ArrayList<>();

    public RebateGameTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearTags() {
        tags.clear();
        removeAllViews();
    }

    /**
     * fontColor and bgColor are "#rrggbb" strings.
     */
    public void addTag(String name, String fontColor, String bgColor) {
        // Stored as name, font colour and background colour in that order; showTags reads them
        // back as indexes 0, 1 and 2.
        tags.add(new String[]{name, fontColor, bgColor});
    }

    public void showTags() {
        // Removing the old children first lets showTags run repeatedly without duplicating tags.
        removeAllViews();
        int padding = BaseAppUtil.dip2px(getContext(), 4);
        for (String[] tag : tags) {
            TextView textView = new TextView(getContext());
            textView.setText(tag[0]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            // Color.parseColor throws IllegalArgumentException on a string it cannot read, which
            // stops the loop partway through the tags.
            textView.setTextColor(Color.parseColor(tag[1]));
            textView.setBackgroundColor(Color.parseColor(tag[2]));
            // The same 4 dp serves as horizontal padding and as the gap after each tag.
            textView.setPadding(padding, 0, padding, 0);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin = padding;
            addView(textView, params);
        }
    }
}
