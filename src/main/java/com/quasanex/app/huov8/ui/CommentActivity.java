/*
 * Lists a game's comments page by page through the refresh helper. onCreate reads the page size
 * and game id from the Intent, registers one provider for the rating summary and one for comments,
 * and starts the first load. The helper then calls getPageData with a page number. Every reply
 * path ends in resultLoadData on the shared items list, and the summary is added only with page 1,
 * so it appears once at the head.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.BaseModel;
import com.quasanex.app.huov8.model.Comment;
import com.quasanex.app.huov8.model.CommentTop;
import com.quasanex.app.huov8.provider.CommentStarTopViewProvider;
import com.quasanex.app.huov8.provider.ItemCommentViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A game's comments: the rating summary on top, then the comments, offset to a page.
 */
public class CommentActivity extends ImmerseActivity implements AdvRefreshListener {
    private Items items = new Items();
    private BaseRefreshLayout refreshLayout;
    private int offset;
    private String gameId;

    /**
     * offset is the page size: it is sent with each request and used to count the pages.
     */
    public static void start(Context context, int offset, String gameId) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("offset", offset);
        intent.putExtra("gameid", gameId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // Defaults to ten comments a page when the extra is missing.
        offset = getIntent().getIntExtra("offset", 10);
        gameId = getIntent().getStringExtra("gameid");
        ((TextView) findViewById(R.id.tv_titleName)).setText("玩家评论");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // Both providers receive the game id; the comment provider also receives the adapter
        // itself.
        adapter.register(CommentTop.class, new CommentStarTopViewProvider(gameId));
        adapter.register(Comment.class, new ItemCommentViewProvider(gameId, adapter));
        // The helper wraps the swipe layout and handles paging; it reaches getPageData through the
        // listener set below.
        refreshLayout = new MVCSwipeRefreshHelper(findViewById(R.id.swrefresh));
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        // Starts the initial load.
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("game/comment_list");
        params.put("gameid", gameId);
        params.put("page", page);
        params.put("offset", offset);
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("game/comment_list"),
                new HttpJsonCallBackDialog<CommentList>() {
                    @Override
                    public void onDataSuccess(CommentList result) {
                        CommentList.DataBean data = result.getData();
                        // A reply without data ends the load with no new items.
                        if (data == null) {
                            refreshLayout.resultLoadData(items, null, null);
                            return;
                        }
                        Items newItems = new Items();
                        // Only the first page carries the summary row; later pages add comments
                        // only.
                        if (page == 1 && data.top != null) {
                            newItems.add(data.top);
                        }
                        if (data.list != null) {
                            newItems.addAll(data.list);
                        }
                        // The page count is the total divided by the page size, rounded up. 23
                        // comments at 10 a page gives ceil(2.3) = 3 pages; 0 comments gives 0.
                        refreshLayout.resultLoadData(items, newItems, (int) Math.ceil(data.count / (double) offset));
                    }

                    @Override
                    public void onJsonResult(int code, String msg, String json) {
                        super.onJsonResult(code, msg, json);
                        // After the base handling, this path also ends the load with no new items.
                        refreshLayout.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String msg, String json) {
                        super.onFailure(errorNo, msg, json);
                        // A network failure ends the load the same way.
                        refreshLayout.resultLoadData(items, null, null);
                    }
                });
    }

    /**
     * The game/comment_list reply: the rating summary, the comment count and one page of comments.
     */
    public static class CommentList extends BaseModel {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            /**
             * Public fields, read directly in getPageData. count is the total across all pages;
             * list holds only the current page.
             */
            public CommentTop top;
            public int count;
            public List<Comment> list;
        }
    }
}
