/*
 * Each check either returns or throws; the message becomes text through String.valueOf only on
 * failure, so a null message reads "null".
 */
package util;

/** Argument checks that fail fast with the caller's message. */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns its argument, so a value can be checked and assigned in one expression.
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
