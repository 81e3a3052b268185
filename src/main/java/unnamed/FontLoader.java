package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Makes a font from the app's assets the default sans-serif face, so every view that asks for the
 * system default draws with it.
 */
public class FontLoader {
    @SuppressWarnings("unchecked")
    public static void setDefaultFont(Context context, String assetPath) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        try {
            Field field = Typeface.class.getDeclaredField("sSystemFontMap");
            field.setAccessible(true);
            ((Map<String, Typeface>) field.get(null)).put("sans-serif", typeface);
        } catch (ReflectiveOperationException | RuntimeException e) {
            LogUtil.logLongError("FontLoader", "default font not replaced: " + e);
        }
    }
}
