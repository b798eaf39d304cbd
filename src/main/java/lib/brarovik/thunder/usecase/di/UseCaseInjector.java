/*
 * Holds process-wide static slots from which use cases fetch the component that receives them.
 * Most use case types have one slot, filled by a setter and read by a getter; the product query
 * and purchase components are kept in stacks instead. Nothing is created here, so setup code must
 * call the setter or push before any getter is used, and a later set replaces the earlier value
 * for every caller. All state is static, shared by every caller and kept until overwritten.
 */
package lib.brarovik.thunder.usecase.di;

import java.util.Stack;

public class UseCaseInjector {

    /**
     * Each single-slot field starts as null and holds whatever its setter last stored, so reading
     * it before the matching setter runs yields null.
     */
    private static ChangeOdometerComponent changeOdometerComponent;
    private static ToggleHudComponent toggleHudComponent;
    private static ChangeSpeedCategoryComponent changeSpeedCategoryComponent;
    private static ChangeProgressStyleComponent changeProgressStyleComponent;
    private static ChangeThemeComponent changeThemeComponent;
    private static SelectDashboardComponent selectDashboardComponent;
    private static TryDashboardComponent tryDashboardComponent;
    private static CompleteTutorialComponent completeTutorialComponent;
    private static CheckUpgradeComponent checkUpgradeComponent;
    private static SuggestRatingComponent suggestRatingComponent;
    private static EndTripComponent endTripComponent;
    private static StartTripComponent startTripComponent;
    private static ResetTripComponent resetTripComponent;
    private static DeleteTripsComponent deleteTripComponent;
    /**
     * One component shared by all ten use cases declared in UseCaseComponent; replacing it changes
     * injection for each of them at once.
     */
    private static UseCaseComponent useCaseComponent;
    private static LoadTripsComponent loadTripsComponent;

    /**
     * Stacks let holders register components in nested order: getters see the latest push and each
     * pop brings back the one beneath. Example: push A, push B, get returns B; pop, get returns A.
     */
    private static Stack<QueryProductsComponent> queryProductsComponentStack = new Stack<>();
    private static Stack<PurchaseProductComponent> purchaseProductComponentStack = new Stack<>();

    public static UseCaseComponent getUseCaseComponent() {
        return useCaseComponent;
    }

    public static void setUseCaseComponent(UseCaseComponent useCaseComponent) {
        UseCaseInjector.useCaseComponent = useCaseComponent;
    }

    public static LoadTripsComponent getLoadTripsComponent() {
        return loadTripsComponent;
    }

    public static void setLoadTripsComponent(LoadTripsComponent loadTripsComponent) {
        UseCaseInjector.loadTripsComponent = loadTripsComponent;
    }

    public static CheckUpgradeComponent getCheckUpgradeComponent() {
        return checkUpgradeComponent;
    }

    public static void setCheckUpgradeComponent(CheckUpgradeComponent checkUpgradeComponent) {
        UseCaseInjector.checkUpgradeComponent = checkUpgradeComponent;
    }

    public static SuggestRatingComponent getSuggestRatingComponent() {
        return suggestRatingComponent;
    }

    public static void setSuggestRatingComponent(SuggestRatingComponent suggestRatingComponent) {
        UseCaseInjector.suggestRatingComponent = suggestRatingComponent;
    }

    public static void setDeleteTripComponent(DeleteTripsComponent deleteTripComponent) {
        UseCaseInjector.deleteTripComponent = deleteTripComponent;
    }

    public static DeleteTripsComponent getDeleteTripComponent() {
        return deleteTripComponent;
    }

    public static void setEndTripComponent(EndTripComponent endTripComponent) {
        UseCaseInjector.endTripComponent = endTripComponent;
    }

    public static EndTripComponent getEndTripComponent() {
        return endTripComponent;
    }

    public static StartTripComponent getStartTripComponent() {
        return startTripComponent;
    }

    public static void setStartTripComponent(StartTripComponent startTripComponent) {
        UseCaseInjector.startTripComponent = startTripComponent;
    }

    public static ResetTripComponent getResetTripComponent() {
        return resetTripComponent;
    }

    public static void setResetTripComponent(ResetTripComponent resetTripComponent) {
        UseCaseInjector.resetTripComponent = resetTripComponent;
    }

    /**
     * Reads the top element without removing it; Stack.lastElement throws NoSuchElementException
     * when nothing has been pushed.
     */
    public static PurchaseProductComponent getPurchaseProductComponent() {
        return purchaseProductComponentStack.lastElement();
    }

    public static void pushPurchaseProductComponent(PurchaseProductComponent component) {
        purchaseProductComponentStack.push(component);
    }

    /**
     * Removes the top regardless of who pushed it, so pushes and pops must pair up in reverse
     * order; Stack.pop throws EmptyStackException on an empty stack.
     */
    public static void popPurchaseProductComponent() {
        purchaseProductComponentStack.pop();
    }

    /**
     * Reads the top element without removing it; Stack.lastElement throws NoSuchElementException
     * when nothing has been pushed.
     */
    public static QueryProductsComponent getQueryProductsComponent() {
        return queryProductsComponentStack.lastElement();
    }

    public static void pushQueryProductsComponent(QueryProductsComponent component) {
        queryProductsComponentStack.push(component);
    }

    /**
     * Removes the top regardless of who pushed it, so each push needs exactly one later pop;
     * Stack.pop throws EmptyStackException on an empty stack.
     */
    public static void popQueryProductsComponent() {
        queryProductsComponentStack.pop();
    }

    public static void setCompleteTutorialComponent(CompleteTutorialComponent completeTutorialComponent) {
        UseCaseInjector.completeTutorialComponent = completeTutorialComponent;
    }

    public static CompleteTutorialComponent getCompleteTutorialComponent() {
        return completeTutorialComponent;
    }

    public static TryDashboardComponent getTryDashboardComponent() {
        return tryDashboardComponent;
    }

    public static void setTryDashboardComponent(TryDashboardComponent tryDashboardComponent) {
        UseCaseInjector.tryDashboardComponent = tryDashboardComponent;
    }

    public static SelectDashboardComponent getSelectDashboardComponent() {
        return selectDashboardComponent;
    }

    public static void setSelectDashboardComponent(SelectDashboardComponent selectDashboardComponent) {
        UseCaseInjector.selectDashboardComponent = selectDashboardComponent;
    }

    public static ChangeThemeComponent getChangeThemeComponent() {
        return changeThemeComponent;
    }

    public static void setChangeThemeComponent(ChangeThemeComponent changeThemeComponent) {
        UseCaseInjector.changeThemeComponent = changeThemeComponent;
    }

    public static ChangeProgressStyleComponent getChangeProgressStyleComponent() {
        return changeProgressStyleComponent;
    }

    public static void setChangeProgressStyleComponent(ChangeProgressStyleComponent changeProgressStyleComponent) {
        UseCaseInjector.changeProgressStyleComponent = changeProgressStyleComponent;
    }

    public static ChangeSpeedCategoryComponent getChangeSpeedCategoryComponent() {
        return changeSpeedCategoryComponent;
    }

    public static void setChangeSpeedCategoryComponent(ChangeSpeedCategoryComponent changeSpeedCategoryComponent) {
        UseCaseInjector.changeSpeedCategoryComponent = changeSpeedCategoryComponent;
    }

    public static ToggleHudComponent getToggleHudComponent() {
        return toggleHudComponent;
    }

    public static void setToggleHudComponent(ToggleHudComponent toggleHudComponent) {
        UseCaseInjector.toggleHudComponent = toggleHudComponent;
    }

    public static ChangeOdometerComponent getChangeOdometerComponent() {
        return changeOdometerComponent;
    }

    /**
     * Overwrites any earlier component with no check, so passing null clears the slot for later
     * getters.
     */
    public static void setChangeOdometerComponent(ChangeOdometerComponent component) {
        UseCaseInjector.changeOdometerComponent = component;
    }

}
