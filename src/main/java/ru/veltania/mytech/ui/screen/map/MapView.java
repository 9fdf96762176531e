/*
 * Declares the map screen's view calls and, through @StateStrategyType annotations, how the
 * view-state queue should treat each call: replayed to a re-attached view, kept once, or dropped.
 */
package ru.veltania.mytech.ui.screen.map;

import android.os.Bundle;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.google.android.gms.maps.CameraUpdate;

import ru.veltania.mytech.base.BaseView;
import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.utils.map.MapMarker;

/**
 * Methods without their own annotation, such as inflateDirectionMenu, fall back to
 * AddToEndSingleStrategy, which keeps the latest call for replay.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface MapView extends BaseView {
    @StateStrategyType(ChangeViewStateStrategy.class)
    void showTechnicianInfo(Technician technician);

    @StateStrategyType(ChangeViewStateStrategy.class)
    void hideTechnicianInfo();

    void inflateDirectionMenu();

    /**
     * Every method from here down uses SkipStrategy. Camera moves, markers and screen openings
     * reach only the views attached at call time and are never replayed.
     */
    @StateStrategyType(SkipStrategy.class)
    void animateCamera(CameraUpdate cameraUpdate);

    @StateStrategyType(SkipStrategy.class)
    void animateCameraToMe();

    @StateStrategyType(SkipStrategy.class)
    void addMarker(MapMarker mapMarker, Bundle bundle, String title);

    @StateStrategyType(SkipStrategy.class)
    void enableMyLocationMarker();

    @StateStrategyType(SkipStrategy.class)
    void openOtherProfileScreen(User user);

    @StateStrategyType(SkipStrategy.class)
    void openChatActivity(User technicianInfo, Ticket ticket);

    @StateStrategyType(SkipStrategy.class)
    void openNavigator(Double latitude, Double longitude, String title);
}
