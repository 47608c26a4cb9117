/*
 * Fills the members of a ResultViewModel that has already been constructed. injectMembers draws an
 * ErrorManager from the provider it holds and forwards it to the base view model's members
 * injector, which does the assignment. The repository dependency is left to the constructor.
 */
package com.example.chatgpt.ui.component.result;

import com.example.chatgpt.ui.base.BaseViewModel_MembersInjector;
import com.example.chatgpt.usecase.errors.ErrorManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ResultViewModel_MembersInjector implements MembersInjector<ResultViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public ResultViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<ResultViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new ResultViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(ResultViewModel instance) {
    // A fresh provider lookup happens on each call, so whether instances share one ErrorManager is
    // decided by the provider's scope.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
