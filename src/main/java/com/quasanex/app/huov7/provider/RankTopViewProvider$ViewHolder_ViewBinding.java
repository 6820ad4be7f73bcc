/*
 * Looks up each widget of the top-three ranking header in a given root view and stores it in the
 * matching field of a RankTopViewProvider.ViewHolder, then clears those fields again on unbind.
 * The constructor must run before the holder's fields are read. unbind may run only once per
 * binding, because it sets target to null and a second call checks for that.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RankTopViewProvider$ViewHolder_ViewBinding<T extends RankTopViewProvider.ViewHolder> implements Unbinder {
    /**
     * Holds the view holder being filled. It becomes null after unbind, which is how a second
     * unbind is detected.
     */
    protected T target;

    @UiThread
    public RankTopViewProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view found is not of the
        // given class, so the inflated layout must contain all sixteen ids. The quoted description
        // names the field in that error.
        target.tvDailly = Utils.findRequiredViewAsType(source, R.id.tv_dailly, "field 'tvDailly'", TextView.class);
        target.tvWeekly = Utils.findRequiredViewAsType(source, R.id.tv_weekly, "field 'tvWeekly'", TextView.class);
        target.ivHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'ivHead2'", RoundedImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.ivTitle2 = Utils.findRequiredViewAsType(source, R.id.iv_title2, "field 'ivTitle2'", ImageView.class);
        target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'ivHead1'", RoundedImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.ivTitle1 = Utils.findRequiredViewAsType(source, R.id.iv_title1, "field 'ivTitle1'", ImageView.class);
        target.ivHead3 = Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'ivHead3'", RoundedImageView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
        target.ivTitle3 = Utils.findRequiredViewAsType(source, R.id.iv_title3, "field 'ivTitle3'", ImageView.class);
        target.tvBottom2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_2, "field 'tvBottom2'", TextView.class);
        target.tvBottom1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_1, "field 'tvBottom1'", TextView.class);
        target.tvBottom3 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_3, "field 'tvBottom3'", TextView.class);
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated call lands here, since the last step below sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling every field lets the holder stop keeping these views reachable.
        target.tvDailly = null;
        target.tvWeekly = null;
        target.ivHead2 = null;
        target.tvName2 = null;
        target.ivTitle2 = null;
        target.ivHead1 = null;
        target.tvName1 = null;
        target.ivTitle1 = null;
        target.ivHead3 = null;
        target.tvName3 = null;
        target.ivTitle3 = null;
        target.tvBottom2 = null;
        target.tvBottom1 = null;
        target.tvBottom3 = null;
        target.rl_root = null;
        target.ll_tab = null;

        this.target = null;
    }
}
