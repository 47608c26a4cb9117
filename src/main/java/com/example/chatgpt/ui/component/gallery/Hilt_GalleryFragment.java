/*
 * Injects a GalleryFragment once it is attached, through a lazily created
 * FragmentComponentManager. It also routes the default view-model factory through
 * DefaultViewModelFactories, so view models obtained with the fragment's default factory resolve
 * through FragmentC's map. Type T is the view binding passed on to BaseFragment.
 */
package com.example.chatgpt.ui.component.gallery;

import hilt.Casts;
import hilt.ComponentManager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.chatgpt.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for GalleryFragment that wires its dependencies when it is attached, in the pattern of
 * Hilt's generated bases; a subclass must be GalleryFragment or the cast in inject() fails.
 */
public abstract class Hilt_GalleryFragment<T extends ViewBinding> extends BaseFragment<T> implements ComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs after super.onAttach and before BaseFragment's onCreateView creates the binding.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the platform default and serves the view models whose keys
        // appear in the component's key set.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on the volatile field; only the first caller builds the manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        // Setting the flag first makes a repeat attach, or re-entry, skip injection.
        if (!this.injected) {
            this.injected = true;
            ((GalleryFragment_GeneratedInjector) generatedComponent()).injectGalleryFragment((GalleryFragment) Casts.unsafeCast(this));
        }
    }
}
