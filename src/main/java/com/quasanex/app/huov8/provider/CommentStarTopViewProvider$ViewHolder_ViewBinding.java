/*
 * Binds the views of a CommentStarTopViewProvider.ViewHolder: the constructor finds thirteen views
 * in the item layout by id and stores each in the matching holder field, and unbind later nulls
 * all of them. The target reference is the shared state: it is set in the constructor, checked at
 * the start of unbind and cleared at its end, so only the first unbind call succeeds.
 * ButterKnife.bind in the holder's constructor is what leads to this class being used.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.widget.StarRatingView;

public class CommentStarTopViewProvider$ViewHolder_ViewBinding<T extends CommentStarTopViewProvider.ViewHolder>
        implements Unbinder {
    /**
     * Holder whose fields were filled; it becomes null after unbind, which is the state the guard
     * in unbind checks.
     */
    protected T target;

    @UiThread
    public CommentStarTopViewProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type, so a layout change that drops one of these ids breaks binding here rather
        // than later at bind time.
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.starRating = Utils.findRequiredViewAsType(source, R.id.star_rating, "field 'starRating'", StarRatingView.class);
        target.bar5 = Utils.findRequiredViewAsType(source, R.id.bar5, "field 'bar5'", ProgressBar.class);
        target.tvProgress5 = Utils.findRequiredViewAsType(source, R.id.tv_progress5, "field 'tvProgress5'", TextView.class);
        target.bar4 = Utils.findRequiredViewAsType(source, R.id.bar4, "field 'bar4'", ProgressBar.class);
        target.tvProgress4 = Utils.findRequiredViewAsType(source, R.id.tv_progress4, "field 'tvProgress4'", TextView.class);
        target.bar3 = Utils.findRequiredViewAsType(source, R.id.bar3, "field 'bar3'", ProgressBar.class);
        target.tvProgress3 = Utils.findRequiredViewAsType(source, R.id.tv_progress3, "field 'tvProgress3'", TextView.class);
        target.bar2 = Utils.findRequiredViewAsType(source, R.id.bar2, "field 'bar2'", ProgressBar.class);
        target.tvProgress2 = Utils.findRequiredViewAsType(source, R.id.tv_progress2, "field 'tvProgress2'", TextView.class);
        target.bar1 = Utils.findRequiredViewAsType(source, R.id.bar1, "field 'bar1'", ProgressBar.class);
        target.tvProgress1 = Utils.findRequiredViewAsType(source, R.id.tv_progress1, "field 'tvProgress1'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvScore = null;
        target.starRating = null;
        target.bar5 = null;
        target.tvProgress5 = null;
        target.bar4 = null;
        target.tvProgress4 = null;
        target.bar3 = null;
        target.tvProgress3 = null;
        target.bar2 = null;
        target.tvProgress2 = null;
        target.bar1 = null;
        target.tvProgress1 = null;
        target.tvComment = null;

        // Cleared last, after every field, which makes this instance one-shot.
        this.target = null;
    }
}
