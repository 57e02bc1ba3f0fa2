/*
 * Stand-in for Google Play services' sign-in options (see Auth): records what is requested.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoogleSignInOptions {
    /**
     * Starts with no scopes in this stub, whereas the real DEFAULT_SIGN_IN already requests the
     * user's ID and basic profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(new ArrayList<Scope>(), null, false);

    private final List<Scope> scopes;
    private final String serverClientId;
    private final boolean emailRequested;

    private GoogleSignInOptions(List<Scope> scopes, String serverClientId, boolean emailRequested) {
        this.scopes = scopes;
        this.serverClientId = serverClientId;
        this.emailRequested = emailRequested;
    }

    public List<Scope> getScopes() { return scopes; }

    public String getServerClientId() { return serverClientId; }

    public boolean isEmailRequested() { return emailRequested; }

    public static final class Builder {
        private final List<Scope> scopes;
        private String serverClientId;
        private boolean emailRequested;

        public Builder(GoogleSignInOptions options) {
            scopes = new ArrayList<>(options.scopes);
            serverClientId = options.serverClientId;
            emailRequested = options.emailRequested;
        }

        public Builder requestScopes(Scope scope, Scope... more) {
            scopes.add(scope);
            scopes.addAll(Arrays.asList(more));
            return this;
        }

        /**
         * Accepts any value with no check, unlike Play services, which rejects an empty client ID.
         */
        public Builder requestServerAuthCode(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            emailRequested = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes, serverClientId, emailRequested);
        }
    }
}
