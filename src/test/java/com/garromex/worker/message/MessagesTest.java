package com.garromex.worker.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.garromex.worker.base.dialog.CommonDialog;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.message.activity.AllMemberActivity;
import com.garromex.worker.message.activity.ChatActivity;
import com.garromex.worker.message.activity.ConversationActivity;
import com.garromex.worker.message.activity.GroupCenterActivity;
import com.garromex.worker.message.activity.GroupChatActivity;
import com.garromex.worker.message.activity.MessageActivity;
import com.garromex.worker.order.activity.PreviewImageActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMStandInServer;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The conversation list with unread counts, the system notices, group chat and its center.
 */
public class MessagesTest extends ImTest {
    private static final String CUSTOMER = "1_501";
    private static final String DEPOT = "4_301";
    private static final String GROUP = "bin_301";

    @Test
    public void conversationsShowUnreadCountsThatReadingClears() {
        // send addresses its messages to me, which signIn sets, so signing in must come before any
        // message is sent.
        signIn();
        // This profile gives the nickname the list later shows on the customer's row.
        V2TIMStandInServer.setUserProfile(CUSTOMER, "张女士", "");
        send(CUSTOMER, "师傅您好，几点上门？");
        // The list and the system screen show the templateContent inside the notice, as the
        // assertions below expect.
        String notice = "{\"action\":\"user_auth_notice\",\"notice\":{\"templateContent\":\"您的实名认证已通过\"}}";
        V2TIMStandInServer.sendMessage("system", V2TIMManager.getMessageManager().createCustomMessage(notice.getBytes(StandardCharsets.UTF_8)), me, null);
        // Home starts only after both messages are seeded, so they are already unread when the app
        // logs in to IM.
        HomeActivity home = home();
        // A message arriving while Home is shown lights its unread dot.
        send(CUSTOMER, "旧冰箱一台");
        assertTrue("unread dot", waitFor(() -> home.findViewById(R.id.iv_point).getVisibility() == View.VISIBLE, 2000));

        home.findViewById(R.id.rl_msg).performClick();
        ConversationActivity list = show(home, ConversationActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_msg);
        // The customer's two messages fold into one row, so there are two rows: the system notices
        // and the customer.
        assertEquals(2, rows.getAdapter().getItemCount());
        // The system notices are pinned on top although the customer wrote last.
        assertEquals("通知消息", text(row(rows, 0), R.id.tv_name));
        assertEquals("您的实名认证已通过", text(row(rows, 0), R.id.tv_msg));
        assertEquals("1", text(row(rows, 0), R.id.tv_count));
        assertEquals("张女士", text(row(rows, 1), R.id.tv_name));
        assertEquals("旧冰箱一台", text(row(rows, 1), R.id.tv_msg));
        // The count is 2: the message sent before Home plus the one sent while Home was shown.
        assertEquals("2", text(row(rows, 1), R.id.tv_count));
        screenshot(list, "conversations");

        // Reading the customer's chat clears its count; what they send meanwhile arrives in the chat and the list.
        row(rows, 1).findViewById(R.id.ll_parent).performClick();
        ChatActivity chat = show(list, ChatActivity.class);
        RecyclerView messages = chat.findViewById(R.id.rv_chat);
        // Both earlier messages from the customer load into the chat's history.
        assertEquals(2, messages.getAdapter().getItemCount());
        send(CUSTOMER, "楼下等您");
        assertTrue(waitFor(() -> messages.getAdapter().getItemCount() == 3, 2000));
        assertEquals("楼下等您", text(row(messages, 2), R.id.tv_content_left));
        // The list stays alive behind the chat; idling lets it handle the new message before its
        // row is read.
        idle();
        assertEquals("楼下等您", text(row(rows, 1), R.id.tv_msg));
        assertEquals(View.INVISIBLE, row(rows, 1).findViewById(R.id.tv_count).getVisibility());
        // Finishing the chat puts the list back on top, while the rows reference taken above stays
        // valid.
        chat.finish();

        row(rows, 0).findViewById(R.id.ll_parent).performClick();
        MessageActivity system = show(list, MessageActivity.class);
        RecyclerView notices = system.findViewById(R.id.rv_msg);
        assertEquals(1, notices.getAdapter().getItemCount());
        assertEquals("系统消息", text(row(notices, 0), R.id.tv_title));
        assertEquals("您的实名认证已通过", text(row(notices, 0), R.id.tv_content));
        screenshot(system, "system-messages");
        // Opening the system screen also cleared the count on the system row of the list.
        assertEquals(View.INVISIBLE, row(rows, 0).findViewById(R.id.tv_count).getVisibility());
        // The dot goes GONE only once both conversations have been read.
        assertTrue("all read", waitFor(() -> home.findViewById(R.id.iv_point).getVisibility() == View.GONE, 2000));

        // A chat with the support account SERVICE_ID hands out is listed under the name the chat shows.
        home.findViewById(R.id.ll_serve).performClick();
        // The support chat starts only after an asynchronous answer, so the started activity is
        // peeked without being consumed; show consumes it next.
        assertTrue(waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, 3000));
        ChatActivity support = show(home, ChatActivity.class);
        // The title is filled in asynchronously, and only its fixed prefix is checked.
        assertTrue(waitFor(() -> text(support, R.id.tv_name).startsWith("平台客服-"), 3000));
        ((EditText) support.findViewById(R.id.et_input)).setText("你好");
        support.findViewById(R.id.tv_send).performClick();
        // Idling delivers the sent text, so a conversation with the support account exists before
        // the list is opened again.
        idle();
        support.finish();
        home.findViewById(R.id.rl_msg).performClick();
        ConversationActivity withSupport = show(home, ConversationActivity.class);
        // The new list's rows must be laid out before shows can find their text.
        layout(withSupport.getWindow().getDecorView());
        // The support chat's own title is the name expected in the list.
        assertTrue(text(support, R.id.tv_name) + " listed", shows(withSupport, text(support, R.id.tv_name)));
        screenshot(withSupport, "conversations-support");
    }

    @Test
    public void groupChatAndItsCenterMuteClearShowMembersAndQuit() throws Exception {
        signIn();
        V2TIMStandInServer.setUserProfile(DEPOT, "朝阳回收站", "");
        V2TIMStandInServer.setUserProfile("3_90001", "王师傅", "");
        // Three members: the depot, me and 王师傅; the member list asserted below has three rows with
        // 王师傅 at index 2, matching the third id passed here.
        V2TIMStandInServer.createGroup(GROUP, "朝阳回收站师傅群", DEPOT, me, "3_90001");
        sendToGroup(DEPOT, V2TIMManager.getMessageManager().createTextMessage("今天纸板收购价上调"), GROUP);
        // An image message needs an existing file, so a real 300 by 200 PNG is written;
        // deleteOnExit removes it when the JVM exits.
        File photo = File.createTempFile("price-board", ".png");
        photo.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap board = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            board.eraseColor(Color.rgb(90, 140, 200));
            board.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image is sent last, so the list's preview of the group reads [图片].
        sendToGroup(DEPOT, V2TIMManager.getMessageManager().createImageMessage(photo.getAbsolutePath()), GROUP);
        HomeActivity home = home();

        home.findViewById(R.id.rl_msg).performClick();
        ConversationActivity list = show(home, ConversationActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_msg);
        // Below the pinned system notices.
        assertEquals("朝阳回收站师傅群", text(row(rows, 1), R.id.tv_name));
        assertEquals("[图片]", text(row(rows, 1), R.id.tv_msg));
        // Both group messages arrived before Home started, so both count as unread.
        assertEquals("2", text(row(rows, 1), R.id.tv_count));
        row(rows, 1).findViewById(R.id.ll_parent).performClick();
        GroupChatActivity group = show(list, GroupChatActivity.class);
        RecyclerView messages = group.findViewById(R.id.rv_chat);
        assertEquals("朝阳回收站师傅群", text(group, R.id.tv_name));
        assertEquals(2, messages.getAdapter().getItemCount());
        // The sender's nickname comes from the profile set for DEPOT above.
        assertEquals("朝阳回收站", text(row(messages, 0), R.id.tv_name_left));
        assertEquals("今天纸板收购价上调", text(row(messages, 0), R.id.tv_content_left));
        ((EditText) group.findViewById(R.id.et_input)).setText("收到");
        group.findViewById(R.id.tv_send).performClick();
        assertTrue(waitFor(() -> messages.getAdapter().getItemCount() == 3, 2000));
        assertEquals("收到", text(row(messages, 2), R.id.tv_content_right));
        screenshot(group, "group-chat");

        // Row 1 is the image message, so tapping its picture opens the preview.
        row(messages, 1).findViewById(R.id.iv_img_left).performClick();
        PreviewImageActivity preview = show(group, PreviewImageActivity.class);
        // The chat holds one image, so the preview shows 1/1.
        assertEquals("1/1", text(preview, R.id.tv_index));

        group.findViewById(R.id.ib_center).performClick();
        // The for-result intent is kept before show consumes it, so the center's result can be
        // handed back to the group later.
        Intent toCenter = shadowOf(group).peekNextStartedActivityForResult().intent;
        GroupCenterActivity center = show(group, GroupCenterActivity.class);
        // One row for each of the three group members.
        assertEquals(3, ((RecyclerView) center.findViewById(R.id.rv_member)).getAdapter().getItemCount());
        screenshot(center, "group-center");

        center.findViewById(R.id.tv_all).performClick();
        AllMemberActivity members = show(center, AllMemberActivity.class);
        assertEquals("群成员(3)", text(members, R.id.tv_title));
        RecyclerView memberRows = members.findViewById(R.id.rv_member);
        assertEquals(3, memberRows.getAdapter().getItemCount());
        assertEquals("王师傅", text(row(memberRows, 2), R.id.tv_name));
        screenshot(members, "all-members");

        // Mute: the list shows the mute mark.
        center.findViewById(R.id.sb_notify).performClick();
        idle();
        // The list behind the group chat picks up the mute change without being reopened.
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.iv_mute).getVisibility());

        // Clear the history: back in the chat the list is empty (and stays so when reopened, below).
        center.findViewById(R.id.tv_clear).performClick();
        // The clear action asks for confirmation first; tv_ok confirms it.
        dialog(center).getView().findViewById(R.id.tv_ok).performClick();
        idle();
        center.findViewById(R.id.ib_back).performClick();
        // Going back sets result code 1, which the group chat is then handed by hand with the
        // intent saved earlier, after which it reloads and shows no messages.
        assertEquals(1, shadowOf(center).getResultCode());
        shadowOf(group).receiveResult(toCenter, 1, null);
        idle();
        assertEquals(0, messages.getAdapter().getItemCount());

        // Quit: the group center closes, and the group opened again is read-only.
        group.findViewById(R.id.ib_center).performClick();
        GroupCenterActivity center2 = show(group, GroupCenterActivity.class);
        // Quitting also needs confirmation, after which the center finishes itself.
        center2.findViewById(R.id.tv_exit).performClick();
        dialog(center2).getView().findViewById(R.id.tv_ok).performClick();
        idle();
        assertTrue(center2.isFinishing());
        // Finishing the group chat puts the list on top again, so its row can reopen the group.
        group.finish();
        row(rows, 1).findViewById(R.id.ll_parent).performClick();
        GroupChatActivity reopened = show(list, GroupChatActivity.class);
        // The cleared messages stay gone; only the tip of the quit follows.
        RecyclerView left = reopened.findViewById(R.id.rv_chat);
        // The history cleared before quitting stays gone, so the quit tip is the single row.
        assertEquals(1, left.getAdapter().getItemCount());
        assertTrue(text(row(left, 0), R.id.tv_notify).endsWith("退出群聊"));
        // A read-only group hides the input bar and shows the ended text instead.
        assertEquals(View.GONE, reopened.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("群聊已解散", text(reopened, R.id.tv_end));
    }

    /** The CommonDialog the activity shows. */
    private static DialogFragment dialog(FragmentActivity activity) {
        // Idling first lets a pending fragment transaction commit, so a dialog just shown is among
        // the fragments.
        idle();
        // The first CommonDialog found is returned; with none, the AssertionError fails the test
        // with a readable message.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialog) return (DialogFragment) f;
        }
        throw new AssertionError("no dialog shown");
    }
}
