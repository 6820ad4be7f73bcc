package com.quasanex.app.huov7.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.quasanex.app.huov7.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rotating text switcher. With more than three items each step shows three consecutive items
 * joined; with three or fewer it shows one item.
 */
public class ADTextView extends TextSwitcher{

    private TextView textView;

    private OnAdChangeListener listener;

    public interface OnAdChangeListener{
        void onAdChanged(TextView currentText,int currentPosition);
    }

    /**
     * Delay in milliseconds between rotations, passed straight to postDelayed.
     */
    private int interval = 3000;

    private Context context;
    private Handler handler = new Handler();

    private int inAnimRes = R.anim.anim_in_default;
    private int outAnimRes= R.anim.anim_out_default;

    private int index =0;

    private List<String> items = new ArrayList<>();
    private int itemCount;

    public ADTextView(Context context) {
        this(context,null);
    }

    public ADTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Returns this so calls can be chained. The running loop reads the field on each post, so a
     * change applies from the next step.
     */
    public ADTextView setInterval(int interval) {
        this.interval = interval;
        return  this;
    }

    /**
     * A null or empty list returns before anything is set up. The listener must not be null,
     * because it is called right away for the first item.
     */
    public void start(List<String> texts, final OnAdChangeListener listener) {
        if (texts == null || texts.size()==0){
            return;
        }
        // A new start replaces the running loop and begins at the first item.
        handler.removeCallbacksAndMessages(null);
        index = 0;
        this.itemCount = texts.size();
        items.clear();
        items.addAll(texts);
        this.listener = listener;

        // -1 means no animation is set.
        if (inAnimRes != -1){
            setInAnimation(AnimationUtils.loadAnimation(context,inAnimRes));
        }

        if (outAnimRes !=-1){
            setOutAnimation(AnimationUtils.loadAnimation(context,outAnimRes));
        }

        // The factory makes the switcher's two views, which the first start alone adds.
        if (getChildCount() == 0) setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                textView = new TextView(context);
                textView.setTextSize(14);
                textView.setTextColor(Color.BLACK);
                return textView;
            }
        });
        // more than three items: show three consecutive items at once
        if(items.size() <= 3){
            setText(items.get(index));
        }else{
            setText(items.get(index) + items.get(index + 1) + items.get(index + 2));
        }
        this.listener.onAdChanged((TextView) getCurrentView(),index);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Resetting once index passes itemCount-3 keeps index + 2 in range. With 5 items
                // the window starts at 0, 1, 2, then goes back to 0. One item at a time goes up to
                // the last one.
                index++;
                if (index > (items.size() <= 3 ? itemCount-1 : itemCount-3)){
                    index = 0;
                }
                if(items.size() <= 3){
                    setText(items.get(index));
                }else {
                    setText(items.get(index) + items.get(index + 1) + items.get(index + 2));
                }
                ADTextView.this.listener.onAdChanged((TextView) getCurrentView(),index);
                // Re-posts itself, so rotation goes on until the next start or the view's detach.
                handler.postDelayed(this,interval);
            }
        },interval);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The screen has let the view go: the loop ends with it.
        handler.removeCallbacksAndMessages(null);
    }
}
