/*
 * Stand-in for Google Play services' API client (see Auth): holds the sign-in options and the
 * activity that manages it; it connects to nothing.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    private final GoogleSignInOptions signInOptions;
    private FragmentActivity manager;

    private GoogleApiClient(GoogleSignInOptions signInOptions, FragmentActivity manager) {
        this.signInOptions = signInOptions;
        this.manager = manager;
    }

    public GoogleSignInOptions getSignInOptions() { return signInOptions; }

    public void stopAutoManage(FragmentActivity activity) {
        if (manager == activity) manager = null;
    }

    public void disconnect() {
        manager = null;
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult connectionResult);
    }

    public static final class Builder {
        private GoogleSignInOptions signInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        private FragmentActivity manager;

        public Builder(Context context) {}

        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            manager = activity;
            return this;
        }

        public Builder addApi(String api, GoogleSignInOptions options) {
            signInOptions = options;
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(signInOptions, manager);
        }
    }
}
