/*
 * Renders one game row in a rebate list as a FrameLayout that inflates its own layout and binds
 * its child views through ButterKnife when constructed. Callers pass a GameBean to setGameBean,
 * which fills the name, icon, tags and amount and wires the open button. The three-argument form
 * then picks one of three layouts from getIs_gm() and listType. updateActionButtons reads the
 * stored bean, so it needs an earlier setGameBean call, and whichever of the two runs last decides
 * which action button shows.
 */
package com.quasanex.app.huov7.rebate.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.ui.LoginActivityV1;
import com.liang530.control.LoginControl;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RebateListGameItem extends FrameLayout {
    private final static String TAG = RebateListGameItem.class.getSimpleName();
    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.gameTagView)
    RebateGameTagView gameTagView;

    /**
     * Last bean passed to setGameBean; updateActionButtons reads it and throws a
     * NullPointerException if it is still null.
     */
    private GameBean gameBean;
    @BindView(R.id.tv_rebate_money)
    TextView tvRebateMoney;

    @BindView(R.id.ll_rebate_money)
    LinearLayout llRebateMoney;

    @BindView(R.id.tv_rebate)
    TextView tvRebate;

    @BindView(R.id.tv_enter)
    TextView tvEnter;

    @BindView(R.id.tv_tag_mark)
    TextView tvTagMark;
    @BindView(R.id.ll_gm)
    LinearLayout llGm;
    @BindView(R.id.tv_size)
    TextView tvGmSize;
    @BindView(R.id.tv_desc)
    TextView tvGmDesc;
    @BindView(R.id.tv_open_gm)
    TextView tvOpenGm;
    @BindView(R.id.tv_gm_type)
    TextView tvGmType;
    @BindView(R.id.tv_gm_type0)
    TextView tvGmType0;
    @BindView(R.id.tv_gm_type1)
    TextView tvGmType1;
    @BindView(R.id.tv_gm_type2)
    TextView tvGmType2;

    public RebateListGameItem(Context context) {
        super(context);
        initView();
    }

    public RebateListGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RebateListGameItem(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Shared by all three constructors. Forces width MATCH_PARENT and height WRAP_CONTENT,
     * creating params when there are none yet and otherwise editing the existing ones in place.
     */
    private void initView() {
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Inflating with attachToRoot true adds the layout's views as children of this
        // FrameLayout. Binding must come after it, because the binding looks up each id and throws
        // if a view is missing.
        LayoutInflater.from(getContext()).inflate(
                R.layout.item_rebate_game_list_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Fills the common fields, then chooses a layout. getIs_gm() equal to 2 wins over listType,
     * listType 1 shows the GM block with up to three colored type chips, and any other value hides
     * the GM block. isOpenGm matters only in the first branch.
     */
    public void setGameBean(final GameBean bean, int listType, boolean isOpenGm) {
        setGameBean(bean);

        if (2 == bean.getIs_gm()) {
            llGm.setVisibility(VISIBLE);
            tvGmSize.setText(bean.getSize());
            tvGmDesc.setText(bean.getDesc());
            // Together with the tvEnter line below, exactly one button shows: isOpenGm true shows
            // the open button and hides enter, and false does the reverse.
            tvOpenGm.setVisibility(isOpenGm ? VISIBLE : GONE);
            tvRebate.setVisibility(GONE);
            tvEnter.setVisibility(isOpenGm ? GONE : VISIBLE);

            gameTagView.setVisibility(GONE);
            tvGmType.setVisibility(VISIBLE);
            tvGmType0.setVisibility(GONE);
            tvGmType1.setVisibility(GONE);
            tvGmType2.setVisibility(GONE);
        } else if (1 == listType) {
            llGm.setVisibility(VISIBLE);
            tvGmSize.setText(bean.getSize());
            tvGmDesc.setText(bean.getDesc());
            tvOpenGm.setVisibility(GONE);
            tvRebate.setVisibility(GONE);
            tvEnter.setVisibility(VISIBLE);

            gameTagView.setVisibility(GONE);
            tvGmType.setVisibility(GONE);

            if (bean.getType() == null) {
                tvGmType0.setVisibility(GONE);
                tvGmType1.setVisibility(GONE);
                tvGmType2.setVisibility(GONE);
            } else {
                // Chips come from the first three type entries, and each shows only if the list is
                // long enough. For example, two entries show tvGmType0 and tvGmType1 and hide
                // tvGmType2. Entries past the third are ignored.
                if (bean.getType().size() >= 3) {
                    tvGmType2.setVisibility(VISIBLE);
                    tvGmType2.setText(bean.getType().get(2).getName());
                    // The colors are stored without a leading '#', so it is added here.
                    // Color.parseColor throws IllegalArgumentException if the result is not a
                    // valid color string.
                    tvGmType2.setBackgroundColor(Color.parseColor("#" + bean.getType().get(2).getBg_color()));
                    tvGmType2.setTextColor(Color.parseColor("#" + bean.getType().get(2).getFont_color()));
                } else {
                    tvGmType2.setVisibility(GONE);
                }

                if (bean.getType().size() >= 2) {
                    tvGmType1.setVisibility(VISIBLE);
                    tvGmType1.setText(bean.getType().get(1).getName());
                    tvGmType1.setBackgroundColor(Color.parseColor("#" + bean.getType().get(1).getBg_color()));
                    tvGmType1.setTextColor(Color.parseColor("#" + bean.getType().get(1).getFont_color()));
                } else {
                    tvGmType1.setVisibility(GONE);
                }

                if (bean.getType().size() >= 1) {
                    tvGmType0.setVisibility(VISIBLE);
                    tvGmType0.setText(bean.getType().get(0).getName());
                    tvGmType0.setBackgroundColor(Color.parseColor("#" + bean.getType().get(0).getBg_color()));
                    tvGmType0.setTextColor(Color.parseColor("#" + bean.getType().get(0).getFont_color()));
                } else {
                    tvGmType0.setVisibility(GONE);
                }
            }
        } else {
            llGm.setVisibility(GONE);
        }
    }

    /**
     * Stores the bean and resets the tag state before refilling, so a reused row keeps no tags
     * from an earlier bean.
     */
    public void setGameBean(final GameBean bean) {
        this.gameBean = bean;
        tvGameName.setText(bean.getGamename());
        GlideDisplay.display(ivGameImg, bean.getIcon(), R.mipmap.icon_load);

        gameTagView.clearTags();
        tvTagMark.setText("");
        tvTagMark.setVisibility(View.GONE);

        if (bean.getType() != null) {
            // Entries with gtype 1 become chips in gameTagView. Every other entry overwrites
            // tvTagMark, so only the last one shows. For example, A(gtype 1), B(gtype 2), C(gtype
            // 3) give chip A and mark C.
            for (GameBean.TypeBean typeBean : bean.getType()) {
                if (typeBean.getGtype() == 1) {
                    gameTagView.addTag(typeBean.getName(), "#" + typeBean.getFont_color(),
                            "#" + typeBean.getBg_color());
                } else {
                    tvTagMark.setText(typeBean.getName());
                    tvTagMark.setVisibility(View.VISIBLE);
                }
            }
        }

        // Runs after all addTag calls so the collected tags are displayed at once.
        gameTagView.showTags();
        // Concatenating with an empty string turns the amount into text before it reaches setText.
        tvRebateMoney.setText(bean.getAmount() + "");

        // Replaces any earlier listener and captures this bean. When isLogin() is true it opens the
        // gmgame/login page for the game id; otherwise it opens LoginActivityV1.
        tvOpenGm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginControl.isLogin()) {
                    ChargeActivityForWap.start(getContext(),
                            AppApi.getUrl("gmgame/login/" + bean.getGameid()), bean.getGamename(), null);
                } else {
                    LoginActivityV1.start(getContext());
                }
            }
        });
    }

    /**
     * When getIs_gm() is 2, enter is always hidden and rebate shown, whatever isEnter says.
     * Otherwise isEnter picks exactly one of the two. This overrides the button visibility set by
     * setGameBean.
     */
    public void updateActionButtons(boolean isEnter) {
        if (2 == gameBean.getIs_gm()) {
            tvEnter.setVisibility(GONE);
            tvRebate.setVisibility(VISIBLE);
        } else {
            tvEnter.setVisibility(isEnter ? VISIBLE : GONE);
            tvRebate.setVisibility(isEnter ? GONE : VISIBLE);
        }
    }

    public RebateGameTagView getGameTagView() {
        return gameTagView;
    }

    public LinearLayout getLlRebateMoney() {
        return llRebateMoney;
    }
}
