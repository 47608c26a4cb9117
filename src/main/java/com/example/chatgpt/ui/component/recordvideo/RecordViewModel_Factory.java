/*
 * Creates RecordViewModel instances for Dagger in two steps. get() first constructs the view model
 * from a DataRepositorySource taken from its provider, then hands an ErrorManager to the base view
 * model's members injector. The providers are set once in the constructor and asked for fresh
 * values on each get() call.
 */
package com.example.chatgpt.ui.component.recordvideo;

import com.example.chatgpt.data.DataRepositorySource;
import com.example.chatgpt.ui.base.BaseViewModel_MembersInjector;
import com.example.chatgpt.usecase.errors.ErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecordViewModel_Factory implements Factory<RecordViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public RecordViewModel_Factory(Provider<DataRepositorySource> dataRepositoryRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryRepositoryProvider = dataRepositoryRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RecordViewModel get() {
    // The constructor runs first and the ErrorManager is set afterwards, so the RecordViewModel
    // constructor must not depend on that member.
    RecordViewModel instance = newInstance(dataRepositoryRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RecordViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new RecordViewModel_Factory(dataRepositoryRepositoryProvider, errorManagerProvider);
  }

  /**
   * Runs only the constructor, without the ErrorManager step that get() performs afterwards.
   */
  public static RecordViewModel newInstance(DataRepositorySource dataRepositoryRepository) {
    return new RecordViewModel(dataRepositoryRepository);
  }
}
