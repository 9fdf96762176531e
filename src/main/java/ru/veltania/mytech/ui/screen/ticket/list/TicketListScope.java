/*
 * Declares the scope for the ticket-list screen. Nested inside it are the module and the component
 * that inject TicketListPresenter, using bindings exported by ProjectComponent.
 */
package ru.veltania.mytech.ui.screen.ticket.list;

import android.app.Application;

import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.screen.chat.messages.SystemMessagesStore;
import ru.veltania.mytech.ui.screen.chat.messages.SystemMessagesStoreImpl;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface TicketListScope {
    @dagger.Module
    class Module {
        @Provides
        @TicketListScope
        SystemMessagesStore provideSystemMessagesStore(Application application) {
            return new SystemMessagesStoreImpl(application);
        }
    }

    @dagger.Component(dependencies = ProjectComponent.class, modules = Module.class)
    @TicketListScope
    interface Component {
        void inject(TicketListPresenter presenter);
    }
}
