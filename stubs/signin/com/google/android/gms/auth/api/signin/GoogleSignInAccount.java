/*
 * Stand-in for Google Play services' signed-in account (see Auth): a plain value that a sign-in
 * answer Intent carries under EXTRA.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.io.Serializable;
import java.util.Set;

/**
 * Serializable in this stub, whereas the real GoogleSignInAccount is Parcelable.
 */
public class GoogleSignInAccount implements Serializable {
    public static final String EXTRA = "googleSignInAccount";

    private final String id;
    private final String email;
    private final String idToken;
    private final String serverAuthCode;
    private final Set<Scope> grantedScopes;

    public GoogleSignInAccount(String id, String email, String idToken, String serverAuthCode, Set<Scope> grantedScopes) {
        this.id = id;
        this.email = email;
        this.idToken = idToken;
        this.serverAuthCode = serverAuthCode;
        this.grantedScopes = grantedScopes;
    }

    public String getId() { return id; }

    public String getIdToken() { return idToken; }

    public String getServerAuthCode() { return serverAuthCode; }

    public Set<Scope> getGrantedScopes() { return grantedScopes; }

    public Account getAccount() { return email == null ? null : new Account(email, "com.google"); }
}
