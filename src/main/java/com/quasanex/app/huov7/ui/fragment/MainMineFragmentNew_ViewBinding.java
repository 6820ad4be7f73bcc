/*
 * Ties MainMineFragmentNew's five display fields to its layout and sends taps on fifteen row views
 * to the fragment's onClick, which picks a screen by view id. Each row view is saved in its own
 * field so unbind can later detach its listener. unbind clears the fragment's fields, detaches
 * every listener and drops the target, in that order, and may run only once.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MainMineFragmentNew_ViewBinding<T extends MainMineFragmentNew> implements Unbinder {
  /**
   * The fragment being bound; it is null once unbind has run.
   */
  protected T target;

  /**
   * Saved row views, one per click target, used only by unbind.
   */
  private View tvMineRewardView;
  private View tvMineScoreShopView;
  private View tvMineTaskView;
  private View tvMineVipView;
  private View tvMineMakeMoneyView;
  private View tvMineGetCashView;
  private View tvMineCoinRecordView;
  private View tvMineGoldExchangeView;
  private View tvMineAccountManageView;
  private View tvMineBuyView;
  private View tvMineFavorView;
  private View tvMineGameAccountView;
  private View tvMineGiftView;
  private View tvMineDownloadView;
  private View tvMineLoginView;

  @UiThread
  public MainMineFragmentNew_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The five fields are assigned before any listener exists, so onClick and refresh can use them
    // by the first tap.
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvMineCoin = Utils.findRequiredViewAsType(source, R.id.tv_mine_coin, "field 'tvMineCoin'", TextView.class);
    target.tvMinePtb = Utils.findRequiredViewAsType(source, R.id.tv_mine_ptb, "field 'tvMinePtb'", TextView.class);
    // Rows are plain View lookups with no cast, because the fragment has no field for them, only a
    // click handler.
    view = Utils.findRequiredView(source, R.id.tv_mine_reward, "method 'onClick'");
    tvMineRewardView = view;
    // DebouncingOnClickListener drops a tap that comes before the main thread has turned its
    // shared flag back on after the previous tap, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each remaining row follows the same pattern: find it, save it, then attach a listener that
    // calls onClick with the tapped view.
    view = Utils.findRequiredView(source, R.id.tv_mine_score_shop, "method 'onClick'");
    tvMineScoreShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_task, "method 'onClick'");
    tvMineTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_vip, "method 'onClick'");
    tvMineVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_make_money, "method 'onClick'");
    tvMineMakeMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_get_cash, "method 'onClick'");
    tvMineGetCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_coin_record, "method 'onClick'");
    tvMineCoinRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_gold_exchange, "method 'onClick'");
    tvMineGoldExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_account_manage, "method 'onClick'");
    tvMineAccountManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_buy, "method 'onClick'");
    tvMineBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_favor, "method 'onClick'");
    tvMineFavorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_game_account, "method 'onClick'");
    tvMineGameAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_gift, "method 'onClick'");
    tvMineGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_download, "method 'onClick'");
    tvMineDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The login row is the last of the fifteen; its view is saved and wired like the others.
    view = Utils.findRequiredView(source, R.id.tv_mine_login, "method 'onClick'");
    tvMineLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields makes MainMineFragmentNew.refresh and its reply callback return early,
    // since both test tvMineCoin.
    target.huoSdkRlTitle = null;
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvMineCoin = null;
    target.tvMinePtb = null;

    // Each listener holds the fragment, so detaching it lets the fragment be released even if a
    // row view lives on.
    tvMineRewardView.setOnClickListener(null);
    tvMineRewardView = null;
    tvMineScoreShopView.setOnClickListener(null);
    tvMineScoreShopView = null;
    tvMineTaskView.setOnClickListener(null);
    tvMineTaskView = null;
    tvMineVipView.setOnClickListener(null);
    tvMineVipView = null;
    tvMineMakeMoneyView.setOnClickListener(null);
    tvMineMakeMoneyView = null;
    tvMineGetCashView.setOnClickListener(null);
    tvMineGetCashView = null;
    tvMineCoinRecordView.setOnClickListener(null);
    tvMineCoinRecordView = null;
    tvMineGoldExchangeView.setOnClickListener(null);
    tvMineGoldExchangeView = null;
    tvMineAccountManageView.setOnClickListener(null);
    tvMineAccountManageView = null;
    tvMineBuyView.setOnClickListener(null);
    tvMineBuyView = null;
    tvMineFavorView.setOnClickListener(null);
    tvMineFavorView = null;
    tvMineGameAccountView.setOnClickListener(null);
    tvMineGameAccountView = null;
    tvMineGiftView.setOnClickListener(null);
    tvMineGiftView = null;
    tvMineDownloadView.setOnClickListener(null);
    tvMineDownloadView = null;
    tvMineLoginView.setOnClickListener(null);
    tvMineLoginView = null;

    // The target is dropped last so the earlier steps can still read it; a null target marks the
    // binding as spent.
    this.target = null;
  }
}
