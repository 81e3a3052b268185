/*
 * Pairs an access token string with an application id as an immutable, serializable key whose
 * equality and hash depend on both values. An empty token is stored as null, so an empty token and
 * a missing token compare equal. Serialization goes through the nested proxy: writeReplace emits a
 * proxy, and the proxy's readResolve rebuilds the pair through the normal constructor, so the
 * empty-to-null rule is applied again on the way back in.
 */
package unnamed;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;

import java.io.Serializable;

public class AccessTokenAppIdPair implements Serializable {
    public static final long serialVersionUID = 1L;

    public final String accessTokenString;
    public final String applicationId;

    public AccessTokenAppIdPair(final AccessToken accessToken) {
        // The application id comes from FacebookSdk at the moment this constructor runs.
        this(accessToken.getToken(), FacebookSdk.getApplicationId());
    }

    public AccessTokenAppIdPair(final String accessTokenString, final String applicationId) {
        this.accessTokenString = CommonUtils.isNullOrEmpty(accessTokenString) ? null : accessTokenString;
        this.applicationId = applicationId;
    }

    public String getAccessTokenString() {
        return accessTokenString;
    }

    public String getApplicationId() {
        return applicationId;
    }

    @Override
    public int hashCode() {
        // XOR of both hashes, with 0 standing in for a null field; equals compares the same two
        // fields, so equal pairs always hash alike, while swapped values collide harmlessly.
        return (accessTokenString == null ? 0 : accessTokenString.hashCode())
                ^ (applicationId == null ? 0 : applicationId.hashCode());
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof AccessTokenAppIdPair)) {
            return false;
        }
        final AccessTokenAppIdPair accessTokenAppIdPair = (AccessTokenAppIdPair) o;
        return (CommonUtils.areObjectsEqual((Object) accessTokenAppIdPair.accessTokenString, (Object) accessTokenString)
                && CommonUtils.areObjectsEqual((Object) accessTokenAppIdPair.applicationId, (Object) applicationId));
    }

    private Object writeReplace() {
        return new AccessTokenAppIdPair.SerializationProxy(accessTokenString, applicationId);
    }

    static class SerializationProxy implements Serializable {
        public static final long serialVersionUID = -2488473066578201069L;
        public final String accessTokenString;
        public final String applicationId;

        public SerializationProxy(final String accessTokenString, final String applicationId) {
            this.accessTokenString = accessTokenString;
            this.applicationId = applicationId;
        }

        private Object readResolve() {
            return new AccessTokenAppIdPair(accessTokenString, applicationId);
        }
    }
}
