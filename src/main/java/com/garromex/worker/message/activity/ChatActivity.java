/*
 * Runs a one-to-one chat screen on top of the Tencent IM SDK. It loads the peer's profile over
 * HTTP and, for a user type "4" peer with an active VIP, a depot card with its categories.
 * Messages reach one ChatAdapter from three paths: history pages pulled backwards from the lastMsg
 * anchor, incoming messages from a listener registered here, and sends of text, images or video.
 * Media rows appear at once and are then updated in place by send progress. A PanelSwitchHelper
 * built in onStart switches between the keyboard and the "more" panel, and its scroll distance
 * uses unfilledHeight, which a scroll listener keeps current.
 */
package com.garromex.worker.message.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseTouchActivity;
import com.garromex.worker.databinding.ActivityChatBinding;
import com.garromex.worker.home.activity.DepotDetailActivity;
import com.garromex.worker.home.adapter.DepotCategoryAdapter;
import com.garromex.worker.home.bean.DepotCategoryBean;
import com.garromex.worker.message.adapter.ChatAdapter;
import com.garromex.worker.message.bean.ChatInfoBean;
import com.garromex.worker.message.bean.CustomInfoBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.activity.PreviewImageActivity;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideEngine;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;
import com.garromex.worker.util.VideoThumbnailEventListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatActivity extends BaseTouchActivity {

    private ActivityChatBinding binding;
    /**
     * The "type_id" string from the intent. It is also used as the IM user ID for history, sends,
     * incoming-message filtering and the conversation ID.
     */
    private String userId;
    /**
     * History page counter: 1 means the first load, which replaces the list; each pull-to-refresh
     * raises it so later pages are put in front.
     */
    private int page = 1;
    private ChatAdapter chatAdapter;
    /**
     * Anchor for paging history: null asks the SDK for the newest messages, otherwise messages
     * older than this one are fetched.
     */
    private V2TIMMessage lastMsg = null;
    /**
     * Created once and removed in onDestroy, so the SDK never keeps a reference to a finished
     * screen.
     */
    private V2TIMAdvancedMsgListener listener;
    private final String TAG = ChatActivity.class.getSimpleName();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        binding = (ActivityChatBinding) parents;
        // The extra is split on "_": the first piece is sent as the user type and the second as
        // the user id.
        userId = getIntent().getStringExtra("userId");
        if (!TextUtils.isEmpty(userId)) {
            String[] split = userId.split("_");
            getChatInfo(split[0], split[1]);
        }

        // initEvent attaches click listeners to these two panel entries, so they are looked up
        // from the panel layout here.
        llGallery = binding.panelMore.findViewById(R.id.ll_gallery);
        llCamera = binding.panelMore.findViewById(R.id.ll_camera);

        // The adapter must exist before the SDK listener or the history callback can touch it, so
        // initChat runs before initListener and getHistory.
        initChat();
        initListener();
        getHistory();

    }

    private void getChatInfo(String userType, String id) {
        RequestParams params = new RequestParams();
        params.put("userId", id);
        params.put("userType", userType);

        MRequest mRequest = MRequest.get(UrlUtil.CHAT_INFO, params);
        HttpClient.get(mRequest, new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                // The response body is parsed with Gson; only code 0 updates the header, and any
                // other code leaves the screen unchanged.
                L.d(TAG, "获取对方资料成功" + o.toString());

                ChatInfoBean bean = new Gson().fromJson(o.toString(), ChatInfoBean.class);
                if (bean.getCode() == 0) {
                    binding.tvName.setText(bean.getData().getNickname());
                    setOnlineStatus(bean.getData().getImOnlineStatus(), bean.getData().getImOnlineLast());

                    // Only user type "4" stores a phone number for the call button and can show
                    // the depot card; every other type hides the card.
                    if ("4".equals(userType)) {
                        phone = bean.getData().getMobile();

                        if (ArmsUtil.isVip(bean.getData().getVipLevel(), bean.getData().getVipEndTime())) {
                            GlideUtil.setHeader(ChatActivity.this, bean.getData().getAvatar(), binding.ivHeader);
                            binding.tvName1.setText(bean.getData().getNickname());
                            binding.tvDistance.setText("距离" + ArmsUtil.getDistance(MMKVUtil.getDouble("LATITUDE"), MMKVUtil.getDouble("LONGITUDE"), bean.getData().getLat(), bean.getData().getLng()));
                            // initCategory creates categoryAdapter, which the getDepotCategory
                            // response fills, so it has to run first.
                            initCategory();
                            getDepotCategory(id);

                            binding.llDepot.setVisibility(View.VISIBLE);
                        } else {
                            binding.llDepot.setVisibility(View.GONE);
                        }
                    } else {
                        binding.llDepot.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取对方资料失败" + o.toString());
            }
        }));
    }

    private void setOnlineStatus(int imOnlineStatus, long time) {
        // A status of 1 shows the online label; any other value shows text that ArmsUtil builds
        // from the last-online time.
        if (imOnlineStatus == 1) {
            binding.tvStatus.setText("在线");
        } else {
            binding.tvStatus.setText(ArmsUtil.getOnlineTime(time));
        }
    }

    private void getDepotCategory(String id) {
        RequestParams params = new RequestParams();
        params.put("recycleBinId", id);

        MRequest mRequest = MRequest.get(UrlUtil.DEPOT_CATEGORY, params);
        HttpClient.get(mRequest, new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "回收站回收类别获取成功" + o.toString());

                // Fills the category grid only when the response code is 0; a failure is only
                // logged, and the grid stays empty.
                DepotCategoryBean bean = JSON.parseObject(o.toString(), DepotCategoryBean.class);
                if (bean.getCode() == 0) {
                    categoryAdapter.setList(bean.getData());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "回收站回收类别获取失败" + o.toString());
            }
        }));
    }

    /**
     * Null until a VIP depot card is shown, because initCategory creates it only on that path.
     */
    private DepotCategoryAdapter categoryAdapter;

    private void initCategory() {
        // A flexbox layout wraps the category chips into rows that start at the left edge, instead
        // of a single list.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvCategory.setLayoutManager(layoutManager);

        categoryAdapter = new DepotCategoryAdapter();
        binding.rvCategory.setAdapter(categoryAdapter);

    }

    private void initListener() {
        // The null check means repeated calls reuse one listener object rather than creating new
        // ones.
        if (listener == null) {
            listener = new V2TIMAdvancedMsgListener() {
                @Override
                public void onRecvNewMessage(V2TIMMessage msg) {
                    L.d(TAG, "接收到的新消息" + new Gson().toJson(msg));

                    receiveNewMsg(msg);
                }
            };
        }
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);

    }

    private void receiveNewMsg(V2TIMMessage msg) {
        // The SDK sends messages from every conversation to this listener; only those whose sender
        // matches userId are shown and marked read.
        if (userId.equals(msg.getUserID())) {
            clearUnreadCount();
            chatAdapter.addData(msg);
            // Scrolls to the new last index, e.g. a list of 30 rows that receives a message
            // scrolls to position 30.
            binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onDestroy() {
        if (listener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
            listener = null;
        }

        super.onDestroy();
    }

    private void clearUnreadCount() {
        // The C2C conversation ID is built by adding the "c2c_" prefix to the peer ID, so it
        // follows whatever form userId takes.
        String conversationId = "c2c_" + userId;
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationId, 0, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                L.i("imsdk", "success");
            }

            @Override
            public void onError(int code, String desc) {
                //接口返回了错误码 code 和错误描述 desc，可用于定位请求失败原因
                L.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN, so one touch sequence hides the keyboard at most once, and
        // only when it starts outside the bottom input bar.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            if (!ArmsUtil.isInViewClickZone(binding.llBottom, ev)) {

                hideSoft();
            }
        }

        // The event is still passed on in every case, so taps that hide the keyboard still reach
        // the view under the finger.
        return super.dispatchTouchEvent(ev);
    }

    private void hideSoft() {
        //清除焦点
        binding.etInput.clearFocus();
        // Focus is cleared first so the input does not grab the keyboard again; the window token
        // ties the hide request to this input's window.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(binding.etInput.getWindowToken(), 0);
        }
    }


    private void initChat() {
        chatAdapter = new ChatAdapter();
        binding.rvChat.setAdapter(chatAdapter);

        //设置点击监听
        chatAdapter.addChildClickViewIds(R.id.rl_img_right, R.id.iv_img_left, R.id.cl_video_right, R.id.cl_video_left,
                R.id.tv_jump);
        chatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Each branch reads the message at the tapped position and uses the element that
            // belongs to that row type.
            List<V2TIMMessage> list = chatAdapter.getData();

            if (view.getId() == R.id.iv_img_left || view.getId() == R.id.rl_img_right) {
                //预览图片
                preViewPic(list.get(position).getImageElem().getImageList().get(0).getUrl());
            } else if (view.getId() == R.id.cl_video_right || view.getId() == R.id.cl_video_left) {
                //预览视频
                preViewVideo(list.get(position).getVideoElem());
            } else if (view.getId() == R.id.tv_jump) {
                //跳转回收站详情
                V2TIMCustomElem customElem = list.get(position).getCustomElem();
                // A custom message holds JSON bytes that are parsed into CustomInfoBean to get the
                // depot id to open.
                String content = new String(customElem.getData());
                CustomInfoBean bean = new Gson().fromJson(content, CustomInfoBean.class);

                jumpDepotDetail(bean.getRecycleBinInfo().getRecycleBinId());
            }
        });

    }

    private void jumpDepotDetail(int id) {
        Intent intent = new Intent(this, DepotDetailActivity.class);
        // DepotDetailActivity gets the depot id and the fromHome flag set to true.
        intent.putExtra("depotId", id);
        intent.putExtra("fromHome", true);
        startActivity(intent);

        ArmsUtil.jump(this);
    }

    private void preViewPic(String uri) {
        Intent intent = new Intent(this, PreviewImageActivity.class);
        // PreviewImageActivity takes a JSON array of URLs plus a start index, so the single image
        // is wrapped in a one-item list at position 0.
        List<String> list = new ArrayList<>();
        list.add(uri);
        intent.putExtra("url", new Gson().toJson(list));
        intent.putExtra("position", 0);
        startActivity(intent);

        ArmsUtil.jump(this);
    }

    private void preViewVideo(V2TIMVideoElem videoElem) {
        //获取视频地址后打开预览
        videoElem.getVideoUrl(new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String url) {
                Intent intent = new Intent(ChatActivity.this, PreviewVideoActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                ArmsUtil.jump(ChatActivity.this);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    //处理软键盘和Panel的切换
    private PanelSwitchHelper mHelper;

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every onStart, but the builder inside is guarded, so only one helper is created
        // while the chat list is set again on each start.
        initPanel();
    }

    private void initPanel() {
        if (mHelper == null) {
            mHelper = new PanelSwitchHelper.Builder(this)
                    //可选
                    .addPanelChangeListener(new OnPanelChangeListener() {
                        @Override
                        public void onKeyboard() {
                            // Sets the "more" button back to 0 degrees whenever the keyboard is
                            // showing.
                            binding.ibMore.setRotation(0f);
                        }

                        @Override
                        public void onNone() {

                        }

                        @Override
                        public void onPanel(IPanelView view) {
                            if (view.isShowing()) {
                                // Rotates the "more" button 45 degrees while a panel shows and
                                // sets it back to 0 when the panel hides.
                                binding.ibMore.setRotation(45f);
                            } else {
                                binding.ibMore.setRotation(0f);
                            }
                        }


                        @Override
                        public void onPanelSizeChange(IPanelView panelView, boolean portrait, int oldWidth, int oldHeight, int width, int height) {

                        }
                    })
                    //可选
                    .addContentScrollMeasurer(new ContentScrollMeasurer() {
                        @Override
                        public int getScrollDistance(int i) {
                            // Subtracts the empty space below the last message, so short lists
                            // scroll less: a 600 px panel with 200 px unfilled moves content 400
                            // px.
                            return i - unfilledHeight;
                        }

                        @Override
                        public int getScrollViewId() {
                            return R.id.rv_chat;
                        }
                    })
                    .logTrack(false)         //no log output
                    .build();

            // Inside the null check, so the scroll listener that tracks unfilledHeight is added
            // only once.
            initContentHeight();
        }

        binding.rvChat.setPanelSwitchHelper(mHelper);
    }

    /**
     * Pixels between the last visible message and the list's padded bottom edge; it stays 0 until
     * the first scroll callback and goes negative when the last row runs past that edge.
     */
    private int unfilledHeight = 0;

    private void initContentHeight() {
        binding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // The last visible row's bottom is measured against the list height minus
                    // bottom padding: a 1500 px list with 0 padding and a row ending at 1300 gives
                    // 200.
                    View lastChild = layoutManager.findViewByPosition(((LinearLayoutManager) layoutManager).findLastVisibleItemPosition());
                    if (lastChild != null) {
                        int bottomEdge = lastChild.getBottom();
                        int extraSpace = binding.rvChat.getHeight() - binding.rvChat.getPaddingBottom();
                        unfilledHeight = extraSpace - bottomEdge;
                    }
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());

        binding.chatRefresh.setOnRefreshListener(refreshLayout -> {
            // Each pull asks for the next older page from lastMsg; the refresh indicator ends at
            // once, not when the SDK replies.
            page++;
            getHistory();

            refreshLayout.finishRefresh();
        });

        llGallery.setOnClickListener(v -> {
            // If the image permission is granted, the gallery opens straight away; otherwise an
            // explanation dialog comes before the request.
            if (XXPermissions.isGrantedPermission(this, PermissionLists.getReadMediaImagesPermission())) {
                openGallery();
            } else {
                showGalleryIntro();
            }
        });

        llCamera.setOnClickListener(v -> {
            if (XXPermissions.isGrantedPermission(this, PermissionLists.getCameraPermission())) {
                takePhoto();
            } else {
                showCameraIntro();
            }
        });

        binding.tvSend.setOnClickListener(v -> {
            // Whitespace is trimmed, so an empty or all-blank input sends nothing.
            String text = binding.etInput.getText().toString().trim();

            if (!TextUtils.isEmpty(text)) {
                sendText(text);
            }
        });

        binding.tvCall.setOnClickListener(v -> callClient());
    }

    /**
     * Set only for user type "4" peers from the profile response.
     */
    private String phone;

    private void callClient() {
        // The one menu entry is the number itself; choosing it opens the dialer prefilled with a
        // tel: URI, which places no call by itself.
        BottomMenu.show(new String[]{phone})
                .setCancelButton("取消")
                .setOnMenuItemClickListener((dialog, text, index) -> {
                    dialog.dismiss();

                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    return false;
                });


    }

    private void getHistory() {
        // Twenty messages per page, older than lastMsg, or the newest twenty while lastMsg is
        // null.
        int count = 20;
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, count, lastMsg, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> msgList) {
                //接口分页拉取，设置 lastMsg
                //获取已拉取消息的末尾消息，如果要继续分页拉取，可以将该消息作为下一次分页的参数
                L.d(TAG, "历史消息获取成功=" + new Gson().toJson(msgList));

                if (!msgList.isEmpty()) {
                    // The last element before the reverse becomes the anchor for the next page; an
                    // empty page leaves the anchor unchanged.
                    lastMsg = msgList.get(msgList.size() - 1);
                }
                // Reversed so rows run oldest to newest from top to bottom before they are
                // displayed.
                Collections.reverse(msgList);

                // Later pages go in front of the rows already shown; the first page replaces the
                // list and scrolls to the newest message.
                if (page > 1) {
                    chatAdapter.addData(0, msgList);
                } else {
                    chatAdapter.setList(msgList);
                    binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }

            @Override
            public void onError(int code, String desc) {
                //拉取失败，相关错误码含义请参见错误码表格
                L.i("imsdk", "fail, " + code + ", " + desc);
            }
        });
    }

    private void sendText(String text) {
        // The text passes through ArmsUtil.formatSensitive before the message is created, so the
        // filtered text is what gets sent.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(ArmsUtil.formatSensitive(text));

        // The input is cleared at once; onError puts the text back if the user has not typed
        // anything since.
        binding.etInput.setText("");

        sendMsg(v2TIMMessage, 1, 0, 0);
    }

    /**
     * type is 1 for text, 3 for an image and 5 for a video, as the callers in this class pass
     * them; width and height matter only for media rows.
     */
    private void sendMsg(V2TIMMessage v2TIMMessage, int type, int width, int height) {
        // When the chat is still empty, the outgoing message becomes the history anchor, so a
        // later pull fetches messages older than it.
        if (chatAdapter.getData().isEmpty()) {
            lastMsg = v2TIMMessage;
        }

        // Media get a placeholder row at once so progress can be drawn on it; text gets its row
        // only after the send succeeds.
        if (type == 3 || type == 5) {
            chatAdapter.addData(v2TIMMessage);
            binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        }

        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                // The row index is looked up from the message created here, not from the one the
                // callback hands back.
                setSendSuccess(message, type, chatAdapter.getData().indexOf(v2TIMMessage), width, height);
            }

            @Override
            public void onError(int code, String desc) {
                L.d("消息发送错误code=" + code);
                if (type == 3 || type == 5) {
                    // The media row's progress is cleared before the row is removed, since indexOf
                    // returns -1 once it is gone.
                    chatAdapter.setProgress(false, 0, chatAdapter.getData().indexOf(v2TIMMessage), width, height);
                    chatAdapter.remove(v2TIMMessage);
                } else if (binding.etInput.getText().length() == 0) {
                    binding.etInput.setText(v2TIMMessage.getTextElem().getText());
                }
                ArmsUtil.makeText(ChatActivity.this, "消息发送失败");
            }

            @Override
            public void onProgress(int progress) {
                L.d("消息发送进度progress=" + progress);
                // The row index is looked up again on every tick, because history prepends or new
                // messages can move the placeholder.
                setSendProgress(progress, type, chatAdapter.getData().indexOf(v2TIMMessage), width, height);
            }
        });
    }

    private LinearLayout llGallery, llCamera;

    private void setSendProgress(int progress, int type, int index, int width, int height) {
        // Text messages have no row while sending, so their progress is ignored.
        if (type != 3 && type != 5) {
            return;
        }

        chatAdapter.setProgress(true, progress, index, width, height);
    }

    private void setSendSuccess(V2TIMMessage msg, int type, int index, int width, int height) {
        // For text, the input is cleared again and the confirmed message is appended as a new row.
        if (type == 1) {
            binding.etInput.setText("");
            chatAdapter.addData(msg);
        } else {
            if (type == 3 || type == 5) {
                // Ends the progress display; index is -1 when the placeholder is gone, and setData
                // is then skipped.
                chatAdapter.setProgress(false, 0, index, width, height);
                // Replaces the placeholder at its current index with the message the SDK returned.
                if (index >= 0) {
                    chatAdapter.setData(index, msg);
                }
            }
        }

        // Every successful send scrolls to the newest row.
        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    private void showGalleryIntro() {
        // Explains why the album permission is needed; the OK button starts the system request.
        MessageDialog.show("相册权限", "发送图片需申请手机相册权限，是否前往申请?", "前往申请", "暂不申请")
                .setOkButton((baseDialog, v) -> {
                    requestImage();

                    return false;
                });
    }

    private void showCameraIntro() {
        MessageDialog.show("相机权限", "拍照发送图片需申请手机相机权限，是否前往申请?", "前往申请", "暂不申请")
                .setOkButton((baseDialog, v) -> {
                    requestCamera();

                    return false;
                });
    }

    private void requestImage() {
        // Image and video read permissions are asked for together; the gallery opens only when the
        // second list given to the callback is empty, otherwise a toast asks for access.
        XXPermissions.with(this)
                .permission(PermissionLists.getReadMediaImagesPermission())
                .permission(PermissionLists.getReadMediaVideoPermission())
                .request((permissions, all) -> {
                    if (all.isEmpty()) {
                        openGallery();
                    } else {
                        ArmsUtil.makeText(this, "请授予相册权限");
                    }
                });
    }

    private void openGallery() {
        // Images and videos can both be chosen, up to nine items, and the in-gallery camera tile
        // is hidden.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setMaxSelectNum(9)         //可选
                .isDisplayCamera(false)
                .setVideoThumbnailListener(new VideoThumbnailEventListener(ArmsUtil.getVideoThumbnailDir(ChatActivity.this)))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (!result.isEmpty()) {
                            // The first item's MIME type decides the branch: if it is an image,
                            // each selected item goes to sendImage; otherwise only the first item
                            // is sent as a video.
                            if (result.get(0).getMimeType().contains("image")) {
                                for (LocalMedia item : result)
                                    sendImage(item);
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


    private void sendVideo(LocalMedia media) {
        String videoPath = media.getRealPath();
        // The format is the text after the last dot, e.g. "clip.mp4" gives "mp4"; a path with no
        // dot makes lastIndexOf return -1, so the whole path is used.
        String type = videoPath.substring(videoPath.lastIndexOf(".") + 1);
        String snapshotPath = media.getVideoThumbnailPath();
        // The duration is turned from milliseconds into whole seconds, e.g. 65,400 gives 65;
        // toIntExact throws if the result does not fit in an int.
        int duration = Math.toIntExact(media.getDuration() / 1000);
        int width = media.getWidth();
        int height = media.getHeight();

        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createVideoMessage(videoPath, type, duration, snapshotPath);

        // Records the index the placeholder row will take, read before sendMsg appends it.
        v2TIMMessage.setLocalCustomInt(chatAdapter.getItemCount());

        //发送视频消息
        sendMsg(v2TIMMessage, 5, width, height);
    }


    private void requestCamera() {
        // The camera opens only when the second list given to the callback is empty; otherwise a
        // toast asks for access.
        XXPermissions.with(this)
                .permission(PermissionLists.getCameraPermission())
                .request((permissions, all) -> {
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
                .setVideoThumbnailListener(new VideoThumbnailEventListener(ArmsUtil.getVideoThumbnailDir(ChatActivity.this)))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The captured item's MIME type decides whether it is sent as an image or
                        // as a video.
                        if (result.get(0).getMimeType().contains("image")) {
                            sendImage(result.get(0));
                        } else {
                            sendVideo(result.get(0));
                        }
                    }


                    @Override
                    public void onCancel() {

                    }
                });
    }


    private void sendImage(LocalMedia media) {
        // The message is built from the file's real path on the device.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(media.getRealPath());

        // This is the index the row will take once sendMsg appends it, e.g. 12 rows already shown
        // gives index 12. It is kept on the message and must be set before sendMsg adds that row.
        v2TIMMessage.setLocalCustomInt(chatAdapter.getItemCount());

        //聊天界面显示并发送图片消息
        sendMsg(v2TIMMessage, 3, media.getWidth(), media.getHeight());
    }


}
