/*
 * Wires and releases the three rank-row TextViews of an InviteRankProvider.ViewHolder: the
 * constructor looks up each view in the source layout and stores it on the holder, and unbind
 * nulls those fields and the target.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class InviteRankProvider$ViewHolder_ViewBinding<T extends InviteRankProvider.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public InviteRankProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the quoted field if tv_rank is absent
        // from the layout, so each id must exist there.
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // After the first unbind target is null, so a second call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvRank = null;
        target.tvUsername = null;
        target.tvNum = null;

        this.target = null;
    }
}
