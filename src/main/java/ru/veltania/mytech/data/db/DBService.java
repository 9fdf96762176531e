package ru.veltania.mytech.data.db;

import javax.inject.Inject;

import ru.veltania.mytech.ApplicationScope;

/**
 * One instance per component. It holds no state and nothing calls it yet.
 */
@ApplicationScope
public class DBService {

    @Inject
    public DBService() {
    }
}
