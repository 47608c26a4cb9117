/*
 * Injects a BottomFragmentChooseMusic once it is attached, through a FragmentComponentManager
 * created lazily on first use. The component from that manager is cast to
 * BottomFragmentChooseMusic_GeneratedInjector, and the fragment is cast to
 * BottomFragmentChooseMusic, so the subclass must be that class.
 */
package com.example.chatgpt.ui.component.choose_music;

import hilt.Casts;
import hilt.ComponentManager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for BottomFragmentChooseMusic that wires its dependencies when it is attached, in the
 * pattern of Hilt's generated bases.
 */
public abstract class Hilt_BottomFragmentChooseMusic extends BottomSheetDialogFragment implements ComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection follows super.onAttach, so it is done before onCreate and onCreateView run.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the field is volatile, so a manager created under the lock is
        // seen fully built by other threads, and only the first caller creates one.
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
        // The flag makes later attaches of the same instance skip injection.
        if (!this.injected) {
            this.injected = true;
            ((BottomFragmentChooseMusic_GeneratedInjector) generatedComponent())
                .injectBottomFragmentChooseMusic((BottomFragmentChooseMusic) Casts.unsafeCast(this));
        }
    }
}
