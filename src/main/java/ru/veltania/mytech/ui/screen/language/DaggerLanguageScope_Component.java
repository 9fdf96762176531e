/*
 * Builds the language-screen injector on top of a ProjectComponent and fills a LanguagePresenter's
 * two fields from it. A caller gets a Builder, must supply the ProjectComponent, and then calls
 * build. On each inject call, the component asks that parent for the categories repository and the
 * project preferences. It writes them into the presenter through the members injector's static
 * setters.
 */
package ru.veltania.mytech.ui.screen.language;

import dagger.internal.Preconditions;

import ru.veltania.mytech.ProjectComponent;

@SuppressWarnings("deprecation")
public final class DaggerLanguageScope_Component implements LanguageScope.Component {
  private final ProjectComponent projectComponent;

  private DaggerLanguageScope_Component(
      Builder builder) {
    this.projectComponent = builder.projectComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LanguagePresenter presenter) {
    injectLanguagePresenter(presenter);
  }

  private LanguagePresenter injectLanguagePresenter(LanguagePresenter instance) {
    // A null from either parent method throws a NullPointerException with this message instead of
    // being stored in the presenter.
    LanguagePresenter_MembersInjector.injectMCategoriesRepository(instance, Preconditions.checkNotNull(projectComponent.categoriesRepository(), "Cannot return null from a non-@Nullable component method"));
    LanguagePresenter_MembersInjector.injectMProjectPreferences(instance, Preconditions.checkNotNull(projectComponent.provideProjectPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProjectComponent projectComponent;

    private Builder() {
    }

    @Deprecated
    public Builder module(LanguageScope.Module module) {
      // The module has no bindings, so it is only null-checked and then dropped.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public LanguageScope.Component build() {
      // Throws IllegalStateException if projectComponent was never set, so build cannot produce a
      // component without its parent.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerLanguageScope_Component(this);
    }
  }
}
