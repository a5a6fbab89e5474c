/*
 * Assembles the dependency-injection graph as a chain of nested components: a singleton root, an
 * activity-retained component, then activity, fragment, view, view-with-fragment, view-model and
 * service components. Each builder collects the Android object its component needs, null-checks it
 * and passes the parent component references down, so a child reaches its ancestors through its
 * singletonCImpl, activityRetainedCImpl, activityCImpl or fragmentCImpl fields. Objects are
 * supplied by SwitchingProvider classes that choose what to construct by an integer id. Only the
 * retained lifecycle and the FragmentActivity are cached; repositories and view models are built
 * anew on each request. Creation must go top-down, because every builder below the root needs its
 * parents' instances passed to its constructor.
 */
package com.teldalix.yuxituan;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldalix.yuxituan.components.ActivityComponent;
import com.teldalix.yuxituan.components.ActivityRetainedComponent;
import com.teldalix.yuxituan.components.FragmentComponent;
import com.teldalix.yuxituan.components.ServiceComponent;
import com.teldalix.yuxituan.components.SingletonComponent;
import com.teldalix.yuxituan.components.ViewComponent;
import com.teldalix.yuxituan.components.ViewModelComponent;
import com.teldalix.yuxituan.components.ViewWithFragmentComponent;
import com.teldalix.yuxituan.common.repository.FileUploadRepository;
import com.teldalix.yuxituan.common.repository.RequestRepository;
import com.teldalix.yuxituan.common.weather.WeatherRepository;
import com.teldalix.yuxituan.module.fishing_ground.comment.add.FishingGroundCommentAddActivity;
import com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundDetailActivity;
import com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundDetailViewModel;
import com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundInfoReportActivity;
import com.teldalix.yuxituan.module.home2.Home2Fragment;
import com.teldalix.yuxituan.module.home2.Home2ViewModel;
import com.teldalix.yuxituan.module.home2.search.list.SearchAllFragment;
import com.teldalix.yuxituan.module.home2.search.list.SearchListActivity;
import com.teldalix.yuxituan.module.home2.vip.Home2VipFragment;
import com.teldalix.yuxituan.module.toolbox.altitude_pressure.AltitudePressureActivity;
import com.teldalix.yuxituan.module.toolbox.tide.detail.TidePointDetailActivity;
import com.teldalix.yuxituan.module.toolbox.tide.detail.TideRepository;
import com.teldalix.yuxituan.module.toolbox.tide.port.TidePortListActivity;
import com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressActivity;
import com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressListFragment;
import com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressViewModel;
import com.teldalix.yuxituan.module.toolbox.weather.detail.FishingIndexFragment;
import com.teldalix.yuxituan.module.toolbox.weather.detail.WeatherDetailActivity;
import com.teldalix.yuxituan.module.toolbox.weather.detail.WeatherDetailFragment;
import com.teldalix.yuxituan.module.toolbox.weather.detail.WeatherDetailViewModel;
import com.teldalix.yuxituan.module.toolbox.weather.forecast40days.Weather40DaysActivity;
import com.teldalix.yuxituan.module.toolbox.weather.forecast40days.Weather40DaysViewModel;
import com.teldalix.yuxituan.module.toolbox.weather.pond.FishingSpotAddressListFragment;
import com.teldalix.yuxituan.module.video.detail.DzkVideoRepository;
import com.teldalix.yuxituan.module.video.detail.VideoDetailActivity;
import com.teldalix.yuxituan.module.video.detail.VideoDetailViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import app.daldedex.di.FishingGroundDetailActivityMembersInjector;
import app.daldedex.di.ViewModelKeyFactory;
import app.daldedex.di.FishingGroundInfoReportActivityMembersInjector;
import commentadd.FishingGroundCommentAddInjector;
import altitude.AltitudePressureInjector;
import app.injection.TidePointDetailMembersInjector;
import app.home.di.HiltViewModelKeySetFactory;
import videodetail.VideoDetailViewModelKey;
import app.weather.di.ViewModelKeySet_Factory;
import weatheraddress.WeatherAddressViewModelKey;
import weatherdetail.WeatherDetailViewModelKey;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Entry point that holds every builder and component class as a static nested type; it keeps no
 * state of its own.
 */
@DaggerGenerated
public final class AppComponentHolder {
  /**
   * Returns a fresh root builder; its deprecated module setters are optional because build() needs
   * nothing from them.
   */
  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  /**
   * Shortcut for builder().build(). Each call makes a new, independent root, so separate calls
   * share no cached lifecycles or other state.
   */
  public static SingletonComponent create() {
    return new ApplicationComponentBuilder().build();
  }

  /**
   * Builder for the root component. It holds no fields, so build() may be called any number of
   * times and each call yields a separate SingletonComponentImpl.
   */
  public static final class ApplicationComponentBuilder {
    public ApplicationComponentBuilder() {
    }

    @Deprecated
    public ApplicationComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // Only a null check is made; the module is not stored, so passing it changes nothing in the
      // built graph. A null argument throws NullPointerException.
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public ApplicationComponentBuilder fragmentGetContextFix(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      // Same as the context-module setter: null is rejected, and any non-null value is checked and
      // then dropped.
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * Needs no inputs, so this build step has no builder-requirement check to fail.
     */
    public SingletonComponent build() {
      return new SingletonComponentImpl();
    }
  }

  /**
   * Obtained from SingletonComponentImpl.retainedComponentBuilder; it carries only the root
   * reference because the retained component takes no Android object.
   */
  public static final class ActivityRetainedComponentBuilder implements ActivityRetainedComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Each build makes a new retained component with its own cached ActivityRetainedLifecycle.
      return new ActivityRetainedComponentImpl(singletonCImpl);
    }
  }

  /**
   * Collects the Activity for one ActivityComponentImpl; the two parent references are fixed when
   * ActivityRetainedComponentImpl.activityComponentBuilder creates it.
   */
  public static final class ActivityComponentBuilder implements ActivityComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Stays null until activity() is called; build() rejects the builder while it is still null.
     */
    public Activity activity;

    public ActivityComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // Null is refused here with NullPointerException, so build() can fail only when this setter
      // was never called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException naming Activity if activity() was skipped, before any
      // component is created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created by ActivityComponentImpl.fragmentComponentBuilder with all three ancestors already
   * fixed; the caller supplies only the Fragment.
   */
  public static final class FragmentComponentBuilder implements FragmentComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    public Fragment fragment;

    public FragmentComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Fails with IllegalStateException naming Fragment if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Same pattern as the fragment builder, but for a View attached to an activity, so it holds no
   * fragment ancestor.
   */
  public static final class ViewComponentBuilder implements ViewComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    public View view;

    public ViewComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * For views inside a fragment. It comes from
   * FragmentComponentImpl.viewWithFragmentComponentBuilder and so carries the fragment component
   * as a fourth ancestor.
   */
  public static final class ViewWithFragmentComponentBuilder implements ViewWithFragmentComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    public final FragmentComponentImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Service components hang straight off the root and skip the retained and activity levels, so
   * only singletonCImpl is passed in.
   */
  public static final class ServiceComponentBuilder implements ServiceComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public Service service;

    public ServiceComponentBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonCImpl, service);
    }
  }

  /**
   * Builds the component that view models are created from. Both savedStateHandle and
   * viewModelLifecycle must be set, in either order, before build().
   */
  public static final class ViewModelComponentBuilder implements ViewModelComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Both requirements are checked before construction. Example: if savedStateHandle is set but
      // viewModelLifecycle is not, the first check passes and the second throws
      // IllegalStateException naming ViewModelLifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Root of the graph. It binds nothing beyond the child builders, so every dependency deeper down
   * is created by a descendant component.
   */
  public static final class SingletonComponentImpl extends SingletonComponent {
    /**
     * Self reference, so child builders receive the root under the same field name used throughout
     * the nested classes.
     */
    public final SingletonComponentImpl singletonCImpl = this;

    public SingletonComponentImpl() {
    }

    @Override
    public void injectApp(App app) {
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, and each build on that builder makes a distinct retained
      // component.
      return new ActivityRetainedComponentBuilder(singletonCImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder(singletonCImpl);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module contributes to this flag set, so an empty immutable set is returned.
      return Collections.<Boolean>emptySet();
    }
  }

  /**
   * Middle layer between the root and each activity. It owns one cached ActivityRetainedLifecycle
   * and hands out activity builders that point back to it.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    public final SingletonComponentImpl singletonCImpl;

    /**
     * Set by the field initializer, which runs before the constructor body, so initialize() can
     * already pass this reference into the provider.
     */
    public final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    /**
     * Assigned once by initialize(); the constructor calls it before the object is handed out.
     */
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Must run after singletonCImpl is assigned, because the provider captures that field's
      // current value.
      initialize();

    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // DoubleCheck wraps the switching provider, so the lifecycle is created on the first get()
      // and that same instance is returned afterwards, even across threads.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the cached provider; later calls return the
      // same object.
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Maps an integer id to one construction call. Id 0 is the only case here, and any other id
     * throws an AssertionError carrying that id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final ActivityRetainedComponentImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases must match the ids passed in initialize(); a new binding needs both a new id there
        // and a matching case here.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Innermost component, for views hosted in a fragment. It records its four ancestors and exposes
   * no bindings of its own.
   */
  public static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    public final FragmentComponentImpl fragmentCImpl;

    public final ViewWithFragmentComponentImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Component for one fragment. Its inject methods are entry points for the listed fragment types,
   * and view-model creation is delegated to the activity component.
   */
  public static final class FragmentComponentImpl extends FragmentComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    public final FragmentComponentImpl fragmentCImpl = this;

    public FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating means a fragment's view models are built from the same key set and parent chain
      // as its activity's. Each call still creates a new factory object.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The fragment entry points from here through injectHome2VipFragment have empty bodies, so
     * calling them leaves the fragment unchanged.
     */
    @Override
    public void injectFishingSpotAddressListFragment(
        FishingSpotAddressListFragment fishingSpotAddressListFragment) {
    }

    @Override
    public void injectFishingIndexFragment(FishingIndexFragment fishingIndexFragment) {
    }

    @Override
    public void injectWeatherAddressListFragment(
        WeatherAddressListFragment weatherAddressListFragment) {
    }

    @Override
    public void injectWeatherDetailFragment(WeatherDetailFragment weatherDetailFragment) {
    }

    @Override
    public void injectSearchAllFragment(SearchAllFragment searchAllFragment) {
    }

    @Override
    public void injectHome2Fragment(Home2Fragment home2Fragment) {
    }

    @Override
    public void injectHome2VipFragment(Home2VipFragment home2VipFragment) {
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the fourth ancestor so that views inside the fragment
      // can reach it.
      return new ViewWithFragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Component for a View attached to an activity. It stores its three ancestors and provides
   * nothing else.
   */
  public static final class ViewComponentImpl extends ViewComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    public final ViewComponentImpl viewCImpl = this;

    public ViewComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Component for a single activity. It caches one FragmentActivity form of the activity, supplies
   * request and weather repositories to the activity types that take them, and assembles the
   * view-model factory.
   */
  public static final class ActivityComponentImpl extends ActivityComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl = this;

    /**
     * Kept so that the SwitchingProvider can read it when the FragmentActivity is first requested.
     */
    public final Activity activity;

    /**
     * Set in initialize(). SingleCheck caches the first value, so every RequestRepository from
     * this component is given the same activity object.
     */
    public Provider<FragmentActivity> fragmentActivityProvider;

    public ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

      // Runs after activity is assigned. The provider reads activityCImpl.activity only when get()
      // is called, so it sees this value.
      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Activity activityParam) {
      // SingleCheck caches the first result without locking, unlike the DoubleCheck used for the
      // retained lifecycle.
      this.fragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    /**
     * Activity entry points with empty bodies set no fields. The ones that take repositories
     * forward to the inject helpers further down.
     */
    @Override
    public void injectWeatherDetailActivity(WeatherDetailActivity weatherDetailActivity) {
    }

    @Override
    public void injectWeatherAddressActivity(WeatherAddressActivity weatherAddressActivity) {
    }

    @Override
    public void injectWeather40DaysActivity(Weather40DaysActivity weather40DaysActivity) {
    }

    @Override
    public void injectSearchListActivity(SearchListActivity searchListActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectFishingGroundDetailActivity(FishingGroundDetailActivity fishingGroundDetailActivity) {
      // Forwards to the helper, which sets both a weather repository and a request repository.
      injectFishingGroundDetail(fishingGroundDetailActivity);
    }

    @Override
    public void injectTidePointDetailActivity(TidePointDetailActivity tidePointDetailActivity) {
      injectTidePointDetail(tidePointDetailActivity);
    }

    @Override
    public void injectAltitudePressureActivity(AltitudePressureActivity altitudePressureActivity) {
      injectAltitudePressure(altitudePressureActivity);
    }

    @Override
    public void injectFishingGroundCommentAddActivity(
        FishingGroundCommentAddActivity fishingGroundCommentAddActivity) {
      injectFishingGroundComment(fishingGroundCommentAddActivity);
    }

    @Override
    public void injectFishingGroundInfoReportActivity(
        FishingGroundInfoReportActivity fishingGroundInfoReportActivity) {
      injectFishingGroundInfoReport(fishingGroundInfoReportActivity);
    }

    @Override
    public void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity) {
    }

    @Override
    public void injectTidePortListActivity(TidePortListActivity tidePortListActivity) {
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Merges the view-model key contributions of six sources into one set; 6 is the size hint
      // given to the builder. A fresh set is built on every call, so no two callers share one.
      return SetBuilder.<String>newSetBuilder(6).add(ViewModelKeyFactory.provideKey()).add(HiltViewModelKeySetFactory.keySet()).add(VideoDetailViewModelKey.getViewModelKey()).add(ViewModelKeySet_Factory.getViewModelKey()).add(WeatherAddressViewModelKey.getViewModelKey()).add(WeatherDetailViewModelKey.getViewModelKey()).build();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a new factory that pairs the current key set with a fresh
      // ViewModelComponentBuilder. The provider map is built only later, when that builder makes a
      // ViewModelComponentImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Sets the request repository on the comment-add activity. Each call builds a new
     * RequestRepository, while the activity it wraps comes from the cached provider.
     */
    public final FishingGroundCommentAddActivity injectFishingGroundComment(
        FishingGroundCommentAddActivity instance) {
      FishingGroundCommentAddInjector.injectRequestRepository(instance, getRequestRepository());
      return instance;
    }

    public final FishingGroundInfoReportActivity injectFishingGroundInfoReport(
        FishingGroundInfoReportActivity instance) {
      // Same single setter as the comment-add helper, with its own newly built RequestRepository.
      FishingGroundInfoReportActivityMembersInjector.injectRequestRepository(instance, getRequestRepository());
      return instance;
    }

    /**
     * Calls two setters in order: first a newly constructed WeatherRepository, then a new
     * RequestRepository. Neither object is shared with any other activity.
     */
    public final FishingGroundDetailActivity injectFishingGroundDetail(
        FishingGroundDetailActivity instance) {
      FishingGroundDetailActivityMembersInjector.injectWeatherRepository(instance, new WeatherRepository());
      FishingGroundDetailActivityMembersInjector.injectRequestRepository(instance, getRequestRepository());
      return instance;
    }

    public final TidePointDetailActivity injectTidePointDetail(TidePointDetailActivity instance) {
      // Supplies a new TideRepository, created with no constructor arguments.
      TidePointDetailMembersInjector.injectRepository(instance, new TideRepository());
      return instance;
    }

    /**
     * Each call returns a new RequestRepository built from the cached FragmentActivity and a new
     * FileUploadRepository. Example: injecting two activities from this component gives two
     * repositories that share one activity object but hold separate upload repositories.
     */
    public final RequestRepository getRequestRepository() {
      return new RequestRepository(fragmentActivityProvider.get(), new FileUploadRepository());
    }

    public final AltitudePressureActivity injectAltitudePressure(AltitudePressureActivity instance) {
      // Only the weather repository is set on this activity, as a new instance.
      AltitudePressureInjector.injectWeatherRepository(instance, new WeatherRepository());
      return instance;
    }

    /**
     * Activity-level switching provider. Id 0 yields the FragmentActivity, and any other id throws
     * AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final ActivityRetainedComponentImpl activityRetainedCImpl;

      public final ActivityComponentImpl activityCImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // androidx.fragment.app.FragmentActivity
          // Reads the stored activity at call time and passes it to the library factory, which
          // returns it in FragmentActivity form.
          return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component created for each view-model factory request. It holds six uncached providers and
   * exposes them as a map keyed by view-model class name.
   */
  public static final class ViewModelComponentImpl extends ViewModelComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ViewModelComponentImpl viewModelCImpl = this;

    /**
     * These are plain SwitchingProviders with no caching wrapper, so each get() constructs a new
     * view model with new dependencies.
     */
    public Provider<FishingGroundDetailViewModel> fishingGroundDetailViewModelProvider;

    public Provider<Home2ViewModel> home2ViewModelProvider;

    public Provider<VideoDetailViewModel> videoDetailViewModelProvider;

    public Provider<Weather40DaysViewModel> weather40DaysViewModelProvider;

    public Provider<WeatherAddressViewModel> weatherAddressViewModelProvider;

    public Provider<WeatherDetailViewModel> weatherDetailViewModelProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 5 assigned here must equal the case labels in SwitchingProvider.get(). A mismatch
      // would build the wrong class and show up as a ClassCastException where the result is used.
      this.fishingGroundDetailViewModelProvider = new SwitchingProvider<FishingGroundDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.home2ViewModelProvider = new SwitchingProvider<Home2ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.videoDetailViewModelProvider = new SwitchingProvider<VideoDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.weather40DaysViewModelProvider = new SwitchingProvider<Weather40DaysViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.weatherAddressViewModelProvider = new SwitchingProvider<WeatherAddressViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.weatherDetailViewModelProvider = new SwitchingProvider<WeatherDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names as strings, and the raw Provider casts widen each
      // typed provider to Provider<ViewModel>. Example: looking up the Home2ViewModel name returns
      // the provider with id 1, whose get() builds a Home2ViewModel around a new
      // WeatherRepository.
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(6).put("com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundDetailViewModel", ((Provider) fishingGroundDetailViewModelProvider)).put("com.teldalix.yuxituan.module.home2.Home2ViewModel", ((Provider) home2ViewModelProvider)).put("com.teldalix.yuxituan.module.video.detail.VideoDetailViewModel", ((Provider) videoDetailViewModelProvider)).put("com.teldalix.yuxituan.module.toolbox.weather.forecast40days.Weather40DaysViewModel", ((Provider) weather40DaysViewModelProvider)).put("com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressViewModel", ((Provider) weatherAddressViewModelProvider)).put("com.teldalix.yuxituan.module.toolbox.weather.detail.WeatherDetailViewModel", ((Provider) weatherDetailViewModelProvider)).build();
    }

    /**
     * View-model switching provider. Ids 0 to 5 each construct one view model with fresh
     * dependencies, and any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final ActivityRetainedComponentImpl activityRetainedCImpl;

      public final ViewModelComponentImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl, ViewModelComponentImpl viewModelCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundDetailViewModel
          // Built with no constructor arguments, so it depends on nothing from the graph.
          return (T) new FishingGroundDetailViewModel();

          case 1: // com.teldalix.yuxituan.module.home2.Home2ViewModel
          // Four of the six view models take a WeatherRepository, and each receives its own new
          // instance rather than a shared one.
          return (T) new Home2ViewModel(new WeatherRepository());

          case 2: // com.teldalix.yuxituan.module.video.detail.VideoDetailViewModel
          // Every call gives this view model its own new DzkVideoRepository.
          return (T) new VideoDetailViewModel(new DzkVideoRepository());

          case 3: // com.teldalix.yuxituan.module.toolbox.weather.forecast40days.Weather40DaysViewModel
          return (T) new Weather40DaysViewModel(new WeatherRepository());

          case 4: // com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressViewModel
          return (T) new WeatherAddressViewModel(new WeatherRepository());

          case 5: // com.teldalix.yuxituan.module.toolbox.weather.detail.WeatherDetailViewModel
          return (T) new WeatherDetailViewModel(new WeatherRepository());

          // Not reached for any id set in initialize(); it guards against an id with no matching
          // case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component. It records only the root and provides no bindings.
   */
  public static final class ServiceComponentImpl extends ServiceComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ServiceComponentImpl serviceCImpl = this;

    public ServiceComponentImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }
}
