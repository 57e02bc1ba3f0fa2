/*
 * Shows a test screen whose button starts Google sign-in and then logs what comes back. The
 * sign-in asks for the e-mail address, a server auth code and an extra read-only YouTube scope.
 * onCreate builds the sign-in options and one auto-managed GoogleApiClient, which onClick,
 * onActivityResult and onDestroy then share, so that client must exist before the button is
 * pressed. The answer returns through onActivityResult under RC_SIGN_IN, is logged by
 * handleSignInResult, and is followed by a sign-out call. A separate main method prints the effect
 * of short-circuit evaluation of ||.
 */
package com.norvaria.bestliker.ui.test;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.norvaria.bestliker.R;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

public class TestActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Request code of the sign-in screen; onActivityResult picks its answer out by it.
     */
    private static final int RC_SIGN_IN = 123;
    /**
     * Assigned in onCreate and null before that; the click handler, the result handler and
     * onDestroy all use it.
     */
    GoogleApiClient mGoogleApiClient;

    /**
     * Passed to enableAutoManage, so connection failures of the client arrive here.
     */
    GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Whatever its variable name, this string is the server client id handed to
        // requestServerAuthCode below.
        String idToken = getString(R.string.server_client_id);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("https://www.googleapis.com/auth/youtube.readonly"))
                .requestServerAuthCode(idToken)
                .requestEmail()
                .build();

        // With enableAutoManage the client connects and disconnects along with this activity's
        // lifecycle; onDestroy calls stopAutoManage before disconnect to release that binding.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, onConnectionFailedListener)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        // Only this view is routed to onClick, and any other id falls through the switch without
        // effect.
        findViewById(R.id.ee).setOnClickListener(this);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        mGoogleApiClient.stopAutoManage(this);
        mGoogleApiClient.disconnect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // Answers to other request codes are left to the superclass call above.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
            // The sign-out is sent after every RC_SIGN_IN result, whether the sign-in succeeded or
            // failed.
            Auth.GoogleSignInApi.signOut(mGoogleApiClient);
        }
    }




    @Override
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ee:
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                startActivityForResult(signInIntent, RC_SIGN_IN);
                break;
        }
    }

    private void handleSignInResult(GoogleSignInResult result) {
        Log.d("!!!", "handleSignInResult:" + result.isSuccess());
        // On success the account holds the requested e-mail, scopes and server auth code.
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            // Tokens are secrets; only their presence is logged.
            Log.e("!!!","getServerAuthCode "+ (acct.getServerAuthCode() != null));
            Log.e("!!!","getId: "+ acct.getId());
            Log.e("!!!","getIdToken: "+ (acct.getIdToken() != null));
            Log.e("!!!","getGrantedScopes: "+ acct.getGrantedScopes());
            Log.e("!!!","getGrantedScopes: "+ acct.getAccount());

        } else {
            Log.e("!!!","handleSignInResult:  error");
            // The status carries the failure code reported by the sign-in API.
            Log.e("!!!","handleSignInResult: "+ result.getStatus());

        }
    }





    /**
     * This is a plain Java entry point apart from the activity. z() prints "!!!" and returns true,
     * so || short-circuits and y() is not called; the console shows "!!!" then "true", and "@@@"
     * does not appear.
     */
    public static void main(String[] args) {
        System.out.println(z() || y());  // выведет true
    }

    static boolean z() {
        System.out.println("!!!");
        return true;  // программа дошла до вызова метода z (смотрим ниже)
    }
    /**
     * It is reached only if z() returns false, which z() as written does not do.
     */
    static boolean y() {
        System.out.println("@@@");
        return true;
    }
}
