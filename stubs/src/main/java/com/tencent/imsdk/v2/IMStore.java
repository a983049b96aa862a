// Stand-in for Tencent IM SDK: the in-process IM service behind the V2TIM managers. It keeps, in static memory, the
// service side (user profiles, groups and their members, every message in send order, each user's conversations with
// unread count, pin, and the point up to which history was cleared) and this device's SDK client (init, logged-in
// user, listeners). Callbacks and listener events are posted to the main thread, as the real SDK delivers them.
// V2TIMStandInServer lets a test act as the other users of the service.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

final class IMStore {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_IO_OPERATION_FAILED = 6022;
    static final int ERR_GROUP_NOT_MEMBER = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;

    static final int RECEIVE_MESSAGE = 0;
    static final int NOT_RECEIVE_MESSAGE = 1;
    static final int RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    private static final String C2C = "c2c_";
    private static final String GROUP = "group_";
    private static final int MEMBER_PAGE = 100;

    static final Object LOCK = new Object();
    private static final AtomicLong ids = new AtomicLong();
    private static ExecutorService uploader;

    // This device's SDK client.
    private static Context context;
    private static boolean initialized;
    private static String loginUser;
    static final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMAdvancedMsgListener> messageListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();

    // The service side.
    private static final Map<String, Profile> profiles = new HashMap<>();
    private static final Map<String, Group> groups = new HashMap<>();
    /**
     * Profiles, groups, messages and conversations live only in these static fields, so all of it
     * is gone when the process ends, while the real SDK keeps history on the service and in a
     * local database.
     */
    private static final List<V2TIMMessage> messages = new ArrayList<>();
    private static final Map<String, Map<String, ConvState>> conversations = new HashMap<>();
    private static long lastSeq;
    private static long conversationOrder;

    private IMStore() {
    }

    /**
     * A profile keeps only a nickname and a face URL, and setSelfInfo copies just these two; the
     * real service also stores gender, signature, birthday and custom fields.
     */
    private static final class Profile {
        String nickName = "";
        String faceUrl = "";
    }

    private static final class Member {
        int role;
        int recvOpt = RECEIVE_MESSAGE;
    }

    private static final class Group {
        String name;
        boolean dismissed;
        final LinkedHashMap<String, Member> members = new LinkedHashMap<>();
    }

    private static final class ConvState {
        final String id;
        final long order;
        int unread;
        boolean pinned;
        boolean hidden;
        long clearedSeq;

        ConvState(String id) {
            this.id = id;
            this.order = ++conversationOrder;
        }
    }

    static final class IMError extends Exception {
        final int code;

        IMError(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    // ---- delivery to the main thread ----

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void succeed(V2TIMCallback cb) {
        if (cb != null) post(cb::onSuccess);
    }

    static <T> void succeed(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    static void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    static void fail(V2TIMValueCallback<?> cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    private static void postAll(List<Runnable> events) {
        for (Runnable r : events) post(r);
    }

    static String newMessageID() {
        return "msg-" + System.currentTimeMillis() + "-" + ids.incrementAndGet();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    // ---- client: init, login, profile ----

    static boolean initSDK(Context ctx, int sdkAppID) {
        if (ctx == null || sdkAppID <= 0) return false;
        synchronized (LOCK) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
            initialized = true;
        }
        // The service is in this process, so connecting always succeeds.
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onConnecting();
        });
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onConnectSuccess();
        });
        return true;
    }

    /** Why this client cannot act for a user now, or null when one is logged in. */
    private static IMError loginError() {
        if (!initialized) return new IMError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
        return loginUser == null ? new IMError(ERR_SDK_NOT_LOGGED_IN, "not logged in") : null;
    }

    private static String requireLogin() throws IMError {
        IMError e = loginError();
        if (e != null) throw e;
        return loginUser;
    }

    /** The logged-in user, or null once cb has been told why there is none (call under LOCK). */
    private static String userOrFail(V2TIMCallback cb) {
        IMError e = loginError();
        if (e != null) fail(cb, e.code, e.getMessage());
        return e == null ? loginUser : null;
    }

    private static String userOrFail(V2TIMValueCallback<?> cb) {
        IMError e = loginError();
        if (e != null) fail(cb, e.code, e.getMessage());
        return e == null ? loginUser : null;
    }

    static void login(String userID, String userSig, V2TIMCallback cb) {
        synchronized (LOCK) {
            if (!initialized) {
                fail(cb, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
                return;
            }
            if (empty(userID) || empty(userSig)) {
                fail(cb, ERR_INVALID_PARAMETERS, "userID and userSig are required");
                return;
            }
            // Any non-empty userSig is accepted; the real SDK has the service verify the signature
            // and fails the login when it is invalid or expired.
            loginUser = userID;
            profile(userID);
        }
        succeed(cb);
    }

    static void logout(V2TIMCallback cb) {
        synchronized (LOCK) {
            if (userOrFail(cb) == null) return;
            loginUser = null;
        }
        succeed(cb);
    }

    static void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback cb) {
        V2TIMUserFullInfo updated;
        synchronized (LOCK) {
            String user = userOrFail(cb);
            if (user == null) return;
            if (info == null) {
                fail(cb, ERR_INVALID_PARAMETERS, "info is null");
                return;
            }
            Profile p = profile(user);
            if (info.nickName != null) p.nickName = info.nickName;
            if (info.faceUrl != null) p.faceUrl = info.faceUrl;
            updated = userInfo(user);
        }
        succeed(cb);
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onSelfInfoUpdated(updated);
        });
    }

    private static Profile profile(String userID) {
        Profile p = profiles.get(userID);
        if (p == null) {
            p = new Profile();
            profiles.put(userID, p);
        }
        return p;
    }

    private static V2TIMUserFullInfo userInfo(String userID) {
        Profile p = profile(userID);
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = userID;
        info.nickName = p.nickName;
        info.faceUrl = p.faceUrl;
        return info;
    }

    private static V2TIMGroupMemberFullInfo memberInfo(String userID, Member m) {
        Profile p = profile(userID);
        V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
        info.userID = userID;
        info.nickName = p.nickName;
        info.faceUrl = p.faceUrl;
        info.role = m == null ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER : m.role;
        return info;
    }

    // ---- messages: create, upload, send ----

    static V2TIMMessage createText(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        m.textElem = new V2TIMTextElem(text);
        return m;
    }

    static V2TIMMessage createCustom(byte[] data) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem(data);
        return m;
    }

    static V2TIMMessage createImage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        V2TIMImageElem elem = new V2TIMImageElem();
        elem.path = imagePath;
        V2TIMImageElem.V2TIMImage image = new V2TIMImageElem.V2TIMImage();
        int[] size = imageSize(imagePath);
        image.width = size[0];
        image.height = size[1];
        elem.imageList.add(image);
        m.imageElem = elem;
        return m;
    }

    static V2TIMMessage createVideo(String videoPath, String type, int duration, String snapshotPath) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO;
        V2TIMVideoElem elem = new V2TIMVideoElem();
        elem.videoPath = videoPath;
        elem.videoType = type;
        elem.duration = duration;
        elem.snapshotPath = snapshotPath;
        int[] size = imageSize(snapshotPath);
        elem.snapshotWidth = size[0];
        elem.snapshotHeight = size[1];
        m.videoElem = elem;
        return m;
    }

    private static int[] imageSize(String path) {
        if (empty(path) || !new File(path).isFile()) return new int[]{0, 0};
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    private interface Progress {
        void onProgress(int percent);
    }

    private static boolean needsUpload(V2TIMMessage msg) {
        return msg.imageElem != null || msg.videoElem != null;
    }

    /** Copies the message's files into the media store, reporting overall progress, and sets their URLs. */
    private static void upload(V2TIMMessage msg, Progress progress) throws IMError {
        List<String> sources = new ArrayList<>();
        if (msg.imageElem != null) {
            sources.add(msg.imageElem.path);
        } else {
            sources.add(msg.videoElem.videoPath);
            if (!empty(msg.videoElem.snapshotPath)) sources.add(msg.videoElem.snapshotPath);
        }
        long total = 0;
        for (String s : sources) {
            if (empty(s) || !new File(s).isFile() || !new File(s).canRead()) {
                throw new IMError(ERR_INVALID_PARAMETERS, "file not found: " + s);
            }
            total += new File(s).length();
        }
        File dir = mediaDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IMError(ERR_IO_OPERATION_FAILED, "cannot create " + dir);
        }
        List<String> urls = new ArrayList<>();
        long done = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        for (int i = 0; i < sources.size(); i++) {
            File src = new File(sources.get(i));
            String name = src.getName();
            int dot = name.lastIndexOf('.');
            File dest = new File(dir, msg.msgID + "-" + i + (dot >= 0 ? name.substring(dot) : ""));
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total == 0 ? 100 : (int) (done * 100 / total);
                    if (percent != lastPercent && progress != null) {
                        lastPercent = percent;
                        progress.onProgress(percent);
                    }
                }
            } catch (IOException e) {
                throw new IMError(ERR_IO_OPERATION_FAILED, "upload failed: " + e.getMessage());
            }
            urls.add("file://" + dest.getAbsolutePath());
        }
        if (progress != null && lastPercent != 100) progress.onProgress(100);
        synchronized (LOCK) {
            if (msg.imageElem != null) {
                V2TIMImageElem.V2TIMImage image = msg.imageElem.imageList.get(0);
                image.url = urls.get(0);
                image.size = total;
            } else {
                msg.videoElem.videoUrl = urls.get(0);
                if (urls.size() > 1) msg.videoElem.snapshotUrl = urls.get(1);
            }
        }
    }

    private static File mediaDir() {
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        return new File(base, "v2tim-standin-media");
    }

    private static synchronized ExecutorService uploader() {
        if (uploader == null) {
            uploader = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "V2TIM-upload");
                t.setDaemon(true);
                return t;
            });
        }
        return uploader;
    }

    /** Checks that from may send msg to the receiver or group (call under LOCK). */
    private static void checkSendable(V2TIMMessage msg, String from, String receiver, String groupID) throws IMError {
        if (msg == null) throw new IMError(ERR_INVALID_PARAMETERS, "message is null");
        if (msg.status != V2TIMMessage.STATUS_CREATED && msg.status != V2TIMMessage.STATUS_SEND_FAIL) {
            throw new IMError(ERR_INVALID_PARAMETERS, "message was already sent");
        }
        if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
            throw new IMError(ERR_INVALID_PARAMETERS, "group tips cannot be sent");
        }
        if (empty(receiver) == empty(groupID)) {
            throw new IMError(ERR_INVALID_PARAMETERS, "exactly one of receiver and groupID is required");
        }
        if (!empty(groupID)) requireMembership(groupID, from);
    }

    static String send(V2TIMMessage msg, String receiver, String groupID, boolean onlineUserOnly,
                       V2TIMSendCallback<V2TIMMessage> cb) {
        String from;
        synchronized (LOCK) {
            try {
                from = requireLogin();
                checkSendable(msg, from, receiver, groupID);
            } catch (IMError e) {
                fail(cb, e.code, e.getMessage());
                return msg == null ? null : msg.msgID;
            }
            msg.status = V2TIMMessage.STATUS_SENDING;
        }
        if (needsUpload(msg)) {
            uploader().execute(() -> {
                try {
                    upload(msg, cb == null ? null : percent -> post(() -> cb.onProgress(percent)));
                } catch (IMError e) {
                    synchronized (LOCK) {
                        msg.status = V2TIMMessage.STATUS_SEND_FAIL;
                    }
                    fail(cb, e.code, e.getMessage());
                    return;
                }
                deliverSent(msg, from, receiver, groupID, onlineUserOnly, cb);
            });
        } else {
            deliverSent(msg, from, receiver, groupID, onlineUserOnly, cb);
        }
        return msg.msgID;
    }

    private static void deliverSent(V2TIMMessage msg, String from, String receiver, String groupID,
                                    boolean onlineUserOnly, V2TIMSendCallback<V2TIMMessage> cb) {
        List<Runnable> events;
        synchronized (LOCK) {
            try {
                // The group may have changed while the files were uploading.
                msg.status = V2TIMMessage.STATUS_CREATED;
                checkSendable(msg, from, receiver, groupID);
            } catch (IMError e) {
                msg.status = V2TIMMessage.STATUS_SEND_FAIL;
                fail(cb, e.code, e.getMessage());
                return;
            }
            events = commit(msg, from, receiver, groupID, onlineUserOnly);
        }
        succeed(cb, msg);
        postAll(events);
    }

    /**
     * Stores a message from {@code from} and updates the conversations of everyone who receives it (call under
     * LOCK). Returns the events for this device's listeners.
     */
    private static List<Runnable> commit(V2TIMMessage msg, String from, String receiver, String groupID,
                                         boolean onlineUserOnly) {
        Profile p = profile(from);
        msg.sender = from;
        msg.nickName = p.nickName;
        msg.faceUrl = p.faceUrl;
        msg.groupID = empty(groupID) ? null : groupID;
        msg.receiver = msg.groupID == null ? receiver : null;
        msg.userID = msg.groupID == null ? receiver : null;
        msg.self = true;
        // One counter numbers every message of every conversation, so seq rises across all of
        // them; the real service numbers group messages per group.
        msg.seq = ++lastSeq;
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.status = V2TIMMessage.STATUS_SEND_SUCC;
        V2TIMMessage record = msg.viewFor(from);

        Set<String> recipients = new LinkedHashSet<>();
        Group g = msg.groupID == null ? null : groups.get(msg.groupID);
        if (g != null) {
            for (Map.Entry<String, Member> e : g.members.entrySet()) {
                if (e.getKey().equals(from) || e.getValue().recvOpt != NOT_RECEIVE_MESSAGE) recipients.add(e.getKey());
            }
        } else {
            recipients.add(from);
            recipients.add(receiver);
        }

        List<Runnable> events = new ArrayList<>();
        if (onlineUserOnly) {
            // Not stored: only a receiver online now (this device's user) gets it.
            if (loginUser != null && !loginUser.equals(from) && recipients.contains(loginUser)) {
                V2TIMMessage view = record.viewFor(loginUser);
                events.add(() -> {
                    for (V2TIMAdvancedMsgListener l : messageListeners) l.onRecvNewMessage(view);
                });
            }
            return events;
        }
        messages.add(record);
        for (String user : recipients) {
            String convID = g != null ? GROUP + msg.groupID : C2C + (user.equals(from) ? receiver : from);
            ConvState st = conversations(user).get(convID);
            boolean isNew = st == null || st.hidden;
            if (st == null) {
                st = new ConvState(convID);
                conversations(user).put(convID, st);
            }
            st.hidden = false;
            if (!user.equals(from) && record.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) st.unread++;
            if (user.equals(loginUser)) {
                events.add(conversationEvent(user, st, isNew));
                if (!user.equals(from)) {
                    V2TIMMessage view = record.viewFor(user);
                    events.add(() -> {
                        for (V2TIMAdvancedMsgListener l : messageListeners) l.onRecvNewMessage(view);
                    });
                }
            }
        }
        return events;
    }

    // ---- conversations ----

    private static Map<String, ConvState> conversations(String user) {
        Map<String, ConvState> map = conversations.get(user);
        if (map == null) {
            map = new HashMap<>();
            conversations.put(user, map);
        }
        return map;
    }

    /** Whether id names a conversation; if not, cb is told (call under LOCK). */
    private static boolean checkConversationID(String id, V2TIMCallback cb) {
        if (id != null && ((id.startsWith(C2C) && id.length() > C2C.length())
                || (id.startsWith(GROUP) && id.length() > GROUP.length()))) return true;
        fail(cb, ERR_INVALID_PARAMETERS, "invalid conversationID: " + id);
        return false;
    }

    private static boolean belongsTo(V2TIMMessage m, String user, String convID) {
        if (m.groupID != null) return convID.equals(GROUP + m.groupID);
        return (m.sender.equals(user) && convID.equals(C2C + m.receiver))
                || (m.receiver.equals(user) && convID.equals(C2C + m.sender));
    }

    private static V2TIMMessage lastVisible(String user, ConvState st) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            V2TIMMessage m = messages.get(i);
            if (m.seq <= st.clearedSeq) return null;
            if (belongsTo(m, user, st.id)) return m;
        }
        return null;
    }

    private static int recvOpt(String user, String convID) {
        if (!convID.startsWith(GROUP)) return RECEIVE_MESSAGE;
        Group g = groups.get(convID.substring(GROUP.length()));
        Member m = g == null ? null : g.members.get(user);
        return m == null ? RECEIVE_MESSAGE : m.recvOpt;
    }

    private static V2TIMConversation snapshot(String user, ConvState st) {
        V2TIMConversation c = new V2TIMConversation();
        c.conversationID = st.id;
        c.unreadCount = st.unread;
        c.pinned = st.pinned;
        c.recvOpt = recvOpt(user, st.id);
        if (st.id.startsWith(C2C)) {
            c.type = V2TIMConversation.V2TIM_C2C;
            c.userID = st.id.substring(C2C.length());
            Profile p = profile(c.userID);
            c.showName = empty(p.nickName) ? c.userID : p.nickName;
            c.faceUrl = p.faceUrl;
        } else {
            c.type = V2TIMConversation.V2TIM_GROUP;
            c.groupID = st.id.substring(GROUP.length());
            Group g = groups.get(c.groupID);
            c.showName = g == null || empty(g.name) ? c.groupID : g.name;
            // Groups here have no avatar, so a group conversation's face URL is always empty; the
            // real SDK gives the group's face URL.
            c.faceUrl = "";
        }
        V2TIMMessage last = lastVisible(user, st);
        c.lastMessage = last == null ? null : last.viewFor(user);
        return c;
    }

    private static Runnable conversationEvent(String user, ConvState st, boolean isNew) {
        V2TIMConversation snapshot = snapshot(user, st);
        return () -> {
            for (V2TIMConversationListener l : conversationListeners) {
                List<V2TIMConversation> list = new ArrayList<>(Collections.singletonList(snapshot));
                if (isNew) l.onNewConversation(list);
                else l.onConversationChanged(list);
            }
        };
    }

    static void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> cb) {
        V2TIMConversationResult result = new V2TIMConversationResult();
        synchronized (LOCK) {
            String user = userOrFail(cb);
            if (user == null) return;
            if (count <= 0 || nextSeq < 0) {
                fail(cb, ERR_INVALID_PARAMETERS, "invalid nextSeq or count");
                return;
            }
            List<ConvState> states = new ArrayList<>();
            Map<ConvState, Long> keys = new HashMap<>();
            for (ConvState st : conversations(user).values()) {
                if (st.hidden) continue;
                states.add(st);
                V2TIMMessage last = lastVisible(user, st);
                keys.put(st, last == null ? 0L : last.seq);
            }
            states.sort((a, b) -> {
                if (a.pinned != b.pinned) return a.pinned ? -1 : 1;
                int byLast = Long.compare(keys.get(b), keys.get(a));
                return byLast != 0 ? byLast : Long.compare(b.order, a.order);
            });
            int from = (int) Math.min(nextSeq, states.size());
            int to = (int) Math.min((long) from + count, states.size());
            List<V2TIMConversation> page = new ArrayList<>();
            for (ConvState st : states.subList(from, to)) page.add(snapshot(user, st));
            result.conversationList = page;
            result.nextSeq = to;
            result.finished = to >= states.size();
        }
        succeed(cb, result);
    }

    static void getTotalUnreadMessageCount(V2TIMValueCallback<Long> cb) {
        long total = 0;
        synchronized (LOCK) {
            String user = userOrFail(cb);
            if (user == null) return;
            // Conversations set not to notify are left out of the total, as in the real SDK.
            for (ConvState st : conversations(user).values()) {
                if (!st.hidden && recvOpt(user, st.id) == RECEIVE_MESSAGE) total += st.unread;
            }
        }
        succeed(cb, total);
    }

    static void pinConversation(String conversationID, boolean isPinned, V2TIMCallback cb) {
        Runnable event = null;
        synchronized (LOCK) {
            String user = userOrFail(cb);
            if (user == null || !checkConversationID(conversationID, cb)) return;
            ConvState st = conversations(user).get(conversationID);
            if (st == null && isPinned) {
                st = new ConvState(conversationID);
                st.hidden = true;
                conversations(user).put(conversationID, st);
            }
            if (st != null && (st.pinned != isPinned || st.hidden)) {
                boolean isNew = st.hidden;
                st.pinned = isPinned;
                st.hidden = false;
                event = conversationEvent(user, st, isNew);
            }
        }
        succeed(cb);
        if (event != null) post(event);
    }

    static void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback cb) {
        List<Runnable> events = new ArrayList<>();
        synchronized (LOCK) {
            String user = userOrFail(cb);
            if (user == null) return;
            List<ConvState> targets = new ArrayList<>();
            if (empty(conversationID)) {
                targets.addAll(conversations(user).values());
            } else if (!checkConversationID(conversationID, cb)) {
                return;
            } else if (conversations(user).containsKey(conversationID)) {
                targets.add(conversations(user).get(conversationID));
            }
            for (ConvState st : targets) {
                int unread = 0;
                if (cleanTimestamp != 0 || cleanSequence != 0) {
                    // Messages after the clean point stay unread.
                    for (V2TIMMessage m : messages) {
                        if (m.seq > st.clearedSeq && belongsTo(m, user, st.id) && !m.sender.equals(user)
                                && m.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS
                                && (st.id.startsWith(C2C) ? m.timestamp > cleanTimestamp : m.seq > cleanSequence)) {
                            unread++;
                        }
                    }
                    unread = Math.min(unread, st.unread);
                }
                if (st.unread != unread) {
                    st.unread = unread;
                    if (!st.hidden) events.add(conversationEvent(user, st, false));
                }
            }
        }
        succeed(cb);
        postAll(events);
    }

    static void deleteConversation(String conversationID, V2TIMCallback cb) {
        synchronized (LOCK) {
            String user = userOrFail(cb);
            if (user == null || !checkConversationID(conversationID, cb)) return;
            // Deleting a conversation also deletes its messages for this user.
            ConvState st = conversations(user).get(conversationID);
            if (st != null) {
                st.hidden = true;
                st.unread = 0;
                st.pinned = false;
                st.clearedSeq = lastSeq;
            }
        }
        succeed(cb);
    }

    // ---- history ----

    static void getHistory(String userID, String groupID, int count, V2TIMMessage lastMsg,
                           V2TIMValueCallback<List<V2TIMMessage>> cb) {
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (LOCK) {
            String user = userOrFail(cb);
            if (user == null) return;
            if (count <= 0 || (groupID == null ? empty(userID) : empty(groupID))) {
                fail(cb, ERR_INVALID_PARAMETERS, "invalid conversation or count");
                return;
            }
            if (groupID != null && !groups.containsKey(groupID)) {
                fail(cb, ERR_GROUP_NOT_FOUND, "group not found: " + groupID);
                return;
            }
            String convID = groupID != null ? GROUP + groupID : C2C + userID;
            ConvState st = conversations(user).get(convID);
            long cleared = st == null ? 0 : st.clearedSeq;
            long before = lastMsg == null || lastMsg.seq == 0 ? Long.MAX_VALUE : lastMsg.seq;
            // Newest first, like the real SDK.
            for (int i = messages.size() - 1; i >= 0 && page.size() < count; i--) {
                V2TIMMessage m = messages.get(i);
                if (m.seq <= cleared) break;
                if (m.seq < before && belongsTo(m, user, convID)) page.add(m.viewFor(user));
            }
        }
        succeed(cb, page);
    }

    // ---- groups ----

    private static Group requireGroup(String groupID) throws IMError {
        Group g = groupID == null ? null : groups.get(groupID);
        if (g == null || g.dismissed) throw new IMError(ERR_GROUP_NOT_FOUND, "group not found: " + groupID);
        return g;
    }

    private static Group requireMembership(String groupID, String user) throws IMError {
        Group g = requireGroup(groupID);
        if (!g.members.containsKey(user)) throw new IMError(ERR_GROUP_NOT_MEMBER, "not a member of " + groupID);
        return g;
    }

    static void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> cb) {
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        synchronized (LOCK) {
            String user = userOrFail(cb);
            if (user == null) return;
            if (groupIDList == null || groupIDList.isEmpty()) {
                fail(cb, ERR_INVALID_PARAMETERS, "groupIDList is empty");
                return;
            }
            for (String id : groupIDList) {
                V2TIMGroupInfoResult r = new V2TIMGroupInfoResult();
                V2TIMGroupInfo info = new V2TIMGroupInfo();
                info.groupID = id;
                Group g = groups.get(id);
                if (g == null || g.dismissed) {
                    r.resultCode = ERR_GROUP_NOT_FOUND;
                    r.resultMessage = "group not found: " + id;
                } else {
                    r.resultMessage = "";
                    // Only the name, member count and receive option are filled in; the real group
                    // info also carries the owner, face URL, introduction, notification and more.
                    info.groupName = g.name;
                    info.memberCount = g.members.size();
                    Member m = g.members.get(user);
                    info.recvOpt = m == null ? RECEIVE_MESSAGE : m.recvOpt;
                }
                r.groupInfo = info;
                results.add(r);
            }
        }
        succeed(cb, results);
    }

    static void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> cb) {
        V2TIMGroupMemberInfoResult result = new V2TIMGroupMemberInfoResult();
        synchronized (LOCK) {
            Group g;
            try {
                g = requireMembership(groupID, requireLogin());
            } catch (IMError e) {
                fail(cb, e.code, e.getMessage());
                return;
            }
            if (nextSeq < 0) {
                fail(cb, ERR_INVALID_PARAMETERS, "invalid nextSeq");
                return;
            }
            // Filter 0 is all members; 1 picks the owner, 4 the ordinary members.
            List<V2TIMGroupMemberFullInfo> all = new ArrayList<>();
            for (Map.Entry<String, Member> e : g.members.entrySet()) {
                // No member here ever has the admin role, so filter 2 (admins) gives an empty
                // list, while the real SDK returns the group's admins for it.
                int roleBit = e.getValue().role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER ? 1 : 4;
                if (filter == 0 || (filter & roleBit) != 0) all.add(memberInfo(e.getKey(), e.getValue()));
            }
            int from = (int) Math.min(nextSeq, all.size());
            int to = Math.min(from + MEMBER_PAGE, all.size());
            result.memberInfoList = new ArrayList<>(all.subList(from, to));
            result.nextSeq = to < all.size() ? to : 0;
        }
        succeed(cb, result);
    }

    static void quitGroup(String groupID, V2TIMCallback cb) {
        List<Runnable> events;
        synchronized (LOCK) {
            String user;
            try {
                user = requireLogin();
                requireMembership(groupID, user);
            } catch (IMError e) {
                fail(cb, e.code, e.getMessage());
                return;
            }
            events = removeMember(groupID, user);
        }
        succeed(cb);
        postAll(events);
    }

    /** Removes a member, tells the rest through a quit tip, and returns this device's events (call under LOCK). */
    private static List<Runnable> removeMember(String groupID, String userID) {
        Group g = groups.get(groupID);
        Member removed = g.members.remove(userID);
        V2TIMGroupMemberInfo info = memberInfo(userID, removed);
        V2TIMMessage tips = memberTips(groupID, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_QUIT, info);
        List<Runnable> events = commit(tips, userID, null, groupID, false);
        if (userID.equals(loginUser)) {
            events.add(() -> {
                for (V2TIMGroupListener l : groupListeners) l.onQuitFromGroup(groupID);
            });
        } else if (loginUser != null && g.members.containsKey(loginUser)) {
            events.add(() -> {
                for (V2TIMGroupListener l : groupListeners) l.onMemberLeave(groupID, info);
            });
        }
        return events;
    }

    /** A group tips message of one member joining or quitting, as that member did it. */
    private static V2TIMMessage memberTips(String groupID, int type, V2TIMGroupMemberInfo info) {
        V2TIMMessage tips = new V2TIMMessage();
        tips.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS;
        tips.groupTipsElem = new V2TIMGroupTipsElem();
        tips.groupTipsElem.groupID = groupID;
        tips.groupTipsElem.type = type;
        tips.groupTipsElem.opMember = info;
        tips.groupTipsElem.memberList = new ArrayList<>(Collections.singletonList(info));
        return tips;
    }

    static void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback cb) {
        Runnable event = null;
        synchronized (LOCK) {
            String user;
            Group g;
            try {
                user = requireLogin();
                g = requireMembership(groupID, user);
            } catch (IMError e) {
                fail(cb, e.code, e.getMessage());
                return;
            }
            if (opt < RECEIVE_MESSAGE || opt > RECEIVE_NOT_NOTIFY_MESSAGE) {
                fail(cb, ERR_INVALID_PARAMETERS, "invalid receive option: " + opt);
                return;
            }
            g.members.get(user).recvOpt = opt;
            ConvState st = conversations(user).get(GROUP + groupID);
            if (st != null && !st.hidden) event = conversationEvent(user, st, false);
        }
        succeed(cb);
        if (event != null) post(event);
    }

    static void clearGroupHistoryMessage(String groupID, V2TIMCallback cb) {
        Runnable event = null;
        synchronized (LOCK) {
            String user = userOrFail(cb);
            if (user == null) return;
            if (groupID == null || !groups.containsKey(groupID)) {
                fail(cb, ERR_GROUP_NOT_FOUND, "group not found: " + groupID);
                return;
            }
            String convID = GROUP + groupID;
            ConvState st = conversations(user).get(convID);
            if (st == null) {
                st = new ConvState(convID);
                st.hidden = true;
                conversations(user).put(convID, st);
            }
            st.clearedSeq = lastSeq;
            st.unread = 0;
            if (!st.hidden) event = conversationEvent(user, st, false);
        }
        succeed(cb);
        if (event != null) post(event);
    }

    // ---- the other side of the service, for V2TIMStandInServer ----

    static void reset() {
        synchronized (LOCK) {
            loginUser = null;
            sdkListeners.clear();
            conversationListeners.clear();
            messageListeners.clear();
            groupListeners.clear();
            profiles.clear();
            groups.clear();
            messages.clear();
            conversations.clear();
        }
    }

    static String loginUser() {
        synchronized (LOCK) {
            return loginUser;
        }
    }

    static V2TIMUserFullInfo profileOf(String userID) {
        synchronized (LOCK) {
            return profiles.containsKey(userID) ? userInfo(userID) : null;
        }
    }

    static void setProfile(String userID, String nickName, String faceUrl) {
        synchronized (LOCK) {
            Profile p = profile(userID);
            if (nickName != null) p.nickName = nickName;
            if (faceUrl != null) p.faceUrl = faceUrl;
        }
    }

    static void createGroup(String groupID, String name, String... memberIDs) {
        synchronized (LOCK) {
            Group existing = groups.get(groupID);
            if (empty(groupID) || (existing != null && !existing.dismissed)) {
                throw new IllegalArgumentException("group exists or has no ID: " + groupID);
            }
            Group g = new Group();
            g.name = name;
            for (String id : memberIDs) {
                Member m = new Member();
                m.role = g.members.isEmpty() ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                        : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
                g.members.put(id, m);
                profile(id);
            }
            groups.put(groupID, g);
        }
    }

    static void joinGroup(String groupID, String userID) {
        List<Runnable> events;
        synchronized (LOCK) {
            Group g = groupOrThrow(groupID);
            if (g.members.containsKey(userID)) throw new IllegalStateException(userID + " is already in " + groupID);
            Member m = new Member();
            m.role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
            g.members.put(userID, m);
            V2TIMGroupMemberInfo info = memberInfo(userID, m);
            V2TIMMessage tips = memberTips(groupID, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_JOIN, info);
            events = commit(tips, userID, null, groupID, false);
        }
        postAll(events);
    }

    static void leaveGroup(String groupID, String userID) {
        List<Runnable> events;
        synchronized (LOCK) {
            Group g = groupOrThrow(groupID);
            if (!g.members.containsKey(userID)) throw new IllegalStateException(userID + " is not in " + groupID);
            events = removeMember(groupID, userID);
        }
        postAll(events);
    }

    static void dismissGroup(String groupID) {
        boolean tell;
        V2TIMGroupMemberInfo owner = null;
        synchronized (LOCK) {
            Group g = groupOrThrow(groupID);
            g.dismissed = true;
            for (Map.Entry<String, Member> e : g.members.entrySet()) {
                if (e.getValue().role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
                    owner = memberInfo(e.getKey(), e.getValue());
                }
            }
            tell = loginUser != null && g.members.containsKey(loginUser);
        }
        if (tell) {
            V2TIMGroupMemberInfo opUser = owner;
            post(() -> {
                for (V2TIMGroupListener l : groupListeners) l.onGroupDismissed(groupID, opUser);
            });
        }
    }

    private static Group groupOrThrow(String groupID) {
        try {
            return requireGroup(groupID);
        } catch (IMError e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    static String sendAs(String fromUserID, V2TIMMessage msg, String receiver, String groupID) {
        if (empty(fromUserID)) throw new IllegalArgumentException("fromUserID is required");
        synchronized (LOCK) {
            try {
                checkSendable(msg, fromUserID, receiver, groupID);
            } catch (IMError e) {
                throw new IllegalStateException(e.code + " " + e.getMessage());
            }
        }
        if (needsUpload(msg)) {
            try {
                upload(msg, null);
            } catch (IMError e) {
                throw new IllegalStateException(e.code + " " + e.getMessage());
            }
        }
        List<Runnable> events;
        synchronized (LOCK) {
            events = commit(msg, fromUserID, receiver, groupID, false);
        }
        postAll(events);
        return msg.msgID;
    }

    static void kickOffline() {
        synchronized (LOCK) {
            if (loginUser == null) return;
            loginUser = null;
        }
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onKickedOffline();
        });
    }
}
