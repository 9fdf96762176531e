/*
 * Builds a single profile-update body from a User and picks which fields to fill from the user's
 * runtime type. Customers get home and work locations, a flat number and an office number.
 * Technicians get a work location plus category, hourly price, description, work experience and
 * zip. Each of the two private constructors sets the other role's fields to null, so every final
 * field is assigned. Both constructors take eleven parameters and are told apart only by the
 * static types of arguments seven to ten: String, String, Double, Double for the customer form,
 * and Integer, Double, String, String for the technician form.
 */
package ru.veltania.mytech.data.rest.request;

import com.google.gson.annotations.SerializedName;

import ru.veltania.mytech.data.model.user.Customer;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;

public class UpdateProfileRequest {

    @SerializedName("name")
    private final String name;
    @SerializedName("birth_year")
    private final Integer birthYear;
    @SerializedName("phone_number")
    private final String phoneNumber;
    @SerializedName("work_address")
    private final String workAddress;
    @SerializedName("work_lat")
    private final Double workLatitude;
    @SerializedName("work_lon")
    private final Double workLongitude;
    @SerializedName("office_number")
    private final String officeNumber;
    @SerializedName("home_address")
    private final String homeAddress;
    @SerializedName("home_lat")
    private final Double homeLatitude;
    @SerializedName("home_lon")
    private final Double homeLongitude;
    @SerializedName("flat_number")
    private final String flatNumber;
    @SerializedName("category_id")
    private final Integer categoryId;
    @SerializedName("price_per_hour")
    private final Double pricePerHour;
    @SerializedName("description")
    private final String description;
    @SerializedName("work_experience")
    private final String workExperience;
    @SerializedName("zip")
    private final String zip;


    /**
     * Customer form: home parameters come before work parameters, and the assignments below follow
     * a different order. Each argument still lands in the field of the same name, and
     * technician-only fields become null.
     */
    private UpdateProfileRequest(String name, Integer birthYear, String phoneNumber, String homeAddress,
                                 Double homeLatitude, Double homeLongitude, String flatNumber, String workAddress,
                                 Double workLatitude, Double workLongitude, String officeNumber) {
        this.name = name;
        this.birthYear = birthYear;
        this.phoneNumber = phoneNumber;
        this.flatNumber = flatNumber;
        this.workAddress = workAddress;
        this.workLatitude = workLatitude;
        this.workLongitude = workLongitude;
        this.officeNumber = officeNumber;
        this.homeAddress = homeAddress;
        this.homeLatitude = homeLatitude;
        this.homeLongitude = homeLongitude;
        categoryId = null;
        pricePerHour = null;
        description = null;
        workExperience = null;
        zip = null;
    }

    /**
     * Technician form: keeps the work location and technician-only data, and sets the office, home
     * and flat fields to null.
     */
    private UpdateProfileRequest(String name, Integer birthYear, String phoneNumber, String workAddress,
                                 Double workLatitude, Double workLongitude, Integer categoryId,
                                 Double pricePerHour, String description, String workExperience, String zip) {
        this.name = name;
        this.birthYear = birthYear;
        this.phoneNumber = phoneNumber;
        this.workAddress = workAddress;
        this.workLatitude = workLatitude;
        this.workLongitude = workLongitude;
        this.officeNumber = null;
        this.homeAddress = null;
        this.homeLatitude = null;
        this.homeLongitude = null;
        this.flatNumber = null;
        this.categoryId = categoryId;
        this.pricePerHour = pricePerHour;
        this.description = description;
        this.workExperience = workExperience;
        this.zip = zip;
    }

    /**
     * The runtime check tests Customer first and then Technician. Any other User subtype falls
     * through to the exception, and so does null, because instanceof is false for null.
     */
    public static UpdateProfileRequest create(User user) {
        if (user instanceof Customer) {
            return createForCustomer((Customer) user);
        } else if (user instanceof Technician) {
            return createForTechnician((Technician) user);
        } else {
            throw new IllegalStateException("Unknown error. Please restart application");
        }
    }

    /**
     * Each location goes through a null check, so a missing home or work location yields a null
     * address and null coordinates instead of a NullPointerException. The office number is
     * converted with String.valueOf only when it is present, so 305 becomes "305".
     */
    public static UpdateProfileRequest createForCustomer(Customer customer) {
        return new UpdateProfileRequest(customer.name(), customer.birthYear(), customer.phoneNumber(),
                customer.homeLocation() == null ? null : customer.homeLocation().address(),
                customer.homeLocation() == null ? null : customer.homeLocation().latitude(),
                customer.homeLocation() == null ? null : customer.homeLocation().longitude(),
                customer.flatNumber(),
                customer.workLocation() == null ? null : customer.workLocation().address(),
                customer.workLocation() == null ? null : customer.workLocation().latitude(),
                customer.workLocation() == null ? null : customer.workLocation().longitude(),
                customer.officeNumber() == null ? null : String.valueOf(customer.officeNumber()));
    }

    /**
     * The work location is null-guarded like the customer path. The category id is narrowed with
     * intValue to fit the Integer field, and a missing category gives null. Price, description,
     * experience and zip pass through unchanged.
     */
    public static UpdateProfileRequest createForTechnician(Technician technician) {
        return new UpdateProfileRequest(technician.name(), technician.birthYear(), technician.phoneNumber(),
                technician.workLocation() == null ? null : technician.workLocation().address(),
                technician.workLocation() == null ? null : technician.workLocation().latitude(),
                technician.workLocation() == null ? null : technician.workLocation().longitude(),
                technician.category() == null ? null : technician.category().id().intValue(),
                technician.pricePerHour(), technician.description(), technician.workExperience(), technician.zip());
    }
}
