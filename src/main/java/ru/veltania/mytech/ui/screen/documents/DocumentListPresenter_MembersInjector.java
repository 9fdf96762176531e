/*
 * Fills the repository and preferences fields of a DocumentListPresenter from three Dagger
 * providers. The providers are captured once at construction. Each injectMembers call asks every
 * provider for an instance and assigns it through the static setters, which can also be called
 * alone to set a single field. The presenter's fields are assigned directly, so they must stay
 * non-private and visible from this package.
 */
package ru.veltania.mytech.ui.screen.documents;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.DocumentsRepository;
import ru.veltania.mytech.data.repositories.PhotoRepository;
import ru.veltania.mytech.data.sp.ProjectPreferences;

public final class DocumentListPresenter_MembersInjector implements MembersInjector<DocumentListPresenter> {
  private final Provider<DocumentsRepository> mDocumentsRepositoryProvider;

  private final Provider<PhotoRepository> mPhotoRepositoryProvider;

  private final Provider<ProjectPreferences> mProjectPreferencesProvider;

  public DocumentListPresenter_MembersInjector(
      Provider<DocumentsRepository> mDocumentsRepositoryProvider,
      Provider<PhotoRepository> mPhotoRepositoryProvider,
      Provider<ProjectPreferences> mProjectPreferencesProvider) {
    this.mDocumentsRepositoryProvider = mDocumentsRepositoryProvider;
    this.mPhotoRepositoryProvider = mPhotoRepositoryProvider;
    this.mProjectPreferencesProvider = mProjectPreferencesProvider;
  }

  /**
   * Returns a new injector over the same three providers; nothing is cached, so each call builds a
   * fresh object.
   */
  public static MembersInjector<DocumentListPresenter> create(
      Provider<DocumentsRepository> mDocumentsRepositoryProvider,
      Provider<PhotoRepository> mPhotoRepositoryProvider,
      Provider<ProjectPreferences> mProjectPreferencesProvider) {
    return new DocumentListPresenter_MembersInjector(
        mDocumentsRepositoryProvider, mPhotoRepositoryProvider, mProjectPreferencesProvider);
  }

  @Override
  public void injectMembers(DocumentListPresenter instance) {
    // The three get calls happen on every injection, so whether two presenters share a repository
    // depends on how each provider's binding is scoped, not on this class.
    injectMDocumentsRepository(instance, mDocumentsRepositoryProvider.get());
    injectMPhotoRepository(instance, mPhotoRepositoryProvider.get());
    injectMProjectPreferences(instance, mProjectPreferencesProvider.get());
  }

  public static void injectMDocumentsRepository(
      DocumentListPresenter instance, DocumentsRepository mDocumentsRepository) {
    instance.mDocumentsRepository = mDocumentsRepository;
  }

  public static void injectMPhotoRepository(
      DocumentListPresenter instance, PhotoRepository mPhotoRepository) {
    instance.mPhotoRepository = mPhotoRepository;
  }

  public static void injectMProjectPreferences(
      DocumentListPresenter instance, ProjectPreferences mProjectPreferences) {
    instance.mProjectPreferences = mProjectPreferences;
  }
}
