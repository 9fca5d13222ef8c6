/*
 * Declares the nested Dagger component tree that Hilt uses to inject the app. It runs from the
 * application-wide SingletonC down to service, activity, fragment, view and ViewModel
 * subcomponents. A parent can create a child only when it installs a module that names the child
 * as a subcomponent and binds the child's Builder to Hilt's generic builder type. So components
 * are built in a fixed order: SingletonC, then ActivityRetainedC, then ActivityC, then FragmentC;
 * ViewModelC comes from ActivityRetainedC, ServiceC from SingletonC, ViewC from ActivityC and
 * ViewWithFragmentC from FragmentC. Screens become injectable when their injector interface is
 * listed on ActivityC or FragmentC.
 */
package com.selrenix.faceswap;

import com.selrenix.faceswap.data.DataModule;
import com.selrenix.faceswap.di.AppModule;
import com.selrenix.faceswap.ui.BeautyActivity_GeneratedInjector;
import com.selrenix.faceswap.ui.BeautyPreviewActivity_GeneratedInjector;
import com.selrenix.faceswap.ui.CartoonActivity_GeneratedInjector;
import com.selrenix.faceswap.ui.FaceSwapActivity_GeneratedInjector;
import com.selrenix.faceswap.ui.ImagePreviewActivity_GeneratedInjector;
import com.selrenix.faceswap.ui.LapStyleActivity_GeneratedInjector;
import com.selrenix.faceswap.ui.LoginActivity_GeneratedInjector;
import com.selrenix.faceswap.ui.MineActivity_GeneratedInjector;
import com.selrenix.faceswap.ui.OldColorActivity_GeneratedInjector;
import com.selrenix.faceswap.ui.PayActivity2_GeneratedInjector;
import com.selrenix.faceswap.ui.PayActivity3_GeneratedInjector;
import com.selrenix.faceswap.ui.PayActivity_GeneratedInjector;
import com.selrenix.faceswap.ui.PayDialogActivity_GeneratedInjector;
import com.selrenix.faceswap.ui.PhotoSwapActivity_GeneratedInjector;
import com.selrenix.faceswap.ui.TimeMachineActivity2_GeneratedInjector;
import com.selrenix.faceswap.ui.TimeMachineActivity_GeneratedInjector;
import com.selrenix.faceswap.ui.ToolsPagerActivity_GeneratedInjector;
import com.selrenix.faceswap.ui.TranssexualActivity_GeneratedInjector;
import com.selrenix.faceswap.ui.VideoPlayerActivity_GeneratedInjector;
import com.selrenix.faceswap.ui.fragment.EffectFragment_GeneratedInjector;
import com.selrenix.faceswap.ui.fragment.EffectPagerFragment_GeneratedInjector;
import com.selrenix.faceswap.ui.fragment.FaceFragment_GeneratedInjector;
import com.selrenix.faceswap.ui.fragment.FacePagerFragment_GeneratedInjector;
import com.selrenix.faceswap.ui.fragment.HomeFragment2_GeneratedInjector;
import com.selrenix.faceswap.ui.fragment.LapStyleListFragment_GeneratedInjector;
import com.selrenix.faceswap.ui.fragment.MineFragment2_GeneratedInjector;
import com.selrenix.faceswap.ui.fragment.MineFragment_GeneratedInjector;
import com.selrenix.faceswap.ui.fragment.PageFaceListFragment_GeneratedInjector;
import com.selrenix.faceswap.ui.fragment.PhotoListFragment_GeneratedInjector;
import com.selrenix.faceswap.ui.fragment.TimeMachineListFragment_GeneratedInjector;
import com.selrenix.faceswap.ui.fragment.TranssexualListFragment_GeneratedInjector;
import com.selrenix.faceswap.viewmodel.BeautyViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.CartoonViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.FaceListViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.FaceSwapViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.HomeViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.ImagePreviewViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.LapStyleListViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.LapStyleViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.LoginViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.MainViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.Mine2ViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.MineViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.OldColorViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.PayViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.PhotoListViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.PhotoSwapViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.TimeMachineListViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.TimeMachineViewModel2_HiltModules;
import com.selrenix.faceswap.viewmodel.TimeMachineViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.TranssexualListViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.TranssexualViewModel_HiltModules;
import com.selrenix.faceswap.viewmodel.VideoPlayerViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of components used by Hilt.
 */
public final class FaceswapApplication_HiltComponents {
  /**
   * The private constructor stops instantiation, so the outer class serves only as a container for
   * the nested component and module types.
   */
  private FaceswapApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DataModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  public abstract static class SingletonC implements FaceswapApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A module that binds the builder of {@link ServiceC}. This is installed into
   * {@link SingletonC}.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binding ServiceC.Builder to ServiceComponentBuilder means code that asks SingletonC for the
     * plain Hilt builder type gets this subcomponent's builder. It asks through the
     * ServiceComponentBuilderEntryPoint that SingletonC implements. The module's subcomponents
     * attribute is what makes ServiceC a child of SingletonC, because ServiceCBuilderModule is
     * listed in SingletonC's modules. Each build call on that builder yields a separate ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * A Builder of {@link ServiceC}.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A module that binds the builder of {@link ViewWithFragmentC}. This is installed into
   * {@link FragmentC}.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * This is the same pattern one level lower. FragmentC installs this module, so a
     * ViewWithFragmentC can only be created from a fragment's component. FragmentC exposes the
     * builder through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. A view
     * built this way can reach fragment-level bindings as well as those of every ancestor
     * component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the given view inside a fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * A Builder of {@link ViewWithFragmentC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A module that binds the builder of {@link ViewC}. This is installed into
   * {@link ActivityC}.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ActivityC installs this module, which makes ViewC a child of the activity component.
     * ActivityC also implements ViewComponentManager.ViewComponentBuilderEntryPoint, so the
     * builder can be reached from an activity's component. Views created this way see activity,
     * retained and singleton bindings but no fragment bindings, and that is what separates ViewC
     * from ViewWithFragmentC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the given view instance.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * A Builder of {@link ViewC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A module that binds the builder of {@link FragmentC}. This is installed into
   * {@link ActivityC}.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * ActivityC installs this module, so a FragmentC is built from its host activity's component
     * and inherits all of its bindings. FragmentComponentManager gets the builder through the
     * FragmentComponentBuilderEntryPoint that ActivityC implements. FragmentC lists one injector
     * interface per injectable fragment, and a fragment whose injector is absent from that list
     * has no inject method in this tree. FragmentC also implements
     * DefaultViewModelFactories.FragmentEntryPoint, which is how fragments obtain the Hilt
     * ViewModel factory.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the given fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements EffectFragment_GeneratedInjector,
      EffectPagerFragment_GeneratedInjector,
      FaceFragment_GeneratedInjector,
      FacePagerFragment_GeneratedInjector,
      HomeFragment2_GeneratedInjector,
      LapStyleListFragment_GeneratedInjector,
      MineFragment2_GeneratedInjector,
      MineFragment_GeneratedInjector,
      PageFaceListFragment_GeneratedInjector,
      PhotoListFragment_GeneratedInjector,
      TimeMachineListFragment_GeneratedInjector,
      TranssexualListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A Builder of {@link FragmentC}.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A module that binds the builder of {@link ViewModelC}. This is installed into
   * {@link ActivityRetainedC}.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * This module is installed in ActivityRetainedC, not ActivityC, so a ViewModelC is created
     * from the retained component and a ViewModel can outlive the activity instance that asked for
     * it across configuration changes. ViewModelC lists one BindsModule per ViewModel, and each
     * contributes the binding that constructs that ViewModel. ViewModelC implements
     * HiltViewModelFactory.ViewModelFactoriesEntryPoint so the factory can read those bindings.
     * The 22 BindsModule entries pair one to one with the 22 KeyModule entries on
     * ActivityRetainedC, so adding a ViewModel means adding to both lists.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the given ViewModel.
   */
  @Subcomponent(
      modules = {
          BeautyViewModel_HiltModules.BindsModule.class,
          CartoonViewModel_HiltModules.BindsModule.class,
          FaceListViewModel_HiltModules.BindsModule.class,
          FaceSwapViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ImagePreviewViewModel_HiltModules.BindsModule.class,
          LapStyleListViewModel_HiltModules.BindsModule.class,
          LapStyleViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          Mine2ViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          OldColorViewModel_HiltModules.BindsModule.class,
          PayViewModel_HiltModules.BindsModule.class,
          PhotoListViewModel_HiltModules.BindsModule.class,
          PhotoSwapViewModel_HiltModules.BindsModule.class,
          TimeMachineListViewModel_HiltModules.BindsModule.class,
          TimeMachineViewModel2_HiltModules.BindsModule.class,
          TimeMachineViewModel_HiltModules.BindsModule.class,
          TranssexualListViewModel_HiltModules.BindsModule.class,
          TranssexualViewModel_HiltModules.BindsModule.class,
          VideoPlayerViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * A Builder of {@link ViewModelC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A module that binds the builder of {@link ActivityC}. This is installed into
   * {@link ActivityRetainedC}.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC installs this module, so each ActivityC is a child of the retained
     * component. A new ActivityC is built per activity instance while the retained parent
     * persists. ActivityComponentManager reaches the builder through the
     * ActivityComponentBuilderEntryPoint that ActivityRetainedC implements. ActivityC lists one
     * injector per injectable activity, MainActivity's among them. It implements the
     * DefaultViewModelFactories and HiltViewModelFactory entry points that let activities build
     * Hilt ViewModels. Its own modules give it builders for FragmentC and ViewC, so those two can
     * only be created after an activity's component exists.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the given activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      BeautyActivity_GeneratedInjector,
      BeautyPreviewActivity_GeneratedInjector,
      CartoonActivity_GeneratedInjector,
      FaceSwapActivity_GeneratedInjector,
      ImagePreviewActivity_GeneratedInjector,
      LapStyleActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MineActivity_GeneratedInjector,
      OldColorActivity_GeneratedInjector,
      PayActivity2_GeneratedInjector,
      PayActivity3_GeneratedInjector,
      PayActivity_GeneratedInjector,
      PayDialogActivity_GeneratedInjector,
      PhotoSwapActivity_GeneratedInjector,
      TimeMachineActivity2_GeneratedInjector,
      TimeMachineActivity_GeneratedInjector,
      ToolsPagerActivity_GeneratedInjector,
      TranssexualActivity_GeneratedInjector,
      VideoPlayerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A Builder of {@link ActivityC}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A module that binds the builder of {@link ActivityRetainedC}. This is installed into
   * {@link SingletonC}.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC installs this module, which makes ActivityRetainedC the child that survives
     * configuration changes. SingletonC exposes the builder through the
     * ActivityRetainedComponentBuilderEntryPoint it implements. The lifecycle module and
     * ActivityRetainedLifecycleEntryPoint tie the component to that retained lifecycle.
     * ActivityRetainedC carries every ViewModel's KeyModule, which supplies the ViewModel keys the
     * factory checks before building a ViewModel through Hilt. It also installs the builder
     * modules for both ActivityC and ViewModelC, so these sibling components share this parent and
     * its bindings.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * A component whose lifetime spans the given activity across configuration changes.
   */
  @Subcomponent(
      modules = {
          BeautyViewModel_HiltModules.KeyModule.class,
          CartoonViewModel_HiltModules.KeyModule.class,
          FaceListViewModel_HiltModules.KeyModule.class,
          FaceSwapViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ImagePreviewViewModel_HiltModules.KeyModule.class,
          LapStyleListViewModel_HiltModules.KeyModule.class,
          LapStyleViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          Mine2ViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          OldColorViewModel_HiltModules.KeyModule.class,
          PayViewModel_HiltModules.KeyModule.class,
          PhotoListViewModel_HiltModules.KeyModule.class,
          PhotoSwapViewModel_HiltModules.KeyModule.class,
          TimeMachineListViewModel_HiltModules.KeyModule.class,
          TimeMachineViewModel2_HiltModules.KeyModule.class,
          TimeMachineViewModel_HiltModules.KeyModule.class,
          TranssexualListViewModel_HiltModules.KeyModule.class,
          TranssexualViewModel_HiltModules.KeyModule.class,
          VideoPlayerViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * A Builder of {@link ActivityRetainedC}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
