/*
 * Marker interface that only extends AnalyticsInitializer and adds no members of its own.
 */
package analytics3;

import analytics4.AnalyticsInitializer;

public interface DependencyScope extends AnalyticsInitializer {

}
