/*
 * Defines a Dagger scope for the reviews-about-me screen along with its component, which draws
 * bindings from ProjectComponent plus an empty module and injects only ReviewsAboutMePresenter.
 */
package ru.veltania.mytech.ui.screen.reviews.about.me;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ReviewsAboutMeScope {

    @ReviewsAboutMeScope
    @dagger.Component(dependencies = ProjectComponent.class,
            modules = Module.class)
    interface Component {
        void inject(ReviewsAboutMePresenter presenter);

    }

    @dagger.Module
    class Module {
    }

}
