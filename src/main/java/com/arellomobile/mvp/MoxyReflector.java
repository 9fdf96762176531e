// Generated-shaped registry that moxy-x-compiler 1.7.0 writes; hand-written here because annotation processing is off.
package com.arellomobile.mvp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each presenter to its view-state provider, each presenter container to its binders, and
 * each strategy class to one shared instance. MvpProcessor, MvpPresenter and ViewCommands look
 * them up here.
 */
public final class MoxyReflector {

  /**
   * Keyed by the exact presenter class, so a subclass of a listed presenter finds no entry. The
   * value type is Object, and getViewState casts each value back to ViewStateProvider when it
   * reads it. Each provider is made once, in the static block below, and is then kept for the life
   * of the class.
   */
  private static Map<Class<?>, Object> sViewStateProviders;

  /**
   * Keyed by the exact view class, that is the activity or fragment that holds presenters. Each
   * list here holds one binder. Arrays.asList gives a fixed-size list, so a caller that tries to
   * add to or remove from a returned list gets UnsupportedOperationException.
   */
  private static Map<Class<?>, List<Object>> sPresenterBinders;

  /**
   * One instance per strategy class. Every caller that asks for the same class gets the same
   * object, so any state a strategy keeps is shared by all views that use it.
   */
  private static Map<Class<?>, Object> sStrategies;

  static {
    // The static block runs once, when the class is first initialised. The JVM finishes it before
    // any of the static getters below can run, so each map is full and is never written again. The
    // getters then only read, with no locking.
    sViewStateProviders = new HashMap<>();
    // Each line pairs a presenter class with a new instance of its provider. A presenter that has
    // no line here gets null from getViewState.
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.MainActivityPresenter.class, new ru.veltania.mytech.ui.screen.MainActivityPresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.login.LoginPresenter.class, new ru.veltania.mytech.ui.screen.login.LoginPresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.registration.RegistrationPresenter.class, new ru.veltania.mytech.ui.screen.registration.RegistrationPresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.category.list.CategoryListPresenter.class, new ru.veltania.mytech.ui.screen.category.list.CategoryListPresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.change.password.ChangePasswordPresenter.class, new ru.veltania.mytech.ui.screen.change.password.ChangePasswordPresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.chat.ChatPresenter.class, new ru.veltania.mytech.ui.screen.chat.ChatPresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.choose.location.ChooseLocationPresenter.class, new ru.veltania.mytech.ui.screen.choose.location.ChooseLocationPresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.confirm.email.ConfirmEmailPresenter.class, new ru.veltania.mytech.ui.screen.confirm.email.ConfirmEmailPresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.documents.DocumentListPresenter.class, new ru.veltania.mytech.ui.screen.documents.DocumentListPresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.edit.profile.EditProfilePresenter.class, new ru.veltania.mytech.ui.screen.edit.profile.EditProfilePresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.language.LanguagePresenter.class, new ru.veltania.mytech.ui.screen.language.LanguagePresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.map.MapPresenter.class, new ru.veltania.mytech.ui.screen.map.MapPresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.onboarding.OnBoardingPresenter.class, new ru.veltania.mytech.ui.screen.onboarding.OnBoardingPresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.other.profile.OtherProfilePresenter.class, new ru.veltania.mytech.ui.screen.other.profile.OtherProfilePresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.profile.ProfilePresenter.class, new ru.veltania.mytech.ui.screen.profile.ProfilePresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.recovery.password.first.step.RecoveryPasswordFirstStepPresenter.class, new ru.veltania.mytech.ui.screen.recovery.password.first.step.RecoveryPasswordFirstStepPresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.recovery.password.second.step.RecoveryPasswordSecondStepPresenter.class, new ru.veltania.mytech.ui.screen.recovery.password.second.step.RecoveryPasswordSecondStepPresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.recovery.password.third.step.RecoveryPasswordThirdStepPresenter.class, new ru.veltania.mytech.ui.screen.recovery.password.third.step.RecoveryPasswordThirdStepPresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMePresenter.class, new ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMePresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.settings.SettingsPresenter.class, new ru.veltania.mytech.ui.screen.settings.SettingsPresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.start.StartPresenter.class, new ru.veltania.mytech.ui.screen.start.StartPresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.ticket.create.TicketCreatePresenter.class, new ru.veltania.mytech.ui.screen.ticket.create.TicketCreatePresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.ticket.list.TicketListPresenter.class, new ru.veltania.mytech.ui.screen.ticket.list.TicketListPresenter$$ViewStateProvider());
    sViewStateProviders.put(ru.veltania.mytech.ui.screen.ticket.single.TicketSinglePresenter.class, new ru.veltania.mytech.ui.screen.ticket.single.TicketSinglePresenter$$ViewStateProvider());

    // The keys are views, not presenters, and each view class has its own entry. For example,
    // CustomerProfileFragment and TechnicianProfileFragment each map to their own binder, even
    // though both live in the same package.
    sPresenterBinders = new HashMap<>();
    // Arrays.<Object>asList fixes the element type as Object, so the value fits the List<Object>
    // type of the map.
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.MainActivity.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.MainActivity$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.category.list.CategoryListFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.category.list.CategoryListFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.change.password.ChangePasswordFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.change.password.ChangePasswordFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.chat.ChatActivity.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.chat.ChatActivity$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.choose.location.ChooseLocationFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.choose.location.ChooseLocationFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.confirm.email.ConfirmEmailFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.confirm.email.ConfirmEmailFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.documents.DocumentListFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.documents.DocumentListFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.edit.profile.CustomerEditProfileFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.edit.profile.CustomerEditProfileFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.edit.profile.TechnicianEditProfileFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.edit.profile.TechnicianEditProfileFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.language.LanguageFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.language.LanguageFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.login.LoginFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.login.LoginFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.map.MapFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.map.MapFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.onboarding.OnBoardingFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.onboarding.OnBoardingFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.other.profile.OtherProfileFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.other.profile.OtherProfileFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.profile.CustomerProfileFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.profile.CustomerProfileFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.profile.TechnicianProfileFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.profile.TechnicianProfileFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.recovery.password.first.step.RecoveryPasswordFirstStepFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.recovery.password.first.step.RecoveryPasswordFirstStepFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.recovery.password.second.step.RecoveryPasswordSecondStepFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.recovery.password.second.step.RecoveryPasswordSecondStepFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.recovery.password.third.step.RecoveryPasswordThirdStepFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.recovery.password.third.step.RecoveryPasswordThirdStepFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.registration.RegistrationFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.registration.RegistrationFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.settings.SettingsFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.settings.SettingsFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.start.StartFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.start.StartFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.ticket.create.TicketCreateFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.ticket.create.TicketCreateFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.ticket.list.TicketListFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.ticket.list.TicketListFragment$$PresentersBinder()));
    sPresenterBinders.put(ru.veltania.mytech.ui.screen.ticket.single.TicketSingleFragment.class, Arrays.<Object>asList(new ru.veltania.mytech.ui.screen.ticket.single.TicketSingleFragment$$PresentersBinder()));

    // The map holds the library's strategies and the app's own. A strategy class that is not
    // listed here gets null from getStrategy.
    sStrategies = new HashMap<>();
    sStrategies.put(com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class, new com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy());
    sStrategies.put(com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class, new com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy());
    sStrategies.put(com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class, new com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy());
    sStrategies.put(com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class, new com.arellomobile.mvp.viewstate.strategy.SkipStrategy());
    sStrategies.put(ru.veltania.mytech.base.strategies.AddToStartSingleStrategy.class, new ru.veltania.mytech.base.strategies.AddToStartSingleStrategy());
    sStrategies.put(ru.veltania.mytech.base.strategies.ChangeViewStateStrategy.class, new ru.veltania.mytech.base.strategies.ChangeViewStateStrategy());
    sStrategies.put(ru.veltania.mytech.base.strategies.RemoveAllWithTagStrategy.class, new ru.veltania.mytech.base.strategies.RemoveAllWithTagStrategy());
  }

  /**
   * The lookup uses the exact class and does not walk up to superclasses. An unlisted presenter
   * gets null. A listed one gets whatever its provider's getViewState returns on this call, since
   * the provider is asked again each time.
   */
  public static Object getViewState(Class<?> presenterClass) {
    // The values are stored as Object. If a value put above did not implement ViewStateProvider,
    // this cast would throw ClassCastException at lookup time rather than when the class loads.
    ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
    if (viewStateProvider == null) {
      return null;
    }
    return viewStateProvider.getViewState();
  }

  /**
   * Returns the stored list itself, which is fixed-size and has one binder here, or null for a
   * class with no entry. Callers must handle null.
   */
  public static List<Object> getPresenterBinders(Class<?> delegated) {
    return sPresenterBinders.get(delegated);
  }

  /**
   * Returns the shared instance for that exact strategy class, or null if it is not registered.
   */
  public static Object getStrategy(Class<?> strategyClass) {
    return sStrategies.get(strategyClass);
  }
}
