/*
 * Shows a paged list of system messages. On open it asks the server to mark all messages read,
 * sets up a list adapter whose item taps open a detail screen chosen by template code, and fetches
 * the first page. The page field is shared by pull-to-refresh, load-more and the fetch callbacks.
 * Refresh resets it to 1, load-more increments it before fetching, and a failed or non-zero-code
 * response on a later page rolls it back. Page 1 results replace the list, while later pages are
 * appended.
 */
package com.garromex.worker.order.activity;

import android.content.Intent;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityMessageBinding;
import com.garromex.worker.home.activity.DepotDetailActivity;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.adapter.MessageAdapter;
import com.garromex.worker.order.bean.MessageBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.List;

public class MessageActivity extends BaseActivity {
    private final String TAG = "MessageActivity";
    private ActivityMessageBinding binding;
    private MessageAdapter messageAdapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        // parents comes from the base class and is cast to this layout's binding; it must be set
        // before initMessage and getMessage touch the views.
        binding = (ActivityMessageBinding) parents;
        setRead();
        initMessage();
        getMessage();
    }

    /**
     * The result is only logged, so a failure shows nothing to the user and does not stop the list
     * from loading.
     */
    private void setRead() {
        //全部已读
        HttpClient.get(MRequest.put(UrlUtil.SET_READ), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "标记全部消息已读成功" + object.toString());
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "标记全部消息已读失败" + object.toString());
            }
        }));
    }

    private void initMessage() {
        messageAdapter = new MessageAdapter();
        binding.rvMsg.setAdapter(messageAdapter);
        // Only the two template codes below open a screen; a tap on any other message does
        // nothing.
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<MessageBean.Data.Message> messageList = messageAdapter.getData();
            String messageCode = messageList.get(position).getTemplateCode();
            if ("recycle_bin_invite_notice_001".equals(messageCode)) {
                jumpPage(messageList.get(position).getTemplateParams().getId(), DepotDetailActivity.class);
            } else if ("vendor_invite_notice_001".equals(messageCode)) {
                jumpPage(messageList.get(position).getTemplateParams().getInviteId(), VendorInviteActivity.class);
            }
        });
    }


    /**
     * The id always goes under the key "depotId" with "from" set to 0, even when it is an invite
     * id sent to VendorInviteActivity.
     */
    private void jumpPage(int depotId, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("depotId", depotId);
        intent.putExtra("from", 0);
        startActivity(intent);
        ArmsUtil.jump(this);
    }

    @Override
    protected void initEvent() {
        //返回
        binding.ibBack.setOnClickListener(v -> finish());
        //下拉刷新
        binding.msgRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMessage();
            // finishRefresh runs as soon as the request is sent, not when the response arrives.
            refreshLayout.finishRefresh();
        });
        //上拉加载
        binding.msgRefresh.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getMessage();
            refreshLayout.finishLoadMore();
        });
    }


    /**
     * 获取消息列表
     * pageNo
     * pageSize
     */
    private void getMessage() {
        RequestParams params = new RequestParams();
        //分页参数
        params.put("pageNo", page);
        params.put("pageSize", 20);
        HttpClient.get(MRequest.get(UrlUtil.MSG_LIST, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取系统消息成功" + object.toString());
                MessageBean tempBean = JSON.parseObject(object.toString(), MessageBean.class);
                if (tempBean.getCode() == 0) {
                    // Example: after two load-mores page is 3, so results are appended; after a
                    // refresh page is 1, so the list is replaced.
                    if (page > 1) {
                        //加载
                        messageAdapter.addData(tempBean.getData().getList());
                    } else {
                        //刷新
                        messageAdapter.setList(tempBean.getData().getList());
                    }
                } else if (page > 1) {
                    // Undoes the load-more increment, for example from 3 back to 2, so the next
                    // load-more asks for page 3 again.
                    page -= 1;
                }

                // The empty layout is attached only once a response has arrived, so it is not
                // shown while the first fetch is pending.
                if (!messageAdapter.hasEmptyView()) {
                    messageAdapter.setEmptyView(R.layout.empty_msg);
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "获取系统消息失败" + object.toString());
                if (page > 1) {
                    page -= 1;
                }
            }
        }, this));
    }

}
