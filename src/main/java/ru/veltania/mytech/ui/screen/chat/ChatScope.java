/*
 * Defines a scope that is kept at runtime for the chat screen, together with its module and
 * component. The component pulls shared objects from ProjectComponent, and the module adds one
 * scoped SystemMessagesStore built from the Application.
 */
package ru.veltania.mytech.ui.screen.chat;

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
public @interface ChatScope {

    @dagger.Module
    class Module {

        @Provides
        @ChatScope
        SystemMessagesStore provideSystemMessagesStore(Application application) {
            return new SystemMessagesStoreImpl(application);
        }
    }

    @dagger.Component(dependencies = ProjectComponent.class, modules = Module.class)
    @ChatScope
    interface Component {

        /**
         * Fills the fields of a presenter that already exists and creates nothing itself.
         */
        void inject(ChatPresenter presenter);
    }

}
