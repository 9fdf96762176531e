/*
 * Builds the dependency container for the document list screen and uses it to fill a
 * DocumentListPresenter's fields. A caller gets a Builder, supplies the ProjectComponent, calls
 * build() and then inject(presenter). inject takes the documents repository, the gallery
 * repository and the project preferences from the ProjectComponent and stores each one in the
 * presenter.
 */
package ru.veltania.mytech.ui.screen.documents;

import dagger.internal.Preconditions;

import ru.veltania.mytech.ProjectComponent;

public final class DaggerDocumentListScope_Component implements DocumentListScope.Component {
  private final ProjectComponent projectComponent;

  private DaggerDocumentListScope_Component(ProjectComponent projectComponentParam) {
    this.projectComponent = projectComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DocumentListPresenter presenter) {
    injectDocumentListPresenter(presenter);
  }

  private DocumentListPresenter injectDocumentListPresenter(DocumentListPresenter instance) {
    // Each dependency is fetched again on every inject call. A null from the ProjectComponent
    // throws NullPointerException with the given message instead of leaving the field empty.
    DocumentListPresenter_MembersInjector.injectMDocumentsRepository(instance, Preconditions.checkNotNull(projectComponent.documentsRepository(), "Cannot return null from a non-@Nullable component method"));
    DocumentListPresenter_MembersInjector.injectMPhotoRepository(instance, Preconditions.checkNotNull(projectComponent.galleryRepository(), "Cannot return null from a non-@Nullable component method"));
    DocumentListPresenter_MembersInjector.injectMProjectPreferences(instance, Preconditions.checkNotNull(projectComponent.provideProjectPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProjectComponent projectComponent;

    private Builder() {
    }

    @Deprecated
    public Builder module(DocumentListScope.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public DocumentListScope.Component build() {
      // Throws IllegalStateException when projectComponent(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerDocumentListScope_Component(projectComponent);
    }
  }
}
