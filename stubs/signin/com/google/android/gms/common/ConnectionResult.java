/*
 * Stand-in for Google Play services' connection result (see Auth): the stand-in client never
 * fails to connect, so none is ever made.
 */
package com.google.android.gms.common;

/**
 * Empty in this stub; the real class carries an error code.
 */
public class ConnectionResult {
}
