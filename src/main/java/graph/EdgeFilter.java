/*
 * Predicate deciding whether a GraphNode is accepted under an EdgeContext.
 */
package graph;

import edge.EdgeContext;
import nodes.GraphNode;

public interface EdgeFilter {
    boolean accepts(GraphNode source, EdgeContext ctx);
}
