/*
 * Injects the members of a RecordViewModel that already exists. injectMembers reads an
 * ErrorManager from the stored provider and passes it to the base view model's members injector,
 * which performs the assignment. Nothing here touches the repository passed through the
 * constructor.
 */
package com.example.chatgpt.ui.component.recordvideo;

import com.example.chatgpt.ui.base.BaseViewModel_MembersInjector;
import com.example.chatgpt.usecase.errors.ErrorManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RecordViewModel_MembersInjector implements MembersInjector<RecordViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public RecordViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<RecordViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new RecordViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(RecordViewModel instance) {
    // The provider is asked on every call, so whether separate view models share one ErrorManager
    // depends on that provider's scope.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
