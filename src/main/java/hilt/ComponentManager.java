package hilt;

import dagger.hilt.internal.GeneratedComponentManager;

/** What a Hilt_ base is to hilt-android: the holder of its component. */
public interface ComponentManager extends GeneratedComponentManager<Object> {
}
