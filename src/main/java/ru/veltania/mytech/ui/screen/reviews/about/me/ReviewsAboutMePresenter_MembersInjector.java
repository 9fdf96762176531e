/*
 * Sets the TechnicianReviewsRepository field of ReviewsAboutMePresenter, either from a Provider
 * through injectMembers or directly through the static method that the component calls.
 */
package ru.veltania.mytech.ui.screen.reviews.about.me;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.reviews.TechnicianReviewsRepository;

public final class ReviewsAboutMePresenter_MembersInjector implements MembersInjector<ReviewsAboutMePresenter>
{
	private final Provider<TechnicianReviewsRepository> mTechnicianReviewsRepositoryProvider;

	public ReviewsAboutMePresenter_MembersInjector(Provider<TechnicianReviewsRepository> mTechnicianReviewsRepositoryProvider)
	{
		this.mTechnicianReviewsRepositoryProvider = mTechnicianReviewsRepositoryProvider;
	}

	public static MembersInjector<ReviewsAboutMePresenter> create(Provider<TechnicianReviewsRepository> mTechnicianReviewsRepositoryProvider)
	{
		return new ReviewsAboutMePresenter_MembersInjector(mTechnicianReviewsRepositoryProvider);
	}

	@Override
	public void injectMembers(ReviewsAboutMePresenter instance)
	{
		// The provider is asked again on each call, so each presenter gets whatever instance it
		// supplies at that moment.
		injectMTechnicianReviewsRepository(instance, mTechnicianReviewsRepositoryProvider.get());
	}

	public static void injectMTechnicianReviewsRepository(ReviewsAboutMePresenter instance, TechnicianReviewsRepository mTechnicianReviewsRepository)
	{
		// Writes the field directly from another class, which works because the presenter's field
		// is not private.
		instance.mTechnicianReviewsRepository = mTechnicianReviewsRepository;
	}
}
