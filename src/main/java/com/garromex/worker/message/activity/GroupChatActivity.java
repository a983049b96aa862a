/*
 * Runs one group chat screen for the group ID passed in the intent. On creation it sets up the
 * message list, registers SDK listeners for new messages and group events, and requests the
 * history, the group name and the member list; onDestroy removes both listeners. History is paged
 * with lastMsg as the cursor, and page decides whether a batch replaces the list or is put above
 * it. Text, images and videos all go through sendMsg, which shows image and video rows at once
 * with a progress bar and later finds them again to update them. A panel helper, built on the
 * first start, coordinates the keyboard, the more panel and the list scroll.
 */
package com.garromex.worker.message.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseTouchActivity;
import com.garromex.worker.databinding.ActivityGroupChatBinding;
import com.garromex.worker.message.adapter.GroupChatAdapter;
import com.garromex.worker.order.activity.PreviewImageActivity;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideEngine;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.VideoThumbnailEventListener;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupChatActivity extends BaseTouchActivity {
    private final String TAG = GroupChatActivity.class.getSimpleName();
    private ActivityGroupChatBinding binding;
    private LinearLayout llGallery;
    private LinearLayout llCamera;
    private PanelSwitchHelper mHelper;
    /**
     * Space in pixels below the last visible chat row, kept current by the scroll listener in
     * initContentHeight and subtracted from the panel helper's scroll distance.
     */
    private int unfilledHeight = 0;
    /**
     * History page counter. 1 means the next batch replaces the list; anything higher means it is
     * put above the current rows.
     */
    private int page = 1;
    private GroupChatAdapter chatAdapter;
    private String groupId;
    /**
     * Paging cursor for getGroupHistoryMessageList: null asks for the newest batch, otherwise the
     * oldest message loaded so far.
     */
    private V2TIMMessage lastMsg = null;
    /**
     * Opens GroupCenterActivity; a result code of 1 empties the list and resets the paging state.
     */
    private ActivityResultLauncher<Intent> setLauncher;
    private V2TIMAdvancedMsgListener listener;//全局消息监听器
    private V2TIMGroupListener groupListener;//关于群事件的监听器

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_chat;
    }

    @Override
    protected void initView() {
        // Casts the base class's parents field, so the layout from getLayoutId must produce this
        // binding type.
        binding = (ActivityGroupChatBinding) parents;
        groupId = getIntent().getStringExtra("groupId");
        // Must run here rather than in a later callback, because registerForActivityResult has to
        // be called before the activity reaches STARTED.
        jumpSettingIntent();

        llGallery = binding.panelMore.findViewById(R.id.ll_gallery);
        llCamera = binding.panelMore.findViewById(R.id.ll_camera);
        // The adapter is created before the listeners and history requests, because their
        // callbacks write into chatAdapter.
        initChat();
        initMsgListener();
        initGroupListener();
        getHistory();
        getGroupInfo();//群资料
        getAllMember();//群成员，获取失败时按群已解散处理
    }

    private void getAllMember() {
        //获取群成员列表
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult infoResult) {
            }

            @Override
            public void onError(int code, String desc) {
                L.d("获取失败");
                setDismiss();
            }
        });
    }

    private void getGroupInfo() {
        // This local list shadows the groupId field, which is why the field is read through
        // this.groupId.
        List<String> groupId = new ArrayList<>();
        groupId.add(this.groupId);

        //获取群信息
        V2TIMManager.getGroupManager().getGroupsInfo(groupId, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                L.d(TAG, "群资料获取成功=" + new Gson().toJson(v2TIMGroupInfoResults));
                // Only one ID is requested, so the first result is the group's; its name becomes
                // the title.
                V2TIMGroupInfoResult result = v2TIMGroupInfoResults.get(0);
                V2TIMGroupInfo groupInfo = result.getGroupInfo();
                binding.tvName.setText(groupInfo.getGroupName());

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    private void initGroupListener() {
        if (groupListener == null) {
            groupListener = new V2TIMGroupListener() {
                @Override
                public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                    //解散群组
                    //如果当前群聊被解散，变为只读
                    if (groupId.equals(groupID)) setDismiss();
                }

                @Override
                public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                    //群成员离开，其中也包括被移出群聊
                    if (groupId.equals(groupID)) {
                        // The SDK user ID is the "3_" prefix plus the numeric userId stored in
                        // MMKV. Only the current user leaving locks the screen; other members
                        // leaving change nothing.
                        if (member.getUserID().equals("3_"+ MMKVUtil.getInt("userId"))) {
                            setLeave();
                        }
                    }

                }
            };
        }
        //设置群聊监听，包括解散和退群
        V2TIMManager.getInstance().addGroupListener(groupListener);
    }

    /**
     * Hides the input bar and the group settings button and shows a notice instead, so the chat
     * becomes read-only.
     */
    private void setLeave() {
        binding.llBottom.setVisibility(View.GONE);
        binding.ibCenter.setVisibility(View.GONE);
        binding.tvEnd.setVisibility(View.VISIBLE);
        binding.tvEnd.setText("您已退出群聊");
    }

    private void initMsgListener() {
        if (listener == null) {
            listener = new V2TIMAdvancedMsgListener() {
                @Override
                public void onRecvNewMessage(V2TIMMessage msg) {
                    L.d(TAG, "接收到的新消息" + new Gson().toJson(msg));
                    receiveNewMsg(msg);
                }
            };
        }
        //添加接收消息监听器：
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }

    private void receiveNewMsg(V2TIMMessage msg) {
        // Messages from every conversation arrive here; only this group's are appended, scrolled
        // to and marked read.
        if (groupId.equals(msg.getGroupID())) {
            //接受新的消息
            chatAdapter.addData(msg);
            binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
            clearUnreadCount();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the press that starts a gesture is checked. A tap outside the bottom input bar
        // closes the keyboard, and the event is still passed on.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!ArmsUtil.isInViewClickZone(binding.llBottom, event)) {
                //点击输入区域以外的区域
                hideSoft();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    //隐藏软键盘
    private void hideSoft() {
        //隐藏软键盘
        binding.etInput.clearFocus();
        InputMethodManager imm =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etInput.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        //移除消息监听器
        if (listener != null) {
            // Both listeners are removed before super.onDestroy so the SDK holds no reference to
            // this finished activity. Nulling them lets the init methods create new ones if called
            // again.
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
            listener = null;
        }
        //移除群监听器
        if (groupListener != null) {
            V2TIMManager.getInstance().removeGroupListener(groupListener);
            groupListener = null;
        }
        super.onDestroy();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start. The helper is built only once, but it is attached to the list again
        // each time.
        initPanel();
    }

    private void initPanel() {
        if (mHelper == null) {
            mHelper = new PanelSwitchHelper.Builder(this)
                    //可选
                    .addPanelChangeListener(new OnPanelChangeListener() {

                        @Override
                        public void onKeyboard() {
                            binding.ibMore.setRotation(0);
                        }

                        @Override
                        public void onNone() {

                        }

                        @Override
                        public void onPanel(IPanelView panel) {
                            if (panel.isShowing()) {
                                // The more button is turned 45 degrees while the panel is showing
                                // and back to 0 otherwise.
                                binding.ibMore.setRotation(45);
                            } else {
                                binding.ibMore.setRotation(0);
                            }
                        }

                        @Override
                        public void onPanelSizeChange(IPanelView panelView, boolean portrait, int oldWidth, int oldHeight, int width, int height) {

                        }
                    })
                    //可选
                    .addContentScrollMeasurer(new ContentScrollMeasurer() {
                        @Override
                        public int getScrollDistance(int defaultDistance) {
                            // Example: a default distance of 700 with 400 px empty under the last
                            // row scrolls the content by 300, so short conversations are not
                            // pushed off the top.
                            return (defaultDistance - unfilledHeight);
                        }

                        @Override
                        public int getScrollViewId() {
                            return R.id.rv_chat;
                        }
                    })
                    .logTrack(false)
                    .build();
            initContentHeight();
        }
        binding.rvChat.setPanelSwitchHelper(mHelper);
    }

    private void initContentHeight() {
        binding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager lastVisibleLayoutManager =
                        recyclerView.getLayoutManager();
                if (lastVisibleLayoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager lin = (LinearLayoutManager) lastVisibleLayoutManager;
                    int lastPosition = lin.findLastVisibleItemPosition();
                    View lastContentView = lastVisibleLayoutManager.findViewByPosition(lastPosition);
                    if (lastContentView != null) {
                        int lastContentBottom = lastContentView.getBottom();
                        int contentHeight = binding.rvChat.getHeight() - binding.rvChat.getPaddingBottom();
                        // Example: a list 1000 px tall with 0 bottom padding whose last visible
                        // row ends at 600 gives unfilledHeight 400. Once the list is full it is 0
                        // or negative.
                        unfilledHeight = contentHeight - lastContentBottom;
                    }
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> {
            finish();
        });
        binding.chatRefresh.setOnRefreshListener(refreshLayout -> {
            // Both pull-to-refresh and load-more ask for the next older page; the cursor in
            // lastMsg, not the page number, picks which messages come back.
            page++;
            getHistory();
            refreshLayout.finishRefresh();
        });

        llGallery.setOnClickListener(v -> {
            // Only the image read permission is checked here, while requestImage asks for the
            // image and video permissions.
            if (XXPermissions.isGrantedPermission(this,
                    PermissionLists.getReadMediaImagesPermission())) {
                //已授权
                openGallery();
            } else {
                showGalleryIntro();
            }
        });
        llCamera.setOnClickListener(v -> {
            if (XXPermissions.isGrantedPermission(this, PermissionLists.getCameraPermission())) {
                //已授权
                takePhoto();
            } else {
                showCameraIntro();
            }
        });
        binding.ibCenter.setOnClickListener(v -> {
            Intent intent = new Intent(this, GroupCenterActivity.class);
            intent.putExtra("groupId", groupId);
            setLauncher.launch(intent);
            ArmsUtil.jump(this);
        });
        binding.chatRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getHistory();
            refreshLayout.finishLoadMore();
        });
        binding.tvSend.setOnClickListener(v -> {
            String msg = binding.etInput.getText().toString().trim();
            // The input is trimmed first, so blank or whitespace-only text sends nothing. The
            // field is cleared only after a successful send.
            if (!TextUtils.isEmpty(msg)) {
                sendText(msg);
            }
        });
    }

    private void jumpSettingIntent() {
        setLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Clears the rows and resets the cursor and page to their initial state. History is
            // not requested again here.
            if (result.getResultCode() == 1) {
                chatAdapter.getData().clear();
                chatAdapter.setList(new ArrayList<V2TIMMessage>());
                lastMsg = null;
                page = 1;
            }
        });
    }

    private void setDismiss() {
        binding.llBottom.setVisibility(View.GONE);
        binding.ibCenter.setVisibility(View.GONE);
        binding.tvEnd.setVisibility(View.VISIBLE);
        binding.tvEnd.setText("群聊已解散");
    }

    //打开相册
    private void requestImage() {
        //申请相册图片和视频权限
        XXPermissions.with(this)
                .permission(PermissionLists.getReadMediaImagesPermission())
                .permission(PermissionLists.getReadMediaVideoPermission())
                .request((permissions, all) -> {
                    // Opens the gallery only when the second list given to the callback is empty;
                    // otherwise it shows a toast.
                    if (all.isEmpty()) {
                        //进入相册
                        openGallery();
                    } else {
                        ArmsUtil.makeText(this, "请授予相册权限");
                    }
                });
    }

    private void showGalleryIntro() {
        MessageDialog.show("相册权限"
                        , "发送图片需申请手机相册权限，是否前往申请?"
                        , "前往申请"
                        , "暂不申请")
                .setOkButton((baseDialog, v) -> {
                    requestImage();
                    // Returning false lets the dialog close after the permission request starts.
                    return false;
                });
    }

    private void showCameraIntro() {
        MessageDialog.show("相机权限"
                        , "拍照发送图片需申请手机相机权限，是否前往申请?"
                        , "前往申请"
                        , "暂不申请")
                .setOkButton((baseDialog, v) -> {
                    requestCamera();
                    return false;
                });
    }

    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(9)
                .isDisplayCamera(false)
                .setVideoThumbnailListener(new VideoThumbnailEventListener(ArmsUtil.getVideoThumbnailDir(this)))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The first item's MIME type picks the branch. If it is an image, every
                        // selected item goes through sendImage; otherwise only the first item is
                        // sent, as a video.
                        if (!result.isEmpty()) {
                            if (result.get(0).getMimeType().contains("image")) {
                                for (LocalMedia media : result) {
                                    sendImage(media);
                                }
                            } else {
                                sendVideo(result.get(0));
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void sendVideo(LocalMedia localMedia) {
        String path = localMedia.getRealPath();
        // Takes the text after the last dot as the file type, e.g. "clip.mp4" gives "mp4".
        String type = path.substring(path.lastIndexOf(".") + 1);
        // The duration in milliseconds is turned into whole seconds, e.g. 65300 gives 65.
        // toIntExact throws if the result does not fit in an int.
        V2TIMMessage video = V2TIMManager.getMessageManager().createVideoMessage(path, type, Math.toIntExact(localMedia.getDuration() / 1000), localMedia.getVideoThumbnailPath());
        // Records the index this row will take when sendMsg appends it. For example, with 10 rows
        // it gets 10. The first progress update addresses the row by this index, and later updates
        // look the row up again, since rows may be inserted above it.
        video.setLocalCustomInt(chatAdapter.getItemCount());
        //5：视频
        sendMsg(video, 5, localMedia.getWidth(), localMedia.getHeight());
    }

    private void requestCamera() {
        //申请相机权限
        XXPermissions.with(this)
                .permission(PermissionLists.getCameraPermission())
                .request((permissions, all) -> {
                    // Takes a photo only when the callback's second list is empty, as in
                    // requestImage.
                    if (all.isEmpty()) {
                        takePhoto();
                    } else {
                        ArmsUtil.makeText(this, "请授予相机权限");
                    }
                });
    }

    private void takePhoto() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofAll())
                .setVideoThumbnailListener(new VideoThumbnailEventListener(ArmsUtil.getVideoThumbnailDir(this)))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result.get(0).getMimeType().contains("image")) {
                            //图片
                            sendImage(result.get(0));

                        } else {
                            //视频
                            sendVideo(result.get(0));

                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void sendImage(LocalMedia media) {
        V2TIMMessage image = V2TIMManager.getMessageManager().createImageMessage(media.getRealPath());
        // Saves the row index before sendMsg appends the message, the same way sendVideo does.
        image.setLocalCustomInt(chatAdapter.getItemCount());
        //3：图片
        sendMsg(image, 3, media.getWidth(), media.getHeight());
    }


    private void initChat() {
        chatAdapter = new GroupChatAdapter();
        binding.rvChat.setAdapter(chatAdapter);
        // Only the image and video views of left and right rows respond to clicks; the handler
        // tells them apart by view ID.
        chatAdapter.addChildClickViewIds(R.id.iv_img_left, R.id.rl_img_right, R.id.cl_video_right, R.id.cl_video_left);
        chatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<V2TIMMessage> data = chatAdapter.getData();
            if (view.getId() == R.id.iv_img_left || view.getId() == R.id.rl_img_right) {
                // Previews the first entry of the image element's list.
                preViewPic(data.get(position).getImageElem().getImageList().get(0).getUrl());
            } else if (view.getId() == R.id.cl_video_right || view.getId() == R.id.cl_video_left) {
                preViewVideo(data.get(position).getVideoElem());

            }


        });
    }

    private void preViewPic(String url) {
        Intent intent = new Intent(this, PreviewImageActivity.class);
        // The preview screen gets a JSON array holding this single URL.
        intent.putExtra("url", new Gson().toJson(Collections.singletonList(url)));
        startActivity(intent);
        ArmsUtil.jump(this);
    }

    private void preViewVideo(V2TIMVideoElem videoElem) {
        //获取视频地址后打开预览
        videoElem.getVideoUrl(new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String url) {
                Intent intent = new Intent(GroupChatActivity.this, PreviewVideoActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                ArmsUtil.jump(GroupChatActivity.this);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });

    }


    //清除指定群聊的未读消息计数
    private void clearUnreadCount() {
        // Group conversations are identified by "group_" followed by the group ID; called after
        // each incoming message of this group.
        String conversationID = "group_" + groupId;
        // 将会话的未读计数设置为0，群组会话的 conversationID 以 “group_” 打头
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID, 0, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // 将会话的未读消息计数设置为0成功
                L.i("imsdk", "success");
            }

            @Override
            public void onError(int code, String desc) {
                // 将会话的未读消息计数设置为0失败
                L.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });
    }

    private void getHistory() {
        // 以下代码可以分页获取群 groupID 的历史消息，每页获取 20 条
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, 20, lastMsg, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                L.i("群聊历史记录获取失败：", code + ", " + desc);

            }

            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                if (!v2TIMMessages.isEmpty()) {
                    // The SDK returns the batch newest first, so the last item is the oldest and
                    // becomes the cursor for the next page. An empty batch leaves the cursor
                    // unchanged.
                    lastMsg = v2TIMMessages.get(v2TIMMessages.size() - 1);
                }
                // Reversed so the oldest message is at the top and the newest is next to the input
                // bar.
                Collections.reverse(v2TIMMessages);
                L.i("群聊历史记录获取成功", new Gson().toJson(v2TIMMessages));
                if (page > 1) {
                    //分页加载
                    chatAdapter.addData(0, v2TIMMessages);
                } else {
                    chatAdapter.setList(v2TIMMessages);
                    binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }

        });
    }

    private void sendText(String content) {
        V2TIMMessage text = V2TIMManager.getMessageManager()
                .createTextMessage(ArmsUtil.formatSensitive(content));
        //1：文本
        sendMsg(text, 1,0, 0);
    }

    private void sendMsg(V2TIMMessage msg, int type, int width, int height) {
        // With an empty list, the sent message becomes the cursor, so the next page loads messages
        // older than it instead of the newest batch again.
        if (chatAdapter.getData().isEmpty()) {
            lastMsg = msg;
        }

        // Image (3) and video (5) rows appear right away at progress 0. A text row is added only
        // from onSuccess, using the message the SDK returns.
        if (type == 3||type == 5) {
            //图片需要自己加载进度条，文本由底部发送中提示即可
            chatAdapter.addData(msg);
            binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
            // The index comes from the local custom int set before this call, which at this point
            // matches the row just appended.
            chatAdapter.setProgress(true, 0, msg.getLocalCustomInt(), width, height);
        }
        V2TIMManager.getMessageManager().sendMessage(msg, null, groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {

            @Override
            public void onProgress(int progress) {
                L.d("消息发送进度progress=" + progress);
                // Callbacks look the row up with indexOf, because pages loaded above it move its
                // index after the send starts. indexOf returns -1 if the row is gone.
                setSendProgress(progress, type, chatAdapter.getData().indexOf(msg), width, height);
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
                L.d("消息发送成功:" + new Gson().toJson(message));
                setSendSuccess(message, type, chatAdapter.getData().indexOf(msg), width, height);
            }

            @Override
            public void onError(int code, String desc) {
                L.d("消息发送错误code=" + code);
                if (type == 3 || type == 5) {
                    // On failure the progress bar is hidden but the row stays, and a toast reports
                    // the failure.
                    chatAdapter.setProgress(false, 0, chatAdapter.getData().indexOf(msg), width, height);
                }
                ArmsUtil.makeText(GroupChatActivity.this, "消息发送失败");

            }
        });
    }

    //更新发送进度
    private void setSendProgress(int progress, int type, int position, int width, int height) {
        // Text (1) shows no per-message progress, so only media types update a row.
        switch (type) {
            case 1:
                break;
            case 3:
            case 5:
                chatAdapter.setProgress(true, progress, position, width, height);
                break;
        }
    }

    private void setSendSuccess(V2TIMMessage message, int type, int position, int width, int height) {
        //成功不需要记录进度,直接刷新数据
        switch (type) {
            case 1:
            case 4:
                // Text (1) and type 4 clear the input and only now add the returned message to the
                // list.
                binding.etInput.setText("");
                chatAdapter.addData(message);
                break;
            case 3:
            case 5:
                chatAdapter.setProgress(false, 0, position, width, height);
                // A position of -1 means the row is no longer in the list, such as after the list
                // was cleared, so nothing is replaced.
                if (position >= 0) {
                    chatAdapter.setData(position, message);
                }
                break;
        }
        //滑动到底部
        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
    }
}
