package ru.veltania.mytech.base;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;

/**
 * Base presenter. Its constructor runs createComponent, so a subclass's @Inject fields are filled
 * before the subclass constructor body runs.
 */
public abstract class BasePresenter<V extends MvpView> extends MvpPresenter<V> {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BasePresenter() {
        createComponent(ProjectApplication.component());
    }

    /**
     * Builds the presenter's scope component and injects this presenter.
     */
    protected abstract void createComponent(ProjectComponent component);

    /**
     * The subscription is disposed when the presenter is destroyed.
     */
    protected void unsubscribeOnDestroy(@NonNull Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.clear();
    }
}
