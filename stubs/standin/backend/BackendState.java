/*
 * Stand-in backend (see StandInBackend): everything the backend knows, in memory only: members,
 * the session keys of the key exchange, which member is logged in on which device, the SMS codes
 * sent. Later job issues add their own state here (favourites, cart, bids, orders, ...).
 */
package standin.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackendState {

    public static class Member {
        public final long memberId;
        public final String uid;
        public final String mobile;
        public String name;
        /** 0 未认证, 1 已认证 */
        public int certificationStatus;
        public int customerType;
        public boolean partnerUpgradeHidden;
        public final List<Map<String, Object>> messages = new ArrayList<>();
        public final Set<Integer> guidesSeen = new HashSet<>();

        Member(long memberId, String uid, String mobile) {
            this.memberId = memberId;
            this.uid = uid;
            this.mobile = mobile;
        }

        public int unreadMessageCount() {
            int n = 0;
            for (Map<String, Object> m : messages) {
                if (!Boolean.TRUE.equals(m.get("read"))) {
                    n++;
                }
            }
            return n;
        }
    }

    static class SessionKey {
        final byte[] key;
        final String deviceId;
        final long createdAt;
        boolean expired;

        SessionKey(byte[] key, String deviceId, long createdAt) {
            this.key = key;
            this.deviceId = deviceId;
            this.createdAt = createdAt;
        }
    }

    private long nextMemberId = 10001;
    final Map<String, Member> membersByMobile = new HashMap<>();
    final Map<String, SessionKey> keys = new HashMap<>();
    /** deviceId → the member logged in there */
    final Map<String, Member> logins = new HashMap<>();
    /** mobile → the last code sent and not yet used */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Marketing positions of the home page (home/marketing/v1). */
    public final List<Map<String, Object>> marketPositions = new ArrayList<>();

    public synchronized Member member(String mobile) {
        return membersByMobile.get(mobile);
    }

    public synchronized Member memberOrNew(String mobile, String name) {
        Member m = membersByMobile.get(mobile);
        if (m == null) {
            long id = nextMemberId++;
            m = new Member(id, "U" + id, mobile);
            m.name = name;
            membersByMobile.put(mobile, m);
        }
        return m;
    }

    public synchronized void login(String deviceId, Member member) {
        logins.put(deviceId, member);
    }

    public synchronized void logout(String deviceId) {
        logins.remove(deviceId);
    }

    public synchronized Member loginOf(String deviceId) {
        return logins.get(deviceId);
    }

    synchronized Member loggedIn(String deviceId, String uid) {
        Member m = logins.get(deviceId);
        return m != null && m.uid.equals(uid) ? m : null;
    }

    synchronized void putKey(String keyId, SessionKey key) {
        keys.put(keyId, key);
    }

    synchronized SessionKey key(String keyId, long now, long ttlMillis) {
        SessionKey k = keys.get(keyId);
        if (k == null || k.expired || now - k.createdAt > ttlMillis) {
            return null;
        }
        return k;
    }

    /** Every session key held expires; the next request of each client answers SECRETKEY_EXPIRED. */
    public synchronized void expireKeys() {
        for (SessionKey k : keys.values()) {
            k.expired = true;
        }
    }

    synchronized void putSmsCode(String mobile, String code) {
        smsCodes.put(mobile, code);
    }

    /** True once for the code last sent to this mobile. */
    synchronized boolean useSmsCode(String mobile, String code) {
        if (code != null && code.equals(smsCodes.get(mobile))) {
            smsCodes.remove(mobile);
            return true;
        }
        return false;
    }

    /** 会员可退的竞拍保证金（分），按会员 id */
    public final Map<Long, Long> refundableDepositCents = new HashMap<>();
    /** 记下的保证金退款申请：memberId、amountCents、reason、bankId */
    public final List<Map<String, Object>> refundApplications = new ArrayList<>();
}
