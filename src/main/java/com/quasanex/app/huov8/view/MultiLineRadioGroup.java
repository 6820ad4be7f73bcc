/*
 * A LinearLayout that works as one radio group across RadioButtons nested at any depth, for
 * example in several rows. When inflation is finished it walks its children depth-first, collects
 * every RadioButton and gives each one a listener; when a button is checked, the listener unchecks
 * all the others.
 */
package com.quasanex.app.huov8.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A radio group whose RadioButtons may sit in nested rows: checking one unchecks the others.
 */
public class MultiLineRadioGroup extends LinearLayout {
    /**
     * Filled only once, in onFinishInflate, so RadioButtons added later are not part of the group.
     */
    private List<RadioButton> radioButtons = new ArrayList<>();

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collectRadioButtons(this);
        for (RadioButton radioButton : radioButtons) {
            // This replaces any checked-change listener the button already had.
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking the others fires their listeners with false, and those do
                    // nothing, so the clearing does not loop.
                    if (isChecked) {
                        for (RadioButton other : radioButtons) {
                            if (other != buttonView) {
                                other.setChecked(false);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * A depth-first walk: a RadioButton is added and not searched further, a ViewGroup has each
     * child searched in order, and other views are skipped.
     */
    private void collectRadioButtons(View view) {
        if (view instanceof RadioButton) {
            radioButtons.add((RadioButton) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectRadioButtons(group.getChildAt(i));
            }
        }
    }
}
