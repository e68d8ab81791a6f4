// Stand-in for the NetEase IM cloud and the core of its Android SDK (com.netease.nimlib): an
// in-process IM "server" for one device. It keeps, in memory, the signed-in account, every message
// sent, saved or received per account and session, the conversation list with unread counts, the
// black list, teams and user profiles, and calls the observers the app registers. No network, no
// canned replies: a peer speaks through another account signed in on this device, or the receive* calls below (tests, the start runner).
// NIMClient.init starts it afresh, as a new process would; the profiles the backend hands in (putUser)
// stay, as the IM cloud keeps them, and so does the file store it hands in (fileStore).
package com.netease.nimlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.session.IMMessageImpl;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public final class InProcessIm {

    private static final InProcessIm INSTANCE = new InProcessIm();

    public static InProcessIm get() {
        return INSTANCE;
    }

    /** What one account has on this device. */
    public static class AccountData {
        public final List<IMMessage> messages = new ArrayList<>();
        public final Map<String, RecentContact> recents = new LinkedHashMap<>();
        public final Set<String> blackList = new LinkedHashSet<>();
        /** Custom notifications this account sent, oldest first. */
        public final List<CustomNotification> sentNotifications = new ArrayList<>();
        /** Custom notifications sent to this account not for online users only, held till it signs in, oldest first. */
        public final List<CustomNotification> waitingNotifications = new ArrayList<>();
    }

    public Context context;
    public SDKOptions options = new SDKOptions();
    public NimStrings strings;
    public MsgAttachmentParser parser;
    public final List<IMMessageFilter> filters = new ArrayList<>();
    public final Map<String, Team> teams = new LinkedHashMap<>();
    public final Map<String, NimUserInfo> users = new HashMap<>();
    /** Where the cloud keeps a sent file: answers the http address that serves it (the backend replacement hands in its upload store). */
    public Function<File, String> fileStore;

    public final List<Observer<StatusCode>> statusObservers = new ArrayList<>();
    public final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    public final List<Observer<IMMessage>> statusObserversMsg = new ArrayList<>();
    public final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();
    public final List<Observer<CustomNotification>> notificationObservers = new ArrayList<>();
    public final List<Observer<BroadcastMessage>> broadcastObservers = new ArrayList<>();
    public final List<Observer<List<MessageReceipt>>> receiptObservers = new ArrayList<>();
    public final List<Observer<RevokeMsgNotification>> revokeObservers = new ArrayList<>();

    private final Map<Class<?>, Object> services = new HashMap<>();
    private final Map<String, AccountData> accounts = new HashMap<>();
    private String account;
    private StatusCode status = StatusCode.UNLOGIN;
    private String chattingId;
    private SessionTypeEnum chattingType;
    private int nextTeamId = 10001;
    private long nextBroadcastId = 1;

    private InProcessIm() {
    }

    // ---------------------------------------------------------------- start, services, sign-in

    public synchronized void init(Context context, LoginInfo info, SDKOptions options) {
        reset();
        this.context = context;
        if (options != null) {
            this.options = options;
        }
        if (info != null) {
            login(info);
        }
    }

    /** Forgets what the device had: accounts, messages, teams, observers, parser and filters (not the profiles). */
    public synchronized void reset() {
        accounts.clear();
        teams.clear();
        filters.clear();
        parser = null;
        account = null;
        status = StatusCode.UNLOGIN;
        chattingId = null;
        chattingType = null;
        statusObservers.clear();
        receiveObservers.clear();
        statusObserversMsg.clear();
        recentObservers.clear();
        notificationObservers.clear();
        broadcastObservers.clear();
        receiptObservers.clear();
        revokeObservers.clear();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T service(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("no such IM service: " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    /** Any non-empty account and token pair signs in; else code 302 (wrong account or token). */
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            return failed(302);
        }
        synchronized (this) {
            account = info.getAccount();
        }
        setStatus(StatusCode.LOGINED);
        // the sync after sign-in tells the list observers of the sessions waiting for the account
        List<RecentContact> waiting = recentContacts();
        if (!waiting.isEmpty()) {
            notifyAll(recentObservers, waiting);
        }
        // the sync also hands over the notifications held for the account, once the sign-in's callbacks have run (they register the observers)
        final List<CustomNotification> held;
        synchronized (this) {
            held = new ArrayList<>(data().waitingNotifications);
            data().waitingNotifications.clear();
        }
        for (CustomNotification notification : held) {
            new Handler(Looper.getMainLooper()).post(() -> receiveNotification(notification.getFromAccount(), notification.getContent()));
        }
        return done(info);
    }

    public void logout() {
        synchronized (this) {
            account = null;
            chattingId = null;
        }
        setStatus(StatusCode.UNLOGIN);
    }

    public synchronized String getAccount() {
        return account;
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    private void setStatus(StatusCode code) {
        synchronized (this) {
            status = code;
        }
        notifyAll(statusObservers, code);
    }

    /** The data of the signed-in account (of a nameless one while signed out). */
    public synchronized AccountData data() {
        String key = account == null ? "" : account;
        AccountData data = accounts.get(key);
        if (data == null) {
            data = new AccountData();
            accounts.put(key, data);
        }
        return data;
    }

    // ---------------------------------------------------------------- messages of this account

    public InvocationFuture<Void> send(IMMessage message) {
        IMMessageImpl m = (IMMessageImpl) message;
        // the SDK uploads a file attachment on send and sets its url, which the message carries to the peers
        if (m.attachment instanceof FileAttachment && fileStore != null && TextUtils.isEmpty(((FileAttachment) m.attachment).getUrl())) {
            ((FileAttachment) m.attachment).setUrl(fileStore.apply(new File(((FileAttachment) m.attachment).getPath())));
        }
        int failure = 0;
        synchronized (this) {
            m.fromAccount = account;
            m.direct = MsgDirectionEnum.Out;
            if (m.fromNick == null && users.containsKey(account)) {
                m.fromNick = users.get(account).getName();
            }
            // a one-to-one message reaches the peer, as the IM cloud hands it on; a peer that blocked the sender refuses it (7101)
            AccountData peer = m.sessionType == SessionTypeEnum.P2P ? accounts.computeIfAbsent(m.sessionId, k -> new AccountData()) : null;
            if (status != StatusCode.LOGINED) {
                failure = ResponseCode.RES_EXCEPTION;
            } else if (peer != null && peer.blackList.contains(account)) {
                failure = ResponseCode.RES_IN_BLACK_LIST;
            }
            m.status = failure == 0 ? MsgStatusEnum.success : MsgStatusEnum.fail;
            store(m);
            if (failure == 0 && peer != null) {
                IMMessageImpl copy = delivered(m);
                copy.sessionId = account;
                store(peer, copy);
            }
            // a team message reaches the team's other members, as the IM cloud hands it on
            if (failure == 0 && m.sessionType == SessionTypeEnum.Team && teams.containsKey(m.sessionId)) {
                for (String member : teams.get(m.sessionId).members) {
                    if (!member.equals(account)) {
                        store(accounts.computeIfAbsent(member, k -> new AccountData()), delivered(m));
                    }
                }
            }
        }
        notifyAll(statusObserversMsg, message);
        notifyRecent(message);
        if (failure == 0) {
            return done(null);
        }
        // the cloud's refusal comes back after the send returns (the sender lists the message first)
        final int code = failure;
        return callback -> new Handler(Looper.getMainLooper()).post(() -> InProcessIm.<Void>failed(code).setCallback(callback));
    }

    public InvocationFuture<Void> saveLocal(IMMessage message, boolean notify, long time) {
        IMMessageImpl m = (IMMessageImpl) message;
        synchronized (this) {
            m.time = time;
            store(m);
        }
        if (notify) {
            notifyAll(receiveObservers, Collections.singletonList(message));
        }
        notifyRecent(message);
        return done(null);
    }

    /** Puts the message in the store (replacing one of the same uuid) and moves its list row on. */
    private synchronized void store(IMMessage message) {
        store(data(), message);
    }

    private synchronized void store(AccountData data, IMMessage message) {
        replaceOrAdd(data.messages, message);
        String key = key(message.getSessionId(), message.getSessionType());
        RecentContact row = data.recents.get(key);
        if (row == null) {
            row = new RecentContact(message.getSessionId(), message.getSessionType());
        }
        data.recents.remove(key);
        data.recents.put(key, row);
        int unread = row.getUnreadCount();
        if (message.getDirect() == MsgDirectionEnum.In && ((IMMessageImpl) message).countsUnread()
                && !(data == data() && isChatting(message.getSessionId(), message.getSessionType()))) {
            unread++;
        }
        row.update(message.getTime() >= row.getTime() ? message : lastOf(row), unread);
    }

    private IMMessage lastOf(RecentContact row) {
        IMMessage last = null;
        for (IMMessage m : data().messages) {
            if (m.getSessionId().equals(row.getContactId()) && m.getSessionType() == row.getSessionType()
                    && (last == null || m.getTime() >= last.getTime())) {
                last = m;
            }
        }
        return last;
    }

    private static void replaceOrAdd(List<IMMessage> list, IMMessage message) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUuid().equals(message.getUuid())) {
                list.set(i, message);
                return;
            }
        }
        list.add(message);
    }

    public synchronized void update(IMMessage message) {
        List<IMMessage> list = data().messages;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUuid().equals(message.getUuid())) {
                list.set(i, message);
                RecentContact row = data().recents.get(key(message.getSessionId(), message.getSessionType()));
                if (row != null && message.getUuid().equals(row.getRecentMessageId())) {
                    row.update(message, row.getUnreadCount());
                }
                return;
            }
        }
    }

    public InvocationFuture<Void> revoke(IMMessage message) {
        remove(message.getUuid());
        return done(null);
    }

    private synchronized IMMessage remove(String uuid) {
        AccountData data = data();
        for (IMMessage m : new ArrayList<>(data.messages)) {
            if (m.getUuid().equals(uuid)) {
                data.messages.remove(m);
                RecentContact row = data.recents.get(key(m.getSessionId(), m.getSessionType()));
                if (row != null && uuid.equals(row.getRecentMessageId())) {
                    row.update(lastOf(row), row.getUnreadCount());
                }
                return m;
            }
        }
        return null;
    }

    public InvocationFuture<Void> sendNotification(CustomNotification notification) {
        synchronized (this) {
            if (status != StatusCode.LOGINED) {
                return failed(ResponseCode.RES_EXCEPTION);
            }
            notification.setFromAccount(account);
            notification.setTime(System.currentTimeMillis());
            data().sentNotifications.add(notification);
            // one not for online users only is held for its receiver (at its next sign-in), or reaches it at once when signed in here
            if (!notification.isSendToOnlineUserOnly() && !notification.getSessionId().equals(account)) {
                accounts.computeIfAbsent(notification.getSessionId(), k -> new AccountData()).waitingNotifications.add(notification);
            }
        }
        if (!notification.isSendToOnlineUserOnly() && notification.getSessionId().equals(getAccount())) {
            receiveNotification(notification.getFromAccount(), notification.getContent());
        }
        return done(null);
    }

    public synchronized List<IMMessage> history(IMMessage anchor, int limit) {
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage m : data().messages) {
            if (m.getSessionId().equals(anchor.getSessionId()) && m.getSessionType() == anchor.getSessionType()
                    && !m.getUuid().equals(anchor.getUuid())
                    && (anchor.getTime() == 0 || m.getTime() < anchor.getTime())) {
                result.add(m);
            }
        }
        sortNewestFirst(result);
        return new ArrayList<>(result.subList(0, Math.min(limit, result.size())));
    }

    public synchronized List<IMMessage> byUuid(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage m : data().messages) {
            if (uuids.contains(m.getUuid())) {
                result.add(m);
            }
        }
        return result;
    }

    public synchronized void clearHistory(String sessionId, SessionTypeEnum type) {
        List<IMMessage> list = data().messages;
        for (IMMessage m : new ArrayList<>(list)) {
            if (m.getSessionId().equals(sessionId) && m.getSessionType() == type) {
                list.remove(m);
            }
        }
    }

    public void clearUnread(String sessionId, SessionTypeEnum type) {
        RecentContact row;
        synchronized (this) {
            row = data().recents.get(key(sessionId, type));
            if (row == null || row.getUnreadCount() == 0) {
                return;
            }
            row.update(lastOf(row), 0);
        }
        notifyAll(recentObservers, Collections.singletonList(row));
    }

    public void setChatting(String sessionId, SessionTypeEnum type) {
        synchronized (this) {
            chattingId = sessionId;
            chattingType = type;
        }
        if (sessionId != null && type != null && type != SessionTypeEnum.None) {
            clearUnread(sessionId, type);
        }
    }

    private boolean isChatting(String sessionId, SessionTypeEnum type) {
        return "all".equals(chattingId) || (sessionId.equals(chattingId) && type == chattingType);
    }

    /** The conversation list, newest first. */
    public synchronized List<RecentContact> recentContacts() {
        List<RecentContact> rows = new ArrayList<>(data().recents.values());
        Collections.sort(rows, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return rows;
    }

    public synchronized int totalUnread() {
        int total = 0;
        for (RecentContact row : data().recents.values()) {
            total += row.getUnreadCount();
        }
        return total;
    }

    public InvocationFuture<Void> setBlack(String peer, boolean black) {
        synchronized (this) {
            if (black) {
                data().blackList.add(peer);
            } else {
                data().blackList.remove(peer);
            }
        }
        return done(null);
    }

    public synchronized Team createTeam(String creator, Map<TeamFieldEnum, Serializable> fields, List<String> members) {
        Team team = new Team(String.valueOf(nextTeamId++), creator);
        if (fields != null) {
            team.setName((String) fields.get(TeamFieldEnum.Name));
            team.setIcon((String) fields.get(TeamFieldEnum.ICON));
            team.setExtension((String) fields.get(TeamFieldEnum.Extension));
        }
        team.members.add(creator);
        if (members != null) {
            for (String member : members) {
                if (!team.members.contains(member)) {
                    team.members.add(member);
                }
            }
        }
        teams.put(team.getId(), team);
        return team;
    }

    /** Name and avatar of an account (null when nobody has told this device). */
    public synchronized NimUserInfo user(String account) {
        return users.get(account);
    }

    // ---------------------------------------------------------------- what a peer does (tests)

    /** Stores or updates the profile of an account, as the IM cloud would after the backend set it. */
    public synchronized NimUserInfo putUser(String account, String name, String avatar) {
        NimUserInfo info = users.get(account);
        if (info == null) {
            info = new NimUserInfo(account, name, avatar);
            users.put(account, info);
        } else {
            info.update(name, avatar);
        }
        return info;
    }

    /** A peer's own copy of a sent message: a custom attachment travels as its json, through the registered parser. */
    private IMMessageImpl delivered(IMMessageImpl m) {
        IMMessageImpl copy = m.received();
        if (m.msgType == MsgTypeEnum.custom && m.attachment != null && parser != null) {
            copy.attachStr = m.attachment.toJson(true);
            copy.attachment = parser.parse(copy.attachStr);
        }
        return copy;
    }

    /**
     * A message from another account arrives: build it with MessageBuilder (session id = the peer's
     * account for P2P, the team id for a team), then hand it here with the sender. It travels as the
     * real one would: its attachment goes through toJson and the registered parser, a blocked
     * sender's message is dropped, filters may ignore it, the unread count of its row grows unless
     * the session is open, and the receive and list observers hear of it. Returns the message as
     * stored, or null when dropped.
     */
    public IMMessage receive(String fromAccount, IMMessage message) {
        IMMessageImpl m = (IMMessageImpl) message;
        synchronized (this) {
            if (m.sessionType == SessionTypeEnum.P2P && data().blackList.contains(fromAccount)) {
                return null;
            }
            m.fromAccount = fromAccount;
            m.direct = MsgDirectionEnum.In;
            m.status = MsgStatusEnum.success;
            m.time = System.currentTimeMillis();
            if (users.containsKey(fromAccount)) {
                m.fromNick = users.get(fromAccount).getName();
            }
            if (m.msgType == MsgTypeEnum.custom && m.attachment != null) {
                m.attachStr = m.attachment.toJson(true);
                m.attachment = parser == null ? null : parser.parse(m.attachStr);
            }
            for (IMMessageFilter filter : filters) {
                if (filter.shouldIgnore(m)) {
                    return null;
                }
            }
            store(m);
        }
        notifyAll(receiveObservers, Collections.<IMMessage>singletonList(m));
        notifyRecent(m);
        return m;
    }

    /**
     * The IM server sends a custom message on an account's behalf into a team (a backend's call to
     * the server), its attachment as json. Each member gets its copy through the registered parser,
     * the sender's as sent and the others' as received: the signed-in member hears of it at once,
     * the others find it when they sign in. Returns the signed-in member's copy, null when that
     * account is no member.
     */
    public IMMessage sendTeamMessage(String fromAccount, String teamId, String content, String attach) {
        IMMessageImpl m = new IMMessageImpl();
        m.sessionId = teamId;
        m.sessionType = SessionTypeEnum.Team;
        m.msgType = MsgTypeEnum.custom;
        m.content = content;
        m.fromAccount = fromAccount;
        m.status = MsgStatusEnum.success;
        m.time = System.currentTimeMillis();
        m.attachStr = attach;
        IMMessageImpl mine = null;
        synchronized (this) {
            if (users.containsKey(fromAccount)) {
                m.fromNick = users.get(fromAccount).getName();
            }
            Team team = teams.get(teamId);
            for (String member : team == null ? Collections.<String>emptyList() : team.members) {
                IMMessageImpl copy = m.received();
                copy.direct = member.equals(fromAccount) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
                copy.attachment = parser == null ? null : parser.parse(attach);
                store(accounts.computeIfAbsent(member, k -> new AccountData()), copy);
                if (member.equals(account)) {
                    mine = copy;
                }
            }
        }
        if (mine != null) {
            notifyAll(receiveObservers, Collections.<IMMessage>singletonList(mine));
            notifyRecent(mine);
        }
        return mine;
    }

    /** A text message from a peer in a one-to-one session. */
    public IMMessage receiveText(String fromAccount, String text) {
        IMMessageImpl m = new IMMessageImpl();
        m.sessionId = fromAccount;
        m.sessionType = SessionTypeEnum.P2P;
        m.msgType = MsgTypeEnum.text;
        m.content = text;
        return receive(fromAccount, m);
    }

    /** A custom notification (the app's JSON command) from a peer. */
    public CustomNotification receiveNotification(String fromAccount, String content) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(fromAccount);
        notification.setSessionType(SessionTypeEnum.P2P);
        notification.setFromAccount(fromAccount);
        notification.setTime(System.currentTimeMillis());
        notification.setContent(content);
        synchronized (this) {
            if (data().blackList.contains(fromAccount)) {
                return null;
            }
        }
        notifyAll(notificationObservers, notification);
        return notification;
    }

    public BroadcastMessage receiveBroadcast(String fromAccount, String content) {
        BroadcastMessage message;
        synchronized (this) {
            message = new BroadcastMessage(nextBroadcastId++, fromAccount, System.currentTimeMillis(), content);
        }
        notifyAll(broadcastObservers, message);
        return message;
    }

    /** The peer has read the one-to-one session: the messages sent to it turn read. */
    public void receiveReceipt(String peer) {
        long time = System.currentTimeMillis();
        synchronized (this) {
            for (IMMessage m : data().messages) {
                if (m.getSessionId().equals(peer) && m.getSessionType() == SessionTypeEnum.P2P
                        && m.getDirect() == MsgDirectionEnum.Out) {
                    ((IMMessageImpl) m).remoteRead = true;
                }
            }
        }
        notifyAll(receiptObservers, Collections.singletonList(new MessageReceipt(peer, time)));
    }

    /** The peer takes back one of its messages. */
    public void receiveRevoke(String uuid) {
        IMMessage removed = remove(uuid);
        if (removed != null) {
            notifyAll(revokeObservers, new RevokeMsgNotification(removed));
        }
    }

    // ---------------------------------------------------------------- plumbing

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    private static void sortNewestFirst(List<IMMessage> list) {
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
    }

    private void notifyRecent(IMMessage message) {
        RecentContact row;
        synchronized (this) {
            row = data().recents.get(key(message.getSessionId(), message.getSessionType()));
        }
        if (row != null) {
            notifyAll(recentObservers, Collections.singletonList(row));
        }
    }

    public static <T> void toggle(List<Observer<T>> list, Observer<T> observer, boolean register) {
        synchronized (INSTANCE) {
            if (register) {
                if (!list.contains(observer)) {
                    list.add(observer);
                }
            } else {
                list.remove(observer);
            }
        }
    }

    /** Observers hear on the main thread, as with the real SDK. */
    private static <T> void notifyAll(List<Observer<T>> list, final T event) {
        final List<Observer<T>> copy;
        synchronized (INSTANCE) {
            copy = new ArrayList<>(list);
        }
        Runnable run = () -> {
            for (Observer<T> observer : copy) {
                observer.onEvent(event);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
    }

    public static <T> InvocationFuture<T> done(final T result) {
        return callback -> {
            if (callback != null) {
                callback.onSuccess(result);
            }
        };
    }

    public static <T> InvocationFuture<T> failed(final int code) {
        return callback -> {
            if (callback != null) {
                callback.onFailed(code);
            }
        };
    }
}
