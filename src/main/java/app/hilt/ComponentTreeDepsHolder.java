/*
 * Gathers, through one ComponentTreeDeps annotation, the class references Hilt uses to assemble
 * this app's component tree: the component and builder definitions, the root deps, and the
 * aggregated deps contributed by each injected screen, ViewModel and component manager. The class
 * has no members, and its only role is to carry the annotation so that all these classes are
 * reachable from one place. Each injected activity, fragment or ViewModel appears here through its
 * deps class. The lists below are therefore the whole set this annotation supplies.
 */
package app.hilt;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

import app.melletra.Weather40DaysViewModelDeps;
import app.melletra.AppSingletonDeps;
import app.melletra.Weather40DaysKeyDeps;
import app.melletra.MainActivityDeps;
import app.melletra.FishingSpotAddressListFragmentDeps;
import app.melletra.FishingGroundCommentAddActivityDeps;
import app.melletra.VideoDetailActivityDeps;
import app.melletra.FishingGroundDetailActivityDeps;
import app.melletra.FishingGroundDetailViewModelDeps;
import app.melletra.VideoDetailViewModelDeps;
import app.melletra.VideoDetailKeyDeps;
import app.melletra.FishingGroundDetailKeyDeps;
import app.melletra.FishingGroundInfoReportActivityDeps;
import app.melletra.Home2FragmentDeps;
import app.melletra.Home2ViewModelDeps;
import app.melletra.Home2KeyDeps;
import app.melletra.SearchAllFragmentDeps;
import app.melletra.SearchListActivityDeps;
import app.melletra.Home2VipFragmentDeps;
import app.melletra.AltitudePressureActivityDeps;
import app.melletra.TidePointDetailActivityDeps;
import app.melletra.TidePortListActivityDeps;
import app.melletra.WeatherAddressActivityDeps;
import app.melletra.WeatherAddressListFragmentDeps;
import app.melletra.WeatherAddressViewModelDeps;
import app.melletra.WeatherAddressKeyDeps;
import app.melletra.FishingIndexFragmentDeps;
import app.melletra.WeatherDetailActivityDeps;
import app.melletra.WeatherDetailFragmentDeps;
import app.melletra.WeatherDetailViewModelDeps;
import app.melletra.WeatherDetailKeyDeps;
import app.melletra.Weather40DaysActivityDeps;
import app.melletra.HiltViewModelFactoryDeps;
import app.melletra.FragmentComponentManagerDeps;
import app.melletra.ViewComponentManagerDeps;
import app.melletra.ViewWithFragmentComponentManagerDeps;

import app.hilt.components.ActivityComponentDefinition;
import app.hilt.components.ActivityRetainedComponentDefinition;
import app.hilt.components.FragmentComponentDefinition;
import app.hilt.components.ServiceComponentDefinition;
import app.hilt.components.ViewComponentDefinition;
import app.hilt.components.ViewModelComponentDefinition;
import app.hilt.components.ViewWithFragmentComponentDefinition;
import app.hilt.components.ActivityComponentBuilderDefinition;
import app.hilt.components.ActivityRetainedComponentBuilderDefinition;
import app.hilt.components.FragmentComponentBuilderDefinition;
import app.hilt.components.ServiceComponentBuilderDefinition;
import app.hilt.components.ViewComponentBuilderDefinition;
import app.hilt.components.ViewModelComponentBuilderDefinition;
import app.hilt.components.ViewWithFragmentComponentBuilderDefinition;
import app.hilt.components.SingletonComponentDefinition;

import app.hiltroot.RootComponentDeps;

/**
 * defineComponentDeps names fifteen classes: seven component definitions (activity,
 * activity-retained, fragment, service, view, ViewModel and view-with-fragment), a builder
 * definition for each of those seven, and the singleton component definition, which has no builder
 * entry here. rootDeps points at the root component's deps. In aggregatedDeps the ViewModel-backed
 * screens follow one pattern: deps for the activity and/or fragment, one for its ViewModel and one
 * Key class, as with WeatherDetail, Weather40Days, Home2, WeatherAddress, FishingGroundDetail and
 * VideoDetail. The closing four entries cover the ViewModel factory and the fragment, view and
 * view-with-fragment component managers. Java's array initializer syntax allows the comma after
 * the last entry.
 */
@ComponentTreeDeps(
    defineComponentDeps = {
        ActivityComponentDefinition.class,
        ActivityRetainedComponentDefinition.class,
        FragmentComponentDefinition.class,
        ServiceComponentDefinition.class,
        ViewComponentDefinition.class,
        ViewModelComponentDefinition.class,
        ViewWithFragmentComponentDefinition.class,
        ActivityComponentBuilderDefinition.class,
        ActivityRetainedComponentBuilderDefinition.class,
        FragmentComponentBuilderDefinition.class,
        ServiceComponentBuilderDefinition.class,
        ViewComponentBuilderDefinition.class,
        ViewModelComponentBuilderDefinition.class,
        ViewWithFragmentComponentBuilderDefinition.class,
        SingletonComponentDefinition.class
    },
    rootDeps = RootComponentDeps.class,
    aggregatedDeps = {
        AppSingletonDeps.class,
        MainActivityDeps.class,
        FishingGroundCommentAddActivityDeps.class,
        FishingGroundDetailActivityDeps.class,
        FishingGroundDetailViewModelDeps.class,
        FishingGroundDetailKeyDeps.class,
        FishingGroundInfoReportActivityDeps.class,
        Home2FragmentDeps.class,
        Home2ViewModelDeps.class,
        Home2KeyDeps.class,
        SearchAllFragmentDeps.class,
        SearchListActivityDeps.class,
        Home2VipFragmentDeps.class,
        AltitudePressureActivityDeps.class,
        TidePointDetailActivityDeps.class,
        TidePortListActivityDeps.class,
        WeatherAddressActivityDeps.class,
        WeatherAddressListFragmentDeps.class,
        WeatherAddressViewModelDeps.class,
        WeatherAddressKeyDeps.class,
        FishingIndexFragmentDeps.class,
        WeatherDetailActivityDeps.class,
        WeatherDetailFragmentDeps.class,
        WeatherDetailViewModelDeps.class,
        WeatherDetailKeyDeps.class,
        Weather40DaysActivityDeps.class,
        Weather40DaysViewModelDeps.class,
        Weather40DaysKeyDeps.class,
        FishingSpotAddressListFragmentDeps.class,
        VideoDetailActivityDeps.class,
        VideoDetailViewModelDeps.class,
        VideoDetailKeyDeps.class,
        HiltViewModelFactoryDeps.class,
        FragmentComponentManagerDeps.class,
        ViewComponentManagerDeps.class,
        ViewWithFragmentComponentManagerDeps.class,
    }
)
public final class ComponentTreeDepsHolder {
}
