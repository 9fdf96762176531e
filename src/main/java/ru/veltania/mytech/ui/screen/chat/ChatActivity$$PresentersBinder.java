/*
 * Supplies the presenter library with the one presenter field that ChatActivity declares. The
 * inner field description creates a new ChatPresenter when the library asks for one and stores
 * whichever presenter it is handed into the activity's presenter field.
 */
package ru.veltania.mytech.ui.screen.chat;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity$$PresentersBinder extends PresenterBinder<ChatActivity> {

    public class presenterBinder extends PresenterField<ChatActivity> {
        public presenterBinder() {
            // Passes the field name, no tag and the presenter class to the base field description.
            super("presenter", null, ChatPresenter.class);
        }

        @Override
        public void bind(ChatActivity target, MvpPresenter presenter) {
            // The cast assumes the library always hands back the ChatPresenter described above.
            target.presenter = (ChatPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChatActivity delegated) {
            // The activity argument is ignored, so every presenter starts without arguments and
            // gets its data later through extractParams.
            return new ChatPresenter();
        }
    }

    @Override
    public List<PresenterField<ChatActivity>> getPresenterFields() {
        // Capacity 1 matches the single presenter field.
        List<PresenterField<ChatActivity>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }
}
