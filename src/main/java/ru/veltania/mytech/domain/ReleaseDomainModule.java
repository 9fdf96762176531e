/*
 * Declares a module that adds no bindings of its own and pulls in those of DomainModule.
 */
package ru.veltania.mytech.domain;

@dagger.Module(includes = {
    DomainModule.class
})
public class ReleaseDomainModule {

}
