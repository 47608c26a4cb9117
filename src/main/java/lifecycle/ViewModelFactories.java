/*
 * Forwards an activity and its default view-model factory to Hilt's DefaultViewModelFactories and
 * returns the factory it builds; the private constructor keeps the class static-only.
 */
package lifecycle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** The Hilt view-model factory of an activity, over its default factory. */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity,
                                                               ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }
}
