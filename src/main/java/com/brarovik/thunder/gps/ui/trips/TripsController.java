/*
 * Controls the trips screen. It assembles the trip list, tracks which rows are expanded and
 * handles swipe removal with undo. onAttachApp must run before the initialization tasks: it
 * injects the dependencies and creates the lists those tasks use. The ongoing current trip, the
 * loaded trips and the generated auto trips are merged into allTrips and sorted, and every row
 * position refers to that list. A swipe runs RemoveTrip, whose results move trips into
 * tripsPendingDeletion or back again. onExit then deletes the trips that are still pending for
 * good.
 */
package com.brarovik.thunder.gps.ui.trips;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovik.tectonic.SimpleDisposableUseCaseListener;
import com.brarovik.tectonic.SimpleUseCaseListener;
import com.brarovik.tectonic.UseCase;
import com.brarovik.tectonic.UseCaseListener;
import com.brarovik.thunder.gps.dependency.AppInjector;
import com.brarovik.thunder.gps.dependency.ui.trips.DaggerTripsScreenComponent;
import com.brarovik.thunder.gps.dependency.ui.trips.TripsScreenModule;
import com.brarovik.thunder.gps.ui.BaseTgsController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.ui.UiEntityObserver;
import lib.morkim.mfw.ui.lists.ItemClickSupport;
import lib.morkim.thunder.app.ThunderApp;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.trip.AutoTrip;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.model.unit.Units;
import lib.morkim.thunder.usecase.trip.DeleteTripRequest;
import lib.morkim.thunder.usecase.trip.GenerateAutoTripRequest;
import lib.morkim.thunder.usecase.trip.GenerateAutoTrips;
import lib.morkim.thunder.usecase.trip.LoadTrips;
import lib.morkim.thunder.usecase.trip.LoadTripsResult;
import lib.morkim.thunder.usecase.trip.RemoveTrip;
import lib.morkim.thunder.usecase.trip.RemoveTripResult;

public class TripsController extends BaseTgsController<TripsUpdateListener> {

    @Inject
    @Named("current.trip")
    Trip currentTrip;

    /**
     * Holds the auto trips from GenerateAutoTrips. Their rows are redrawn after every removal or
     * undo.
     */
    private List<Trip> accumulatedTrips = new ArrayList<>();
    @Inject
    Analytics analytics;
    /**
     * The row order of the list: each adapter position is an index into this list.
     */
    private List<Trip> allTrips;
    /**
     * Holds trips taken off the screen that can still be restored; onExit deletes them for good.
     */
    private List<Trip> tripsPendingDeletion;
    @Inject
    Settings settings;
    private Units units;

    SparseArray<Trip> getExpandedList() {
        return expandedList;
    }

    /**
     * The expanded trips, keyed by row position. The keys must be shifted whenever allTrips
     * changes shape.
     */
    private SparseArray<Trip> expandedList;

    List<Trip> getAllTrips() {
        return allTrips;
    }

    Units getUnits() {
        return units;
    }

    @Override
    public void onAttachApp(ThunderApp<?> app) {
        super.onAttachApp(app);

        // The trips screen component is stored before anything else injects from it.
        AppInjector.setTripsScreenComponent(
                DaggerTripsScreenComponent.builder()
                        .appComponent(AppInjector.getAppComponent())
                        .tripsScreenModule(new TripsScreenModule())
                        .build()
        );

        // Fills currentTrip, analytics and settings. The next lines read settings, so this must
        // come first.
        AppInjector.getAppComponent().inject(this);

        allTrips = new ArrayList<>();
        tripsPendingDeletion = new ArrayList<>();
        units = settings.getUnits();
        expandedList = new SparseArray<>();
    }

    @Override
    protected void onExecuteInitializationTasks() {
        super.onExecuteInitializationTasks();

        if (currentTrip.isOngoing())
            allTrips.add(currentTrip);

        UseCase.fetch(LoadTrips.class)
                .subscribe(new SimpleDisposableUseCaseListener<LoadTripsResult>() {
                    @Override
                    public void onUpdate(LoadTripsResult response) {
                        // The running trip's periodic save has its id: the running row stands
                        // for it, while the sums below take the saved copy.
                        for (Trip trip : response.trips)
                            if (!allTrips.contains(trip))
                                allTrips.add(trip);

                        // Auto trip generation starts only after the loaded trips arrive, and
                        // receives only those trips, not the ongoing current trip.
                        UseCase.fetch(GenerateAutoTrips.class)
                                .subscribe(new SimpleDisposableUseCaseListener<LoadTripsResult>() {

                                    @Override
                                    public void onUpdate(LoadTripsResult autoTripsResult) {
                                        accumulatedTrips = autoTripsResult.trips;
                                        allTrips.addAll(accumulatedTrips);
                                        // Sorts by the Trip type's natural order once all three
                                        // sources are merged, so positions are stable from here
                                        // on.
                                        Collections.sort(allTrips);

                                        // Watches every listed trip, so a change to a trip redraws
                                        // its row through tripObserver.
                                        for (final Trip trip : allTrips)
                                            watchEntity(trip, tripObserver);

                                        // The view builds its rows only now, after both use cases
                                        // have reported.
                                        getUpdateListener().initializeTripItems();
                                    }

                                }).execute(new GenerateAutoTripRequest.Builder().trips(response.trips).build());
                    }

                }).execute();

        // Paired with the unsubscribe in onDestroy.
        UseCase.subscribe(RemoveTrip.class, removeListener);
    }

    @Override
    public void onInitializeViews() {
        super.onInitializeViews();

        getUpdateListener().initializeTitle();
        getUpdateListener().initializeTripsListView();
    }

    private UiEntityObserver<Trip> tripObserver = new UiEntityObserver<Trip>() {
        @Override
        public void onEntityUpdated(Trip entity, Object data) {getUpdateListener().updateListItem(allTrips.indexOf(entity));}
    };

    /**
     * Toggles a row: the first click stores the trip under its position, and a second click
     * removes it. The row is then redrawn, and the adapter reads the expanded state for that
     * position.
     */
    ItemClickSupport.OnItemClickListener tripItemClickListener = new ItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View view) {
            analytics.sendAutoEvent("Trips", "Click", "Trip");

            if (expandedList.get(position) == null)
                expandedList.put(position, allTrips.get(position));
            else
                expandedList.remove(position);

            getUpdateListener().updateListItem(position);
        }
    };

    private void updateAccumulatedTrips() {
        for (Trip trip : accumulatedTrips)
            getUpdateListener().updateListItem(allTrips.indexOf(trip));
    }

    /**
     * Drag is turned off (0), and rows can only be swiped left.
     */
    ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

        @Override
        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // ItemTouchHelper asks this while a swipe may start, so this call shows the
            // explanation message for auto trips or the ongoing trip.
            onSwipeTripItem(viewHolder.getAdapterPosition());
            // Returns 0, so no swipe, when isTripRemovable is true, which means an AutoTrip or an
            // ongoing trip. Every other trip keeps the left swipe.
            return isTripRemovable(viewHolder.getAdapterPosition()) ? 0 : super.getSwipeDirs(recyclerView, viewHolder);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
            analytics.sendAutoEvent("Trips", "Swipe", "Trip");

            int position = viewHolder.getAdapterPosition();
            // The list is not changed here: removeListener updates it when RemoveTrip reports.
            // This request leaves out delete(), which the request in onExit uses.
            UseCase.fetch(RemoveTrip.class)
                    .execute(new DeleteTripRequest.Builder()
                            .trips(allTrips.get(position)).build());
        }

        private boolean isTripRemovable(int index) {
            Trip trip = allTrips.get(index);
            return (trip instanceof AutoTrip) || trip.isOngoing();
        }
    };

    private void onSwipeTripItem(int index) {
        Trip trip = allTrips.get(index);
        if (trip instanceof AutoTrip)
            getUpdateListener().showAutoTripSwipeMessage();
        else if (trip.isOngoing())
            getUpdateListener().showCurrentTripSwipeMessage();
    }

    View.OnClickListener undoDeleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            analytics.sendAutoEvent("Trips", "Click", "Undo Delete");
            UseCase.fetch(RemoveTrip.class).undo();
        }
    };

    private UseCaseListener<RemoveTripResult> removeListener = new SimpleUseCaseListener<RemoveTripResult>() {
        @Override
        public void onUpdate(RemoveTripResult resources) {
            // Only results whose deleted flag is false are handled. Each trip's index is read
            // before it is removed, because removeListItem needs the old position.
            if (!resources.deleted) {
                for (Trip trip : resources.trips) {
                    int position = allTrips.indexOf(trip);

                    tripsPendingDeletion.add(trip);
                    allTrips.remove(position);
                    // Removing a trip shifts the later rows up by one, so the expanded keys are
                    // rebuilt to match.
                    moveExpandedTrips();

                    getUpdateListener().removeListItem(position);
                    getUpdateListener().showUndoAction(true);

                    updateAccumulatedTrips();
                }
            }
        }

        @Override
        public void onUndone(RemoveTripResult resources) {
            allTrips.addAll(resources.trips);
            tripsPendingDeletion.removeAll(resources.trips);
            // The restored trips are sorted back into their place, so addListItem gets each trip's
            // final index.
            Collections.sort(allTrips);
            moveExpandedTrips();

            for (Trip trip : resources.trips)
                getUpdateListener().addListItem(allTrips.indexOf(trip));
            // The undo action stays visible while any removed trips are still pending.
            getUpdateListener().showUndoAction(tripsPendingDeletion.size() > 0);

            updateAccumulatedTrips();
        }
    };

    /**
     * Keys each expanded trip by its position in allTrips again, after trips were taken out or put
     * back; a trip no longer listed is dropped.
     */
    private void moveExpandedTrips() {
        // Works from a copy, so the old keys can be read while expandedList is rebuilt. Example: a
        // trip expanded at key 5 moves to key 4 after the trip at index 2 is removed.
        SparseArray<Trip> previouslyExpanded = expandedList.clone();
        expandedList.clear();
        for (int i = 0; i < previouslyExpanded.size(); i++) {
            int newPosition = allTrips.indexOf(previouslyExpanded.valueAt(i));
            // indexOf returns -1 for a trip that is no longer listed, so that trip is left out.
            if (newPosition >= 0)
                expandedList.put(newPosition, previouslyExpanded.valueAt(i));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops removal results from reaching this controller after it is destroyed.
        UseCase.unsubscribe(RemoveTrip.class, removeListener);
    }

    /**
     * Stops watching both the listed trips and the pending ones, then runs RemoveTrip with
     * delete() over the pending list. The pending list is cleared when that use case completes.
     */
    void onExit() {
        for (Trip trip : allTrips)
            unwatchEntity(trip, tripObserver);
        for (Trip trip : tripsPendingDeletion)
            unwatchEntity(trip, tripObserver);

        UseCase.fetch(RemoveTrip.class)
                .subscribe(new SimpleDisposableUseCaseListener<RemoveTripResult>() {
                    @Override public void onComplete() {
                        tripsPendingDeletion.clear();
                    }
                }).execute(new DeleteTripRequest.Builder().trips(tripsPendingDeletion).delete().build());
    }
}
