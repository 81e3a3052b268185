package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Makes a font from the app's assets the default typeface (Typeface.DEFAULT), so every view that
 * asks for the default draws with it.
 */
public class FontLoader {
    public static void setDefaultFont(Context context, String assetPath) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        try {
            Field field = Typeface.class.getDeclaredField("DEFAULT");
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (ReflectiveOperationException | RuntimeException e) {
            LogUtil.logLongError("FontLoader", "default font not replaced: " + e);
        }
    }
}
