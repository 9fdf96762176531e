/*
 * Runs a scheduled job that sends the device's last known location to the technician profile.
 * onCreate injects the repositories and starts location updates, and onDestroy stops them and
 * disconnects in the reverse order. Each onStartJob fetches the last location, posts its
 * coordinates, and then marks the job finished without asking for a reschedule.
 */
package ru.veltania.mytech.jobs;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.data.repositories.LocationRepository;
import ru.veltania.mytech.data.repositories.profile.TechnicianProfileRepository;
import ru.veltania.mytech.data.rx.SchedulerTransformer;

import timber.log.Timber;

public class UpdateLocationService extends JobService {

  @Inject
  LocationRepository mLocationRepository;
  @Inject
  TechnicianProfileRepository mTechnicianProfileRepository;
  private Disposable mLocationDisposable;

  @Override
  public void onCreate() {
    super.onCreate();
    // Injection has to come before the repository calls below, which would otherwise hit null
    // fields.
    DaggerUpdateLocationScope_Component.builder()
        .projectComponent(ProjectApplication.component())
        .build()
        .inject(this);
    mLocationRepository.connect();
    mLocationRepository.startLocationUpdates();
  }

  @Override
  public boolean onStartJob(JobParameters job) {
    Timber.d("onStartJob");
    // Drops a still-running update from an earlier start, so only one update runs at a time.
    if (mLocationDisposable != null) mLocationDisposable.dispose();
    mLocationDisposable = mLocationRepository.getLastLocation()
        .toObservable()
        .flatMap(location ->
            mTechnicianProfileRepository.updateLocation(location.getLatitude(),
                location.getLongitude()))
        .compose(SchedulerTransformer.getInstance())
        // Ends the job once the update is done, has failed, found no location or is cancelled.
        .doFinally(() -> jobFinished(job, false))
        .subscribe(result -> {
              mLocationDisposable.dispose();
              Timber.d("Job location updated");
            },
            Timber::e);

    // The job keeps running until the update ends.
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters job) {
    Timber.d("onStopJob");
    // Returning false asks the dispatcher not to reschedule a stopped job.
    return false;
  }

  @Override
  public void onDestroy() {
    mLocationRepository.stopLocationUpdates();
    mLocationRepository.disconnect();
    super.onDestroy();
  }
}
