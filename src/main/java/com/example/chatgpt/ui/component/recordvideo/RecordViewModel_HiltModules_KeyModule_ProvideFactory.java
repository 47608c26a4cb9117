/*
 * Provides the String key under which RecordViewModel joins Hilt's view-model key set, as the
 * qualifier on the class marks. get() forwards to the static provide(), which asks
 * RecordViewModel_HiltModules.KeyModule for the key. create() always returns the single instance
 * held in InstanceHolder, because the factory keeps no state.
 */
package com.example.chatgpt.ui.component.recordvideo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // If the module returns null, checkNotNullFromProvides throws here instead of letting a null
    // key into the set.
    return Preconditions.checkNotNullFromProvides(RecordViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final RecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RecordViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
