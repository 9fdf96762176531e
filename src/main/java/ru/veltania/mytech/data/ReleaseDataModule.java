package ru.veltania.mytech.data;

/**
 * Adds no bindings of its own; a component using it gets exactly DataModule's bindings.
 */
@dagger.Module(includes = {
    DataModule.class
})
public class ReleaseDataModule {

}
