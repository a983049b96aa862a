package com.garromex.worker.message.activity;

import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityMessageBinding;
import com.garromex.worker.message.adapter.MessageAdapter;
import com.garromex.worker.util.L;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * Shows the one-to-one history with the user whose ID arrives in the "userId" extra, twenty
 * messages per request.
 */
public class MessageActivity extends BaseActivity {


    private ActivityMessageBinding binding;

    private MessageAdapter messageAdapter;
    private int page = 1;

    private String userId;
    private final String TAG = "MessageActivity";
    /**
     * Paging cursor for the history request: the last message of the previous page, or null to
     * start from the newest messages.
     */
    private V2TIMMessage lastMsg = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        binding = (ActivityMessageBinding) parents;
        userId = getIntent().getStringExtra("userId");
        clearUnreadCount();
        initMessage();
        getHistory();
    }

    private void clearUnreadCount() {
        // The one-to-one conversation ID is the user ID with the "c2c_" prefix, so opening the
        // screen clears that chat's unread count.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c_" + userId, 0, 0, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                L.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }

            @Override
            public void onSuccess() {
                L.i("imsdk", "success");
            }
        });
    }

    private void initMessage() {
        messageAdapter = new MessageAdapter();
        binding.rvMsg.setAdapter(messageAdapter);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());
        binding.msgRefresh.setOnRefreshListener(refreshLayout -> {
            // Resetting both page and cursor makes the next request start from the newest messages
            // and replace the list.
            page = 1;
            lastMsg = null;
            getHistory();
            // The indicator closes at once; the list only changes later, when the history callback
            // runs.
            refreshLayout.finishRefresh();
        });
        binding.msgRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getHistory();
            refreshLayout.finishLoadMore();
        });

    }

    /**
     * 获取历史消息
     */
    private void getHistory() {
        final int requestPage = page;
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 20, lastMsg, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                L.i("imsdk", "fail, " + code + ", " + desc);
            }

            @Override
            public void onSuccess(List<V2TIMMessage> h) {
                L.d(TAG, "历史消息获取成功=" + new Gson().toJson(h));
                if (requestPage > page) {
                    return;
                }
                // An empty page leaves the cursor unchanged, so the next load-more asks from the
                // same point again.
                if (!h.isEmpty()) {
                    lastMsg = h.get(h.size() - 1);
                }
                // Page 1 replaces the list; later pages are appended after it.
                if (requestPage > 1) {
                    messageAdapter.addData(h);
                } else {
                    messageAdapter.setList(h);
                }
            }
        });
    }
}
