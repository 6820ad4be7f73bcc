/*
 * Shows the detail of one goods exchange record, which start passes in as a Serializable extra
 * under "record". onCreate reads that extra back and fills in the goods name, the coins spent, the
 * exchange time and the delivery state. The back image closes the page. start and onCreate must
 * use the same extra key.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov8.model.ExchangeRecordData;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 兑换详情 of one goods exchange record.
 */
public class GoodsExchangeDetailActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_exchange_detail);
        ((TextView) findViewById(R.id.tv_titleName)).setText("兑换详情");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The key must match the one start writes. The record arrives as a serialized copy of the
        // caller's object.
        ExchangeRecordData.ListBean record = (ExchangeRecordData.ListBean) getIntent().getSerializableExtra("record");
        ((TextView) findViewById(R.id.tv_goods_name)).setText("商品名称：" + record.getGoods_name());
        ((TextView) findViewById(R.id.tv_score)).setText("消耗金币：" + record.getIntegral());
        ((TextView) findViewById(R.id.tv_time)).setText("兑换时间："
                + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(record.getCreate_time() * 1000L)));
        // Any status other than 1, 2 or 3 leaves this empty, and the line then shows only its
        // label.
        String status = "";
        switch (record.getStatus()) {
            case 1:
                status = "未发货";
                break;
            case 2:
                status = "已发货";
                break;
            case 3:
                status = "发货失败";
                break;
        }
        ((TextView) findViewById(R.id.tv_status)).setText("发货状态：" + status);
    }

    /**
     * Puts the record into the intent under "record", which onCreate then reads back.
     */
    public static void start(Context context, ExchangeRecordData.ListBean record) {
        Intent intent = new Intent(context, GoodsExchangeDetailActivity.class);
        intent.putExtra("record", record);
        context.startActivity(intent);
    }
}
