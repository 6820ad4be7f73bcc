/*
 * Coin record screen that reuses the activity_game_rank layout and hosts a new CoinFragment in its
 * fl container; the back arrow finishes it.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.share.ui.fragment.CoinFragment;

public class CoinRecordActivity extends ImmerseActivity {

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rank);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText("金币记录");
        // replace swaps out whatever fragment is in fl, so a recreated activity ends up with a
        // fresh CoinFragment there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, new CoinFragment()).commit();
    }


    /**
     * Takes no extras, so callers only supply a Context.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, CoinRecordActivity.class);
        context.startActivity(intent);
    }
    @OnClick({R.id.iv_titleLeft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;

        }
    }
}
