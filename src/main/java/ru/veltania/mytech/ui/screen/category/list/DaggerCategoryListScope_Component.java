/*
 * Dagger component for the category list scope, injecting CategoryListPresenter with the
 * repository exposed by ProjectComponent. Its Builder requires a ProjectComponent before build.
 */
package ru.veltania.mytech.ui.screen.category.list;

import dagger.internal.Preconditions;

import ru.veltania.mytech.ProjectComponent;

public final class DaggerCategoryListScope_Component implements CategoryListScope.Component {
  private final ProjectComponent projectComponent;

  private DaggerCategoryListScope_Component(ProjectComponent projectComponent) {
    this.projectComponent = projectComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CategoryListPresenter presenter) {
    injectCategoryListPresenter(presenter);
  }

  private CategoryListPresenter injectCategoryListPresenter(CategoryListPresenter instance) {
    // The repository is fetched from projectComponent on each inject call; a null return throws
    // NullPointerException with this message.
    CategoryListPresenter_MembersInjector.injectMCategoriesRepository(instance, Preconditions.checkNotNull(projectComponent.categoriesRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProjectComponent projectComponent;

    private Builder() {
    }

    @Deprecated
    public Builder module(CategoryListScope.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public CategoryListScope.Component build() {
      // Throws IllegalStateException if projectComponent was never set.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerCategoryListScope_Component(projectComponent);
    }
  }
}
