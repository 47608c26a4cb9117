/*
 * Produces ResultViewModel instances for Dagger. get() constructs the view model from a
 * DataRepositorySource drawn from its provider, then sets the ErrorManager through the base view
 * model's members injector. The providers stay fixed after construction, and each get() call draws
 * new values from them.
 */
package com.example.chatgpt.ui.component.result;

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
public final class ResultViewModel_Factory implements Factory<ResultViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public ResultViewModel_Factory(Provider<DataRepositorySource> dataRepositoryRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryRepositoryProvider = dataRepositoryRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ResultViewModel get() {
    // The ErrorManager is set only after this constructor call returns, so nothing in the
    // ResultViewModel constructor can use it.
    ResultViewModel instance = newInstance(dataRepositoryRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ResultViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new ResultViewModel_Factory(dataRepositoryRepositoryProvider, errorManagerProvider);
  }

  /**
   * Only invokes the constructor, leaving the ErrorManager unset until the caller injects it.
   */
  public static ResultViewModel newInstance(DataRepositorySource dataRepositoryRepository) {
    return new ResultViewModel(dataRepositoryRepository);
  }
}
