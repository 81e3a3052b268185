/*
 * Reacts to Facebook access token changes for the like controller. When the token becomes null,
 * the object suffix goes up by one and wraps from 999 to 0. The new suffix is saved to private
 * preferences, and the memory and disk caches are cleared. A DID_RESET broadcast is sent on every
 * change.
 */
package unnamed;

import android.content.Context;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.FacebookSdk;

public final class LikeResetReceiver extends AccessTokenTracker {
   public LikeResetReceiver() {
   }

   @Override
   public void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
      Context appContext = FacebookSdk.getApplicationContext();
      if(currentAccessToken == null) {
         // Advance the stored object suffix and reset cached state when the token is cleared
         LikeManager.setObjectSuffix((LikeManager.getObjectSuffix() + 1) % 1000);
         appContext.getSharedPreferences("com.facebook.LikeActionController.CONTROLLER_STORE_KEY", Context.MODE_PRIVATE).edit().putInt("OBJECT_SUFFIX", LikeManager.getObjectSuffix()).apply();
         LikeManager.getCache().clear();
         LikeManager.getDiskCache().clearCache();
      }

      LikeManager.broadcastAction(null, "com.facebook.sdk.LikeActionController.DID_RESET");
   }
}
