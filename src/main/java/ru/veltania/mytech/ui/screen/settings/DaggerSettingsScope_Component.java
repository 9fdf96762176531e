/*
 * Builds the settings scope's injector from a ProjectComponent and uses it to fill a
 * SettingsPresenter's preferences field. Callers must go through builder(), set projectComponent,
 * then call build(). After that, each inject call asks the ProjectComponent for ProjectPreferences
 * and writes the result through SettingsPresenter_MembersInjector.
 */
package ru.veltania.mytech.ui.screen.settings;

import dagger.internal.Preconditions;

import ru.veltania.mytech.ProjectComponent;

@SuppressWarnings("unused")
public final class DaggerSettingsScope_Component implements SettingsScope.Component {
  private final ProjectComponent projectComponent;

  private DaggerSettingsScope_Component(Builder builder) {
    this.projectComponent = builder.projectComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SettingsPresenter presenter) {
    injectSettingsPresenter(presenter);
  }

  private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
    // A null ProjectPreferences from the parent component throws NullPointerException here, with
    // the message shown, before the presenter field is touched.
    SettingsPresenter_MembersInjector.injectMProjectPreferences(instance, Preconditions.checkNotNull(projectComponent.provideProjectPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProjectComponent projectComponent;

    private Builder() {
    }

    @Deprecated
    public Builder module(SettingsScope.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public SettingsScope.Component build() {
      // Throws IllegalStateException when projectComponent was never set on the builder.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerSettingsScope_Component(this);
    }
  }
}
