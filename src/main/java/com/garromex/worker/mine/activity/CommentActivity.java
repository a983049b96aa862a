/*
 * Shows a paged list of comments loaded from the server with refresh and load-more. The shared
 * page field is raised or reset by the refresh layout before getCommentList sends it as pageNo
 * with 12 items per page. Each request remembers the page it asked for, so replies that are older
 * than the current page are dropped, page 1 replaces the list and later pages append. A failed or
 * non-zero reply lowers page again when it is above 1.
 */
package com.garromex.worker.mine.activity;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityCommentBinding;
import com.garromex.worker.mine.adapter.CommentAdapter;
import com.garromex.worker.mine.bean.CommentListBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

/**
 * description 评论列表页面
 */
public class CommentActivity extends BaseActivity {
    private ActivityCommentBinding binding;
    private final String TAG = "CommentActivity";
    private CommentAdapter commentAdapter;
    //页码
    private int page = 1;
    @Override
    protected void initView() {
        binding = (ActivityCommentBinding) parents;
        initComment();
        getCommentList();
    }

    private void initComment() {
        commentAdapter = new CommentAdapter();
        binding.rvComment.setAdapter(commentAdapter);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());

        // Refresh resets to page 1, and the refresh indicator is closed at once, without waiting
        // for the reply.
        binding.commentRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getCommentList();
            refreshLayout.finishRefresh();
        });

        binding.commentRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request and lowered again if it fails, but not if it
            // returns nothing.
            page++;
            getCommentList();
            refreshLayout.finishLoadMore();
        });
    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        // Captures the page at send time so the callback can tell whether the list has moved on
        // since this request.
        final int requestPage = page;
        RequestParams requestParams = new RequestParams();
        requestParams.put("pageNo",page);
        requestParams.put("pageSize", 12);
        HttpClient.get(MRequest.get(UrlUtil.COMMENT_LIST,requestParams),
                new CallBack(new CallBackListener() {
                    @Override
                    public void onSuccess(Object o) {
                        L.d(TAG, "获取评价列表成功" + o.toString());
                        // Drops stale replies: load-more sets page 3, a refresh resets it to 1,
                        // and the late page-3 reply has requestPage 3 > 1, so it is ignored.
                        if (requestPage > page){
                            return;
                        }
                        CommentListBean commentListBean = JSON.parseObject(o.toString(), CommentListBean.class);

                        // Code 0 means success; page 1 replaces the list and later pages append,
                        // while any other code rolls back a load-more page.
                        if (commentListBean.getCode() == 0){
                            if (requestPage > 1){
                                commentAdapter.addData(commentListBean.getData().getList());
                            }else {
                                commentAdapter.setList(commentListBean.getData().getList());
                            }
                        }else if (page > 1){
                            page--;
                        }
                        // The empty view is attached after the first handled reply, so it does not
                        // appear before any data has arrived.
                        if (!commentAdapter.hasEmptyView()){
                            commentAdapter.setEmptyView(R.layout.layout_empty_comment);
                        }
                    }

                    @Override
                    public void onFailure(Object o) {
                        L.d(TAG, "获取评价列表失败" + o.toString());
                        // On a transport failure only load-more pages are undone; page 1 stays at
                        // 1.
                        if (page > 1){
                            page--;
                        }
                    }
                },this)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }





}
