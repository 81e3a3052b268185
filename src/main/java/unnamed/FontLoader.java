package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Makes a font from the app's assets the default typeface (Typeface.DEFAULT) and the system's
 * "sans-serif" and "sans-serif-medium" families, which the theme's text and button appearances ask
 * for, so text views and buttons draw with it.
 */
public class FontLoader {
    @SuppressWarnings("unchecked")
    public static void setDefaultFont(Context context, String assetPath) {
        // This call is outside the try: a missing asset throws to the caller instead of being
        // logged.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        try {
            // Reflection replaces Typeface.DEFAULT, which views use when they set no typeface of
            // their own.
            Field field = Typeface.class.getDeclaredField("DEFAULT");
            field.setAccessible(true);
            field.set(null, typeface);
            Field systemFonts = Typeface.class.getDeclaredField("sSystemFontMap");
            systemFonts.setAccessible(true);
            // The map belongs to Typeface, so the added entries stay for the whole process.
            Map<String, Typeface> families = (Map<String, Typeface>) systemFonts.get(null);
            families.put("sans-serif", typeface);
            families.put("sans-serif-medium", typeface);
        } catch (ReflectiveOperationException | RuntimeException e) {
            LogUtil.logLongError("FontLoader", "default font not replaced: " + e);
        }
    }
}
