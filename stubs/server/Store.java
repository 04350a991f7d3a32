// Stands in for the app's backend: the stub server's in-memory data (accounts, sessions, files).
package server;

import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCommon;
import com.galbeto.pb.core.ProtocolUser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Callers hold the store's lock (commands run under it). uid 100 is the system account. */
public final class Store {
    public static final long SYSTEM_UID = 100;

    /** A token older than this gets head 4 (refresh the credential) on its requests. */
    public long refreshAfterMillis = 24 * 3600_000L;
    /** How long a token stays valid after it was replaced by a refresh. */
    public long graceMillis = 60_000L;

    public final Map<Long, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    public final Map<Long, StoredFile> files = new HashMap<>();
    private long nextUid = SYSTEM_UID + 1;
    private long nextFileId = 1;
    private final SecureRandom random = new SecureRandom();

    public static final class Account {
        public final long uid;
        public String name;
        public String email;
        public byte[] salt;
        public byte[] passwordHash;
        public String googleId;
        public boolean deleted;
        public long passwordResetRequestedAt;
        public ProtocolUser.UserInfo profile;
        public ProtocolCommon.PaymentServiceResult paidInfo = ProtocolCommon.PaymentServiceResult.getDefaultInstance();
        public String pushToken;

        Account(long uid) {
            this.uid = uid;
        }
    }

    public final class Session {
        public final String token;
        public final String sessionKey;
        public final long uid;
        public final long issuedAt = System.currentTimeMillis();
        /** Set when revoked (logout) or replaced (refresh): the token fails from then on. */
        public long expiresAt = Long.MAX_VALUE;

        Session(long uid) {
            this.uid = uid;
            this.token = UUID.randomUUID().toString().replace("-", "");
            this.sessionKey = UUID.randomUUID().toString().replace("-", "");
        }

        public boolean refreshDue() {
            return expiresAt == Long.MAX_VALUE && System.currentTimeMillis() - issuedAt > refreshAfterMillis;
        }
    }

    public static final class StoredFile {
        public final long id, owner;
        public final int category;
        public final byte[] data;
        public final String contentType;

        StoredFile(long id, long owner, int category, byte[] data, String contentType) {
            this.id = id;
            this.owner = owner;
            this.category = category;
            this.data = data;
            this.contentType = contentType;
        }
    }

    public Store() {
        Account system = new Account(SYSTEM_UID);
        system.name = "MeetBy Team";
        accounts.put(SYSTEM_UID, system);
        system.profile = ProtocolUser.UserInfo.newBuilder().setVersion(1)
                .setAbstract(ProtocolUser.UserAbstract.newBuilder().setInfoBrief(ProtocolUser.UserBrief.newBuilder()
                        .setUuid(SYSTEM_UID).setName(system.name)))
                .build();
    }

    public Account get(long uid) {
        Account a = accounts.get(uid);
        return a == null || a.deleted ? null : a;
    }

    public Account byName(String name) {
        for (Account a : accounts.values()) {
            if (!a.deleted && a.name != null && a.name.equalsIgnoreCase(name.trim())) {
                return a;
            }
        }
        return null;
    }

    public Account byEmail(String email) {
        for (Account a : accounts.values()) {
            if (!a.deleted && a.email != null && a.email.equalsIgnoreCase(email.trim())) {
                return a;
            }
        }
        return null;
    }

    /** A new account (uid above 100) with a profile holding its uid, name and email. */
    public Account create(String name, String email, String password) {
        Account a = new Account(nextUid++);
        a.name = name;
        a.email = email;
        if (password != null) {
            setPassword(a, password);
        }
        ProtocolUser.UserBrief.Builder brief = ProtocolUser.UserBrief.newBuilder().setUuid(a.uid);
        if (name != null) {
            brief.setName(name);
        }
        a.profile = ProtocolUser.UserInfo.newBuilder().setVersion(1).setEmail(email == null ? "" : email)
                .setAbstract(ProtocolUser.UserAbstract.newBuilder().setInfoBrief(brief)).build();
        accounts.put(a.uid, a);
        return a;
    }

    public void setPassword(Account a, String password) {
        a.salt = new byte[16];
        random.nextBytes(a.salt);
        a.passwordHash = hash(a.salt, password);
    }

    public boolean checkPassword(Account a, String password) {
        return a.passwordHash != null && MessageDigest.isEqual(a.passwordHash, hash(a.salt, password));
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt);
            return md.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public Session newSession(Account a) {
        Session s = new Session(a.uid);
        sessions.put(s.token, s);
        return s;
    }

    /** The live session of a token, or null for none, an unknown, revoked or expired token. */
    public Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.expiresAt <= System.currentTimeMillis() || get(s.uid) == null) {
            return null;
        }
        return s;
    }

    public void revoke(Session s) {
        s.expiresAt = System.currentTimeMillis();
    }

    /** Revokes every token of the account (e.g. when it is deleted). */
    public void revokeAll(Account a) {
        for (Session s : sessions.values()) {
            if (s.uid == a.uid) {
                revoke(s);
            }
        }
    }

    /** What a sign-in answers: the session's credentials, the profile and the paid state. */
    public ProtocolAccount.AccountInfo accountInfo(Account a, Session s) {
        return ProtocolAccount.AccountInfo.newBuilder().setToken(s.token).setSessionKey(s.sessionKey)
                .setProfile(a.profile).setPaidInfo(a.paidInfo).build();
    }

    public long putFile(byte[] data, String contentType, long owner, int category) {
        long id = nextFileId++;
        files.put(id, new StoredFile(id, owner, category, data, contentType));
        return id;
    }

    public StoredFile file(long id) {
        return files.get(id);
    }
}
