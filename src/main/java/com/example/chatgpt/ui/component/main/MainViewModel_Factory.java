/*
 * Builds MainViewModel instances for Dagger. get() pulls a DataRepositorySource from its provider
 * to construct the view model, then sets its ErrorManager through the base view model's members
 * injector. Both providers are fixed when the factory is created and are queried again on every
 * get() call.
 */
package com.example.chatgpt.ui.component.main;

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
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public MainViewModel_Factory(Provider<DataRepositorySource> dataRepositoryRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryRepositoryProvider = dataRepositoryRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // The constructor runs before the ErrorManager is set, so code inside the MainViewModel
    // constructor cannot rely on that member being present yet.
    MainViewModel instance = newInstance(dataRepositoryRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new MainViewModel_Factory(dataRepositoryRepositoryProvider, errorManagerProvider);
  }

  /**
   * Only calls the constructor and skips the ErrorManager step, so callers using it directly must
   * set that member themselves.
   */
  public static MainViewModel newInstance(DataRepositorySource dataRepositoryRepository) {
    return new MainViewModel(dataRepositoryRepository);
  }
}
