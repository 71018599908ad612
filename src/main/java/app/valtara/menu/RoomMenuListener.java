/*
 * Callbacks for a room menu: eight methods take no arguments, three take a boolean flag, and
 * onCategorySelected receives a ReportCategoryArguments.
 */
package app.valtara.menu;

import io.garbebex.valtara.ui.video.report.category.arguments.ReportCategoryArguments;

public interface RoomMenuListener {
    void onAccept();

    void onBack();

    void onCategorySelected(ReportCategoryArguments reportCategoryArguments);

    void onInfo();

    void onKeepOpen(boolean z);

    void onLeave();

    void onNext();

    void onPinChanged(boolean z);

    void onTop();

    void onToggleFilter(boolean z);

    void onWarn();

    void onYes();
}
