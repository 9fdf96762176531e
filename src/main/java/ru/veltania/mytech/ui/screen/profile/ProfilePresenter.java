/*
 * Drives the profile screen: on first attach it collapses the data block, loads the profile, wires
 * up news paging and asks for page 1. The profile comes from the repository the user controller
 * returns, and the loaded user is kept for the reviews screen. News pages are driven by page
 * numbers pushed into a subject. Each number becomes a request whose result or error is wrapped,
 * and one shared stream is split into a result subscriber and an error subscriber. Toolbar menu
 * clicks come here directly because the presenter is the toolbar's click listener.
 */
package ru.veltania.mytech.ui.screen.profile;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.model.News;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.repositories.profile.ProfileRepository;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.domain.entity.ResultWrapper;
import ru.veltania.mytech.domain.interactors.news.GetNewsUseCase;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.exception.CommonExceptionTransformer;

import timber.log.Timber;

@InjectViewState
public class ProfilePresenter extends BasePresenter<ProfileView> implements Toolbar.OnMenuItemClickListener {
    @Inject
    UserController mUserController;
    @Inject
    GetNewsUseCase mGetNewsUseCase;

    private User mUser;
    /**
     * Holds the last requested page. It starts empty and loadNextNewsPage reads it, so page 1 has
     * to be pushed first, as onFirstViewAttach does; until then getValue() is null and unboxing it
     * throws.
     */
    private BehaviorSubject<Integer> loadNewsSubject = BehaviorSubject.create();

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().setProfileDataVisible(false);
        loadProfile();
        observeLoadNews();

        loadNewsSubject.onNext(1);
    }

    @Override
    protected void createComponent(ProjectComponent projectComponent) {
        // The projectComponent argument is not read; ProjectApplication.component() is used as the
        // dependency instead.
        DaggerProfileScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build()
                .inject(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Only the edit item is handled; returning false reports any other item as not handled.
        if (itemId == R.id.profile_menu_edit) {
            getViewState().openEditProfileScreen(mUserController.getUserType());
            return true;
        }

        return false;
    }

    public void loadProfile() {
        getViewState().showLoading();

        // Wrapping the repository in just() and then flatMap calls getProfile inside the stream,
        // with the repository chosen by the controller at call time.
        unsubscribeOnDestroy(Observable.just(mUserController.getProfileRepository())
            .flatMap(ProfileRepository::getProfile)
            .compose(SchedulerTransformer.getInstance())
            .compose(new CommonExceptionTransformer<>(getViewState()))
            .subscribe(this::handleLoadProfile, this::handleLoadProfileError)
        );
    }

    private void handleLoadProfile(User user) {
        mUser = user;
        getViewState().showContent();
        getViewState().successLoadProfile(user);
    }

    /**
     * Hides the progress before showing the error so the spinner does not stay on behind the
     * dialog.
     */
    private void handleLoadProfileError(Throwable throwable) {
        getViewState().showContent();
        getViewState().showErrorDialog(throwable.getMessage());
    }

    public void onProfileDataClick(boolean currentValue) {
        // Starts a 200 ms animated transition before the visibility change, so the block expands
        // or collapses with animation.
        getViewState().beginDelayedAutoTransition(200);
        getViewState().setProfileDataVisible(!currentValue);
    }

    public void loadNextNewsPage() {
        // Each call pushes the stored page plus one, e.g. 1 becomes 2, which starts a new request
        // in observeLoadNews.
        loadNewsSubject.onNext(loadNewsSubject.getValue() + 1);
    }

    private void observeLoadNews() {
        // switchMap drops the response of a page still in flight when a newer page number arrives.
        // onErrorReturn turns a failure into a wrapper so the chain stays alive for later pages,
        // and share() lets both subscribers below use one request per page.
        final Observable<ResultWrapper<List<News>>> loadNewsShared = loadNewsSubject
                .switchMap(page -> mGetNewsUseCase.getNews(page)
                        .map(ResultWrapper::create)
                        .onErrorReturn(ResultWrapper::create)
                        .subscribeOn(Schedulers.io()))
                .share();

        unsubscribeOnDestroy(loadNewsShared
                .filter(flag -> flag.getState() == ResultWrapper.State.RESULT)
                .map(ResultWrapper::getResult)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        items -> {
                            // An empty page goes to onNewsEmpty, which ends pagination.
                            if (items.size() > 0) {
                                getViewState().onNewsSuccess(items);
                            }
                            else {
                                getViewState().onNewsEmpty();
                            }
                        },
                        Timber::e
                ));

        unsubscribeOnDestroy(loadNewsShared
                .filter(flag -> flag.getState() == ResultWrapper.State.ERROR)
                .map(ResultWrapper::getThrowable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        error -> {
                            // A failed page is logged and then handled like an empty page, which
                            // also ends pagination.
                            Timber.e(error);
                            getViewState().onNewsEmpty();
                        },
                        Timber::e
                ));

    }

    public void onReviewsAboutMeClick() {
        // The cast fails with ClassCastException if the loaded user is not a Technician; before
        // any profile has loaded it passes null.
        getViewState().openReviewsAboutMeScreen((Technician) mUser);
    }
}
