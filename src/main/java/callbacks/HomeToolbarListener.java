package callbacks;

/**
 * Receives the presses of the home toolbar: its numbered action buttons and its header title.
 */
public interface HomeToolbarListener {
    void onActionOnePressed();

    void onActionTwoPressed();

    void onActionThreePressed();

    void onActionFourPressed();

    void onActionSixPressed();

    void onActionSevenPressed();

    void onActionEightPressed();

    void onHeaderTitlePressed();
}
