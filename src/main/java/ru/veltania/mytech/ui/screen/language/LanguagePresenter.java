/*
 * Drives the language screen. On the first view attach, it pushes every Language value into the
 * list. When a row is tapped, it saves the chosen locale and then tells the view to apply it and
 * open the main screen. Its two injected fields are filled by the language-scope component built
 * in createComponent.
 */
package ru.veltania.mytech.ui.screen.language;

import com.arellomobile.mvp.InjectViewState;

import java.util.Arrays;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.repositories.CategoriesRepository;
import ru.veltania.mytech.data.sp.ProjectPreferences;

@InjectViewState
public class LanguagePresenter extends BasePresenter<LanguageView> implements LanguageViewHolder.LanguageItemListener {

    @Inject
    ProjectPreferences mProjectPreferences;

    @Inject
    CategoriesRepository mCategoriesRepository;

    @Override protected void createComponent(ProjectComponent component) {
        DaggerLanguageScope_Component.builder()
            .projectComponent(ProjectApplication.component())
            .build()
            .inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // values() keeps declaration order, so ENGLISH is listed before INDONESIAN.
        getViewState().addItems(Arrays.asList(Language.values()));
    }

    @Override
    public void OnItemClickListener(int position, Language item) {
        mProjectPreferences.setLocale(item.getLocale());
        getViewState().updateConfiguration(item.getLocale());
        getViewState().openMainScreen();
    }
}
