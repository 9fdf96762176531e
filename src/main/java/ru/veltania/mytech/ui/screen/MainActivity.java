/*
 * Hosts the app's screens in one fragment container and picks the first screen at launch. A ticket
 * passed in the intent opens that ticket, a stored access token leads to a profile check, and
 * otherwise the start screen opens. A complete profile goes on to chat-session creation, then the
 * ticket list and, for technicians, a recurring location job. An incomplete profile opens profile
 * editing.
 */
package ru.veltania.mytech.ui.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.Trigger;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BaseActivity;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.data.sp.ProjectPreferences;
import ru.veltania.mytech.domain.interactors.chat.promotion.ChatUseCase;
import ru.veltania.mytech.domain.interactors.chat.sesssion.create.CreateSession;
import ru.veltania.mytech.jobs.UpdateLocationService;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.exception.CommonExceptionTransformer;
import ru.veltania.mytech.ui.screen.edit.profile.EditProfileFragment;
import ru.veltania.mytech.ui.screen.review.technician.RateDialogFragment;
import ru.veltania.mytech.ui.screen.start.StartFragment;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsFragment;
import ru.veltania.mytech.ui.screen.ticket.single.TicketSingleFragment;

import timber.log.Timber;

public class MainActivity extends BaseActivity implements HasFragmentContainer, MainView {

    public static final String LOCATION_JOB_TAG = "my-unique-tag";

    /**
     * Intent extra key for a Parcelable Ticket; startTicketScreen writes it and onCreate checks
     * for it.
     */
    private static final String KEY_TICKET = "TICKET";
    /**
     * The presenter's onActivityResult matches this request code before reading the rating extras.
     */
    public static final int REVIEW_TECHNICIAN_RC = 618;
    /**
     * Filled by Moxy through MainActivity$$PresentersBinder, not by Dagger.
     */
    @InjectPresenter
    MainActivityPresenter mMainActivityPresenter;

    @Inject
    CreateSession createSessionUseCase;
    @Inject
    ProjectPreferences mProjectPreferences;
    @Inject
    UserController mUserController;
    @Inject
    ChatUseCase mChatUseCase;

    /**
     * Created only on the no-ticket launch branch; onCreateQbSession uses it and is reached only
     * from that branch.
     */
    private FirebaseJobDispatcher mDispatcher;

    /**
     * Holds the profile and session subscriptions so onDestroy can drop them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected Integer layoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Routes view inflation in this activity through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Внимание!!! порядок вызова onActivityResult БД БЕЗ ИЗМЕНЕНИЙ
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(fragmentsContainerId());
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
        // The presenter sees every result after the fragment, but acts only on
        // REVIEW_TECHNICIAN_RC.
        mMainActivityPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the branches below, which read mProjectPreferences and the other
        // injected fields.
        DaggerMainScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build()
                .inject(this);

        // On recreation the fragment manager restores the back stack, so no screen is pushed
        // again unless it is empty. mDispatcher stays null in that case.
        if (savedInstanceState == null || getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // An intent from startTicketScreen skips the login checks and job handling entirely.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(KEY_TICKET)) {
                openTicketSingleScreen(getIntent().getExtras().getParcelable(KEY_TICKET));
            } else {
                mDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
                // Cancels every job scheduled through this dispatcher, including an earlier
                // location job; technicians get it back in onCreateQbSession.
                mDispatcher.cancelAll();

                if (mProjectPreferences.hasAccessToken()) {
                    checkProfileIsCompleteAndOpenCorrespondingScreen();
                } else {
                    openStartScreen();
                }
            }
        }
    }

    private void checkProfileIsCompleteAndOpenCorrespondingScreen() {
        MainActivity currentActivityRef = this;
        // Fetches the profile from the repository UserController holds at this moment, applies the
        // shared scheduler and error transformers, then branches in the two handlers.
        mDisposables.add(Observable.just(mUserController.getProfileRepository())
                .flatMap(profileRepository -> profileRepository.getProfile())
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(this))
                .subscribe(user -> currentActivityRef.handleLoadProfile(user), e -> currentActivityRef.handleLoadProfileError(e)));

    }

    private void handleLoadProfile(User user) {
        if (isProfileCompleted(user)) {
            actionsForAuthUser();
        } else {
            openEditProfileScreen(mUserController.getUserType());
        }
    }

    /**
     * No screen is pushed on this path, so only the error dialog is shown over the content.
     */
    private void handleLoadProfileError(Throwable e) {
        showContent();
        showErrorDialog(e.getMessage());
    }

    /**
     * Technicians need name, birth year, work location and category all non-null, and customers
     * need only a name; any other type counts as complete. The cast expects a technician's profile
     * to be a Technician.
     */
    private boolean isProfileCompleted(User user) {
        if (mUserController.isTechnician()) {
            Technician technician = (Technician) user;
            return user.name() != null && user.birthYear() != null && user.workLocation() != null && technician.category() != null;
        } else if (mUserController.isCustomer()) {
            return user.name() != null;
        }
        return true;
    }

    /**
     * The ticket list opens only when session creation succeeds; a failure is only logged.
     */
    private void actionsForAuthUser() {
        mDisposables.add(createSessionUseCase.invoke()
                .compose(SchedulerTransformer.getInstance())
                .subscribe(session -> onCreateQbSession(), Timber::e));
    }

    @Override
    public void onDestroy() {
        // clear disposes pending calls so their callbacks cannot push fragments after destruction.
        mDisposables.clear();
        super.onDestroy();
    }

    private void onCreateQbSession() {
        openMainTicketsScreen();
        if (mProjectPreferences.getUserType() == UserType.TECHNICIAN) {
            // Recurring job that survives reboots (Lifetime.FOREVER) and runs
            // UpdateLocationService in a window of 5 to 60 seconds.
            Job myJob = mDispatcher.newJobBuilder()
                    .setService(UpdateLocationService.class)
                    .setTag(LOCATION_JOB_TAG)
                    .setRecurring(true)
                    .setLifetime(Lifetime.FOREVER)
                    .setTrigger(Trigger.executionWindow(5, 60))
                    .build();
            // mustSchedule throws rather than returning a result code when the driver cannot
            // schedule the job.
            mDispatcher.mustSchedule(myJob);
        }
    }

    /**
     * Each open method replaces the container content and adds the transaction to the back stack.
     */
    private void openStartScreen() {
        FragmentSwitcherCompat.start(getSupportFragmentManager())
                .fragment(StartFragment.newInstance())
                .containerActivity(this)
                .addTransitionsCompat(FragmentSwitcherCompat.FragmentSwitcherBuilder::slideAnimation)
                .replaceWithAddToBackStack();
    }

    private void openTicketSingleScreen(Ticket ticket) {
        FragmentSwitcherCompat.start(getSupportFragmentManager())
                .fragment(TicketSingleFragment.newInstance(ticket))
                .containerActivity(this)
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    public void openMainTicketsScreen() {
        FragmentSwitcherCompat.start(getSupportFragmentManager())
                .fragment(MainTicketsFragment.newInstance())
                .containerActivity(this)
                .replaceWithAddToBackStack();
    }

    public void openEditProfileScreen(UserType userType) {
        FragmentSwitcherCompat.start(getSupportFragmentManager())
                .fragment(EditProfileFragment.newInstance(userType, true))
                .containerActivity(this)
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    @Override
    public void onBackPressed() {
        // With one entry left, popping would leave an empty container, so the activity finishes
        // instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void openReviewTechnicianDialog(UserType userType, int ticketId) {
        // Each call adds a new untagged dialog, so several unreviewed tickets stack several
        // dialogs.
        RateDialogFragment.newInstance(userType, ticketId).show(getSupportFragmentManager(), null);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public static void startWithClearStack(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Starts a fresh task and clears existing activities from it, so back cannot return to
        // earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void startTicketScreen(Context context, Ticket ticket) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_TICKET, ticket);
        context.startActivity(intent);
    }

    @Override
    public int fragmentsContainerId() {
        // Used both for screen switches and for finding the fragment that receives activity
        // results.
        return R.id.main_fragment_container;
    }
}
