/*
 * Marker without methods; the join dialog listeners select fragments implementing it.
 */
package app.valtara.joindialog;

public interface ResumableFragment {

}
