// Stands in for the app's backend: the stub server's account commands (sign-up, sign-in, logout,
// password reset, credential refresh).
package server;

import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCmd.CsCmd;
import com.galbeto.pb.core.ProtocolCommon.RspRet;

import java.util.regex.Pattern;

final class AccountCommands {
    /** Business codes the app knows (app/profile/ErrorTextHelper). */
    static final int NAME_TAKEN = 2, INVALID_EMAIL = 8, EMAIL_TAKEN = 16, INVALID_NAME = 128,
            NO_ACCOUNT = 1024, WRONG_PASSWORD = 256, WEAK_PASSWORD = 512;
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    static void install(StubServer s) {
        s.registerPublic(CsCmd.Cmd_CsSignUpReq_VALUE, AccountCommands::signUp);
        s.registerPublic(CsCmd.Cmd_CsSignInReq_VALUE, AccountCommands::signIn);
        s.registerPublic(CsCmd.Cmd_CsSignInByThirdReq_VALUE, AccountCommands::signInByThird);
        s.registerPublic(CsCmd.Cmd_CsResetPasswordReq_VALUE, AccountCommands::resetPassword);
        s.register(CsCmd.Cmd_CsLogoutReq_VALUE, AccountCommands::logout);
        s.register(CsCmd.Cmd_CsRefreshCredentialReq_VALUE, AccountCommands::refreshCredential);
    }

    static RspRet ret(int code, String msg) {
        return RspRet.newBuilder().setRetCode(code).setErrorMsg(msg == null ? "" : msg).build();
    }

    static boolean validName(String name) {
        String n = name.trim();
        return !n.isEmpty() && n.length() <= 20 && !n.contains("@");
    }

    static ProtocolAccount.SignUpResp signUp(Call c) throws Exception {
        ProtocolAccount.SignUpReq req = c.parse(ProtocolAccount.SignUpReq.parser());
        ProtocolAccount.SignUpResp.Builder resp = ProtocolAccount.SignUpResp.newBuilder();
        String name = req.getName().trim(), email = req.getEmail().trim();
        if (!validName(name)) {
            return resp.setRet(ret(INVALID_NAME, null)).build();
        }
        if (c.store.byName(name) != null) {
            return resp.setRet(ret(NAME_TAKEN, null)).build();
        }
        if (!EMAIL.matcher(email).matches()) {
            return resp.setRet(ret(INVALID_EMAIL, null)).build();
        }
        if (c.store.byEmail(email) != null) {
            return resp.setRet(ret(EMAIL_TAKEN, null)).build();
        }
        if (req.getPassword().length() < 6) {
            return resp.setRet(ret(WEAK_PASSWORD, "The password needs at least 6 characters.")).build();
        }
        Store.Account a = c.store.create(name, email, req.getPassword());
        return resp.setRet(ret(0, null)).setInfo(c.store.accountInfo(a, c.store.newSession(a))).build();
    }

    static ProtocolAccount.SignInResp signIn(Call c) throws Exception {
        ProtocolAccount.SignInReq req = c.parse(ProtocolAccount.SignInReq.parser());
        ProtocolAccount.SignInResp.Builder resp = ProtocolAccount.SignInResp.newBuilder();
        Store.Account a = find(c.store, req.getNameOrEmail());
        if (a == null) {
            return resp.setRet(ret(NO_ACCOUNT, null)).build();
        }
        if (!c.store.checkPassword(a, req.getPassword())) {
            return resp.setRet(ret(WRONG_PASSWORD, "Wrong password.")).build();
        }
        return resp.setRet(ret(0, null)).setInfo(c.store.accountInfo(a, c.store.newSession(a))).build();
    }

    /** A Google account by its id; a new one has no name or email yet (the name/email step adds them). */
    static ProtocolAccount.SignInByThirdResp signInByThird(Call c) throws Exception {
        ProtocolAccount.SignInByThirdReq req = c.parse(ProtocolAccount.SignInByThirdReq.parser());
        ProtocolAccount.SignInByThirdResp.Builder resp = ProtocolAccount.SignInByThirdResp.newBuilder();
        if (req.getType() != ProtocolAccount.ThirdType.ThirdTypeGoogle || req.getUserId().isEmpty()) {
            return resp.setRet(ret(NO_ACCOUNT, null)).build();
        }
        Store.Account a = null;
        for (Store.Account x : c.store.accounts.values()) {
            a = !x.deleted && req.getUserId().equals(x.googleId) ? x : a;
        }
        if (a == null) {
            a = c.store.create(null, null, null);
            a.googleId = req.getUserId();
        }
        return resp.setRet(ret(0, null)).setInfo(c.store.accountInfo(a, c.store.newSession(a))).build();
    }

    static Store.Account find(Store store, String nameOrEmail) {
        String key = nameOrEmail.trim();
        if (key.isEmpty()) {
            return null;
        }
        return key.contains("@") ? store.byEmail(key) : store.byName(key);
    }

    static ProtocolAccount.ResetPasswordResp resetPassword(Call c) throws Exception {
        ProtocolAccount.ResetPasswordReq req = c.parse(ProtocolAccount.ResetPasswordReq.parser());
        Store.Account a = find(c.store, req.getNameOrEmail());
        if (a == null) {
            return ProtocolAccount.ResetPasswordResp.newBuilder().setRet(ret(NO_ACCOUNT, null)).build();
        }
        // There is no mail here: the request is only recorded.
        a.passwordResetRequestedAt = System.currentTimeMillis();
        return ProtocolAccount.ResetPasswordResp.newBuilder().setRet(ret(0, null)).build();
    }

    static ProtocolAccount.LogoutResp logout(Call c) {
        c.store.revoke(c.session);
        return ProtocolAccount.LogoutResp.newBuilder().setRet(ret(0, null)).build();
    }

    static ProtocolAccount.RefreshCredentialResp refreshCredential(Call c) {
        Store.Session fresh = c.store.newSession(c.account);
        // The old token keeps working a little while, for requests already under way.
        c.session.expiresAt = System.currentTimeMillis() + c.store.graceMillis;
        return ProtocolAccount.RefreshCredentialResp.newBuilder().setRet(ret(0, null))
                .setToken(fresh.token).setSessionKey(fresh.sessionKey).build();
    }
}
