package lib.morkim.mfw.ui;

import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import lib.morkim.mfw.app.MorkimApp;

/**
 * Creates the controller and presenter of a viewable and keeps the controllers by the viewables'
 * instance ids. The classes are the type arguments the viewable's class gives to
 * {@link Viewable}: {@code TripsScreen extends ToolbarScreen<TripsUpdateListener, TripsController,
 * TripsPresenter>} gets a TripsController and a TripsPresenter; a type left open (a raw
 * superclass) stands for its bound. Both are made through their no-argument constructors, which
 * may be package-private. Used on the UI thread only.
 */
public final class UiComponentHelper {

    private static final int UPDATE_LISTENER = 0;
    private static final int CONTROLLER = 1;
    private static final int PRESENTER = 2;

    /**
     * Where the generated pending listeners are: {@code <UpdateListener name>Pending}.
     */
    private static final String[] PENDING_LISTENER_PACKAGES = {
            "lib.morkim.mfw.generated.update.listeners",
            "lib.brarovik.mfw.generated.update.listeners"
    };

    private static final Map<UUID, Controller> controllers = new HashMap<>();

    private UiComponentHelper() {
    }

    /**
     * Attaches the viewable to the controller kept under its instance id, or to a new one, and
     * gives it a new presenter.
     */
    @SuppressWarnings("unchecked")
    public static void createUiComponents(Viewable viewable, Application application) {
        UUID id = viewable.getInstanceId();
        Controller controller = controllers.get(id);
        // A controller kept for another run of the app (a new Application) is not reused.
        if (controller != null && controller.getAppContext() != application) {
            controller = null;
        }
        boolean isNew = controller == null;

        if (isNew) {
            controller = (Controller) newInstance(typeArgument(viewable.getClass(), CONTROLLER));
            controllers.put(id, controller);
            controller.setUpdateListenerPending(
                    createUpdateListenerPending(typeArgument(viewable.getClass(), UPDATE_LISTENER)));
        }

        controller.setViewable(viewable);
        if (isNew) {
            controller.attachApp((MorkimApp) application);
        }
        controller.onAttachViewable(viewable);
        viewable.onAttachController(controller);

        Presenter presenter = (Presenter) newInstance(typeArgument(viewable.getClass(), PRESENTER));
        presenter.attach(viewable.getContext(), controller);
        viewable.onAttachPresenter(presenter);

        Bundle data = viewable.getBundledData();
        if (data != null) {
            controller.onExtractExtraData(data);
        }

        if (isNew) {
            controller.onExecuteInitializationTasks();
        }
    }

    /**
     * Destroys the controller of a finished viewable. A controller that another viewable with
     * the same id has taken over meanwhile is left to that one.
     */
    public static void destroyController(Viewable viewable) {
        UUID id = viewable.getInstanceId();
        Controller controller = controllers.get(id);

        if (controller != null && controller.viewable == viewable) {
            controllers.remove(id);
            controller.destroy();
        }
    }

    private static AbstractUpdateListenerPending createUpdateListenerPending(Class<?> listenerType) {
        for (String listenersPackage : PENDING_LISTENER_PACKAGES) {
            Class<?> pendingType;
            try {
                pendingType = Class.forName(listenersPackage + "." + listenerType.getSimpleName() + "Pending",
                        true, UiComponentHelper.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }

            if (AbstractUpdateListenerPending.class.isAssignableFrom(pendingType)
                    && listenerType.isAssignableFrom(pendingType)) {
                return (AbstractUpdateListenerPending) newInstance(pendingType);
            }
        }
        return null;
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("Cannot create " + type.getName(), cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    private static Class<?> typeArgument(Class<?> viewableType, int index) {
        Type argument = findViewableArgument(viewableType, new HashMap<TypeVariable<?>, Type>(), index);
        if (argument == null) {
            throw new IllegalStateException(viewableType.getName() + " is not a Viewable");
        }
        return erase(argument);
    }

    /**
     * Walks up from the given type to {@link Viewable}, carrying the type arguments given on the
     * way, and returns what the type parameter at index stands for.
     */
    private static Type findViewableArgument(Type type, Map<TypeVariable<?>, Type> given, int index) {
        Class<?> rawType;
        Map<TypeVariable<?>, Type> arguments = new HashMap<>();

        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            rawType = (Class<?>) parameterizedType.getRawType();
            TypeVariable<?>[] parameters = rawType.getTypeParameters();
            Type[] actual = parameterizedType.getActualTypeArguments();
            for (int i = 0; i < parameters.length; i++) {
                Type argument = actual[i];
                if (argument instanceof TypeVariable && given.containsKey(argument)) {
                    argument = given.get(argument);
                }
                arguments.put(parameters[i], argument);
            }
        } else if (type instanceof Class) {
            // Used raw: its type parameters stay open.
            rawType = (Class<?>) type;
        } else {
            return null;
        }

        if (rawType == Viewable.class) {
            TypeVariable<?> parameter = rawType.getTypeParameters()[index];
            return arguments.containsKey(parameter) ? arguments.get(parameter) : parameter;
        }

        for (Type interfaceType : rawType.getGenericInterfaces()) {
            Type found = findViewableArgument(interfaceType, arguments, index);
            if (found != null) {
                return found;
            }
        }

        Type superType = rawType.getGenericSuperclass();
        return superType == null ? null : findViewableArgument(superType, arguments, index);
    }

    private static Class<?> erase(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof TypeVariable) {
            return erase(((TypeVariable<?>) type).getBounds()[0]);
        }
        if (type instanceof WildcardType) {
            return erase(((WildcardType) type).getUpperBounds()[0]);
        }
        return Object.class;
    }
}
