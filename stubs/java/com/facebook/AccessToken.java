/*
 * A plain holder whose getters return the constructor's arguments unchanged.
 */
package com.facebook;

import java.util.Date;
import java.util.Set;

import unnamed.BaseException;

/**
 * Stands in for the Facebook SDK's AccessToken (Facebook sign-in and sharing are not rebuilt):
 * only the members the fragments call, doing nothing.
 */
public class AccessToken {

    public final String token;
    public final String applicationId;
    public final String userId;
    public final Set permissions;
    public final Set declinedPermissions;
    public final Object source;
    public final Date expires;
    public final Date lastRefresh;
    public final Date dataAccessExpirationTime;

    public AccessToken(String token, String applicationId, String userId, Set permissions,
            Set declinedPermissions, Object source, Date expires, Date lastRefresh,
            Date dataAccessExpirationTime) {
        // Nulls are stored as given, whereas the SDK's constructor rejects a null or empty token,
        // application id or user id.
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = permissions;
        this.declinedPermissions = declinedPermissions;
        this.source = source;
        this.expires = expires;
        this.lastRefresh = lastRefresh;
        this.dataAccessExpirationTime = dataAccessExpirationTime;
    }

    /** No token is ever current here. */
    public static boolean isCurrentAccessTokenActive() {
        return false;
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public Set getPermissions() {
        return permissions;
    }

    public Set getDeclinedPermissions() {
        return declinedPermissions;
    }

    public Object getSource() {
        return source;
    }

    public Date getExpires() {
        return expires;
    }

    public Date getDataAccessExpirationTime() {
        return dataAccessExpirationTime;
    }

    public interface AccessTokenRefreshCallback {

        void OnTokenRefreshed(AccessToken accessToken);

        void OnTokenRefreshFailed(BaseException exception);
    }
}
