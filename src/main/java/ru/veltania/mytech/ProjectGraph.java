/*
 * Declares the dependency graph the app component exposes. Provision methods return the
 * application, the database service, preferences, the user controller and the repositories, and
 * two inject methods fill the fields of ProjectApplication and BaseActivity. It extends
 * DomainDependencies, so the domain layer's needs are served by the same graph. ProjectApplication
 * calls inject on itself right after building the component, and BaseActivity.onCreate calls
 * inject before it uses any repository.
 */
package ru.veltania.mytech;

import android.app.Application;

import ru.veltania.mytech.base.BaseActivity;
import ru.veltania.mytech.data.db.DBService;
import ru.veltania.mytech.data.repositories.BannersRepository;
import ru.veltania.mytech.data.repositories.CategoriesRepository;
import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.DeviceTokenRepository;
import ru.veltania.mytech.data.repositories.DocumentsRepository;
import ru.veltania.mytech.data.repositories.GooglePlacesRepository;
import ru.veltania.mytech.data.repositories.LocationRepository;
import ru.veltania.mytech.data.repositories.PermissionRepository;
import ru.veltania.mytech.data.repositories.PhotoRepository;
import ru.veltania.mytech.data.repositories.ResourcesRepository;
import ru.veltania.mytech.data.repositories.TechnicianTicketRepository;
import ru.veltania.mytech.data.repositories.chat.ChatRepositoryImpl;
import ru.veltania.mytech.data.repositories.profile.CustomerProfileRepository;
import ru.veltania.mytech.data.repositories.profile.TechnicianProfileRepository;
import ru.veltania.mytech.data.repositories.reviews.CustomerReviewsRepository;
import ru.veltania.mytech.data.repositories.reviews.TechnicianReviewsRepository;
import ru.veltania.mytech.data.sp.ProjectPreferences;
import ru.veltania.mytech.domain.DomainDependencies;
import ru.veltania.mytech.ui.common.user.controller.UserController;

public interface ProjectGraph extends DomainDependencies {

    Application application();

    DBService provideDBService();

    TechnicianTicketRepository technicianTicketRepository();

    CustomerTicketRepository customerTicketRepository();

    void inject(ProjectApplication projectApplication);

    /**
     * Fills the four repository fields BaseActivity declares. Because the parameter is the base
     * type, fields declared only in subclasses are not injected by this method.
     */
    void inject(BaseActivity baseActivity);

    PermissionRepository permissionRepository();

    LocationRepository locationRepository();

    PhotoRepository galleryRepository();

    CustomerProfileRepository customerRepository();

    TechnicianProfileRepository technicianRepository();

    UserController userController();

    ResourcesRepository resourcesRepository();

    CustomerReviewsRepository customerReviewRepository();

    TechnicianReviewsRepository technicianReviewsRepository();

    ProjectPreferences provideProjectPreferences();

    BannersRepository bannersRepository();

    DeviceTokenRepository deviceTokenRepository();

    CategoriesRepository categoriesRepository();

    DocumentsRepository documentsRepository();

    /**
     * Exposes the concrete chat implementation type rather than an interface.
     */
    ChatRepositoryImpl chatRepository();

    GooglePlacesRepository googlePlacesRepository();
}
