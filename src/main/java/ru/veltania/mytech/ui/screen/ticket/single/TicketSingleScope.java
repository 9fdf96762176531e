/*
 * Declares a runtime-retained scope annotation and nests in it the component and module for the
 * single-ticket screen. The component draws its other bindings from ProjectComponent and can
 * inject a TicketSinglePresenter.
 */
package ru.veltania.mytech.ui.screen.ticket.single;

import android.app.Application;

import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.screen.chat.messages.SystemMessagesStore;
import ru.veltania.mytech.ui.screen.chat.messages.SystemMessagesStoreImpl;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TicketSingleScope {

    @TicketSingleScope
    @dagger.Component(
            dependencies = ProjectComponent.class,
            modules = TicketSingleScope.Module.class
    )
    interface Component {
        void inject(TicketSinglePresenter presenter);
    }

    @dagger.Module
    class Module {

        @Provides
        @TicketSingleScope
        SystemMessagesStore providesSystemMessagesStore(Application application) {
            return new SystemMessagesStoreImpl(application);
        }
    }
}
