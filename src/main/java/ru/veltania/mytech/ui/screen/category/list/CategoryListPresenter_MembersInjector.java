/*
 * Dagger members injector that sets CategoryListPresenter's package-visible mCategoriesRepository
 * field. injectMembers pulls a repository from its provider, while the static
 * injectMCategoriesRepository lets DaggerCategoryListScope_Component assign one directly.
 */
package ru.veltania.mytech.ui.screen.category.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.CategoriesRepository;

public final class CategoryListPresenter_MembersInjector implements MembersInjector<CategoryListPresenter> {
  private final Provider<CategoriesRepository> mCategoriesRepositoryProvider;

  public CategoryListPresenter_MembersInjector(
      Provider<CategoriesRepository> mCategoriesRepositoryProvider) {
    this.mCategoriesRepositoryProvider = mCategoriesRepositoryProvider;
  }

  public static MembersInjector<CategoryListPresenter> create(
      Provider<CategoriesRepository> mCategoriesRepositoryProvider) {
    return new CategoryListPresenter_MembersInjector(mCategoriesRepositoryProvider);
  }

  @Override
  public void injectMembers(CategoryListPresenter instance) {
    // Provider.get is called once per injection, so whether presenters share a repository is
    // decided by the provider, not here.
    injectMCategoriesRepository(instance, mCategoriesRepositoryProvider.get());
  }

  public static void injectMCategoriesRepository(
      CategoryListPresenter instance, CategoriesRepository mCategoriesRepository) {
    instance.mCategoriesRepository = mCategoriesRepository;
  }
}
