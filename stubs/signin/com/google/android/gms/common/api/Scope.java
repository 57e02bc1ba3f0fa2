/*
 * Stand-in for Google Play services' OAuth scope (see Auth).
 */
package com.google.android.gms.common.api;

import java.io.Serializable;

/**
 * Serializable in this stub; the real Scope is Parcelable.
 */
public final class Scope implements Serializable {
    private final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() { return uri; }
}
