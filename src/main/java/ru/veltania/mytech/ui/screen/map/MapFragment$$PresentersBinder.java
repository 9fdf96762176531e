/*
 * Supplies MapFragment's presenter to the MVP library. One field descriptor creates a MapPresenter
 * when needed and writes it back into the fragment's mMapPresenter. getPresenterFields lists that
 * single descriptor.
 */
package ru.veltania.mytech.ui.screen.map;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class MapFragment$$PresentersBinder extends PresenterBinder<MapFragment> {
    @SuppressWarnings("rawtypes")
    public class mMapPresenterBinder extends PresenterField<MapFragment> {
        public mMapPresenterBinder() {
            super(
                    "mMapPresenter",
                    null,
                    MapPresenter.class);
        }

        @Override
        public void bind(MapFragment target, MvpPresenter presenter) {
            // Writes the field directly, so mMapPresenter must stay non-private and in this
            // package.
            target.mMapPresenter = (MapPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MapFragment target) {
            // Uses the no-argument constructor; the ticket arrives later through
            // MapFragment.onCreate calling extractParams.
            return new MapPresenter();
        }
    }

    @Override
    public List<PresenterField<MapFragment>> getPresenterFields() {
        ArrayList<PresenterField<MapFragment>> presenters = new ArrayList<PresenterField<MapFragment>>(1);
        presenters.add(new mMapPresenterBinder());
        return presenters;
    }
}
