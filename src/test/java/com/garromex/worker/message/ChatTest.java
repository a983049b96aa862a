/*
 * Tests chatting in ChatActivity, with support reached from Home and with depots reached from the
 * conversation list. Profiles and incoming messages are set up through V2TIMStandInServer and the
 * send helper, and the app's replies are waited on with waitFor because sending and loading finish
 * off the main thread. Gallery picks skip the gallery: pick taps the entry, checks that the
 * gallery was started, then hands the chosen LocalMedia straight to PictureSelector's result
 * listener. The image and video files are written to the cache dir by image and video.
 */
package com.garromex.worker.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.DepotDetailActivity;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.message.activity.ChatActivity;
import com.garromex.worker.message.activity.ConversationActivity;
import com.garromex.worker.message.activity.PreviewVideoActivity;
import com.garromex.worker.message.adapter.ChatAdapter;
import com.garromex.worker.order.activity.PreviewImageActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMStandInServer;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Chatting with support or a depot in ChatActivity over the IM stand-in.
 */
public class ChatTest extends ImTest {
    @Test
    public void supportChatSendsTextImageAndVideoThatStayInTheHistory() throws Exception {
        signIn();
        HomeActivity home = home();

        // openSupport waits for both the chat to start and its profile name to load.
        ChatActivity chat = openSupport(home);
        // SERVICE_ID hands out the support account serving the fewest users.
        String support = chat.getIntent().getStringExtra("userId");
        // Only the prefix of the handed-out account id is checked, since the exact support account
        // can vary.
        assertTrue(support.startsWith("9_"));
        assertTrue(text(chat, R.id.tv_name).startsWith("平台客服-"));
        assertEquals("在线", text(chat, R.id.tv_status));
        assertEquals(View.GONE, chat.findViewById(R.id.ll_depot).getVisibility());

        // A blank text is not sent; a text goes out with the server's sensitive words masked.
        EditText input = chat.findViewById(R.id.et_input);
        // A whitespace-only text is not sent: after idling, the chat still has no rows.
        input.setText("   ");
        chat.findViewById(R.id.tv_send).performClick();
        idle();
        assertEquals(0, adapter(chat).getItemCount());
        input.setText("你好，加我微信吧");
        chat.findViewById(R.id.tv_send).performClick();
        // Waits up to 2000 ms because the message is added once sending finishes.
        assertTrue(waitFor(() -> adapter(chat).getItemCount() == 1, 2000));
        assertEquals("你好，****吧", text(row(chat, 0), R.id.tv_content_right));
        // The input is cleared after a successful send.
        assertEquals("", input.getText().toString());

        // An image, then a video, picked in the gallery: each shows at once and is uploaded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        pick(chat, image(chat, "photo.png", 120, 80));
        // sent requires both an uploaded URL and the row's progress hidden, waiting up to 5000 ms.
        assertTrue(waitFor(() -> adapter(chat).getItemCount() == 2 && sent(chat, 1), 5000));
        pick(chat, video(chat));
        assertTrue(waitFor(() -> adapter(chat).getItemCount() == 3 && sent(chat, 2), 5000));
        // The 7400 ms duration is shown in whole seconds: 00:07.
        assertEquals("00:07", text(row(chat, 2), R.id.tv_time_right));
        screenshot(chat, "chat");

        row(chat, 1).findViewById(R.id.rl_img_right).performClick();
        PreviewImageActivity image = show(chat, PreviewImageActivity.class);
        // The preview receives the URL of the message's first image, passed as a JSON array of
        // one.
        String imageUrl = adapter(chat).getItem(1).getImageElem().getImageList().get(0).getUrl();
        assertEquals(List.of(imageUrl), JSON.parseArray(image.getIntent().getStringExtra("url"), String.class));
        assertEquals("1/1", text(image, R.id.tv_index));
        screenshot(image, "preview-image");

        row(chat, 2).findViewById(R.id.cl_video_right).performClick();
        idle();
        PreviewVideoActivity video = show(chat, PreviewVideoActivity.class);
        String videoUrl = video.getIntent().getStringExtra("url");
        assertTrue(videoUrl, videoUrl.startsWith("file://") && videoUrl.endsWith(".mp4"));
        screenshot(video, "preview-video");

        // Support answers while the chat is open.
        send(support, "您好，请问有什么可以帮您？");
        assertTrue(waitFor(() -> adapter(chat).getItemCount() == 4, 2000));
        assertEquals("您好，请问有什么可以帮您？", text(row(chat, 3), R.id.tv_content_left));

        // Opened again from Home: the same account serves, and the history holds all four.
        chat.finish();
        ChatActivity again = openSupport(home);
        assertEquals(support, again.getIntent().getStringExtra("userId"));
        assertEquals(4, adapter(again).getItemCount());
        int[] types = new int[4];
        for (int i = 0; i < 4; i++) types[i] = adapter(again).getItem(i).getElemType();
        // The element types follow the order the messages were sent: text, image, video, text.
        assertEquals("[1, 3, 5, 1]", java.util.Arrays.toString(types));
        assertEquals("你好，****吧", text(row(again, 0), R.id.tv_content_right));
        assertEquals(imageUrl, adapter(again).getItem(1).getImageElem().getImageList().get(0).getUrl());
        screenshot(again, "chat-reopened");
    }

    @Test
    public void depotChatShowsTheVipDepotBlockAndItsCardOpensTheDepot() {
        signIn();
        // A VIP depot invites the worker with a card; a depot without VIP writes a text.
        V2TIMStandInServer.setUserProfile("4_301", "朝阳再生资源回收站", "");
        V2TIMStandInServer.setUserProfile("4_302", "海淀废品收购点", "");
        // A custom message whose JSON carries a BinInvite action and the depot's id, 301.
        String card = "{\"action\":\"BinInvite\",\"recycleBinInfo\":{\"recycleBinId\":301,\"binName\":\"朝阳再生资源回收站\"}}";
        V2TIMStandInServer.sendMessage("4_301", V2TIMManager.getMessageManager().createCustomMessage(card.getBytes(StandardCharsets.UTF_8)), me, null);
        send("4_302", "师傅，今天纸板收吗？");
        HomeActivity home = home();

        home.findViewById(R.id.rl_msg).performClick();
        ConversationActivity list = show(home, ConversationActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_msg);
        // The invitation row shows a summary label instead of the card's JSON.
        assertEquals("[邀请通知]", text(row(rows, 2), R.id.tv_msg));
        row(rows, 2).findViewById(R.id.ll_parent).performClick();
        ChatActivity chat = show(list, ChatActivity.class);
        RecyclerView categories = chat.findViewById(R.id.rv_category);
        // The category list fills in later, so the test waits up to 3000 ms for its four items.
        assertTrue(waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 4, 3000));
        assertEquals("朝阳再生资源回收站", text(chat, R.id.tv_name));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_depot).getVisibility());
        assertEquals("朝阳再生资源回收站", text(chat, R.id.tv_name1));
        assertEquals("朝阳再生资源回收站", text(row(chat, 0), R.id.tv_name));
        screenshot(chat, "depot-chat");

        // The card's jump link opens DepotDetailActivity with the depot id taken from the card.
        row(chat, 0).findViewById(R.id.tv_jump).performClick();
        Intent depot = shadowOf(chat).getNextStartedActivity();
        assertEquals(DepotDetailActivity.class.getName(), depot.getComponent().getClassName());
        assertEquals(301, depot.getIntExtra("depotId", 0));
        chat.finish();

        // Without VIP the depot block stays hidden.
        row(rows, 1).findViewById(R.id.ll_parent).performClick();
        ChatActivity plain = show(list, ChatActivity.class);
        assertTrue(waitFor(() -> text(plain, R.id.tv_name).equals("海淀废品收购点"), 3000));
        assertEquals("3小时前在线", text(plain, R.id.tv_status));
        assertEquals(View.GONE, plain.findViewById(R.id.ll_depot).getVisibility());
        assertEquals("师傅，今天纸板收吗？", text(row(plain, 0), R.id.tv_content_left));
    }

    // ---- helpers ----

    /** Home's customer-service entry: SERVICE_ID, then the chat with the account, its profile from CHAT_INFO. */
    private static ChatActivity openSupport(HomeActivity home) {
        // The tap first fetches the support account, so the test waits for the chat to be started
        // before showing it.
        home.findViewById(R.id.ll_serve).performClick();
        assertTrue(waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, 3000));
        ChatActivity chat = show(home, ChatActivity.class);
        // The name is filled in once the profile loads; until then it is empty.
        assertTrue(waitFor(() -> !text(chat, R.id.tv_name).isEmpty(), 3000));
        return chat;
    }

    private static ChatAdapter adapter(ChatActivity chat) {
        return (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.rv_chat)).getAdapter();
    }

    private static View row(ChatActivity chat, int position) {
        return row((RecyclerView) chat.findViewById(R.id.rv_chat), position);
    }

    /** Whether the message's file is uploaded and its row no longer shows the progress. */
    private static boolean sent(ChatActivity chat, int position) {
        // An image's URL is read at once; a video's URL comes through a callback, so idle() lets
        // it run before the check.
        V2TIMMessage msg = adapter(chat).getItem(position);
        // A one-element array holds the URL so the anonymous callback can set it.
        String[] url = new String[1];
        if (msg.getImageElem() != null) {
            url[0] = msg.getImageElem().getImageList().get(0).getUrl();
        } else {
            msg.getVideoElem().getVideoUrl(new V2TIMValueCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    url[0] = s;
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
            idle();
        }
        // onError leaves the URL null, which counts as not sent.
        return url[0] != null && !url[0].isEmpty()
                && row(chat, position).findViewById(R.id.tv_progress).getVisibility() == View.GONE;
    }

    /** Taps the gallery entry and plays the gallery's part: the user picks the given item. */
    private static void pick(ChatActivity chat, LocalMedia media) {
        // The user takes a moment before the tap (PictureSelector ignores taps within 600 ms of the last).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The gallery activity is consumed from the started-activity queue, then the result is
        // delivered by calling the selector's listener directly.
        chat.findViewById(R.id.ll_gallery).performClick();
        idle();
        assertNotNull("the gallery opened", shadowOf(chat).getNextStartedActivity());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    private static LocalMedia image(Activity activity, String name, int width, int height) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        // A solid-colour bitmap of the given size is saved as PNG, so the file is a readable image
        // of known dimensions.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(46, 160, 90));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The real path and size are set on the LocalMedia, since the gallery, which would
        // normally fill them, is never opened.
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png");
        media.setRealPath(file.getAbsolutePath());
        media.setWidth(width);
        media.setHeight(height);
        return media;
    }

    private static LocalMedia video(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes 64 × 1024 = 65,536 zero bytes as the clip; only its path and size matter to
            // the upload.
            out.write(new byte[64 * 1024]);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "video/mp4");
        media.setRealPath(file.getAbsolutePath());
        // The thumbnail is a 480×270 PNG made by image, matching the width and height set below.
        media.setVideoThumbnailPath(image(activity, "clip-cover.png", 480, 270).getRealPath());
        // 7400 ms, shown in the chat as 00:07.
        media.setDuration(7400);
        media.setWidth(480);
        media.setHeight(270);
        return media;
    }
}
