package add.Native.com.admodule;

/**
 * Receives the outcome of an AddShow request: the parsed model or raw reply on success, a message
 * (or null) on failure.
 */
public interface ErrorListner {

    void onLoaded(Object response);

    void onFailed(Object response);
}
