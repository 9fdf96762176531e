/*
 * Builds the dependency component for the reviews-about-me screen from a ProjectComponent and
 * injects the reviews repository into a presenter. The builder must be given a ProjectComponent
 * before build(). inject then copies the repository that component exposes into the presenter's
 * field.
 */
package ru.veltania.mytech.ui.screen.reviews.about.me;

import dagger.internal.Preconditions;

import ru.veltania.mytech.ProjectComponent;

public final class DaggerReviewsAboutMeScope_Component implements ReviewsAboutMeScope.Component
{
	private final ProjectComponent projectComponent;

	private DaggerReviewsAboutMeScope_Component(ProjectComponent projectComponent)
	{
		this.projectComponent = projectComponent;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	@Override
	public void inject(ReviewsAboutMePresenter presenter)
	{
		injectReviewsAboutMePresenter(presenter);
	}

	private ReviewsAboutMePresenter injectReviewsAboutMePresenter(ReviewsAboutMePresenter instance)
	{
		// A null repository from the project component throws here instead of leaving the field
		// null.
		ReviewsAboutMePresenter_MembersInjector.injectMTechnicianReviewsRepository(instance, Preconditions
				.checkNotNull(projectComponent.technicianReviewsRepository(),
						"Cannot return null from a non-@Nullable component method"));
		return instance;
	}

	public static final class Builder
	{
		private ProjectComponent projectComponent;

		private Builder()
		{
		}

		@Deprecated
		public Builder module(ReviewsAboutMeScope.Module module)
		{
			// The module argument is only null-checked and is otherwise discarded.
			Preconditions.checkNotNull(module);
			return this;
		}

		public Builder projectComponent(ProjectComponent projectComponent)
		{
			this.projectComponent = Preconditions.checkNotNull(projectComponent);
			return this;
		}

		public ReviewsAboutMeScope.Component build()
		{
			// Throws IllegalStateException when projectComponent() was never called on this
			// builder.
			Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
			return new DaggerReviewsAboutMeScope_Component(projectComponent);
		}
	}
}
