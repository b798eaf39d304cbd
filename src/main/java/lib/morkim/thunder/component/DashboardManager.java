/*
 * Keeps the app's dashboards in a circular doubly linked ring ordered by a subclass-defined rank,
 * tracks which one is current, and holds the global speed category and progress style. initialize
 * fills the ring from the dashboard database, or from createDashboards when retrieval fails, and
 * inserts each item in rank order. It adopts the dashboard flagged both selected and current, or
 * falls back to the default dashboard and saves it. The select, next and previous lookups all walk
 * the ring starting from current, so initialize must run first. Style and category changes stay in
 * memory until save writes them to the global database.
 */
package lib.morkim.thunder.component;

import java.util.Iterator;
import java.util.List;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.repo.Repository;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;
import lib.morkim.mfw.repo.gateway.GatewayRetrieveException;
import lib.morkim.thunder.database.DashboardDatabase;
import lib.morkim.thunder.database.GlobalDatabase;
import lib.brarovik.thunder.factory.ThemeFactory;
import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.morkim.thunder.model.dashboard.ProgressStyle;
import lib.morkim.thunder.model.dashboard.SpeedCategory;
import lib.brarovik.thunder.usecase.dashboard.ChangeProgressStyle;
import lib.brarovik.thunder.usecase.dashboard.ChangeSpeedCategory;
import lib.brarovik.thunder.usecase.dashboard.ChangeTheme;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;

public abstract class DashboardManager
        implements SelectDashboard.Inventory,
        ChangeProgressStyle.Settings,
        ChangeTheme.Inventory,
        ChangeSpeedCategory.Settings,
        Iterable<Dashboard> {

    /**
     * Ring node keyed by the dashboard's name; next and prev link around the ring so that
     * root.prev is the last node.
     */
    private class Node {
        String key;
        Dashboard dashboard;
        Node next;
        Node prev;

        Node(String key, Dashboard dashboard) {
            this.key = key;
            this.dashboard = dashboard;
        }

        /**
         * Shows this node's dashboard followed by its neighbours' dashboards, skipping any side
         * that is missing or has a null dashboard.
         */
        @Override
        public String toString() {
            String result = "";

            if (dashboard != null) {
                result += dashboard.toString();
            }

            if (next != null && next.dashboard != null) {
                result += "\nNext" + next.dashboard.toString();
            }

            if (prev != null && prev.dashboard != null) {
                result += "\nPrev" + prev.dashboard.toString();
            }

            return result;
        }
    }

    protected final Repository repo;
    protected final Analytics analytics;

    protected ThemeFactory themeFactory;

    /**
     * root holds the lowest-ranked node and current the active one; size counts the nodes and
     * bounds iteration, because the ring has no end.
     */
    private Node root;
    private Node current;
    private int size;
    private SpeedCategory speedCategory;
    private ProgressStyle progressStyle;

    private GlobalDatabase globalDatabase;
    private final DashboardDatabase<Dashboard> database;

    protected DashboardManager(Repository repo,
                               Analytics analytics,
                               ThemeFactory themeFactory,
                               GlobalDatabase globalDatabase,
                               DashboardDatabase database) {
        this.repo = repo;
        this.analytics = analytics;
        this.themeFactory = themeFactory;
        this.globalDatabase = globalDatabase;
        // Both settings are read once here; later changes go only to these fields until save.
        this.speedCategory = globalDatabase.loadSpeedCategory();
        this.progressStyle = globalDatabase.loadProgressStyle();
        this.database = database;
    }

    protected abstract List<Dashboard> createDashboards();

    protected abstract int rank(Dashboard dashboard);

    protected abstract Dashboard getDefaultDashboard();

    /**
     * Must be called after construction, once the subclass can answer createDashboards, rank and
     * getDefaultDashboard.
     */
    protected void initialize() {
        List<Dashboard> newComers;
        try {
            newComers = database.retrieveAll();
        } catch (GatewayRetrieveException e) {
            // A failed read is treated as a first run, so the subclass's built-in list is used
            // instead.
            newComers = createDashboards();
        }

        for (Dashboard t : newComers) {
            addDashboard(t);
        }

        // current is still null when no loaded dashboard was both selected and current.
        if (current == null) {
            analytics.sendAutoEvent("Dashboard", "Error", "Current dashboard is not set");
            Dashboard defaultDashboard = getDefaultDashboard();
            // Matching is by reference, so the default dashboard must be the same instance already
            // placed in the ring.
            setCurrentDashboard(defaultDashboard);

            try {
                defaultDashboard.save(repo);
            } catch (GatewayPersistException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inserts after the node found by walking from root: with ranks 1, 3, 5 and a newcomer of 4,
     * the walk goes 1 to 3 to 5, steps back to 3, and inserts between 3 and 5. A newcomer whose
     * rank equals the node reached stays beside it, since neither branch moves position.
     */
    private void addDashboard(Dashboard dashboard) {
        Node newGuy;
        Node position = root;

        if (position != null) {
            int newGuyRank = rank(dashboard);

            for (int i = 0; i <= size; i++) {
                int positionRank = rank(position.dashboard);

                if (newGuyRank > positionRank) {
                    position = position.next;
                    // Back at root: every node ranks lower, so the newcomer goes last.
                    if (position == root) {
                        position = root.prev;
                        break;
                    }
                } else if (newGuyRank < positionRank) {
                    position = position.prev;
                    break;
                }
            }

            newGuy = new Node(dashboard.getName(), dashboard);
            Node oldPositionNext = position.next;
            newGuy.next = oldPositionNext;
            newGuy.prev = position;
            position.next = newGuy;
            oldPositionNext.prev = newGuy;

            // A newcomer of rank 0 before ranks 1, 3, 5 stops at root, steps back to the last node
            // and is linked just before root, so here it becomes the new root.
            if (newGuyRank < rank(root.dashboard)) {
                root = newGuy;
            }
        } else {
            newGuy = new Node(dashboard.getName(), dashboard);
            // A lone node links to itself both ways so the ring walks never reach null.
            newGuy.next = newGuy;
            newGuy.prev = newGuy;
            root = newGuy;
        }

        size++;

        // When several dashboards carry both flags, the last one inserted becomes current.
        if (dashboard.isSelected()) {
            if (dashboard.isCurrent()) {
                current = newGuy;
            }
        }
    }

    /**
     * Compares keys once around the ring; when no key matches, the walk ends back at root and
     * root's dashboard is returned.
     */
    public Dashboard getDashboard(String name) {
        Node position = root;

        while (!position.key.equals(name)) {
            position = position.next;

            if (position == root) {
                break;
            }
        }

        return position.dashboard;
    }

    @Override
    public void setCurrentDashboard(Dashboard dashboard) {
        // With no current yet, the search starts after root and runs until it finds the match,
        // since current stays null until then.
        Node onHold = current != null ? current : root;
        Node position;

        position = onHold != null ? onHold.next : root.next;

        // Current's own node is not tested, so passing the current dashboard leaves current in
        // place.
        while (position != current) {
            if (position.dashboard == dashboard) {
                this.current = position;
                break;
            }

            position = position.next;
        }

        // The old node is cleared before the new one is set, so when both are the same node it
        // still ends up flagged current.
        if (onHold != null) {
            onHold.dashboard.setCurrent(false);
            onHold.dashboard.setViewed(true);
        }

        if (current != null) {
            current.dashboard.setCurrent(true);
            current.dashboard.setViewed(true);
        }
    }

    public Dashboard getCurrentTheme() {
        return current.dashboard;
    }

    /**
     * Starts at root and yields exactly size items in rank order, taking size when the iterator is
     * made.
     */
    public Iterator<Dashboard> iterator() {
        return new Iterator<Dashboard>() {
            Node node = root;
            int count = size;

            @Override
            public boolean hasNext() {
                return count > 0;
            }

            @Override
            public Dashboard next() {
                Dashboard value = node.dashboard;
                node = node.next;
                count--;
                return value;
            }
        };
    }

    @Override
    public boolean isOtherDashboardSelected(Dashboard dashboard) {
        boolean result = false;
        Node probe = current.next;

        while (true) {
            if (probe == current) {
                break;
            }

            if (probe.dashboard.isSelected() && probe.dashboard != dashboard) {
                return true;
            }

            probe = probe.next;
        }

        if (current.dashboard.isSelected() && current.dashboard != dashboard) {
            return true;
        }

        return result;
    }

    @Override
    public Dashboard findNextSelectedTheme() {
        Node probe = current.next;

        while (true) {
            if (probe == current) {
                break;
            }

            if (probe.dashboard.isSelected()) {
                return probe.dashboard;
            }

            probe = probe.next;
        }

        return current.dashboard;
    }

    @Override
    public Dashboard findPrevSelectedTheme() {
        Node probe = current.prev;

        while (true) {
            if (probe == current) {
                break;
            }

            if (probe.dashboard.isSelected()) {
                return probe.dashboard;
            }

            probe = probe.prev;
        }

        return current.dashboard;
    }

    @Override
    public void setProgressStyle(ProgressStyle style) {
        // Kept only in memory until save persists it.
        this.progressStyle = style;
    }

    @Override
    public void setSpeedCategory(SpeedCategory category) {
        this.speedCategory = category;
    }

    @Override
    public void save() {
        globalDatabase.saveSpeedCategory(speedCategory);
        globalDatabase.saveProgressStyle(progressStyle);
    }

    public ProgressStyle getProgressStyle() {
        return progressStyle;
    }

    public SpeedCategory getSpeedCategory() {
        return speedCategory;
    }

}
