/*
 * Hooks the choose-style activity into dependency injection. The constructor registers a listener
 * that calls inject once a context is available. inject asks the lazily built component to fill in
 * the ChooseStyleActivity subclass. The component manager is created once under a lock and shared
 * by generatedComponent and inject.
 */
package com.example.chatgpt.ui.component.choose_style;

import hilt.Casts;
import hilt.ComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.example.chatgpt.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ChooseStyleActivity extends BaseActivity implements ComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_ChooseStyleActivity() {
        // Registering in the constructor ties injection to the moment the context becomes
        // available.
        registerContextListener();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the inherited default factory to ViewModelFactories and returns
        // the factory it builds.
        return lifecycle.ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ChooseStyleActivity.this.inject();
            }
        });
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        // The unlocked first check avoids locking after creation, and the volatile field lets
        // other threads see the published manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // Because the flag is set before the injector call, later calls do nothing, even if that
        // call throws, so injection is never retried.
        if (!this.injected) {
            this.injected = true;
            ((di.ActivityInjector) generatedComponent()).injectChooseStyleActivity((ChooseStyleActivity) Casts.unsafeCast(this));
        }
    }
}
