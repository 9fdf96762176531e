/*
 * Declares a runtime scope and its component, which depends on ProjectComponent and only injects
 * PushListenerService.
 */
package ru.veltania.mytech.ui.services;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface QuickBLoxPushServiceScope {

    @QuickBLoxPushServiceScope
    @dagger.Component(dependencies = ProjectComponent.class)
    interface Component {

        void inject(PushListenerService service);
    }
}
