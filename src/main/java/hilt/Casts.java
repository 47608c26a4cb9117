package hilt;

/** Hilt's unchecked cast, as the Hilt_ bases use it. */
public final class Casts {
    private Casts() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T unsafeCast(Object object) {
        // Nothing is checked here; a wrong type fails with ClassCastException where the caller
        // uses the result.
        return (T) object;
    }
}
