package lib.morkim.mfw.app;

/**
 * Sends analytics events. An event comes from something the user did; an auto event from
 * something the app did by itself.
 */
public interface Analytics {

    void sendEvent(String category, String action, String label);

    void sendEvent(String category, String action, String label, long value);

    void sendAutoEvent(String category, String action);

    void sendAutoEvent(String category, String action, String label);

    void sendAutoEvent(String category, String action, long value);
}
