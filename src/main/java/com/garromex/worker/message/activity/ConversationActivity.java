package com.garromex.worker.message.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityConversationBinding;
import com.garromex.worker.message.adapter.ConversationAdapter;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.ImUtil;
import com.garromex.worker.util.L;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息会话列表
 */
public class ConversationActivity extends BaseActivity {

    /**
     * Log tag; the class's simple name.
     */
    private final String TAG = ConversationActivity.class.getSimpleName();

    private ActivityConversationBinding binding;
    private ConversationAdapter conversationAdapter;
    private V2TIMConversationListener listener;
    /**
     * Paging cursor for the next fetch. Refresh resets it to 0, and a zero cursor in a response
     * leaves the stored one unchanged.
     */
    private long nextSeq = 0L;//分页标识
    /**
     * Page 1 replaces the list and any higher page appends to it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void initView() {
        binding = (ActivityConversationBinding) parents;
        initConversation();
        // After a login, reload as page 1 so the result replaces the list instead of being
        // appended.
        ImUtil.setOnLoginListener(() -> {
            page = 1;
            getConversationList();
        });
        getConversationList();
        initListener();
    }

    private void initListener() {
        // The listener is built once and kept, so onDestroy removes the same instance that was
        // added.
        if (listener == null) {
            listener = new V2TIMConversationListener() {
                @Override
                public void onConversationChanged(List<V2TIMConversation> conversationList) {
                    super.onConversationChanged(conversationList);
                    L.d(TAG,"会话更新:"+new Gson().toJson(conversationList));
                    handleChange(conversationList);
                }
            };
        }
        V2TIMManager.getConversationManager().addConversationListener(listener);
    }

    /**
     * Merges changed conversations into the shown list by conversation ID. An update replaces the
     * entry with the same ID and an unknown ID is added, so an entry is never listed twice.
     */
    public void handleChange(List<V2TIMConversation> conversationList) {
        List<V2TIMConversation> data = conversationAdapter.getData();
        Map<String, V2TIMConversation> conversationMap = new HashMap<>();
        for (V2TIMConversation conversation1 : data) {
            conversationMap.put(conversation1.getConversationID(), conversation1);
        }
        for (V2TIMConversation conversation : conversationList) {
            conversationMap.put(conversation.getConversationID(), conversation);
        }
        // HashMap order is unspecified, so the order comes only from the sort below.
        List<V2TIMConversation> sortConversations = new ArrayList<>(conversationMap.values());
        sortConversations.sort((c1, c2) -> {
            // 先按是否置顶排序
            if (c1.isPinned() != c2.isPinned()) {
                return c1.isPinned() ? -1 : 1;
            }
            // 然后按时间戳排序（降序）
            if (c1.getLastMessage() != null && c2.getLastMessage() != null) {
                return Long.compare(c2.getLastMessage().getTimestamp(), c1.getLastMessage().getTimestamp());
            }
            // If either side has no last message the pair counts as equal and keeps its position
            // from the map.
            return 0;
        });
        // Both paths hand the adapter a new list, so the diff can compare old and new items.
        conversationAdapter.setDataDiff(sortConversations);
    }

    private void initConversation() {
        conversationAdapter = new ConversationAdapter();
        binding.rvMsg.setAdapter(conversationAdapter);

        conversationAdapter.addChildClickViewIds(R.id.ll_parent, R.id.tv_delete);
        conversationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<V2TIMConversation> data = conversationAdapter.getData();
            if (view.getId() == R.id.ll_parent) {
                jumpChat(data.get(position));
            } else {
                deleteConversation(data.get(position).getConversationID(), position);
            }
        });
    }

    private void getConversationList() {
        // Fetches up to 50 conversations starting at the stored cursor.
        V2TIMManager.getConversationManager().getConversationList(nextSeq, 50, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult conversationList) {
                L.d("会话列表获取成功:" + new Gson().toJson(conversationList));
                if (conversationList.getNextSeq() != 0L) {
                    nextSeq = conversationList.getNextSeq();
                }
                if (page > 1) {
                    conversationAdapter.addData(conversationList.getConversationList());
                } else {
                    conversationAdapter.setList(conversationList.getConversationList());
                }
                // The empty view is attached only after the first response, so it does not flash
                // before data arrives.
                if (!conversationAdapter.hasEmptyView()) {
                    conversationAdapter.setEmptyView(R.layout.empty_msg);
                }
            }

            @Override
            public void onError(int i, String s) {
                L.d("会话列表获取失败code:" + i);
            }
        });
    }

    private void jumpChat(V2TIMConversation conversation) {
        // Unread count is cleared before the chat opens, whether or not that call succeeds.
        clearUnreadCount(conversation.getConversationID());
        Intent intent = new Intent();
        // A conversation with no group ID is one-to-one; the "system" user opens the message page
        // instead of a chat.
        if (TextUtils.isEmpty(conversation.getGroupID())) {//跳转到聊天
            if ("system".equals(conversation.getUserID())) {
                intent.setClass(this, MessageActivity.class);
            } else {
                intent.setClass(this, ChatActivity.class);
            }
            intent.putExtra("userId", conversation.getUserID());
        } else {
            intent.setClass(this, GroupChatActivity.class);
            intent.putExtra("groupId", conversation.getGroupID());
        }
        startActivity(intent);
        ArmsUtil.jump(this);
    }

    private void clearUnreadCount(String conversationId) {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationId, 0l, 0l, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                L.i("清除已读成功", "success");
            }

            @Override
            public void onError(int code, String desc) {
                L.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });
    }

    private void deleteConversation(String id, int position) {
        V2TIMManager.getConversationManager().deleteConversation(id, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Removes by the position captured at click time, working on a copy so the diff
                // sees the old list unchanged.
                List<V2TIMConversation> data = new ArrayList<>(conversationAdapter.getData());
                data.remove(position);
                conversationAdapter.setDataDiff(data);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    public void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());
        binding.dataRefresh.setOnRefreshListener(refreshLayout -> {
            nextSeq = 0L;
            page = 1;
            getConversationList();
            // The refresh indicator stops right away; it does not wait for the request to finish.
            refreshLayout.finishRefresh();
        });
        binding.dataRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page moves forward before the request, so the response is appended.
            page += 1;
            getConversationList();
            refreshLayout.finishLoadMore();
        });
    }

    @Override
    public void onDestroy() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
        super.onDestroy();
    }

}
