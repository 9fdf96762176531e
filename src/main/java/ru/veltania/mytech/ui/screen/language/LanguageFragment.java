/*
 * Displays the language list in a RecyclerView under a toolbar and carries out the presenter's
 * commands. The presenter pushes the enum values through addItems. After a row tap, it asks for
 * updateConfiguration and then openMainScreen. The fragment applies the chosen locale to the
 * application's configuration and starts the main screen with a cleared stack. The adapter is
 * created in onCreateView and given the presenter as its row listener in onStart.
 */
package ru.veltania.mytech.ui.screen.language;

import android.app.Application;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.livetyping.utils.other.DrawableUtils;

import java.util.List;
import java.util.Locale;

import jp.wasabeef.recyclerview.animators.ScaleInAnimator;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BaseFragment;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.utils.LocaleUtils;
import ru.veltania.mytech.utils.recyclerview.itemdecorators.GridDividerDecoration;

public class LanguageFragment extends BaseFragment implements LanguageView {

    /**
     * Assigned by the MVP library's presenter binder, which needs this field to stay
     * package-visible.
     */
    @InjectPresenter
    LanguagePresenter mLanguagePresenter;

    /**
     * Set by LanguageFragment_ViewBinding from the inflated layout and nulled again on unbind.
     */
    @BindView(R.id.language_toolbar)
    Toolbar mToolbarView;

    @BindView(R.id.language_recycler)
    RecyclerView mRecyclerView;

    /**
     * Created anew in onCreateView, so a recreated view starts with an empty adapter; addItems
     * depends on it already existing.
     */
    private LanguageAdapter mAdapter;

    public LanguageFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mAdapter = new LanguageAdapter();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        initRecyclerView();
        super.onStart();
        initToolbar();
    }

    private void initToolbar() {
        mToolbarView.setTitle(R.string.language_title);
        mToolbarView.setSubtitle("");

        Drawable navigationIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back_black);
        // mutate gives this icon its own drawable state, so the white tint does not change other
        // uses of the same resource.
        DrawableUtils.setColorFilterRes(getContext(), navigationIcon.mutate(), android.R.color.white);
        mToolbarView.setNavigationIcon(navigationIcon);
        // Both the navigation icon and goBack lead to the activity's back handling.
        mToolbarView.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    private void initRecyclerView() {
        Drawable blackDividerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.divider);
        // onStart runs this on every start, so the count check stops dividers from piling up. The
        // layout manager, animator and adapter are simply replaced each time.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new GridDividerDecoration(blackDividerDrawable, 0));
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new ScaleInAnimator());
        initAdapter();
    }

    private void initAdapter() {
        // The presenter itself is the row listener, so a tap calls its OnItemClickListener
        // directly.
        mAdapter.setActionListener(mLanguagePresenter);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void addItems(List<Language> items) {
        // Passes the presenter's list to the adapter's addAll.
        mAdapter.addAll(items);
    }

    @Override
    public void updateConfiguration(Locale locale) {
        // The locale is set through LocaleUtils before the activity's configuration is read and
        // handed to the application with updateConfig.
        LocaleUtils.setLocale(locale);

        Configuration config = getActivity()
                .getBaseContext().getResources().getConfiguration();

        Application application = getActivity().getApplication();
        LocaleUtils.updateConfig(application, config);
    }

    @Override
    public void goBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void openMainScreen() {
        // Leaves this screen by starting MainActivity through its clear-stack helper rather than
        // going back.
        MainActivity.startWithClearStack(getContext());
    }

    @Override
    protected int backgroundRes() {
        return android.R.color.white;
    }

    @Override
    protected int statusBarColorRes() {
        return R.color.blue_primaryDark;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_language;
    }

    /**
     * The attached bundle carries no entries.
     */
    public static LanguageFragment newInstance() {
        Bundle args = new Bundle();
        LanguageFragment fragment = new LanguageFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
