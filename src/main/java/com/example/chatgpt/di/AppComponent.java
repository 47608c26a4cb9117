/*
 * Builds the dependency graph in the shape hilt-android asks for. One AppComponent owns the
 * app-wide providers. Its retained builder makes a RetainedComponent, whose builder makes an
 * ActivityC per activity, and each ActivityC's builder makes a FragmentC per fragment. ActivityC
 * and FragmentC both answer the view-model factory lookup with the shared key set and a
 * ViewModelBuilder. The ViewModelC that builder makes maps each key to a factory fed by this
 * component's repository and error-manager providers.
 */
package com.example.chatgpt.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.example.chatgpt.data.DataRepository;
import com.example.chatgpt.data.DataRepositorySource;
import com.example.chatgpt.data.error.mapper.ErrorMapper;
import com.example.chatgpt.data.local.LocalData;
import com.example.chatgpt.ui.component.choose_music.BottomFragmentChooseMusic;
import com.example.chatgpt.ui.component.choose_music.BottomFragmentChooseMusic_GeneratedInjector;
import com.example.chatgpt.ui.component.choose_photo.PhotoActivity;
import com.example.chatgpt.ui.component.choose_photo.PhotoActivity_GeneratedInjector;
import com.example.chatgpt.ui.component.choose_style.BottomFragmentChooseStyle;
import com.example.chatgpt.ui.component.choose_style.BottomFragmentChooseStyle_GeneratedInjector;
import com.example.chatgpt.ui.component.gallery.GalleryFragment;
import com.example.chatgpt.ui.component.gallery.GalleryFragment_GeneratedInjector;
import com.example.chatgpt.ui.component.gallery.detail.DetailImageGalleryFragment;
import com.example.chatgpt.ui.component.gallery.detail.DetailImageGalleryFragment_GeneratedInjector;
import com.example.chatgpt.ui.component.gallery.detail.DetailVideoGalleryFragment;
import com.example.chatgpt.ui.component.gallery.detail.DetailVideoGalleryFragment_GeneratedInjector;
import com.example.chatgpt.ui.component.main.MainActivity;
import com.example.chatgpt.ui.component.main.MainActivity_GeneratedInjector;
import com.example.chatgpt.ui.component.main.MainViewModel_Factory;
import com.example.chatgpt.ui.component.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.chatgpt.ui.component.playtrending.PlayTrendingFragment;
import com.example.chatgpt.ui.component.playtrending.PlayTrendingFragment_GeneratedInjector;
import com.example.chatgpt.ui.component.pushupdate.BottomFragmentPushUpdateNoRequied;
import com.example.chatgpt.ui.component.pushupdate.BottomFragmentPushUpdateNoRequied_GeneratedInjector;
import com.example.chatgpt.ui.component.pushupdate.BottomFragmentPushUpdateRequired;
import com.example.chatgpt.ui.component.pushupdate.BottomFragmentPushUpdateRequired_GeneratedInjector;
import com.example.chatgpt.ui.component.recordvideo.RecordActivity;
import com.example.chatgpt.ui.component.recordvideo.RecordActivity_GeneratedInjector;
import com.example.chatgpt.ui.component.recordvideo.RecordViewModel_Factory;
import com.example.chatgpt.ui.component.recordvideo.RecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.chatgpt.ui.component.recordvideo.sheet.ReferTrendingBottomSheet;
import com.example.chatgpt.ui.component.recordvideo.sheet.ReferTrendingBottomSheet_GeneratedInjector;
import com.example.chatgpt.ui.component.result.ResultActivity;
import com.example.chatgpt.ui.component.result.ResultActivity_GeneratedInjector;
import com.example.chatgpt.ui.component.result.ResultDetailActivity;
import com.example.chatgpt.ui.component.result.ResultDetailActivity_GeneratedInjector;
import com.example.chatgpt.ui.component.result.ResultViewModel_Factory;
import com.example.chatgpt.ui.component.result.ResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.chatgpt.usecase.errors.ErrorManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

/**
 * The app's component graph, written by hand in the place of Hilt's generated components: the
 * singleton part (LocalData, the repository, the error manager), and the activity-retained,
 * activity, fragment and view-model components that hilt-android asks for.
 */
public final class AppComponent implements GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  /**
   * Wrapped in DoubleCheck, so every get() returns the one LocalData made on first use.
   */
  private final Provider<LocalData> localDataProvider;
  /**
   * Also memoized; its DataRepository wraps the LocalData from localDataProvider, so each
   * AppComponent has one of each.
   */
  private final Provider<DataRepositorySource> repositoryProvider;
  /**
   * Not memoized: each get() builds a new ErrorManager with a new ErrorMapper.
   */
  private final Provider<ErrorManager> errorManagerProvider;

  public AppComponent(Context context) {
    // Only the application context is captured, so the app-wide objects built from it never hold
    // on to the context passed in, even when that context is an activity.
    Context app = context.getApplicationContext();
    // The factory receives a fresh AppModule and a provider that returns the application context;
    // DoubleCheck makes sure the factory is asked at most once.
    localDataProvider = DoubleCheck.provider(
        AppModule_ProvideLocalRepositoryFactory.create(new AppModule(), () -> app));
    // The lambda runs only on the first get() and reads localDataProvider at that moment, so
    // LocalData is not created until the repository first needs it.
    repositoryProvider = DoubleCheck.provider(() -> new DataRepository(localDataProvider.get()));
    // There is no DoubleCheck here, so two callers that each call get() receive two distinct
    // ErrorManager instances.
    errorManagerProvider = () -> new ErrorManager(new ErrorMapper(app));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each build through the returned builder makes a new RetainedComponent, each with its own
    // RetainedLifecycleImpl.
    return RetainedComponent::new;
  }

  /** The keys of the view models Hilt's factory may make: their class names. */
  static Set<String> viewModelKeys() {
    // A new set is built on every call. It holds the same three keys that ViewModelC uses in its
    // map, so a key found here has a provider there.
    Set<String> keys = new HashSet<>();
    keys.add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(RecordViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(ResultViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    return keys;
  }

  /**
   * Holds no dependencies of its own; it only exposes its retained lifecycle and a builder for
   * activity components.
   */
  final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * One lifecycle object per RetainedComponent, returned unchanged by every call to
     * getActivityRetainedLifecycle.
     */
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on each call. Its build() passes whatever activity() last stored, or null if
      // activity() was never called.
      return new ActivityComponentBuilder() {
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          this.activity = activity;
          return this;
        }

        @Override
        public ActivityComponent build() {
          return new ActivityC(activity);
        }
      };
    }
  }

  /**
   * Component for one activity. It keeps the activity, answers the view-model factory entry point,
   * supplies the fragment builder, and implements the five activity injectors that the Hilt_ base
   * classes cast to.
   */
  final class ActivityC implements ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      MainActivity_GeneratedInjector,
      RecordActivity_GeneratedInjector,
      PhotoActivity_GeneratedInjector,
      ResultActivity_GeneratedInjector,
      ResultDetailActivity_GeneratedInjector {
    final Activity activity;

    ActivityC(Activity activity) {
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call makes a new key set and a new ViewModelBuilder, so this component caches nothing
      // between view-model factory requests.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new ViewModelBuilder());
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // MainActivity has no injected fields.
    }

    @Override
    public void injectRecordActivity(RecordActivity recordActivity) {
      // RecordActivity has no injected fields.
    }

    @Override
    public void injectPhotoActivity(PhotoActivity photoActivity) {
      // PhotoActivity has no injected fields.
    }

    @Override
    public void injectResultActivity(ResultActivity resultActivity) {
      // ResultActivity has no injected fields.
    }

    @Override
    public void injectResultDetailActivity(ResultDetailActivity resultDetailActivity) {
      // ResultDetailActivity has no injected fields.
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Works like the activity builder: build() wraps whatever fragment() last stored, or null if
      // fragment() was never called.
      return new FragmentComponentBuilder() {
        private Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          this.fragment = fragment;
          return this;
        }

        @Override
        public FragmentComponent build() {
          return new FragmentC(fragment);
        }
      };
    }
  }

  /**
   * Component for one fragment. It repeats ActivityC's view-model entry point and implements the
   * nine fragment injectors, each of which does nothing.
   */
  final class FragmentC implements FragmentComponent, GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GalleryFragment_GeneratedInjector,
      BottomFragmentPushUpdateRequired_GeneratedInjector,
      BottomFragmentPushUpdateNoRequied_GeneratedInjector,
      PlayTrendingFragment_GeneratedInjector,
      DetailImageGalleryFragment_GeneratedInjector,
      DetailVideoGalleryFragment_GeneratedInjector,
      BottomFragmentChooseStyle_GeneratedInjector,
      BottomFragmentChooseMusic_GeneratedInjector,
      ReferTrendingBottomSheet_GeneratedInjector {
    final Fragment fragment;

    FragmentC(Fragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Same lookup as in ActivityC, so fragments and activities resolve view models through
      // identical key sets and maps.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new ViewModelBuilder());
    }

    @Override
    public void injectGalleryFragment(GalleryFragment galleryFragment) {
      // GalleryFragment has no injected fields.
    }

    @Override
    public void injectBottomFragmentPushUpdateRequired(BottomFragmentPushUpdateRequired sheet) {
      // The sheet has no injected fields.
    }

    @Override
    public void injectBottomFragmentPushUpdateNoRequied(BottomFragmentPushUpdateNoRequied sheet) {
      // The sheet has no injected fields.
    }

    @Override
    public void injectPlayTrendingFragment(PlayTrendingFragment fragment) {
      // The player has no injected fields.
    }

    @Override
    public void injectDetailImageGalleryFragment(DetailImageGalleryFragment fragment) {
      // The page has no injected fields.
    }

    @Override
    public void injectDetailVideoGalleryFragment(DetailVideoGalleryFragment fragment) {
      // The page has no injected fields.
    }

    @Override
    public void injectBottomFragmentChooseStyle(BottomFragmentChooseStyle sheet) {
      // The sheet has no injected fields.
    }

    @Override
    public void injectBottomFragmentChooseMusic(BottomFragmentChooseMusic sheet) {
      // The sheet has no injected fields.
    }

    @Override
    public void injectReferTrendingBottomSheet(ReferTrendingBottomSheet sheet) {
      // The sheet has no injected fields.
    }
  }

  /**
   * Accepts the SavedStateHandle and lifecycle that Hilt passes in and keeps neither, so the
   * ViewModelC it builds carries no per-view-model state.
   */
  final class ViewModelBuilder implements ViewModelComponentBuilder {
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // A new ViewModelC per build. It reads the outer component's providers, so every view model
      // it makes gets the same repository.
      return new ViewModelC();
    }
  }

  /** Makes each view model through its checked-in factory, which also injects errorManager. */
  final class ViewModelC implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The map is rebuilt on each call with three entries. Every factory is created over the
      // shared repositoryProvider and the non-memoized errorManagerProvider.
      Map<String, Provider<ViewModel>> map = new HashMap<>();
      map.put(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          (Provider) MainViewModel_Factory.create(repositoryProvider, errorManagerProvider));
      map.put(RecordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          (Provider) RecordViewModel_Factory.create(repositoryProvider, errorManagerProvider));
      map.put(ResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          (Provider) ResultViewModel_Factory.create(repositoryProvider, errorManagerProvider));
      return map;
    }
  }
}
