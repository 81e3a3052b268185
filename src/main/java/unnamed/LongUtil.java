package unnamed;

public class LongUtil {

    /**
     * Calculate the hashCode of a {@code long} value.
     * @param l the value
     * @return the hashCode
     */
    public static int hashLong(long l) {
        // Gives the same value as (int)(l ^ (l >>> 32)), which is how Long.hashCode is defined.
        return Long.valueOf(l).hashCode();
    }
}
