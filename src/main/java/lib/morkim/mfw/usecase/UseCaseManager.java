package lib.morkim.mfw.usecase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the listeners subscribed to use case classes. A listener is subscribed to the classes its
 * {@link UseCaseSubscription} annotation names.
 */
public class UseCaseManager {

    private static final UseCaseManager instance = new UseCaseManager();

    private final Map<Class<? extends UseCase>, List<UseCaseListener>> subscriptions = new HashMap<>();

    public static UseCaseManager getInstance() {
        return instance;
    }

    public synchronized void subscribe(UseCaseListener listener) {
        UseCaseSubscription subscription = listener.getClass().getAnnotation(UseCaseSubscription.class);
        if (subscription == null) {
            return;
        }

        for (Class<? extends UseCase> useCaseClass : subscription.value()) {
            List<UseCaseListener> listeners = subscriptions.get(useCaseClass);
            if (listeners == null) {
                listeners = new ArrayList<>();
                subscriptions.put(useCaseClass, listeners);
            }
            listeners.add(listener);
        }
    }

    /**
     * A copy of the listeners subscribed to the use case class; empty when there are none.
     */
    public synchronized List<UseCaseListener> getUseCaseSubscriptions(Class<? extends UseCase> useCaseClass) {
        List<UseCaseListener> listeners = subscriptions.get(useCaseClass);
        return listeners != null ? new ArrayList<>(listeners) : new ArrayList<UseCaseListener>();
    }
}
