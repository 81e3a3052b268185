package unnamed;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Request signing.
 */
public class SignUtils {

    /**
     * The MD5 of the text as lower-case hex, cut to length characters (32 = the whole digest).
     */
    public static String generateSign(String text, int length) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032x pads with leading zeros, so the hex is always 32 characters. length 16 keeps
            // the first 16; more than 32 or a negative length throws
            // StringIndexOutOfBoundsException.
            return String.format("%032x", new BigInteger(1, digest)).substring(0, length);
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm on every Java platform, so this is not
            // expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The text a signature covers: the bean's fields declared in type, sorted by name, as
     * name=value joined by '&', leaving out those without a value (the sign itself, not yet set).
     */
    public static String buildSignSource(Class<?> type, Object bean) throws IllegalAccessException {
        // Only fields declared in type itself are used, not inherited ones; static fields are
        // included.
        Field[] fields = type.getDeclaredFields();
        // Names sort by case-sensitive String order, so upper-case names come first. For example,
        // amount=100, appId=a and an unset sign give "amount=100&appId=a".
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        StringBuilder source = new StringBuilder();
        for (Field field : fields) {
            Object value = field.get(bean);
            if (value != null) {
                source.append(source.length() == 0 ? "" : "&").append(field.getName()).append('=').append(value);
            }
        }
        return source.toString();
    }
}
