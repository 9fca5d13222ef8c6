/*
 * Builds and wires this app's dependency graph with Dagger and Hilt: one application-wide
 * component, plus child components for retained activity state, activities, fragments, views, view
 * models and services. Each child keeps a reference to its parents, so a view model provider can
 * reach the singleton repositories, services, Retrofit instances and HTTP client. Providers are
 * chosen by integer ids inside per-component SwitchingProvider classes, and a provider wrapped in
 * DoubleCheck builds its object once and caches it. The singleton component must be built first,
 * through builder() with an ApplicationContextModule, and every other component comes from builder
 * methods on an existing parent instance.
 */
package com.selrenix.faceswap;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.Serializer;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.alibaba.sdk.android.oss.OSSClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.crypto.tink.Aead;
import com.selrenix.faceswap.data.AuthRepoImpl;
import com.selrenix.faceswap.data.BannerListRepoImpl;
import com.selrenix.faceswap.data.CartoonRepoImpl;
import com.selrenix.faceswap.data.CommentListRepoImpl;
import com.selrenix.faceswap.data.CompressImageRepoImpl;
import com.selrenix.faceswap.data.DataModule_Companion_AppDataBaseFactory;
import com.selrenix.faceswap.data.DataModule_Companion_BannerServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_BaseUrlFactory;
import com.selrenix.faceswap.data.DataModule_Companion_CartoonServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_ClientFactory;
import com.selrenix.faceswap.data.DataModule_Companion_CommentListServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_CommonUrlFactory;
import com.selrenix.faceswap.data.DataModule_Companion_DataStoreFactory;
import com.selrenix.faceswap.data.DataModule_Companion_FaceListServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_GpuTaskServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_HttpLoggingInterceptorFactory;
import com.selrenix.faceswap.data.DataModule_Companion_LapStyleListServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_LapStyleServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_LoginServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_MembershipServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_MoshiFactory;
import com.selrenix.faceswap.data.DataModule_Companion_OldColorServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_OssClientFactory;
import com.selrenix.faceswap.data.DataModule_Companion_PayServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_PhotoListServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_RetrofitBaseFactory;
import com.selrenix.faceswap.data.DataModule_Companion_RetrofitCommonFactory;
import com.selrenix.faceswap.data.DataModule_Companion_SwapFaceServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_SwapPhotoServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_TimeMachineListServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_TimeMachineServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_TranssexualListServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_TranssexualServiceFactory;
import com.selrenix.faceswap.data.DataModule_Companion_WorkServiceFactory;
import com.selrenix.faceswap.data.DownloadRepoImpl;
import com.selrenix.faceswap.data.FaceListRepoImpl;
import com.selrenix.faceswap.data.FaceRepoImpl;
import com.selrenix.faceswap.data.GpuTaskRepoImpl;
import com.selrenix.faceswap.data.LapStyleListRepoImpl;
import com.selrenix.faceswap.data.LapStyleRepoImpl;
import com.selrenix.faceswap.data.MembershipRepoImpl;
import com.selrenix.faceswap.data.OSSRepoImpl;
import com.selrenix.faceswap.data.OldColorRepoImpl;
import com.selrenix.faceswap.data.PayRepoImpl;
import com.selrenix.faceswap.data.PhotoListRepoImpl;
import com.selrenix.faceswap.data.TimeMachineListRepoImpl;
import com.selrenix.faceswap.data.TimeMachineRepoImpl;
import com.selrenix.faceswap.data.TranssexualListRepoImpl;
import com.selrenix.faceswap.data.TranssexualRepoImpl;
import com.selrenix.faceswap.data.WorkRepoImpl;
import com.selrenix.faceswap.data.local.CryptoImpl;
import com.selrenix.faceswap.data.local.UserLocal;
import com.selrenix.faceswap.data.local.UserLocalSerializer;
import com.selrenix.faceswap.data.local.UserLocalSource;
import com.selrenix.faceswap.data.local.UserLocalSourceImpl;
import com.selrenix.faceswap.data.local.database.AppDatabase;
import com.selrenix.faceswap.data.remote.AuthInterceptor;
import com.selrenix.faceswap.data.remote.resp.Banner;
import com.selrenix.faceswap.data.remote.resp.Comment;
import com.selrenix.faceswap.data.remote.resp.Face;
import com.selrenix.faceswap.data.remote.resp.LapStyle;
import com.selrenix.faceswap.data.remote.resp.PhotoFace;
import com.selrenix.faceswap.data.remote.resp.TimeMachine;
import com.selrenix.faceswap.data.remote.resp.Transsexual;
import com.selrenix.faceswap.data.remote.service.BannerService;
import com.selrenix.faceswap.data.remote.service.CartoonService;
import com.selrenix.faceswap.data.remote.service.CommentService;
import com.selrenix.faceswap.data.remote.service.FaceListService;
import com.selrenix.faceswap.data.remote.service.GpuTaskService;
import com.selrenix.faceswap.data.remote.service.LapStyleListService;
import com.selrenix.faceswap.data.remote.service.LapStyleService;
import com.selrenix.faceswap.data.remote.service.LoginService;
import com.selrenix.faceswap.data.remote.service.MembershipService;
import com.selrenix.faceswap.data.remote.service.OldColorService;
import com.selrenix.faceswap.data.remote.service.PayService;
import com.selrenix.faceswap.data.remote.service.PhotoListService;
import com.selrenix.faceswap.data.remote.service.SwapFaceService;
import com.selrenix.faceswap.data.remote.service.SwapPhotoService;
import com.selrenix.faceswap.data.remote.service.TimeMachineListService;
import com.selrenix.faceswap.data.remote.service.TimeMachineService;
import com.selrenix.faceswap.data.remote.service.TranssexualListService;
import com.selrenix.faceswap.data.remote.service.TranssexualService;
import com.selrenix.faceswap.data.remote.service.WorkService;
import com.selrenix.faceswap.di.AppModule_Companion_AeadFactory;
import com.selrenix.faceswap.di.AppModule_Companion_AppScopeFactory;
import com.selrenix.faceswap.repo.AuthRepo;
import com.selrenix.faceswap.repo.CartoonRepo;
import com.selrenix.faceswap.repo.CompressImageRepo;
import com.selrenix.faceswap.repo.DownloadRepo;
import com.selrenix.faceswap.repo.FaceRepo;
import com.selrenix.faceswap.repo.GpuTaskRepo;
import com.selrenix.faceswap.repo.LapStyleRepo;
import com.selrenix.faceswap.repo.ListRepo;
import com.selrenix.faceswap.repo.MembershipRepo;
import com.selrenix.faceswap.repo.OSSRepo;
import com.selrenix.faceswap.repo.OldColorRepo;
import com.selrenix.faceswap.repo.PayRepo;
import com.selrenix.faceswap.repo.TimeMachineRepo;
import com.selrenix.faceswap.repo.TranssexualRepo;
import com.selrenix.faceswap.repo.WorkRepo;
import com.selrenix.faceswap.ui.BeautyActivity;
import com.selrenix.faceswap.ui.BeautyPreviewActivity;
import com.selrenix.faceswap.ui.CartoonActivity;
import com.selrenix.faceswap.ui.FaceSwapActivity;
import com.selrenix.faceswap.ui.ImagePreviewActivity;
import com.selrenix.faceswap.ui.LapStyleActivity;
import com.selrenix.faceswap.ui.LoginActivity;
import com.selrenix.faceswap.ui.MineActivity;
import com.selrenix.faceswap.ui.OldColorActivity;
import com.selrenix.faceswap.ui.PayActivity;
import com.selrenix.faceswap.ui.PayActivity2;
import com.selrenix.faceswap.ui.PayActivity2_MembersInjector;
import com.selrenix.faceswap.ui.PayActivity3;
import com.selrenix.faceswap.ui.PayActivity3_MembersInjector;
import com.selrenix.faceswap.ui.PayActivity_MembersInjector;
import com.selrenix.faceswap.ui.PayDialogActivity;
import com.selrenix.faceswap.ui.PayDialogActivity_MembersInjector;
import com.selrenix.faceswap.ui.PhotoSwapActivity;
import com.selrenix.faceswap.ui.TimeMachineActivity;
import com.selrenix.faceswap.ui.TimeMachineActivity2;
import com.selrenix.faceswap.ui.ToolsPagerActivity;
import com.selrenix.faceswap.ui.TranssexualActivity;
import com.selrenix.faceswap.ui.VideoPlayerActivity;
import com.selrenix.faceswap.ui.fragment.EffectFragment;
import com.selrenix.faceswap.ui.fragment.EffectPagerFragment;
import com.selrenix.faceswap.ui.fragment.FaceFragment;
import com.selrenix.faceswap.ui.fragment.FacePagerFragment;
import com.selrenix.faceswap.ui.fragment.HomeFragment2;
import com.selrenix.faceswap.ui.fragment.LapStyleListFragment;
import com.selrenix.faceswap.ui.fragment.MineFragment;
import com.selrenix.faceswap.ui.fragment.MineFragment2;
import com.selrenix.faceswap.ui.fragment.PageFaceListFragment;
import com.selrenix.faceswap.ui.fragment.PhotoListFragment;
import com.selrenix.faceswap.ui.fragment.TimeMachineListFragment;
import com.selrenix.faceswap.ui.fragment.TranssexualListFragment;
import com.selrenix.faceswap.viewmodel.BeautyViewModel;
import com.selrenix.faceswap.viewmodel.BeautyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.CartoonViewModel;
import com.selrenix.faceswap.viewmodel.CartoonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.FaceListViewModel;
import com.selrenix.faceswap.viewmodel.FaceListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.FaceSwapViewModel;
import com.selrenix.faceswap.viewmodel.FaceSwapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.HomeViewModel;
import com.selrenix.faceswap.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.ImagePreviewViewModel;
import com.selrenix.faceswap.viewmodel.ImagePreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.LapStyleListViewModel;
import com.selrenix.faceswap.viewmodel.LapStyleListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.LapStyleViewModel;
import com.selrenix.faceswap.viewmodel.LapStyleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.LoginViewModel;
import com.selrenix.faceswap.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.MainViewModel;
import com.selrenix.faceswap.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.Mine2ViewModel;
import com.selrenix.faceswap.viewmodel.Mine2ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.MineViewModel;
import com.selrenix.faceswap.viewmodel.MineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.OldColorViewModel;
import com.selrenix.faceswap.viewmodel.OldColorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.PayViewModel;
import com.selrenix.faceswap.viewmodel.PayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.PhotoListViewModel;
import com.selrenix.faceswap.viewmodel.PhotoListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.PhotoSwapViewModel;
import com.selrenix.faceswap.viewmodel.PhotoSwapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.TimeMachineListViewModel;
import com.selrenix.faceswap.viewmodel.TimeMachineListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.TimeMachineViewModel;
import com.selrenix.faceswap.viewmodel.TimeMachineViewModel2;
import com.selrenix.faceswap.viewmodel.TimeMachineViewModel2_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.TimeMachineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.TranssexualListViewModel;
import com.selrenix.faceswap.viewmodel.TranssexualListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.TranssexualViewModel;
import com.selrenix.faceswap.viewmodel.TranssexualViewModel_HiltModules_KeyModule_ProvideFactory;
import com.selrenix.faceswap.viewmodel.VideoPlayerViewModel;
import com.selrenix.faceswap.viewmodel.VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holder class for the component implementation: callers obtain the graph only through the static
 * builder(), and every nested component class is private, so the nested types can only be reached
 * through the FaceswapApplication_HiltComponents interfaces they implement.
 */
public final class DaggerFaceswapApplication_HiltComponents_SingletonC {
  /**
   * Private so the class is never instantiated; it serves only as a namespace for builder() and
   * the nested implementations.
   */
  private DaggerFaceswapApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder with no module set, so two calls produce two independent
   * graphs with separate caches of every singleton.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the root component needs; build() refuses to proceed until the
   * application context module has been supplied.
   */
  public static final class Builder {
    /**
     * Source of the application Context; SingletonCImpl keeps it and calls provideContext on it
     * wherever a Context is needed, for example for the DataStore, the Aead, the OSS client and
     * the database.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException, so a missing context shows up at
     * configuration time rather than deep inside a later provider call.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @see dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is only null-checked and then dropped; nothing from it reaches the built
      // component, and the method returns this so chained calls keep working.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Produces the root component; the returned SingletonCImpl runs its initialize step in the
     * constructor, so all singleton providers are assigned before the caller receives it, but no
     * object is created until a provider's get() is called.
     */
    public FaceswapApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if
      // applicationContextModule(...) was never called, because nearly every platform-backed
      // provider depends on that context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Creates the component for a view that lives inside a fragment; it carries the whole parent
   * chain (singleton, retained, activity, fragment) so the new component can reach bindings from
   * every enclosing scope.
   */
  private static final class ViewWithFragmentCBuilder implements FaceswapApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Set through view(...) and required by build(); left as a mutable field because the builder
     * is filled in step by step before build() reads it.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view fails right here with NullPointerException instead of producing a component
      // tied to nothing.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FaceswapApplication_HiltComponents.ViewWithFragmentC build() {
      // Enforces that view(...) was called; without it build() throws IllegalStateException naming
      // View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Creates a component for a view attached directly to an activity, without a fragment, so it
   * carries only the singleton, retained and activity parents.
   */
  private static final class ViewCBuilder implements FaceswapApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FaceswapApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Creates a view model component; it hangs off the retained activity component rather than the
   * activity component, so view models can outlive a single activity instance.
   */
  private static final class ViewModelCBuilder implements FaceswapApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both this handle and the lifecycle below must be set before build(); each setter rejects
     * null at once.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public FaceswapApplication_HiltComponents.ViewModelC build() {
      // Two requirement checks run in order, so when both values are missing the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build() yields a new ViewModelCImpl whose provider table is initialized in its
      // constructor.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Creates the fragment component; the fragment passed in is checked for null and required, and
   * the resulting FragmentCImpl shares its activity's parent components.
   */
  private static final class FragmentCBuilder implements FaceswapApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FaceswapApplication_HiltComponents.FragmentC build() {
      // Without a prior fragment(...) call this throws IllegalStateException naming Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Component for a fragment-hosted view; it holds references to every enclosing component and
   * declares no bindings or injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends FaceswapApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference set by the field initializer, which runs before the constructor body,
     * matching the pattern each component uses to hand itself to child builders and providers.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment component; it injects nothing into the listed fragments and delegates view model
   * factory lookup to its activity, so fragments and their activity use the same set of view model
   * keys.
   */
  private static final class FragmentCImpl extends FaceswapApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegating to the activity means a fragment asks for the same key set and gets a new
     * ViewModelCBuilder tied to the same retained component as the host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder seeded with this fragment component, so views created inside
     * the fragment see the fragment's scope as their parent.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The body is empty, so injecting this fragment through the component sets no fields; the same
     * holds for every fragment inject method below.
     */
    @Override
    public void injectEffectFragment(EffectFragment effectFragment) {
    }

    @Override
    public void injectEffectPagerFragment(EffectPagerFragment effectPagerFragment) {
    }

    @Override
    public void injectFaceFragment(FaceFragment faceFragment) {
    }

    @Override
    public void injectFacePagerFragment(FacePagerFragment facePagerFragment) {
    }

    @Override
    public void injectPageFaceListFragment(PageFaceListFragment pageFaceListFragment) {
    }

    @Override
    public void injectHomeFragment2(HomeFragment2 homeFragment2) {
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
    }

    @Override
    public void injectMineFragment2(MineFragment2 mineFragment2) {
    }

    @Override
    public void injectPhotoListFragment(PhotoListFragment photoListFragment) {
    }

    @Override
    public void injectLapStyleListFragment(LapStyleListFragment lapStyleListFragment) {
    }

    @Override
    public void injectTimeMachineListFragment(TimeMachineListFragment timeMachineListFragment) {
    }

    @Override
    public void injectTranssexualListFragment(TranssexualListFragment transsexualListFragment) {
    }
  }

  /**
   * Component for a view attached straight to an activity; it only stores its parents and exposes
   * nothing of its own.
   */
  private static final class ViewCImpl extends FaceswapApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity component; it supplies the view model factory pieces, the builders for fragment and
   * view components, and members injection for activities, of which only the four pay screens
   * receive anything.
   */
  private static final class ActivityCImpl extends FaceswapApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new factory-factory on each call from the allowed key set and a fresh
     * ViewModelCBuilder, so each resulting factory can create its own ViewModelCImpl when a view
     * model is requested.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns one key per view model, 22 in all; each key comes from that view model's KeyModule
     * provide() and has to match a key in ViewModelCImpl.getHiltViewModelMap, or the view model
     * cannot be resolved through the map.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(BeautyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CartoonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FaceListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FaceSwapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ImagePreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LapStyleListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LapStyleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Mine2ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OldColorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhotoListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhotoSwapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TimeMachineListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TimeMachineViewModel2_HiltModules_KeyModule_ProvideFactory.provide(), TimeMachineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TranssexualListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TranssexualViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Gives callers a fresh builder bound to this activity's retained component, the same pairing
     * used inside getHiltInternalFactoryFactory.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes activityCImpl (this) so each fragment component built here can reach activity-scoped
     * bindings and the activity's view model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built through this builder get the activity as their nearest parent, with no fragment
     * in between.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body: injecting these activities assigns no fields, unlike the four pay screens
     * further down.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectBeautyActivity(BeautyActivity beautyActivity) {
    }

    @Override
    public void injectBeautyPreviewActivity(BeautyPreviewActivity beautyPreviewActivity) {
    }

    @Override
    public void injectOldColorActivity(OldColorActivity oldColorActivity) {
    }

    @Override
    public void injectTimeMachineActivity(TimeMachineActivity timeMachineActivity) {
    }

    @Override
    public void injectTimeMachineActivity2(TimeMachineActivity2 timeMachineActivity2) {
    }

    @Override
    public void injectTranssexualActivity(TranssexualActivity transsexualActivity) {
    }

    @Override
    public void injectCartoonActivity(CartoonActivity cartoonActivity) {
    }

    @Override
    public void injectFaceSwapActivity(FaceSwapActivity faceSwapActivity) {
    }

    @Override
    public void injectLapStyleActivity(LapStyleActivity lapStyleActivity) {
    }

    @Override
    public void injectPhotoSwapActivity(PhotoSwapActivity photoSwapActivity) {
    }

    @Override
    public void injectImagePreviewActivity(ImagePreviewActivity imagePreviewActivity) {
    }

    @Override
    public void injectMineActivity(MineActivity mineActivity) {
    }

    /**
     * Forwards to a private helper that sets the AppDispatchers field; PayActivity3, PayActivity
     * and PayDialogActivity follow the same pattern below.
     */
    @Override
    public void injectPayActivity2(PayActivity2 payActivity2) {
      injectPayActivity22(payActivity2);
    }

    @Override
    public void injectPayActivity3(PayActivity3 payActivity3) {
      injectPayActivity32(payActivity3);
    }

    @Override
    public void injectPayActivity(PayActivity payActivity) {
      injectPayActivity4(payActivity);
    }

    @Override
    public void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity) {
    }

    @Override
    public void injectToolsPagerActivity(ToolsPagerActivity toolsPagerActivity) {
    }

    @Override
    public void injectPayDialogActivity(PayDialogActivity payDialogActivity) {
      injectPayDialogActivity2(payDialogActivity);
    }

    /**
     * Injects the application-wide AppDispatchers; because appDispatchersProvider is wrapped in
     * DoubleCheck, every pay screen receives the same instance the repositories use, and the
     * instance is returned for chaining.
     */
    private PayActivity2 injectPayActivity22(PayActivity2 instance) {
      PayActivity2_MembersInjector.injectAppDispatchers(instance, singletonCImpl.appDispatchersProvider.get());
      return instance;
    }

    private PayActivity3 injectPayActivity32(PayActivity3 instance) {
      PayActivity3_MembersInjector.injectAppDispatchers(instance, singletonCImpl.appDispatchersProvider.get());
      return instance;
    }

    private PayActivity injectPayActivity4(PayActivity instance) {
      PayActivity_MembersInjector.injectAppDispatchers(instance, singletonCImpl.appDispatchersProvider.get());
      return instance;
    }

    /**
     * Same AppDispatchers injection as the other pay screens; the first of these calls, if it
     * comes before any repository is built, is the one that creates the AppDispatchersImpl.
     */
    private PayDialogActivity injectPayDialogActivity2(PayDialogActivity instance) {
      PayDialogActivity_MembersInjector.injectAppDispatchers(instance, singletonCImpl.appDispatchersProvider.get());
      return instance;
    }
  }

  /**
   * View model component; it builds a table of 22 providers keyed by view model class name, and
   * each provider constructs its view model from singleton repositories reached through
   * singletonCImpl.
   */
  private static final class ViewModelCImpl extends FaceswapApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider field per view model; none is wrapped in DoubleCheck, so every get() on any of
     * them constructs a new view model instance.
     */
    private Provider<BeautyViewModel> beautyViewModelProvider;

    private Provider<CartoonViewModel> cartoonViewModelProvider;

    private Provider<FaceListViewModel> faceListViewModelProvider;

    private Provider<FaceSwapViewModel> faceSwapViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ImagePreviewViewModel> imagePreviewViewModelProvider;

    private Provider<LapStyleListViewModel> lapStyleListViewModelProvider;

    private Provider<LapStyleViewModel> lapStyleViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<Mine2ViewModel> mine2ViewModelProvider;

    private Provider<MineViewModel> mineViewModelProvider;

    private Provider<OldColorViewModel> oldColorViewModelProvider;

    private Provider<PayViewModel> payViewModelProvider;

    private Provider<PhotoListViewModel> photoListViewModelProvider;

    private Provider<PhotoSwapViewModel> photoSwapViewModelProvider;

    private Provider<TimeMachineListViewModel> timeMachineListViewModelProvider;

    private Provider<TimeMachineViewModel2> timeMachineViewModel2Provider;

    private Provider<TimeMachineViewModel> timeMachineViewModelProvider;

    private Provider<TranssexualListViewModel> transsexualListViewModelProvider;

    private Provider<TranssexualViewModel> transsexualViewModelProvider;

    private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

    /**
     * Parents are stored before initialize runs because the switching providers created there
     * capture singletonCImpl and activityRetainedCImpl.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assigns each provider a fixed id from 0 to 21; the id chooses the switch case in
     * SwitchingProvider.get, so renumbering here without updating the cases would build the wrong
     * view model and fail at the unchecked cast when it is used.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {

      // Only the id differs between these lines; creating a provider here builds nothing, the view
      // model is built on get().
      this.beautyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.cartoonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.faceListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.faceSwapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.imagePreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.lapStyleListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.lapStyleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mine2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.oldColorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.payViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.photoListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.photoSwapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.timeMachineListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.timeMachineViewModel2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.timeMachineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.transsexualListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.transsexualViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.videoPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    }

    /**
     * Maps fully qualified class names to providers; the casts to raw Provider let typed providers
     * sit in a map whose values are Provider of ViewModel.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Expected size 22 matches the entries; Guava's ImmutableMap builder throws on a duplicate
      // key at build(), so adding a view model needs a new unique name here and a new key in
      // getViewModelKeys. For example, the key "com.selrenix.faceswap.viewmodel.PayViewModel"
      // yields payViewModelProvider (id 13), which builds PayViewModel from the pay, comment list
      // and membership repositories.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(22).put("com.selrenix.faceswap.viewmodel.BeautyViewModel", ((Provider) beautyViewModelProvider)).put("com.selrenix.faceswap.viewmodel.CartoonViewModel", ((Provider) cartoonViewModelProvider)).put("com.selrenix.faceswap.viewmodel.FaceListViewModel", ((Provider) faceListViewModelProvider)).put("com.selrenix.faceswap.viewmodel.FaceSwapViewModel", ((Provider) faceSwapViewModelProvider)).put("com.selrenix.faceswap.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.selrenix.faceswap.viewmodel.ImagePreviewViewModel", ((Provider) imagePreviewViewModelProvider)).put("com.selrenix.faceswap.viewmodel.LapStyleListViewModel", ((Provider) lapStyleListViewModelProvider)).put("com.selrenix.faceswap.viewmodel.LapStyleViewModel", ((Provider) lapStyleViewModelProvider)).put("com.selrenix.faceswap.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.selrenix.faceswap.viewmodel.MainViewModel", ((Provider) mainViewModelProvider)).put("com.selrenix.faceswap.viewmodel.Mine2ViewModel", ((Provider) mine2ViewModelProvider)).put("com.selrenix.faceswap.viewmodel.MineViewModel", ((Provider) mineViewModelProvider)).put("com.selrenix.faceswap.viewmodel.OldColorViewModel", ((Provider) oldColorViewModelProvider)).put("com.selrenix.faceswap.viewmodel.PayViewModel", ((Provider) payViewModelProvider)).put("com.selrenix.faceswap.viewmodel.PhotoListViewModel", ((Provider) photoListViewModelProvider)).put("com.selrenix.faceswap.viewmodel.PhotoSwapViewModel", ((Provider) photoSwapViewModelProvider)).put("com.selrenix.faceswap.viewmodel.TimeMachineListViewModel", ((Provider) timeMachineListViewModelProvider)).put("com.selrenix.faceswap.viewmodel.TimeMachineViewModel2", ((Provider) timeMachineViewModel2Provider)).put("com.selrenix.faceswap.viewmodel.TimeMachineViewModel", ((Provider) timeMachineViewModelProvider)).put("com.selrenix.faceswap.viewmodel.TranssexualListViewModel", ((Provider) transsexualListViewModelProvider)).put("com.selrenix.faceswap.viewmodel.TranssexualViewModel", ((Provider) transsexualViewModelProvider)).put("com.selrenix.faceswap.viewmodel.VideoPlayerViewModel", ((Provider) videoPlayerViewModelProvider)).build();
    }

    /**
     * A single provider class serves every view model; the id picked at construction decides in
     * get() which constructor runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and only read in get(); valid values are 0 through 21, and any other
       * value reaches the default branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast is why the id-to-type pairing in initialize must stay in step: case 13,
       * for instance, returns a PayViewModel and is only correct for a Provider of PayViewModel.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.selrenix.faceswap.viewmodel.BeautyViewModel 
          // Repository arguments come from singleton providers wrapped in DoubleCheck, so many
          // view models share the same WorkRepo and OSSRepo instances even though each view model
          // is new.
          return (T) new BeautyViewModel(singletonCImpl.workRepoProvider.get(), singletonCImpl.ossRepoProvider.get());

          case 1: // com.selrenix.faceswap.viewmodel.CartoonViewModel 
          // Resolving these five repositories may trigger the first build of Retrofit and the HTTP
          // client through their own providers if nothing has requested them before.
          return (T) new CartoonViewModel(singletonCImpl.cartoonRepoProvider.get(), singletonCImpl.membershipRepoProvider.get(), singletonCImpl.gpuTaskRepoProvider.get(), singletonCImpl.ossRepoProvider.get(), singletonCImpl.workRepoProvider.get());

          case 2: // com.selrenix.faceswap.viewmodel.FaceListViewModel 
          return (T) new FaceListViewModel(singletonCImpl.faceListRepoProvider.get());

          case 3: // com.selrenix.faceswap.viewmodel.FaceSwapViewModel 
          return (T) new FaceSwapViewModel(singletonCImpl.faceRepoProvider.get(), singletonCImpl.gpuTaskRepoProvider.get(), singletonCImpl.workRepoProvider.get());

          case 4: // com.selrenix.faceswap.viewmodel.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.bannerListRepoProvider.get());

          case 5: // com.selrenix.faceswap.viewmodel.ImagePreviewViewModel 
          // The Context is not cached here; provideContext reads it from the application context
          // module each time this case runs.
          return (T) new ImagePreviewViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.downloadRepoProvider.get(), singletonCImpl.membershipRepoProvider.get());

          case 6: // com.selrenix.faceswap.viewmodel.LapStyleListViewModel 
          return (T) new LapStyleListViewModel(singletonCImpl.lapStyleListRepoProvider.get());

          case 7: // com.selrenix.faceswap.viewmodel.LapStyleViewModel 
          return (T) new LapStyleViewModel(singletonCImpl.lapStyleRepoProvider.get(), singletonCImpl.membershipRepoProvider.get(), singletonCImpl.ossRepoProvider.get(), singletonCImpl.gpuTaskRepoProvider.get(), singletonCImpl.workRepoProvider.get());

          case 8: // com.selrenix.faceswap.viewmodel.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.authRepoProvider.get());

          case 9: // com.selrenix.faceswap.viewmodel.MainViewModel 
          // Argument order follows the constructor: auth repository, membership repository, then
          // the application Context.
          return (T) new MainViewModel(singletonCImpl.authRepoProvider.get(), singletonCImpl.membershipRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.selrenix.faceswap.viewmodel.Mine2ViewModel 
          return (T) new Mine2ViewModel(singletonCImpl.authRepoProvider.get(), singletonCImpl.workRepoProvider.get(), singletonCImpl.membershipRepoProvider.get());

          case 11: // com.selrenix.faceswap.viewmodel.MineViewModel 
          return (T) new MineViewModel(singletonCImpl.authRepoProvider.get(), singletonCImpl.membershipRepoProvider.get());

          case 12: // com.selrenix.faceswap.viewmodel.OldColorViewModel 
          return (T) new OldColorViewModel(singletonCImpl.oldColorRepoProvider.get(), singletonCImpl.membershipRepoProvider.get(), singletonCImpl.ossRepoProvider.get(), singletonCImpl.gpuTaskRepoProvider.get(), singletonCImpl.workRepoProvider.get());

          case 13: // com.selrenix.faceswap.viewmodel.PayViewModel 
          return (T) new PayViewModel(singletonCImpl.payRepoProvider.get(), singletonCImpl.commentListRepoProvider.get(), singletonCImpl.membershipRepoProvider.get());

          case 14: // com.selrenix.faceswap.viewmodel.PhotoListViewModel 
          return (T) new PhotoListViewModel(singletonCImpl.photoListRepoProvider.get());

          case 15: // com.selrenix.faceswap.viewmodel.PhotoSwapViewModel 
          return (T) new PhotoSwapViewModel(singletonCImpl.faceRepoProvider.get(), singletonCImpl.gpuTaskRepoProvider.get(), singletonCImpl.workRepoProvider.get());

          case 16: // com.selrenix.faceswap.viewmodel.TimeMachineListViewModel 
          return (T) new TimeMachineListViewModel(singletonCImpl.timeMachineListRepoProvider.get());

          case 17: // com.selrenix.faceswap.viewmodel.TimeMachineViewModel2 
          // Widest constructor in this table, with eight repositories plus the Context; both the
          // time machine list repository and the time machine repository are passed, and the
          // compress image repository appears only here.
          return (T) new TimeMachineViewModel2(singletonCImpl.timeMachineRepoProvider.get(), singletonCImpl.membershipRepoProvider.get(), singletonCImpl.downloadRepoProvider.get(), singletonCImpl.gpuTaskRepoProvider.get(), singletonCImpl.timeMachineListRepoProvider.get(), singletonCImpl.ossRepoProvider.get(), singletonCImpl.compressImageRepoProvider.get(), singletonCImpl.workRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // com.selrenix.faceswap.viewmodel.TimeMachineViewModel 
          // Takes only three dependencies, unlike case 17, so the two time machine view models
          // draw on different subsets of the same singleton repositories.
          return (T) new TimeMachineViewModel(singletonCImpl.timeMachineRepoProvider.get(), singletonCImpl.membershipRepoProvider.get(), singletonCImpl.ossRepoProvider.get());

          case 19: // com.selrenix.faceswap.viewmodel.TranssexualListViewModel 
          return (T) new TranssexualListViewModel(singletonCImpl.transsexualListRepoProvider.get());

          case 20: // com.selrenix.faceswap.viewmodel.TranssexualViewModel 
          return (T) new TranssexualViewModel(singletonCImpl.transsexualRepoProvider.get(), singletonCImpl.membershipRepoProvider.get(), singletonCImpl.ossRepoProvider.get(), singletonCImpl.gpuTaskRepoProvider.get(), singletonCImpl.workRepoProvider.get());

          case 21: // com.selrenix.faceswap.viewmodel.VideoPlayerViewModel 
          return (T) new VideoPlayerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.downloadRepoProvider.get(), singletonCImpl.membershipRepoProvider.get());

          // Reached only for an id outside 0 to 21; it throws AssertionError carrying the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the retained activity component; it needs only the singleton parent, so build() has no
   * requirement checks.
   */
  private static final class ActivityRetainedCBuilder implements FaceswapApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public FaceswapApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Retained activity component; it creates activity components and owns one
   * ActivityRetainedLifecycle per instance.
   */
  private static final class ActivityRetainedCImpl extends FaceswapApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so repeated getActivityRetainedLifecycle calls on one
     * component return the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first result; without it each call would ask the lifecycle module
      // for a new lifecycle object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built here shares this retained component, which is how view model
      // builders from different activity instances can reach the same retained scope.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the switching provider, and later calls return
     * that cached instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider class for the retained scope; only id 0 is defined.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to the lifecycle module's static provideActivityRetainedLifecycle; caching
          // happens in the DoubleCheck wrapper, not here.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Creates the activity component; the activity must be set, and the component is tied to the
   * retained component passed in at construction.
   */
  private static final class ActivityCBuilder implements FaceswapApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FaceswapApplication_HiltComponents.ActivityC build() {
      // Missing activity(...) makes build() throw IllegalStateException naming Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Creates the service component, whose only parent is the singleton component, so services
   * cannot see retained or activity scopes.
   */
  private static final class ServiceCBuilder implements FaceswapApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FaceswapApplication_HiltComponents.ServiceC build() {
      // build() requires service(...) to have been called, otherwise it throws
      // IllegalStateException naming Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service component; it stores the singleton parent and declares no bindings or injection
   * methods of its own.
   */
  private static final class ServiceCImpl extends FaceswapApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component; it owns one provider per binding and wraps most in DoubleCheck so services,
   * repositories, the HTTP client, Retrofit instances, the database and the DataStore are each
   * built at most once per component.
   */
  private static final class SingletonCImpl extends FaceswapApplication_HiltComponents.SingletonC {
    /**
     * Kept for the whole life of the component because several providers read the Context from it
     * on every get().
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * The raw AppDispatchersImpl provider is unscoped; the field below wraps it so callers share
     * one instance. The same Impl-plus-wrapper pairing is used for each repository.
     */
    private Provider<AppDispatchersImpl> appDispatchersImplProvider;

    private Provider<AppDispatchers> appDispatchersProvider;

    private Provider<WorkService> workServiceProvider;

    /**
     * Retrofit for the base URL; most service interfaces are created from this one, while login,
     * membership and pay use the common Retrofit further down.
     */
    private Provider<Retrofit> retrofitBaseProvider;

    /**
     * One OkHttpClient feeds both Retrofit instances, so the auth interceptor and logging
     * interceptor apply to calls against both URLs.
     */
    private Provider<OkHttpClient> clientProvider;

    private Provider<LoginService> loginServiceProvider;

    private Provider<AppDatabase> appDataBaseProvider;

    private Provider<Aead> aeadProvider;

    private Provider<UserLocalSerializer> userLocalSerializerProvider;

    /**
     * Scoped wrapper over userLocalSerializerProvider; the DataStore is built from this wrapper,
     * so the serializer and its CryptoImpl are created once when reached this way.
     */
    private Provider<Serializer<UserLocal>> userLocalSerializerProvider2;

    private Provider<DataStore<UserLocal>> dataStoreProvider;

    private Provider<UserLocalSourceImpl> userLocalSourceImplProvider;

    private Provider<Moshi> moshiProvider;

    /**
     * Retrofit for the common URL, built with the same client and Moshi as the base one; only the
     * login, membership and pay services are created from it.
     */
    private Provider<Retrofit> retrofitCommonProvider;

    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private Provider<OSSClient> ossClientProvider;

    private Provider<CartoonService> cartoonServiceProvider;

    private Provider<MembershipService> membershipServiceProvider;

    private Provider<CoroutineScope> appScopeProvider;

    private Provider<GpuTaskService> gpuTaskServiceProvider;

    private Provider<FaceListService> faceListServiceProvider;

    private Provider<SwapFaceService> swapFaceServiceProvider;

    private Provider<SwapPhotoService> swapPhotoServiceProvider;

    private Provider<BannerService> bannerServiceProvider;

    private Provider<LapStyleListService> lapStyleListServiceProvider;

    private Provider<LapStyleService> lapStyleServiceProvider;

    private Provider<OldColorService> oldColorServiceProvider;

    private Provider<PayService> payServiceProvider;

    private Provider<CommentService> commentListServiceProvider;

    private Provider<PhotoListService> photoListServiceProvider;

    private Provider<TimeMachineListService> timeMachineListServiceProvider;

    private Provider<TimeMachineService> timeMachineServiceProvider;

    /**
     * No service backs this repository; its implementation needs only the application Context.
     */
    private Provider<CompressImageRepoImpl> compressImageRepoImplProvider;

    private Provider<TranssexualListService> transsexualListServiceProvider;

    private Provider<TranssexualService> transsexualServiceProvider;

    private Provider<WorkRepoImpl> workRepoImplProvider;

    private Provider<WorkRepo> workRepoProvider;

    private Provider<AuthRepoImpl> authRepoImplProvider;

    private Provider<AuthRepo> authRepoProvider;

    private Provider<PayRepoImpl> payRepoImplProvider;

    private Provider<PayRepo> payRepoProvider;

    private Provider<CommentListRepoImpl> commentListRepoImplProvider;

    private Provider<ListRepo<Comment>> commentListRepoProvider;

    private Provider<FaceListRepoImpl> faceListRepoImplProvider;

    private Provider<ListRepo<Face>> faceListRepoProvider;

    private Provider<FaceRepoImpl> faceRepoImplProvider;

    private Provider<FaceRepo> faceRepoProvider;

    private Provider<BannerListRepoImpl> bannerListRepoImplProvider;

    private Provider<ListRepo<Banner>> bannerListRepoProvider;

    private Provider<DownloadRepoImpl> downloadRepoImplProvider;

    private Provider<DownloadRepo> downloadRepoProvider;

    private Provider<LapStyleListRepoImpl> lapStyleListRepoImplProvider;

    private Provider<ListRepo<LapStyle>> lapStyleListRepoProvider;

    private Provider<LapStyleRepoImpl> lapStyleRepoImplProvider;

    private Provider<LapStyleRepo> lapStyleRepoProvider;

    private Provider<OldColorRepoImpl> oldColorRepoImplProvider;

    private Provider<OldColorRepo> oldColorRepoProvider;

    private Provider<PhotoListRepoImpl> photoListRepoImplProvider;

    private Provider<ListRepo<PhotoFace>> photoListRepoProvider;

    private Provider<TimeMachineListRepoImpl> timeMachineListRepoImplProvider;

    private Provider<ListRepo<TimeMachine>> timeMachineListRepoProvider;

    private Provider<TimeMachineRepoImpl> timeMachineRepoImplProvider;

    private Provider<TimeMachineRepo> timeMachineRepoProvider;

    private Provider<CompressImageRepo> compressImageRepoProvider;

    private Provider<TranssexualListRepoImpl> transsexualListRepoImplProvider;

    private Provider<ListRepo<Transsexual>> transsexualListRepoProvider;

    private Provider<TranssexualRepoImpl> transsexualRepoImplProvider;

    private Provider<TranssexualRepo> transsexualRepoProvider;

    private Provider<CartoonRepoImpl> cartoonRepoImplProvider;

    private Provider<CartoonRepo> cartoonRepoProvider;

    private Provider<MembershipRepoImpl> membershipRepoImplProvider;

    private Provider<MembershipRepo> membershipRepoProvider;

    private Provider<OSSRepoImpl> oSSRepoImplProvider;

    private Provider<OSSRepo> ossRepoProvider;

    private Provider<GpuTaskRepoImpl> gpuTaskRepoImplProvider;

    private Provider<GpuTaskRepo> gpuTaskRepoProvider;

    /**
     * Scoped wrapper over userLocalSourceImplProvider, read by the auth interceptor and the auth
     * repository so both work on the same local user source.
     */
    private Provider<UserLocalSource> userLocalSourceProvider;

    /**
     * Stores the module before initialize so providers that call provideContext can find it once a
     * get() happens.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached: each call builds a new CryptoImpl around the shared Aead. Its only caller is
     * case 7, and the DataStore reaches that case through the scoped userLocalSerializerProvider2.
     */
    private CryptoImpl cryptoImpl() {
      return new CryptoImpl(aeadProvider.get());
    }

    /**
     * Not cached itself; its only caller is case 4, and clientProvider wraps that case in
     * DoubleCheck, so one interceptor is built for the one client.
     */
    private AuthInterceptor authInterceptor() {
      // The login service is handed over as a provider, not an instance, because LoginService
      // needs retrofitCommon, which needs the client, which needs this interceptor; calling get()
      // here would make building the client depend on the client itself.
      return new AuthInterceptor(userLocalSourceProvider.get(), loginServiceProvider, appDispatchersProvider.get());
    }

    /**
     * Assignment order matters only where a wrapper reads another field at assignment time, such
     * as DoubleCheck.provider(appDispatchersImplProvider); switching providers read fields lazily
     * in get(), so no object is built during this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Must come before the next line, which wraps this field's current value; swapping them
      // would wrap null and fail on the first dispatcher lookup.
      this.appDispatchersImplProvider = new SwitchingProvider<AppDispatchersImpl>(singletonCImpl, 0);
      this.appDispatchersProvider = DoubleCheck.provider((Provider) appDispatchersImplProvider);
      // The Tink Aead is cached here; it backs the CryptoImpl used by the user serializer.
      this.aeadProvider = DoubleCheck.provider(new SwitchingProvider<Aead>(singletonCImpl, 8));
      this.userLocalSerializerProvider = new SwitchingProvider<UserLocalSerializer>(singletonCImpl, 7);
      this.userLocalSerializerProvider2 = DoubleCheck.provider((Provider) userLocalSerializerProvider);
      this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<UserLocal>>(singletonCImpl, 6));
      this.userLocalSourceImplProvider = new SwitchingProvider<UserLocalSourceImpl>(singletonCImpl, 5);
      // Wraps the raw source provider assigned just above; from here on every holder of
      // userLocalSourceProvider shares one UserLocalSourceImpl.
      this.userLocalSourceProvider = DoubleCheck.provider((Provider) userLocalSourceImplProvider);
      this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 11));
      this.retrofitCommonProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 10));
      // Cached login service; authInterceptor captures this provider object, so it must be
      // assigned before the client is first requested.
      this.loginServiceProvider = DoubleCheck.provider(new SwitchingProvider<LoginService>(singletonCImpl, 9));
      this.httpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 12));
      // The client is cached once built, so the interceptors, their user source and the login
      // provider they hold are fixed for the life of this component.
      this.clientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.retrofitBaseProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.workServiceProvider = DoubleCheck.provider(new SwitchingProvider<WorkService>(singletonCImpl, 2));
      this.workRepoImplProvider = new SwitchingProvider<WorkRepoImpl>(singletonCImpl, 1);
      // First repository pairing: the raw provider above builds WorkRepoImpl, and this wrapper is
      // what view models read, so all of them share one WorkRepo.
      this.workRepoProvider = DoubleCheck.provider((Provider) workRepoImplProvider);
      // One OSSClient serves both OSSRepoImpl and FaceRepoImpl, since both read this cached
      // provider.
      this.ossClientProvider = DoubleCheck.provider(new SwitchingProvider<OSSClient>(singletonCImpl, 14));
      this.oSSRepoImplProvider = new SwitchingProvider<OSSRepoImpl>(singletonCImpl, 13);
      this.ossRepoProvider = DoubleCheck.provider((Provider) oSSRepoImplProvider);
      this.cartoonServiceProvider = DoubleCheck.provider(new SwitchingProvider<CartoonService>(singletonCImpl, 16));
      this.cartoonRepoImplProvider = new SwitchingProvider<CartoonRepoImpl>(singletonCImpl, 15);
      this.cartoonRepoProvider = DoubleCheck.provider((Provider) cartoonRepoImplProvider);
      this.membershipServiceProvider = DoubleCheck.provider(new SwitchingProvider<MembershipService>(singletonCImpl, 18));
      // The application CoroutineScope is cached once and shared by the membership and auth
      // repositories.
      this.appScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 19));
      this.membershipRepoImplProvider = new SwitchingProvider<MembershipRepoImpl>(singletonCImpl, 17);
      this.membershipRepoProvider = DoubleCheck.provider((Provider) membershipRepoImplProvider);
      this.gpuTaskServiceProvider = DoubleCheck.provider(new SwitchingProvider<GpuTaskService>(singletonCImpl, 21));
      this.gpuTaskRepoImplProvider = new SwitchingProvider<GpuTaskRepoImpl>(singletonCImpl, 20);
      this.gpuTaskRepoProvider = DoubleCheck.provider((Provider) gpuTaskRepoImplProvider);
      this.faceListServiceProvider = DoubleCheck.provider(new SwitchingProvider<FaceListService>(singletonCImpl, 23));
      this.faceListRepoImplProvider = new SwitchingProvider<FaceListRepoImpl>(singletonCImpl, 22);
      this.faceListRepoProvider = DoubleCheck.provider((Provider) faceListRepoImplProvider);
      this.swapFaceServiceProvider = DoubleCheck.provider(new SwitchingProvider<SwapFaceService>(singletonCImpl, 25));
      this.swapPhotoServiceProvider = DoubleCheck.provider(new SwitchingProvider<SwapPhotoService>(singletonCImpl, 26));
      // Cached database; FaceRepoImpl is its only reader in this component.
      this.appDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 27));
      this.faceRepoImplProvider = new SwitchingProvider<FaceRepoImpl>(singletonCImpl, 24);
      this.faceRepoProvider = DoubleCheck.provider((Provider) faceRepoImplProvider);
      this.bannerServiceProvider = DoubleCheck.provider(new SwitchingProvider<BannerService>(singletonCImpl, 29));
      this.bannerListRepoImplProvider = new SwitchingProvider<BannerListRepoImpl>(singletonCImpl, 28);
      this.bannerListRepoProvider = DoubleCheck.provider((Provider) bannerListRepoImplProvider);
      // DownloadRepoImpl needs no dependencies, but it is still wrapped so every view model
      // receives the same instance.
      this.downloadRepoImplProvider = new SwitchingProvider<DownloadRepoImpl>(singletonCImpl, 30);
      this.downloadRepoProvider = DoubleCheck.provider((Provider) downloadRepoImplProvider);
      this.lapStyleListServiceProvider = DoubleCheck.provider(new SwitchingProvider<LapStyleListService>(singletonCImpl, 32));
      this.lapStyleListRepoImplProvider = new SwitchingProvider<LapStyleListRepoImpl>(singletonCImpl, 31);
      this.lapStyleListRepoProvider = DoubleCheck.provider((Provider) lapStyleListRepoImplProvider);
      this.lapStyleServiceProvider = DoubleCheck.provider(new SwitchingProvider<LapStyleService>(singletonCImpl, 34));
      this.lapStyleRepoImplProvider = new SwitchingProvider<LapStyleRepoImpl>(singletonCImpl, 33);
      this.lapStyleRepoProvider = DoubleCheck.provider((Provider) lapStyleRepoImplProvider);
      // The auth repository has no service pairing of its own; it uses the shared login service,
      // user source, dispatchers and app scope.
      this.authRepoImplProvider = new SwitchingProvider<AuthRepoImpl>(singletonCImpl, 35);
      this.authRepoProvider = DoubleCheck.provider((Provider) authRepoImplProvider);
      this.oldColorServiceProvider = DoubleCheck.provider(new SwitchingProvider<OldColorService>(singletonCImpl, 37));
      this.oldColorRepoImplProvider = new SwitchingProvider<OldColorRepoImpl>(singletonCImpl, 36);
      this.oldColorRepoProvider = DoubleCheck.provider((Provider) oldColorRepoImplProvider);
      this.payServiceProvider = DoubleCheck.provider(new SwitchingProvider<PayService>(singletonCImpl, 39));
      this.payRepoImplProvider = new SwitchingProvider<PayRepoImpl>(singletonCImpl, 38);
      this.payRepoProvider = DoubleCheck.provider((Provider) payRepoImplProvider);
      this.commentListServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommentService>(singletonCImpl, 41));
      this.commentListRepoImplProvider = new SwitchingProvider<CommentListRepoImpl>(singletonCImpl, 40);
      this.commentListRepoProvider = DoubleCheck.provider((Provider) commentListRepoImplProvider);
      this.photoListServiceProvider = DoubleCheck.provider(new SwitchingProvider<PhotoListService>(singletonCImpl, 43));
      this.photoListRepoImplProvider = new SwitchingProvider<PhotoListRepoImpl>(singletonCImpl, 42);
      this.photoListRepoProvider = DoubleCheck.provider((Provider) photoListRepoImplProvider);
      this.timeMachineListServiceProvider = DoubleCheck.provider(new SwitchingProvider<TimeMachineListService>(singletonCImpl, 45));
      this.timeMachineListRepoImplProvider = new SwitchingProvider<TimeMachineListRepoImpl>(singletonCImpl, 44);
      this.timeMachineListRepoProvider = DoubleCheck.provider((Provider) timeMachineListRepoImplProvider);
      this.timeMachineServiceProvider = DoubleCheck.provider(new SwitchingProvider<TimeMachineService>(singletonCImpl, 47));
      this.timeMachineRepoImplProvider = new SwitchingProvider<TimeMachineRepoImpl>(singletonCImpl, 46);
      this.timeMachineRepoProvider = DoubleCheck.provider((Provider) timeMachineRepoImplProvider);
      // Compress image repository pairing; only TimeMachineViewModel2 asks for
      // compressImageRepoProvider.
      this.compressImageRepoImplProvider = new SwitchingProvider<CompressImageRepoImpl>(singletonCImpl, 48);
      this.compressImageRepoProvider = DoubleCheck.provider((Provider) compressImageRepoImplProvider);
      this.transsexualListServiceProvider = DoubleCheck.provider(new SwitchingProvider<TranssexualListService>(singletonCImpl, 50));
      this.transsexualListRepoImplProvider = new SwitchingProvider<TranssexualListRepoImpl>(singletonCImpl, 49);
      this.transsexualListRepoProvider = DoubleCheck.provider((Provider) transsexualListRepoImplProvider);
      this.transsexualServiceProvider = DoubleCheck.provider(new SwitchingProvider<TranssexualService>(singletonCImpl, 52));
      this.transsexualRepoImplProvider = new SwitchingProvider<TranssexualRepoImpl>(singletonCImpl, 51);
      // Last assignment; after this every provider field is non-null, which get() calls in any
      // case rely on.
      this.transsexualRepoProvider = DoubleCheck.provider((Provider) transsexualRepoImplProvider);
    }

    /**
     * Empty body, so injecting the application object sets no fields.
     */
    @Override
    public void injectFaceswapApplication(FaceswapApplication faceswapApplication) {
    }

    /**
     * Always returns an empty immutable set; no Boolean values for the fragment context fix flag
     * are bound in this component.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call starts a new retained component with its own cached lifecycle; the singletons stay
     * shared.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get their component straight from the singleton, with no retained or activity scope
     * in between.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Provider class for singleton bindings; ids 0 to 52 select the case, and most results are
     * cached by the DoubleCheck wrappers set up in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases often call other providers' get(). Example: the first workRepoProvider.get() runs
        // case 1, which needs the dispatchers (case 0) and WorkService (case 2), which needs base
        // Retrofit (case 3), which needs the client (case 4), which builds the auth interceptor
        // and so the user source (5), DataStore (6), serializer (7) and Aead (8), then the logging
        // interceptor (12) and Moshi (11).
        switch (id) {
          case 0: // com.selrenix.faceswap.AppDispatchersImpl 
          // Plain construction; sharing comes from the appDispatchersProvider wrapper, not from
          // this case.
          return (T) new AppDispatchersImpl();

          case 1: // com.selrenix.faceswap.data.WorkRepoImpl 
          // Reads the scoped dispatchers and WorkService, so calling this case twice builds two
          // repositories over the same shared service.
          return (T) new WorkRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.workServiceProvider.get());

          case 2: // com.selrenix.faceswap.data.remote.service.WorkService 
          return (T) DataModule_Companion_WorkServiceFactory.workService(singletonCImpl.retrofitBaseProvider.get());

          case 3: // retrofit2.Retrofit (base url) 
          // Pairs the shared client and Moshi with the base URL; case 10 passes the same two
          // objects with the common URL, and those URL factories are the only difference between
          // the two Retrofit instances.
          return (T) DataModule_Companion_RetrofitBaseFactory.retrofitBase(singletonCImpl.clientProvider.get(), DataModule_Companion_BaseUrlFactory.baseUrl(), singletonCImpl.moshiProvider.get());

          case 4: // okhttp3.OkHttpClient 
          // Creates the interceptor here through authInterceptor(), so the first request for the
          // client also builds the user source chain via cases 5 to 8.
          return (T) DataModule_Companion_ClientFactory.client(singletonCImpl.authInterceptor(), singletonCImpl.httpLoggingInterceptorProvider.get());

          case 5: // com.selrenix.faceswap.data.local.UserLocalSourceImpl 
          return (T) new UserLocalSourceImpl(singletonCImpl.dataStoreProvider.get(), singletonCImpl.appDispatchersProvider.get());

          case 6: // androidx.datastore.core.DataStore<com.selrenix.faceswap.data.local.UserLocal> 
          // The DataStore gets the scoped serializer, so the CryptoImpl inside it is fixed for the
          // life of this DataStore.
          return (T) DataModule_Companion_DataStoreFactory.dataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userLocalSerializerProvider2.get());

          case 7: // com.selrenix.faceswap.data.local.UserLocalSerializer 
          // Encrypting serializer for the local user record: CryptoImpl wraps the cached Aead from
          // case 8.
          return (T) new UserLocalSerializer(singletonCImpl.cryptoImpl());

          case 8: // com.google.crypto.tink.Aead 
          // The Aead is obtained from the app module with the application Context; caching happens
          // in aeadProvider.
          return (T) AppModule_Companion_AeadFactory.aead(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.selrenix.faceswap.data.remote.service.LoginService 
          return (T) DataModule_Companion_LoginServiceFactory.loginService(singletonCImpl.retrofitCommonProvider.get());

          case 10: // retrofit2.Retrofit (common url) 
          // Needs clientProvider.get(); when the login service is first requested from inside a
          // running request, the client is already cached, so this does not rebuild it.
          return (T) DataModule_Companion_RetrofitCommonFactory.retrofitCommon(singletonCImpl.clientProvider.get(), DataModule_Companion_CommonUrlFactory.commonUrl(), singletonCImpl.moshiProvider.get());

          case 11: // com.squareup.moshi.Moshi 
          return (T) DataModule_Companion_MoshiFactory.moshi();

          case 12: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) DataModule_Companion_HttpLoggingInterceptorFactory.httpLoggingInterceptor();

          case 13: // com.selrenix.faceswap.data.OSSRepoImpl 
          return (T) new OSSRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.ossClientProvider.get());

          case 14: // com.alibaba.sdk.android.oss.OSSClient 
          // The OSS client is built from the application Context alone; caching is done by
          // ossClientProvider.
          return (T) DataModule_Companion_OssClientFactory.ossClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15: // com.selrenix.faceswap.data.CartoonRepoImpl 
          return (T) new CartoonRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.cartoonServiceProvider.get());

          case 16: // com.selrenix.faceswap.data.remote.service.CartoonService 
          return (T) DataModule_Companion_CartoonServiceFactory.cartoonService(singletonCImpl.retrofitBaseProvider.get());

          case 17: // com.selrenix.faceswap.data.MembershipRepoImpl 
          // Besides the dispatchers and the service, the membership repository receives the shared
          // app scope from case 19.
          return (T) new MembershipRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.membershipServiceProvider.get(), singletonCImpl.appScopeProvider.get());

          case 18: // com.selrenix.faceswap.data.remote.service.MembershipService 
          return (T) DataModule_Companion_MembershipServiceFactory.membershipService(singletonCImpl.retrofitCommonProvider.get());

          case 19: // kotlinx.coroutines.CoroutineScope 
          // Scope built from the shared dispatchers, so coroutines launched in it use the same
          // dispatcher set as the repositories.
          return (T) AppModule_Companion_AppScopeFactory.appScope(singletonCImpl.appDispatchersProvider.get());

          case 20: // com.selrenix.faceswap.data.GpuTaskRepoImpl 
          return (T) new GpuTaskRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.gpuTaskServiceProvider.get());

          case 21: // com.selrenix.faceswap.data.remote.service.GpuTaskService 
          return (T) DataModule_Companion_GpuTaskServiceFactory.gpuTaskService(singletonCImpl.retrofitBaseProvider.get());

          case 22: // com.selrenix.faceswap.data.FaceListRepoImpl 
          return (T) new FaceListRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.faceListServiceProvider.get());

          case 23: // com.selrenix.faceswap.data.remote.service.FaceListService 
          return (T) DataModule_Companion_FaceListServiceFactory.faceListService(singletonCImpl.retrofitBaseProvider.get());

          case 24: // com.selrenix.faceswap.data.FaceRepoImpl 
          // Needs five dependencies: dispatchers, both swap services, the shared OSS client and
          // the database; building it can trigger the first database and OSS client creation.
          return (T) new FaceRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.swapFaceServiceProvider.get(), singletonCImpl.swapPhotoServiceProvider.get(), singletonCImpl.ossClientProvider.get(), singletonCImpl.appDataBaseProvider.get());

          case 25: // com.selrenix.faceswap.data.remote.service.SwapFaceService 
          return (T) DataModule_Companion_SwapFaceServiceFactory.swapFaceService(singletonCImpl.retrofitBaseProvider.get());

          case 26: // com.selrenix.faceswap.data.remote.service.SwapPhotoService 
          return (T) DataModule_Companion_SwapPhotoServiceFactory.swapPhotoService(singletonCImpl.retrofitBaseProvider.get());

          case 27: // com.selrenix.faceswap.data.local.database.AppDatabase 
          return (T) DataModule_Companion_AppDataBaseFactory.appDataBase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 28: // com.selrenix.faceswap.data.BannerListRepoImpl 
          return (T) new BannerListRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.bannerServiceProvider.get());

          case 29: // com.selrenix.faceswap.data.remote.service.BannerService 
          return (T) DataModule_Companion_BannerServiceFactory.bannerService(singletonCImpl.retrofitBaseProvider.get());

          case 30: // com.selrenix.faceswap.data.DownloadRepoImpl 
          // No dependencies at all; the resulting object is shared only because
          // downloadRepoProvider wraps this case.
          return (T) new DownloadRepoImpl();

          case 31: // com.selrenix.faceswap.data.LapStyleListRepoImpl 
          return (T) new LapStyleListRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.lapStyleListServiceProvider.get());

          case 32: // com.selrenix.faceswap.data.remote.service.LapStyleListService 
          return (T) DataModule_Companion_LapStyleListServiceFactory.lapStyleListService(singletonCImpl.retrofitBaseProvider.get());

          case 33: // com.selrenix.faceswap.data.LapStyleRepoImpl 
          return (T) new LapStyleRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.lapStyleServiceProvider.get());

          case 34: // com.selrenix.faceswap.data.remote.service.LapStyleService 
          return (T) DataModule_Companion_LapStyleServiceFactory.lapStyleService(singletonCImpl.retrofitBaseProvider.get());

          case 35: // com.selrenix.faceswap.data.AuthRepoImpl 
          // Uses the same cached user source that the auth interceptor holds, plus the shared
          // login service and app scope.
          return (T) new AuthRepoImpl(singletonCImpl.userLocalSourceProvider.get(), singletonCImpl.appDispatchersProvider.get(), singletonCImpl.loginServiceProvider.get(), singletonCImpl.appScopeProvider.get());

          case 36: // com.selrenix.faceswap.data.OldColorRepoImpl 
          return (T) new OldColorRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.oldColorServiceProvider.get());

          case 37: // com.selrenix.faceswap.data.remote.service.OldColorService 
          return (T) DataModule_Companion_OldColorServiceFactory.oldColorService(singletonCImpl.retrofitBaseProvider.get());

          case 38: // com.selrenix.faceswap.data.PayRepoImpl 
          return (T) new PayRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.payServiceProvider.get());

          case 39: // com.selrenix.faceswap.data.remote.service.PayService 
          // The pay service is built on the common Retrofit, as are the login and membership
          // services; the comment service next to it uses the base one.
          return (T) DataModule_Companion_PayServiceFactory.payService(singletonCImpl.retrofitCommonProvider.get());

          case 40: // com.selrenix.faceswap.data.CommentListRepoImpl 
          return (T) new CommentListRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.commentListServiceProvider.get());

          case 41: // com.selrenix.faceswap.data.remote.service.CommentService 
          return (T) DataModule_Companion_CommentListServiceFactory.commentListService(singletonCImpl.retrofitBaseProvider.get());

          case 42: // com.selrenix.faceswap.data.PhotoListRepoImpl 
          return (T) new PhotoListRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.photoListServiceProvider.get());

          case 43: // com.selrenix.faceswap.data.remote.service.PhotoListService 
          return (T) DataModule_Companion_PhotoListServiceFactory.photoListService(singletonCImpl.retrofitBaseProvider.get());

          case 44: // com.selrenix.faceswap.data.TimeMachineListRepoImpl 
          return (T) new TimeMachineListRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.timeMachineListServiceProvider.get());

          case 45: // com.selrenix.faceswap.data.remote.service.TimeMachineListService 
          return (T) DataModule_Companion_TimeMachineListServiceFactory.timeMachineListService(singletonCImpl.retrofitBaseProvider.get());

          case 46: // com.selrenix.faceswap.data.TimeMachineRepoImpl 
          return (T) new TimeMachineRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.timeMachineServiceProvider.get());

          case 47: // com.selrenix.faceswap.data.remote.service.TimeMachineService 
          return (T) DataModule_Companion_TimeMachineServiceFactory.timeMachineService(singletonCImpl.retrofitBaseProvider.get());

          case 48: // com.selrenix.faceswap.data.CompressImageRepoImpl 
          // Only the application Context is passed; the repository gets no dispatcher or service.
          return (T) new CompressImageRepoImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 49: // com.selrenix.faceswap.data.TranssexualListRepoImpl 
          return (T) new TranssexualListRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.transsexualListServiceProvider.get());

          case 50: // com.selrenix.faceswap.data.remote.service.TranssexualListService 
          return (T) DataModule_Companion_TranssexualListServiceFactory.transsexualListService(singletonCImpl.retrofitBaseProvider.get());

          case 51: // com.selrenix.faceswap.data.TranssexualRepoImpl 
          return (T) new TranssexualRepoImpl(singletonCImpl.appDispatchersProvider.get(), singletonCImpl.transsexualServiceProvider.get());

          case 52: // com.selrenix.faceswap.data.remote.service.TranssexualService 
          return (T) DataModule_Companion_TranssexualServiceFactory.transsexualService(singletonCImpl.retrofitBaseProvider.get());

          // Any id outside 0 to 52 throws AssertionError with that id, which surfaces a mismatch
          // between initialize and the cases.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
