/*
 * Defines the Dagger scope, component and module for the ticket form. The component depends on
 * ProjectComponent for shared bindings and gets the empty-field validator from this module.
 */
package ru.veltania.mytech.ui.screen.ticket.create;

import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.validator.editable.EmptyEditableValidator;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TicketCreateScope {

    @TicketCreateScope
    @dagger.Component(modules = Module.class, dependencies = ProjectComponent.class)
    interface Component  {
        void inject(TicketCreatePresenter ticketCreatePresenter);
        /**
         * Exposes the screen-scoped validator, so holders of the component can reuse the same
         * instance.
         */
        EmptyEditableValidator emptyEditableValidator();
    }

    @dagger.Module
    class Module {
        @Provides
        @TicketCreateScope
        EmptyEditableValidator provideEmptyEditableValidator() {
            // Because of @TicketCreateScope, one validator is built per component instance, not
            // per request.
            return new EmptyEditableValidator();
        }
    }
}
