/*
 * Stand-in for Google Play services' sign-in entry point (not the real library: it needs Google
 * Play services on the device, which this host lacks). Only what TestActivity calls is here, and
 * no Google service is contacted: the sign-in answer is whatever Intent comes back to the
 * activity.
 */
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class Auth {
    /**
     * A plain String in this stub, whereas the real GOOGLE_SIGN_IN_API is an Api object given to
     * addApi.
     */
    public static final String GOOGLE_SIGN_IN_API = "Auth.GOOGLE_SIGN_IN_API";

    public static final SignInApi GoogleSignInApi = new SignInApi();

    private Auth() {}

    public static final class SignInApi {
        /** The account of the last successful sign-in, until signOut. */
        private GoogleSignInAccount account;

        /** An Intent that carries the options the client was built with. */
        public Intent getSignInIntent(GoogleApiClient client) {
            GoogleSignInOptions options = client.getSignInOptions();
            ArrayList<String> scopes = new ArrayList<>();
            for (Scope scope : options.getScopes()) scopes.add(scope.toString());
            return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                    .putStringArrayListExtra("scopes", scopes)
                    .putExtra("serverClientId", options.getServerClientId())
                    .putExtra("requestEmail", options.isEmailRequested());
        }

        /** Success only when the answering Intent carries an account. */
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            Object extra = data == null ? null : data.getSerializableExtra(GoogleSignInAccount.EXTRA);
            account = extra instanceof GoogleSignInAccount ? (GoogleSignInAccount) extra : null;
            return new GoogleSignInResult(account);
        }

        /**
         * Only clears the stored account and returns nothing, whereas Play services' signOut
         * returns a PendingResult<Status>.
         */
        public void signOut(GoogleApiClient client) {
            account = null;
        }
    }
}
