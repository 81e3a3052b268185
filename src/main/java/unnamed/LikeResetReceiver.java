package unnamed;

import android.content.Context;

import com.facebook.AccessToken;

public final class LikeResetReceiver extends Q {
   public LikeResetReceiver() {
   }

   @Override
   public void a(AccessToken oldAccessToken, AccessToken currentAccessToken) {
      Context appContext = ga.d();
      if(currentAccessToken == null) {
         // Advance the stored object suffix and reset cached state when the token is cleared
         Ue.a((Ue.b() + 1) % 1000);
         // This stores the incremented value.
         appContext.getSharedPreferences("com.facebook.LikeActionController.CONTROLLER_STORE_KEY", Context.MODE_PRIVATE).edit().putInt("OBJECT_SUFFIX", Ue.b()).apply();
         Ue.c().clear();
         Ue.d().b();
      }

      // Sent on every token change, not only when the token is cleared.
      Ue.c(null, "com.facebook.sdk.LikeActionController.DID_RESET");
   }
}
