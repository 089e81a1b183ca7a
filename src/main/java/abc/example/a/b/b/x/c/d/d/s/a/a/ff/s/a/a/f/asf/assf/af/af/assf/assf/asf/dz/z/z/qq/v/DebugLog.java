package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

/**
 * Helpers that build debug messages from a prefix.
 */
public class DebugLog {

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /** The message with the exception appended. */
    public static String logError(Exception e, StringBuilder message) {
        return message.append(e).toString();
    }
}
