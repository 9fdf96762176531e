package ru.veltania.mytech;

import ru.veltania.mytech.data.ReleaseDataModule;
import ru.veltania.mytech.data.gson.GsonModule;
import ru.veltania.mytech.data.rest.ReleaseRestModule;
import ru.veltania.mytech.data.sp.ProjectPreferenceModule;
import ru.veltania.mytech.domain.ReleaseDomainModule;

/**
 * Root component of the app. It adds no methods of its own: every binding it exposes comes from
 * ReleaseProjectGraph, and the screen components depend on it.
 */
@ApplicationScope
@dagger.Component(modules = {
    ProjectModule.class,
    ReleaseDataModule.class,
    ProjectPreferenceModule.class,
    GsonModule.class,
    ReleaseRestModule.class,
    ReleaseDomainModule.class
})
public interface ProjectComponent extends ReleaseProjectGraph {

    final class Initializer {

        private Initializer() {
        }

        /**
         * Builds a new graph for the application. Only ProjectModule is given; every other module
         * falls back to its no-arg instance in the generated builder.
         */
        public static ProjectComponent init(ProjectApplication application) {
            return DaggerProjectComponent.builder()
                    .projectModule(new ProjectModule(application))
                    .build();
        }
    }
}
