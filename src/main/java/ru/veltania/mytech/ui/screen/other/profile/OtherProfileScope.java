/*
 * Declares a scope annotation for the other-profile screen, its component that injects
 * OtherProfilePresenter from ProjectComponent, and an empty module.
 */
package ru.veltania.mytech.ui.screen.other.profile;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;

@Scope @Retention(RetentionPolicy.RUNTIME) public @interface OtherProfileScope {
    
    @dagger.Component(dependencies = ProjectComponent.class, modules = { Module.class })
    @OtherProfileScope
    interface Component {
    
        void inject(OtherProfilePresenter otherProfilePresenter);
    
    }
    
    /**
     * Provides nothing; the component's builder accepts it only as a no-op.
     */
    @dagger.Module class Module {
    }
}
