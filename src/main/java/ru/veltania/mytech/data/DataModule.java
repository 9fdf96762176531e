package ru.veltania.mytech.data;

/**
 * Data bindings. It has none at present: DBService comes from its @Inject constructor.
 */
@dagger.Module
public class DataModule {

}
